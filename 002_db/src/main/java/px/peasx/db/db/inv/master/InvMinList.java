package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

/**
 * One row per item with its stock summed over its stock rows (VIEW_INVENTORY_MIN_LIST).
 */
public class InvMinList {

    public ArrayList<ViewInventory> all() {
        return load("SELECT * FROM VIEW_INVENTORY_MIN_LIST ORDER BY ID DESC");
    }

    /**
     * The 500 newest items.
     */
    public ArrayList<ViewInventory> latest() {
        return load("SELECT * FROM VIEW_INVENTORY_MIN_LIST ORDER BY ID DESC FETCH FIRST 500 ROWS ONLY");
    }

    private ArrayList<ViewInventory> load(String query) {
        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);
        db.setQuery(query);
        return db.getAll();
    }
}
