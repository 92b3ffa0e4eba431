package px.peasx.db.db.pos.vchmaster;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.pos.InvVoucherMaster;

public class VchMaster_Save {

    InvVoucherMaster master;

    public VchMaster_Save(InvVoucherMaster master) {
        this.master = master;
    }

    /**
     * Soft delete: the master is saved with IS_ACTIVE 'N'. Returns the rows changed.
     */
    public int delete() {
        master.setIsActive("N");
        return new DbUpdater().update(master);
    }
}
