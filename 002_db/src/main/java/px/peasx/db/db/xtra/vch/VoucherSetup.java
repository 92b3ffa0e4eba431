package px.peasx.db.db.xtra.vch;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherType;

public class VoucherSetup {

    /**
     * The active voucher types of the voucher group, in id order.
     */
    public static ArrayList<InvVoucherType> getList(int vchGroup) {
        DbList<InvVoucherType> db = new DbList<>(InvVoucherType.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER_SETUP WHERE GROUP_ID = ? ORDER BY ID ASC").bindParam(vchGroup);
        return db.getAll();
    }
}
