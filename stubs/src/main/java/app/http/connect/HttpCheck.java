/* Stand-in for the maker's library (not available): written from its callers in this program. */
package app.http.connect;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Tells whether the sync server (system property peasx.sync.server) answers.
 */
public class HttpCheck {

    public static final String SYNC_SERVER = "peasx.sync.server";

    public static boolean hasInternet() {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty(SYNC_SERVER, "https://sync-server.example")).openConnection();
            con.setConnectTimeout(5000);
            con.setReadTimeout(5000);
            con.getResponseCode();
            con.disconnect();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
