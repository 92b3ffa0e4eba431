package px.peasx.db.db.pos.lezer;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Posts a purchase return: the reverse of a purchase, the party is debited.
 */
public class Update_PurchaseR extends PosLedger {

    public Update_PurchaseR(InvVoucherMaster master) {
        super(master, true);
    }

}
