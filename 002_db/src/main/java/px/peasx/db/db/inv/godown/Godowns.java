/*
 * Reads the active godowns from INVENTORY_GODOWN. Each call builds a new DbList and queries the
 * table again.
 */
package px.peasx.db.db.inv.godown;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvGodown;

public class Godowns {

    /**
     * The active godowns in id order.
     */
    public static ArrayList<InvGodown> getList() {
        DbList<InvGodown> db = new DbList<>(InvGodown.class);
        db.setQuery("SELECT * FROM INVENTORY_GODOWN WHERE IS_ACTIVE = 'Y' ORDER BY ID ASC");
        return db.getAll();
    }
}
