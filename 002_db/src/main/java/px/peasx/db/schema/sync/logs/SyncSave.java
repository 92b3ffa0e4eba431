package px.peasx.db.schema.sync.logs;

import com.peasx.desktop.db2.query.DbConnection;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class SyncSave {

    /**
     * Removes the SYNC_LOG entry with this id. Returns the rows removed (0 on an error, printed).
     */
    public int deleteSync(long id) {
        try (PreparedStatement ps = DbConnection.get().prepareStatement("DELETE FROM SYNC_LOG WHERE ID = ?")) {
            ps.setLong(1, id);
            return ps.executeUpdate();
        } catch (SQLException ex) {
            System.out.println("Error in deleting sync entry " + id + " :: " + ex);
            return 0;
        }
    }
}
