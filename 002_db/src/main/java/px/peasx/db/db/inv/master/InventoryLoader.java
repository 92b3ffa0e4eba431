/*
 * Loads single inventory rows as ViewInventory by id, stock id, or item id or code with godown and
 * batch. It also checks whether an item name or code exists and lists item names by prefix. Each
 * lookup sets the loader field to a query, and loadModel runs it and writes the mapped model into
 * the inventory field, which the lookup returns. That field holds the model from the most recent
 * load on this instance.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import px.peasx.db.db.inv.q.Q_Inventory;
import px.peasx.db.models.inv.ViewInventory;

public class InventoryLoader implements Q_Inventory {

    DbLoader loader;

    public ViewInventory getInventory(long invId) {

        loader = new DbLoader().setQuery(QUERY_LOAD_BY_ID).bindParam(1, invId);

        loadModel();

        return inventory;

    }

    public ViewInventory getInventoryByStockId(long stockId) {

        loader = new DbLoader().setQuery(QUERY_LOAD_BY_STOCK_ID).bindParam(1, stockId);

        loadModel();

        return inventory;

    }

    /**
     * Binds item id, godown id and batch number at positions 1 to 3. The item-code overloads bind
     * the code in place of the id, and the two-argument one omits the batch.
     */
    public ViewInventory getInventory(long invId, long godownId, String batchNo) {
        loader = new DbLoader()
                .setQuery(QUERY_LOAD_BY_INV_ID_GODWN_ID_BATCH_NO)
                .bindParam(1, invId)
                .bindParam(2, godownId)
                .bindParam(3, batchNo);
        loadModel();
        return inventory;
    }

    public ViewInventory getInventory(String itemCode, long godownId, String batchNo) {

        loader = new DbLoader()
                .setQuery(QUERY_LOAD_BY_INV_CODE_GODWN_ID_BATCH_NO)
                .bindParam(1, itemCode)
                .bindParam(2, godownId)
                .bindParam(3, batchNo);
        loadModel();
        return inventory;

    }

    public ViewInventory getInventory(String itemCode, long godownId) {

        loader = new DbLoader()
                .setQuery(QUERY_LOAD_BY_INV_CODE_GODWN_ID)
                .bindParam(1, itemCode)
                .bindParam(2, godownId);
        loadModel();
        return inventory;

    }

    /**
     * Only the ID column is selected, because the answer rests solely on inventory.getId() being
     * positive. Name matching is exact equality, not LIKE.
     */
    public boolean itemNameExists(String itemName) {

        String QUERY = "SELECT ID FROM VIEW_INVENTORY WHERE ITEM_NAME = ? ";

        loader = new DbLoader().setQuery(QUERY).bindParam(1, itemName);

        loadModel();

        if (inventory.getId() > 0) {
            return true;
        }

        return false;

    }

    /**
     * Same check as itemNameExists, but on an exact ITEM_CODE match.
     */
    public boolean itemCodeExists(String itemCode) {

        String QUERY = "SELECT ID FROM VIEW_INVENTORY WHERE ITEM_CODE = ? ";

        loader = new DbLoader().setQuery(QUERY).bindParam(1, itemCode);

        loadModel();

        if (inventory.getId() > 0) {
            return true;
        }

        return false;
    }

    /**
     * This is a prefix match on ITEM_NAME, e.g. "Ri" becomes "Ri%" and matches "Rice". Each call
     * starts a new nameList.
     */
    public List<String> getNameList(String prefix) {

        nameList = new ArrayList<>();

        String query = "SELECT ITEM_NAME FROM VIEW_INVENTORY WHERE ITEM_NAME LIKE ? ";

        DbLoader db = new DbLoader();
        db.setQuery(query);
        db.bindParam(prefix + "%");

        // Each row adds one name. On an SQLException the error is printed and the names read
        // before it are still returned.
        db.load((ResultSet rs) -> {

            try {

                while (rs.next()) {
                    nameList.add(rs.getString("ITEM_NAME"));
                }

            } catch (SQLException ex) {
                System.out.println("Error in loading item names :: " + ex.toString());
            }
        });

        return nameList;
    }

    // Private Methods
    private void loadModel() {
        // Because the model is written to a field, each lookup returns the value this callback
        // stored during load.
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {

                Result<ViewInventory> result = new Result(ViewInventory.class)
                        .setResult(rs)
                        .build();

                inventory = result.getModel();

            }
        });
    }

    /**
     * Maps the current loader's rows into invList, keeping every row instead of only the single
     * model.
     */
    private void getList() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {

                Result<ViewInventory> result = new Result(ViewInventory.class)
                        .setResult(rs)
                        .build();

                invList = result.getList();

            }
        });
    }

    /**
     * inventory starts as a new ViewInventory, so it is not null before the first load. nameList
     * is replaced on each getNameList call.
     */
    ViewInventory inventory = new ViewInventory();
    ArrayList<ViewInventory> invList = new ArrayList<>();
    List<String> nameList = new ArrayList<>();

}
