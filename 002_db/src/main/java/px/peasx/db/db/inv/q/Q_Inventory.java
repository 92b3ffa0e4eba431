/*
 * Holds the SQL text used to read inventory rows. Most queries select from VIEW_INVENTORY, and the
 * POS searches select from VIEW_INVENTORY_POS. Each ? is a positional parameter the caller binds
 * in order. Most lists come back newest first by ID descending, while name searches sort by
 * ITEM_NAME, and FETCH FIRST clauses cap the size of the larger or interactive results.
 */
package px.peasx.db.db.inv.q;

public interface Q_Inventory {

    static final String VIEW_NAME = "VIEW_INVENTORY";

    /**
     * Caps the default list at the 500 highest IDs; QUERY_LOAD_ALL below has no cap.
     */
    static final String QUERY_LOAD_LATEST = "SELECT * FROM VIEW_INVENTORY ORDER BY ID DESC FETCH FIRST 500 ROWS ONLY";

    static final String QUERY_LOAD_ALL = "SELECT * FROM VIEW_INVENTORY ORDER BY ID DESC";
    static final String QUERY_LOAD_ALL_BY_GROUP = "SELECT * FROM VIEW_INVENTORY WHERE GROUP_ID = ? ORDER BY ID DESC";
    static final String QUERY_LOAD_ALL_BUT_ZERO = "SELECT * FROM VIEW_INVENTORY WHERE CLOSING_STOCK > 0 ORDER BY ID DESC";

    /**
     * Needs three bound values, usually the same text, for name, code and barcode; any LIKE
     * wildcards must be part of the bound values.
     */
    static final String QUERY_LOAD_SEARCH = "SELECT * FROM VIEW_INVENTORY WHERE ITEM_NAME LIKE ? OR ITEM_CODE LIKE ? OR P_BARCODE LIKE ? ORDER BY ITEM_NAME ASC";

    static final String QUERY_LOAD_BY_ID = "SELECT * FROM VIEW_INVENTORY WHERE INV_ID = ? ORDER BY ID DESC ";
    static final String QUERY_LOAD_BY_STOCK_ID = "SELECT * FROM VIEW_INVENTORY WHERE ID = ?";
    static final String QUERY_LOAD_BY_GROUP_ID = "SELECT * FROM VIEW_INVENTORY WHERE GROUP_ID = ? ORDER BY ID DESC";
    static final String QUERY_LOAD_BY_CATEGORY_ID = "SELECT * FROM VIEW_INVENTORY WHERE CATEGORY_ID = ? ORDER BY ID DESC";

    /**
     * Ascending ID with a one-row limit returns the item's lowest-ID stock row.
     */
    static final String QUERY_LOAD_OPENING_BATCH = "SELECT * FROM VIEW_INVENTORY WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY ";
    static final String QUERY_LOAD_BY_INV_ID_GODWN_ID_BATCH_NO = "SELECT * FROM VIEW_INVENTORY WHERE INV_ID = ? AND GODOWN_ID = ? AND BATCH_NO = ? ";
    static final String QUERY_LOAD_BY_INV_CODE_GODWN_ID = "SELECT * FROM VIEW_INVENTORY WHERE ITEM_CODE = ? AND GODOWN_ID = ? ";
    static final String QUERY_LOAD_BY_INV_CODE_GODWN_ID_BATCH_NO = "SELECT * FROM VIEW_INVENTORY WHERE ITEM_CODE = ? AND GODOWN_ID = ? AND BATCH_NO = ? ";
    static final String QUERY_LOAD_BY_INV_ID = "SELECT * FROM VIEW_INVENTORY WHERE INV_ID = ? ";
    /**
     * AND binds before OR, so an exact code match is returned whatever its stock, while name
     * matches also need CLOSING_STOCK above zero.
     */
    static final String QUERY_SEARCH_IN_SALE_STOCK_ONLY = "SELECT * FROM VIEW_INVENTORY WHERE ITEM_CODE = ? "
            + "OR ITEM_NAME LIKE ? AND CLOSING_STOCK > 0 ORDER BY ITEM_NAME ASC ";

    /**
     * Both expiry bounds include the bound date: an item expiring exactly on it appears in the
     * expired and the expiring lists.
     */
    static final String QUERY_LOAD_ALL_EXPIRED = "SELECT * FROM VIEW_INVENTORY WHERE EXP_DATE <= ? ORDER BY ID DESC";
    static final String QUERY_LOAD_ALL_EXPIRED_HAS_STK = "SELECT * FROM VIEW_INVENTORY WHERE EXP_DATE <= ? AND CLOSING_STOCK > 0 ORDER BY ID DESC";
    static final String QUERY_LOAD_EXPIRING = "SELECT * FROM VIEW_INVENTORY WHERE EXP_DATE >= ? ORDER BY ID DESC";
    static final String QUERY_LOAD_EXPIRING_HAS_STK = "SELECT * FROM VIEW_INVENTORY WHERE EXP_DATE >= ? AND CLOSING_STOCK >0 ORDER BY ID DESC";

    /**
     * The period includes both ends; bind the start date first and the end date second.
     */
    static final String QUERY_LOAD_EXPIRING_IN_PERIOD = "SELECT * FROM VIEW_INVENTORY "
            + "WHERE EXP_DATE >= ? AND EXP_DATE <= ? ORDER BY ID DESC";

    static final String QUERY_LOAD_EXPIRING_IN_PERIOD_HAS_STK = "SELECT * FROM VIEW_INVENTORY "
            + "WHERE CLOSING_STOCK >0 AND ( EXP_DATE >= ? AND EXP_DATE <= ? ) ORDER BY ID DESC";

    /**
     * The name matches by LIKE but the code must match exactly, and at most 50 rows return for the
     * search list.
     */
    static final String QUERY_LOAD_SEARCH_POS = "SELECT * FROM VIEW_INVENTORY_POS "
            + "WHERE ITEM_NAME LIKE ? OR ITEM_CODE = ? ORDER BY ITEM_NAME ASC FETCH FIRST 50 ROWS ONLY";

    static final String QUERY_LOAD_SEARCH_POS_CODE = "SELECT * FROM VIEW_INVENTORY_POS "
            + "WHERE ITEM_CODE = ? ORDER BY ID ASC FETCH FIRST 50 ROWS ONLY";

    static final String QUERY_LOAD_SEARCH_POS_STOCK_ONLY = "SELECT * FROM VIEW_INVENTORY_POS WHERE "
            + "CLOSING_STOCK > 0 AND ( ITEM_NAME LIKE ? OR ITEM_CODE = ? ) ORDER BY ID ASC FETCH FIRST 50 ROWS ONLY";

    static final String QUERY_LOAD_SEARCH_POS_CODE_STOCK_ONLY = "SELECT * FROM VIEW_INVENTORY_POS WHERE "
            + "ITEM_CODE = ? AND CLOSING_STOCK > 0 ORDER BY ID ASC FETCH FIRST 50 ROWS ONLY";

    /**
     * COUNT(ID) is aliased as ID, so each grouped row carries its item count in the ID column
     * beside the company id and name.
     */
    static final String QUERY_LOAD_GROUP_BY_MNF_COMPANY = "SELECT COUNT(ID) AS ID, MNF_COMPANY_ID, MNF_COMPANY_NAME FROM VIEW_INVENTORY "
            + "GROUP BY MNF_COMPANY_ID, MNF_COMPANY_NAME";

    static final String QUERY_LOAD_GROUP_BY_BK_PUBLISHER = "SELECT COUNT(ID) AS ID, BK_PUB_ID, BK_PUB_NAME FROM VIEW_INVENTORY "
            + "GROUP BY BK_PUB_ID, BK_PUB_NAME ";

    /**
     * The flag value is bound as a parameter, so one query serves both the flagged and unflagged
     * lists.
     */
    static final String QUERY_LOAD_MEDX_IS_PROHIBITED = "SELECT * FROM VIEW_INVENTORY WHERE MEDX_IS_PROHIBITED = ? ORDER BY ID DESC";
    static final String QUERY_LOAD_MEDX_IS_NARCOTIC = "SELECT * FROM VIEW_INVENTORY WHERE MEDX_IS_NARCOTIC = ? ORDER BY ID DESC";
    static final String QUERY_LOAD_MEDX_SCHEDULE_H = "SELECT * FROM VIEW_INVENTORY WHERE MEDX_SCHEDULE_H = ? ORDER BY ID DESC";
    static final String QUERY_LOAD_MEDX_SCHEDULE_H1 = "SELECT * FROM VIEW_INVENTORY WHERE MEDX_SCHEDULE_H1 = ? ORDER BY ID DESC";

}
