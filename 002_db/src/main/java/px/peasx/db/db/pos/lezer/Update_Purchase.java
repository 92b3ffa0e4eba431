package px.peasx.db.db.pos.lezer;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Posts a purchase: the party is credited, the purchase, tax and charge ledgers debited.
 */
public class Update_Purchase extends PosLedger {

    public Update_Purchase(InvVoucherMaster master) {
        super(master, false);
    }

}
