/*
 * Builds the sync upload endpoint from a server base that is read once from a JVM system property,
 * falling back to a fixed default.
 */
package px.peasx.db.schema.sync.utils;

public interface Sync_Urls {
    static final String SYNC_SERVER = System.getProperty("peasx.sync.server", "https://sync-server.example");
    static final String SEND_DATA_TO_SERVER = SYNC_SERVER + "/fsdb/sync/from/soft";
}
