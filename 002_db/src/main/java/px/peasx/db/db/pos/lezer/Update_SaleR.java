package px.peasx.db.db.pos.lezer;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Posts a sale return: the reverse of a sale, the party is credited.
 */
public class Update_SaleR extends PosLedger {

    public Update_SaleR(InvVoucherMaster master) {
        super(master, false);
    }

}
