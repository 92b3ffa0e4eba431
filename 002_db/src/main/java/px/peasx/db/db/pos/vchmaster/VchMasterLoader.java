package px.peasx.db.db.pos.vchmaster;

import com.peasx.desktop.db2.query.DbModel;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Call a by-method to set the query, then get to run it; get gives an empty master when no row
 * matches.
 */
public class VchMasterLoader {

    DbModel<InvVoucherMaster> db = new DbModel<>(InvVoucherMaster.class);

    public VchMasterLoader byId(long id) {
        db.setQuery("SELECT * FROM INV_VOUCHER_MASTER WHERE ID = ?").bindParam(id);
        return this;
    }

    /**
     * The active voucher under the parent voucher with the given stock direction ("I" or "O").
     */
    public VchMasterLoader byParent(long parentId, String inventoryIO) {
        db.setQuery("SELECT * FROM INV_VOUCHER_MASTER WHERE PARENT_ID = ? AND INVENTORY_IO = ? AND IS_ACTIVE = 'Y'")
                .bindParam(parentId)
                .bindParam(inventoryIO);
        return this;
    }

    public InvVoucherMaster get() {
        return db.get();
    }
}
