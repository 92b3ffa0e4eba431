/*
 * Gathers pending sync entries into one request map for upload. getData reads the oldest ten
 * SYNC_LOG rows through getLogs, fetches each logged row with getTableData, and packs the
 * non-empty ones with table name, row id and log id. The map always carries appName and apiKey.
 * The data list is added only when at least one row was found, and Sync_Up reads its absence as
 * nothing to sync.
 */
package px.peasx.db.schema.sync.logs;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncLoader {

    private static final String TABLE_NAME = "table_name";
    private static final String DB_NAME = "db_name";
    private static final String COLUMNS = "columns";
    private static final String PARAMS = "params";

    public SyncLoader() {
    }

    public Map getData() {

        ArrayList<SyncLogs> logs = getLogs();
        Map<String, Object> map = new HashMap<>();
        map.put("appName", Application.APP_NAME);
        map.put("apiKey", Application.FS_COMPANY_ID);

        List<Map<String, Object>> list = new ArrayList<>();
        for (SyncLogs log : logs) {

            Map tableData = getTableData(log);

            // Entries whose row could not be read are left out. For example, ten logs where three
            // rows were deleted give a data list of seven.
            if (!tableData.isEmpty()) {

                Map<String, Object> data = new HashMap<>();
                data.put("tableName", log.getTableName());
                data.put("id", String.valueOf(log.getGenId()));
                data.put(COLUMNS, tableData);
                // syncId travels with the entry so that the matching log row can be deleted once
                // the server accepts it. Sync_Up removes it from the entry before sending.
                data.put("syncId", log.getId());
                list.add(data);

            }

        }

        if (list.size() > 0) {
            map.put("data", list);
            return map;
        }
        return map;

    }

    private ArrayList<SyncLogs> getLogs() {
        // Takes the ten lowest IDs, so a batch is bounded and entries are sent in ID order, while
        // later ones wait for the next call.
        String query = "SELECT ID, GEN_ID, TABLE_NAME FROM SYNC_LOG ORDER BY ID ASC FETCH FIRST 10 ROWS ONLY";
        DbList<SyncLogs> db = new DbList<>(SyncLogs.class);
        db.setQuery(query);
        return db.getAll();
    }

    private Map<String, Object> getTableData(SyncLogs logs) {
        Map<String, Object> json = new HashMap<>();
        // A log id of 0 yields an empty map, which getData then skips.
        if (logs.getId() == 0) {
            canProceed = false;
            return json;
        }
        // The row is looked up by GEN_ID in whatever table the log names.
        String query = "SELECT * FROM " + logs.getTableName() + " WHERE ID = " + logs.getGenId();
        DbMap db = new DbMap();
        db.setQuery(query); 
        json = db.get();
        // the logged row no longer exists, so drop its sync entry
        if (json.isEmpty()) { 
            new SyncSave().deleteSync(logs.getId()); 
            canProceed = false;
            return json;
        }
        return json;
    }

    public long getSyncId() {
        return syncId;
    }

    private void setSyncId(long syncId) {
        this.syncId = syncId;
    }

    long syncId = 0;
    boolean canProceed = true;
}
