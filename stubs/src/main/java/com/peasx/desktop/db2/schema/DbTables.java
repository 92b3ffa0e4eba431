/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.schema;

import com.peasx.desktop.db2.query.DbConnection;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates the tables described by the T__ interfaces (@Table; each constant with @DataType is a
 * column whose name is the constant's value) and the views, each only when it is missing.
 */
public class DbTables {

    public void createTable(Class<?> table) {
        String name = table.getAnnotation(Table.class).tableName();
        if (exists(name)) {
            return;
        }
        Map<String, String> columns = new LinkedHashMap<>();
        List<String> indexes = new ArrayList<>();
        try {
            for (Field f : table.getFields()) {
                DataType type = f.getAnnotation(DataType.class);
                if (type == null) {
                    continue;
                }
                String column = (String) f.get(null);
                if (columns.putIfAbsent(column, type.type()) == null && f.isAnnotationPresent(Index.class)) {
                    indexes.add(column);
                }
            }
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE " + name + " (");
        String sep = "";
        for (Map.Entry<String, String> c : columns.entrySet()) {
            sql.append(sep).append(c.getKey()).append(' ').append(c.getValue());
            sep = ", ";
        }
        sql.append(')');
        run(sql.toString());
        for (String column : indexes) {
            run("CREATE INDEX IX_" + name + "_" + column + " ON " + name + " (" + column + ")");
        }
        System.out.println("Table created: " + name);
    }

    /**
     * Creates the view (or table) name with sql when it is missing; SQL that Derby refuses is
     * logged and skipped.
     */
    public void CreateTable(String name, String sql) {
        if (exists(name)) {
            return;
        }
        try {
            run(sql);
            System.out.println("View created: " + name);
        } catch (IllegalStateException ex) {
            System.out.println("Could not create " + name + " :: " + ex.getCause());
        }
    }

    private boolean exists(String name) {
        try (ResultSet rs = DbConnection.get().getMetaData().getTables(null, null, name.toUpperCase(), null)) {
            return rs.next();
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void run(String sql) {
        try (Statement st = DbConnection.get().createStatement()) {
            st.execute(sql);
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
