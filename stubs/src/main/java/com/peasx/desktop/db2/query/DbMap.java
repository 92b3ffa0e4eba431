/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DbMap extends DbLoader {

    /**
     * The first row as column name to value; empty when there is no row.
     */
    public Map<String, Object> get() {
        Map<String, Object> map = new HashMap<>();
        load(rs -> {
            try {
                if (rs.next()) {
                    ResultSetMetaData meta = rs.getMetaData();
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        map.put(meta.getColumnLabel(i), rs.getObject(i));
                    }
                }
            } catch (SQLException ex) {
                System.out.println("Error in reading row :: " + ex);
            }
        });
        return map;
    }
}
