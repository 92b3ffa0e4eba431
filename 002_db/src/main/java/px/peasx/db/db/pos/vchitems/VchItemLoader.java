package px.peasx.db.db.pos.vchitems;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

/**
 * Call a by-method to set the query, then getList to run it. Lines come from VIEW_INV_VOUCHER, so
 * they carry their voucher's date, type and stock direction and their item's names.
 */
public class VchItemLoader {

    DbList<InvVoucher> db = new DbList<>(InvVoucher.class);

    /**
     * The active lines of the voucher, in the order they were added.
     */
    public VchItemLoader byMasterId(long masterId) {
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? ORDER BY ID ASC").bindParam(masterId);
        return this;
    }

    public ArrayList<InvVoucher> getList() {
        return db.getAll();
    }
}
