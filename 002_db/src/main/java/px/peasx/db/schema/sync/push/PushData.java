/*
 * Sends one prepared sync map to the server. If the reply's SUCCESS value is above zero, it
 * deletes the matching SYNC_LOG entry through SyncSave so that the entry is not sent again.
 */
package px.peasx.db.schema.sync.push;

import app.http.connect.HttpPost;

import java.util.HashMap;

import org.json.JSONObject;

import px.peasx.db.schema.sync.logs.SyncSave;
import px.peasx.db.schema.sync.utils.Sync_Urls;

public class PushData implements Sync_Urls {

    public PushData(HashMap map, long synId) {
        this.map = map;
        this.synId = synId;
    }

    public boolean push() {
        System.out.println("pushing data: -------------");
        System.out.println(map.toString());
        HttpPost hpost = new HttpPost().setUrl(SEND_DATA_TO_SERVER).setData(map);
        String response = hpost.getResponse();
        // A reply that is not a JSON object, or that lacks a numeric SUCCESS, makes org.json throw
        // and leaves the log entry in place. Sync_Up catches this and retries.
        JSONObject json = new JSONObject(response);
        long success = json.getLong("SUCCESS");
        if (success > 0) {
            new SyncSave().deleteSync(synId);
            return true;
        }
        return false;
    }

    HashMap map;
    long synId = 0;
    boolean ok = false;
}
