/*
 * Searches inventory items by keyword, filtered by two flags that the chained setters set before a
 * search call. Both search methods return an empty list for an empty keyword without querying.
 * Each then picks one of four WHERE clauses: allowNegative false adds CLOSING_STOCK > 0, and
 * withCodeOnly true drops the ITEM_NAME LIKE test. BS09Search reads VIEW_INVENTORY_POS2 and
 * matches item name or item code, while search reads VIEW_INVENTORY_POS and also matches
 * P_BARCODE.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

public class InventoryListPOS {

    public InventoryListPOS withCodeOnly(boolean code) {
        withCodeOnly = code;
        return this;
    }

    public InventoryListPOS allowNegative(boolean allow) {
        allowNegative = allow;
        return this;
    }

    /**
     * Code-only results are capped at 10 rows and name searches at 30. The stock-only code search
     * orders by ID, the others by ITEM_NAME. A null keyword throws a NullPointerException at
     * isEmpty.
     */
    public ArrayList<ViewInventory> BS09Search(String keyword) {

        if (keyword.isEmpty()) {
            return new ArrayList<>();
        }

        String QUERY = "SELECT * FROM VIEW_INVENTORY_POS2 ";

        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);

        if (allowNegative) {

            if (withCodeOnly) {
                db.setQuery(QUERY + "WHERE ITEM_CODE = ? ORDER BY ITEM_NAME ASC FETCH FIRST 10 ROWS ONLY");
                db.bindParam(keyword);
            } else {
                db.setQuery(QUERY + "WHERE ITEM_NAME LIKE ? OR ITEM_CODE = ? ORDER BY ITEM_NAME ASC FETCH FIRST 30 ROWS ONLY");
                db.bindParam("%" + keyword + "%");
                db.bindParam(keyword);
            }

        } else {

            if (withCodeOnly) {
                db.setQuery(QUERY + "WHERE CLOSING_STOCK > 0 AND ITEM_CODE = ? ORDER BY ID ASC FETCH FIRST 10 ROWS ONLY");
                db.bindParam(keyword);
            } else {
                db.setQuery(QUERY + "WHERE CLOSING_STOCK > 0 AND (ITEM_NAME LIKE ? OR ITEM_CODE = ? ) ORDER BY ITEM_NAME ASC FETCH FIRST 30 ROWS ONLY");
                db.bindParam("%" + keyword + "%");
                db.bindParam(keyword);
            }
        }

        return db.getAll();
    }

    public ArrayList<ViewInventory> search(String keyword) {

        if (keyword.isEmpty()) {
            return new ArrayList<>();
        }

        // Each fragment below starts with WHERE, and QUERY_SELECT ends with a space, so plain
        // concatenation yields valid SQL. The binds follow the ? order: "%k%" for ITEM_NAME, then
        // k for ITEM_CODE and k for P_BARCODE. Code-only fragments have just the last two, so
        // "890" is bound twice.
        String QUERY = QUERY_SELECT;

        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);

        if (allowNegative) {

            if (withCodeOnly) {
                db.setQuery(QUERY + QUERY_LOAD_SEARCH_POS_CODE);
                db.bindParam(keyword);
                db.bindParam(keyword);
            } else {
                db.setQuery(QUERY + QUERY_LOAD_SEARCH_POS);
                db.bindParam("%" + keyword + "%");
                db.bindParam(keyword);
                db.bindParam(keyword);
            }

        } else {

            if (withCodeOnly) {
                db.setQuery(QUERY + QUERY_LOAD_SEARCH_POS_CODE_STOCK_ONLY);
                db.bindParam(keyword);
                db.bindParam(keyword);
            } else {
                db.setQuery(QUERY + QUERY_LOAD_SEARCH_POS_STOCK_ONLY);
                db.bindParam("%" + keyword + "%");
                db.bindParam(keyword);
                db.bindParam(keyword);
            }
        }

        return db.getAll();
    }

    String QUERY_SELECT = "SELECT * FROM VIEW_INVENTORY_POS ";
    String QUERY_LOAD_SEARCH_POS = "WHERE ITEM_NAME LIKE ? OR ITEM_CODE = ? OR P_BARCODE = ? ORDER BY ITEM_NAME ASC FETCH FIRST 200 ROWS ONLY";
    String QUERY_LOAD_SEARCH_POS_CODE = "WHERE ITEM_CODE = ? OR P_BARCODE = ? ORDER BY ID ASC FETCH FIRST 200 ROWS ONLY";
    String QUERY_LOAD_SEARCH_POS_STOCK_ONLY = " WHERE CLOSING_STOCK > 0 AND ( ITEM_NAME LIKE ? OR ITEM_CODE = ? OR P_BARCODE = ? ) ORDER BY ID ASC FETCH FIRST 200 ROWS ONLY";
    String QUERY_LOAD_SEARCH_POS_CODE_STOCK_ONLY = " WHERE CLOSING_STOCK > 0 AND (ITEM_CODE = ? OR P_BARCODE = ? ) ORDER BY ID ASC FETCH FIRST 200 ROWS ONLY";
    /**
     * Both flags default to false, so an unconfigured instance lists only items with CLOSING_STOCK
     * above zero and matches by name, code or barcode.
     */
    boolean withCodeOnly = false;
    boolean allowNegative = false;
}
