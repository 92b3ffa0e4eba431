/*
 * Holds the SQL text that CategoryList and CategoryLoader use unqualified by implementing this
 * interface.
 */
package px.peasx.db.db.inv.category;

public interface Q_Category {

    String VIEW_NAME = "VIEW_INV_CATEGORY";
    
    String SELECT_ALL_GROUPS = "SELECT * FROM VIEW_ITEM_GROUP ORDER BY ID ASC";
    String SELECT_ALL_CATEGORIES = "SELECT * FROM VIEW_ITEM_CATEGORY ORDER BY CATEGORY_NAME ASC";
    /**
     * The ? takes a group id and keeps only categories whose P_ID equals it.
     */
    String SELECT_CATEGORIES = "SELECT * FROM VIEW_ITEM_CATEGORY WHERE P_ID = ? ORDER BY CATEGORY_NAME ASC";
    
    String SEARCH_CATEGORY = "SELECT * FROM VIEW_ITEM_CATEGORY WHERE CATEGORY_NAME LIKE ? ORDER BY CATEGORY_NAME ASC";

    String LOAD_BY_ID = "SELECT * FROM VIEW_INV_CATEGORY WHERE ID = ? ";
    String LOAD_BY_NAME = "SELECT * FROM VIEW_INV_CATEGORY WHERE CATEGORY_NAME = ? ";

}
