package px.peasx.db.db.pos.vchitems;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

public class VchItem_Save {

    /**
     * Soft delete of the voucher's active lines (IS_ACTIVE 'N', to be reconciled again). Returns
     * the lines deleted.
     */
    public int deleteByMaster(long masterId) {
        Map<String, Object> cols = new HashMap<>();
        Map<String, Object> where = new HashMap<>();
        cols.put("IS_ACTIVE", "N");
        cols.put("IS_STOCK_RECONCILED", "N");
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("MODIFY_BY", Application.PEASX_USER_ID);
        where.put("MASTER_ID", masterId);
        where.put("IS_ACTIVE", "Y");
        return new DbUpdater().update("INV_VOUCHER_ITEM", cols, where);
    }
}
