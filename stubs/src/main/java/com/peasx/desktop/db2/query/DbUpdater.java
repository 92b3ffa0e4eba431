/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.db2.schema.Fields;

import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes rows; every method returns the rows affected (0 on an error, which is printed). A model
 * written by insert, update or save is entered in SYNC_LOG for the sync.
 */
public class DbUpdater {

    public int insert(Object model) {
        List<Field> fields = ModelInfo.fields(model.getClass());
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> values = new ArrayList<>();
        for (Field f : fields) {
            cols.append(cols.length() > 0 ? ", " : "").append(f.getAnnotation(Fields.class).column());
            marks.append(marks.length() > 0 ? ", ?" : "?");
            values.add(ModelInfo.value(model, f));
        }
        String table = ModelInfo.table(model.getClass());
        int rows = execute("INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", values);
        logSync(table, model, rows);
        return rows;
    }

    public int update(Object model) {
        Field key = ModelInfo.identity(model.getClass());
        StringBuilder sets = new StringBuilder();
        List<Object> values = new ArrayList<>();
        for (Field f : ModelInfo.fields(model.getClass())) {
            if (f != key) {
                sets.append(sets.length() > 0 ? ", " : "").append(f.getAnnotation(Fields.class).column()).append(" = ?");
                values.add(ModelInfo.value(model, f));
            }
        }
        values.add(ModelInfo.value(model, key));
        String table = ModelInfo.table(model.getClass());
        int rows = execute("UPDATE " + table + " SET " + sets + " WHERE " + key.getAnnotation(Fields.class).column() + " = ?", values);
        logSync(table, model, rows);
        return rows;
    }

    /**
     * Updates the row with the model's key, or inserts it when there is none.
     */
    public int save(Object model) {
        int rows = update(model);
        return rows > 0 ? rows : insert(model);
    }

    /**
     * Sets cols on the rows of table that match every entry of where.
     */
    public int update(String table, Map<String, Object> cols, Map<String, Object> where) {
        if (cols.isEmpty()) {
            return 0;
        }
        List<Object> values = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE " + table + " SET ");
        String sep = "";
        for (Map.Entry<String, Object> e : cols.entrySet()) {
            sql.append(sep).append(e.getKey()).append(" = ?");
            values.add(e.getValue());
            sep = ", ";
        }
        sep = " WHERE ";
        for (Map.Entry<String, Object> e : where.entrySet()) {
            sql.append(sep).append(e.getKey()).append(" = ?");
            values.add(e.getValue());
            sep = " AND ";
        }
        return execute(sql.toString(), values);
    }

    public int runQuery(String query) {
        return execute(query, new ArrayList<>());
    }

    private void logSync(String table, Object model, int rows) {
        if (rows > 0 && !"SYNC_LOG".equalsIgnoreCase(table)) {
            List<Object> values = new ArrayList<>();
            values.add(AutoIncrement.get().getId());
            values.add(ModelInfo.value(model, ModelInfo.identity(model.getClass())));
            values.add(table);
            execute("INSERT INTO SYNC_LOG (ID, GEN_ID, TABLE_NAME) VALUES (?, ?, ?)", values);
        }
    }

    private int execute(String sql, List<Object> values) {
        try (PreparedStatement ps = DbConnection.get().prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++) {
                ps.setObject(i + 1, values.get(i));
            }
            return ps.executeUpdate();
        } catch (SQLException ex) {
            System.out.println("Error in update: " + sql + " :: " + ex);
            return 0;
        }
    }
}
