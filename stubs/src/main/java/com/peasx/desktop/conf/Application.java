/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.conf;

import com.peasx.desktop.db2.query.DbMap;

import java.util.Map;

/**
 * The running program's session values and its company, read from the APP_COMPANY table.
 */
public class Application {

    public static String APP_NAME = "CBW";
    public static long PEASX_USER_ID = 1;
    public static long COMPANY_ID = 1;
    public static String FS_COMPANY_ID = "1";
    public static String FISCAL_YEAR = "2026-2027";

    public static Company getCompany() {
        DbMap db = new DbMap();
        db.setQuery("SELECT * FROM APP_COMPANY WHERE ID = ?").bindParam(COMPANY_ID);
        return new Company(db.get());
    }

    public static class Company {

        Map<String, Object> row;

        Company(Map<String, Object> row) {
            this.row = row;
        }

        public String getState() {
            Object state = row.get("STATE");
            return state == null ? "" : state.toString();
        }
    }
}
