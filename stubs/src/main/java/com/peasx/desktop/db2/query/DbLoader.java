/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one query with its bound values and hands the result set to a callback.
 */
public class DbLoader {

    String query;
    List<Object> params = new ArrayList<>();

    public DbLoader setQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * Binds the value at the 1-based index.
     */
    public DbLoader bindParam(int index, Object value) {
        while (params.size() < index) {
            params.add(null);
        }
        params.set(index - 1, value);
        return this;
    }

    /**
     * Binds the value after the ones already bound.
     */
    public DbLoader bindParam(Object value) {
        params.add(value);
        return this;
    }

    public void load(OnLoad onLoad) {
        try (PreparedStatement ps = DbConnection.get().prepareStatement(query)) {
            for (int i = 0; i < params.size(); i++) {
                ps.setObject(i + 1, params.get(i));
            }
            try (ResultSet rs = ps.executeQuery()) {
                onLoad.result(rs);
            }
        } catch (SQLException ex) {
            System.out.println("Error in query: " + query + " :: " + ex);
        }
    }

    /**
     * The first column of the first row, or 0 when there is no row.
     */
    public int getIntValue() {
        int[] value = {0};
        load(rs -> {
            try {
                if (rs.next()) {
                    value[0] = rs.getInt(1);
                }
            } catch (SQLException ex) {
                System.out.println("Error in reading value :: " + ex);
            }
        });
        return value[0];
    }
}
