package px.peasx.db.schema.ddata;

import com.peasx.desktop.db2.query.DbConnection;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Inserts default rows into a table that has no model: the statement runs once per row, each
 * value bound in order.
 */
class Default_Data_Rows {

    static int insert(String sql, Object[]... rows) {
        int count = 0;
        try (PreparedStatement ps = DbConnection.get().prepareStatement(sql)) {
            for (Object[] row : rows) {
                for (int i = 0; i < row.length; i++) {
                    ps.setObject(i + 1, row[i]);
                }
                count += ps.executeUpdate();
            }
        } catch (SQLException ex) {
            System.out.println("Error in default data: " + sql + " :: " + ex);
        }
        return count;
    }
}
