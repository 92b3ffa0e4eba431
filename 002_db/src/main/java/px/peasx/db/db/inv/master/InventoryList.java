/*
 * Runs inventory queries and returns the rows mapped to ViewInventory. Most methods set the shared
 * loader field to a query from Q_Inventory and call loadModel, whose callback replaces the shared
 * invList that the method then returns. The searchPOS overloads and getByItemid build a local
 * DbList instead and return its getAll result, so they touch neither field. The searchPOS
 * overloads choose among the QUERY_LOAD_SEARCH_POS constants by the showNegative and withCodeOnly
 * flags.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.Result;

import java.util.ArrayList;

import px.peasx.db.db.inv.q.Q_Inventory;
import px.peasx.db.models.inv.ViewInventory;

public class InventoryList implements Q_Inventory {

    public ArrayList<ViewInventory> latest() {

        loader = new DbLoader().setQuery(QUERY_LOAD_LATEST);

        loadModel();

        return invList;

    }

    public ArrayList<ViewInventory> all() {

        loader = new DbLoader().setQuery(QUERY_LOAD_ALL);

        loadModel();

        return invList;

    }

    public ArrayList<ViewInventory> getByItemid(long itemId) {

        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);

        db.setQuery(QUERY_LOAD_BY_ID);
        db.bindParam(itemId);

        return db.getAll();    
    }

    /**
     * Binds a contains pattern and two prefix patterns, so keyword "tea" gives "%tea%", "tea%" and
     * "tea%".
     */
    public ArrayList<ViewInventory> search(String keyword) {

        loader = new DbLoader()
                .setQuery(QUERY_LOAD_SEARCH)
                .bindParam(1, "%" + keyword + "%")
                .bindParam(2, keyword + "%")
                .bindParam(3, keyword + "%");

        loadModel();

        return invList;

    }

    public ArrayList<ViewInventory> byCategory(long catId) {

        loader = new DbLoader()
                .setQuery(QUERY_LOAD_BY_CATEGORY_ID).bindParam(catId);

        loadModel();

        return invList;

    }

    public ArrayList<ViewInventory> byGroup(long groupId) {

        loader = new DbLoader().setQuery(QUERY_LOAD_BY_GROUP_ID)
                .bindParam(groupId);

        loadModel();

        return invList;

    }

    public ArrayList<ViewInventory> byBrands(long groupId) {

        loader = new DbLoader().setQuery(QUERY_LOAD_BY_GROUP_ID)
                .bindParam(groupId);

        loadModel();

        return invList;

    }

    /**
     * Runs whatever query is currently in loader and stores the mapped rows in invList. Every
     * caller sets loader just before this call and returns invList right after.
     */
    private void loadModel() {

        loader.load(rs -> {
            Result<ViewInventory> result = new Result(ViewInventory.class).setResult(rs).build();
            invList = result.getList();
        });

    }

    /**
     * showNegative true uses the queries without STOCK_ONLY in their names. A code-only search
     * binds the raw keyword once; other searches bind a contains pattern and then the raw keyword,
     * so "5" gives "%5%" and "5". Being synchronized, calls on one instance run one at a time.
     */
    public synchronized ArrayList<ViewInventory> searchPOS(String keyword, boolean withCodeOnly, boolean showNegative) {

        System.out.println("Negative items will be loaded: " + showNegative);

        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);

        if (showNegative) {

            if (withCodeOnly) {
                db.setQuery(QUERY_LOAD_SEARCH_POS_CODE);
                db.bindParam(keyword);
            } else {
                db.setQuery(QUERY_LOAD_SEARCH_POS);
                db.bindParam("%" + keyword + "%");
                db.bindParam(keyword);
            }

        } else {

            if (withCodeOnly) {
                db.setQuery(QUERY_LOAD_SEARCH_POS_CODE_STOCK_ONLY);
                db.bindParam(keyword);
            } else {
                db.setQuery(QUERY_LOAD_SEARCH_POS_STOCK_ONLY);
                db.bindParam("%" + keyword + "%");
                db.bindParam(keyword);
            }
        }

        return db.getAll();
    }

    /**
     * Behaves like the three-argument form with withCodeOnly false.
     */
    public synchronized ArrayList<ViewInventory> searchPOS(String keyword, boolean showNegative) {

        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);

        if (showNegative) {

            db.setQuery(QUERY_LOAD_SEARCH_POS);
            db.bindParam("%" + keyword + "%");
            db.bindParam(keyword);

        } else {

            db.setQuery(QUERY_LOAD_SEARCH_POS_STOCK_ONLY);
            db.bindParam("%" + keyword + "%");
            db.bindParam(keyword);

        }

        return db.getAll();
    }

    /**
     * Behaves like searchPOS(keyword, true), so it always uses QUERY_LOAD_SEARCH_POS.
     */
    public synchronized ArrayList<ViewInventory> searchPOS(String keyword) {

        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);

        db.setQuery(QUERY_LOAD_SEARCH_POS);
        db.bindParam("%" + keyword + "%");
        db.bindParam(keyword);

        return db.getAll();
    }

    int page = 1;
    DbLoader loader;
    ArrayList<ViewInventory> invList = new ArrayList<>();

}
