package px.peasx.db.db.pos.lezer;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Posts a sale: the party is debited, the sales, tax and charge ledgers credited.
 */
public class Update_Sale extends PosLedger {

    public Update_Sale(InvVoucherMaster master) {
        super(master, true);
    }

}
