/*
 * Holds view names and the CREATE VIEW statements built over INVENTORY_CATEGORY. These views treat
 * a row with P_ID 0 as a group, and a row with P_ID above 0 as a category whose P_ID holds its
 * group's ID.
 */
package px.peasx.db.schema.views;

public interface V_InvCategory {

    public static final String VIEW_INV_CATEGORY = "VIEW_INV_CATEGORY";
    public static final String VIEW_ITEM_GROUP = "VIEW_ITEM_GROUP";
    public static final String VIEW_ITEM_CATEGORY = "VIEW_ITEM_CATEGORY";

    /**
     * A self-join pairs each active row with its parent to get GROUP_NAME. A row whose P_ID
     * matches no ID drops out of the inner join. Only the child's IS_ACTIVE is checked, so a
     * category under an inactive group still appears.
     */
    public static final String Q_VIEW_INV_CATEGORY
            = " CREATE VIEW " + VIEW_INV_CATEGORY + " AS " + " SELECT IC_2.ID, "
            + " IC_2.P_ID AS GROUP_ID , "
            + " IC_1.CATEGORY_NAME AS GROUP_NAME, "
            + " IC_2.CATEGORY_NAME, IC_2.MAINTAIN_STOCK, IC_2.SUPPLY_TYPE, "
            + " IC_2.IS_ACTIVE "
            + " FROM INVENTORY_CATEGORY AS IC_2 "
            + " INNER JOIN INVENTORY_CATEGORY AS IC_1 ON IC_2.P_ID = IC_1.ID "
            + " WHERE IC_2.IS_ACTIVE = 'Y' ";

    /**
     * Lists top-level rows only. GROUP_NAME repeats CATEGORY_NAME, so this view offers the same
     * column name as the category views.
     */
    public static final String Q_VIEW_ITEM_GROUP
            = " CREATE VIEW " + VIEW_ITEM_GROUP + " AS "
            + "SELECT  IC.ID, IC.P_ID, IC.CATEGORY_NAME, IC.CATEGORY_NAME AS GROUP_NAME, "
            + " IC.SUPPLY_TYPE, IC.MAINTAIN_STOCK "
            + " FROM INVENTORY_CATEGORY AS IC "
            + " WHERE IC.P_ID = 0 AND IC.IS_ACTIVE = 'Y' ";

    /**
     * Like Q_VIEW_INV_CATEGORY but limited to P_ID above 0. The GROUP BY lists every selected
     * source column, so it merges only rows that are identical in all of them.
     */
    public static final String Q_VIEW_ITEM_CATEGORY = " CREATE VIEW " + VIEW_ITEM_CATEGORY + " AS "
            + "SELECT IC.ID, IC.P_ID, IC.P_ID AS GROUP_ID, IC.CATEGORY_NAME AS CATEGORY_NAME, "
            + " IC.SUPPLY_TYPE, IC.MAINTAIN_STOCK, IC_1.CATEGORY_NAME AS GROUP_NAME "
            + " FROM INVENTORY_CATEGORY AS IC "
            + " INNER JOIN INVENTORY_CATEGORY AS IC_1 ON IC.P_ID = IC_1.ID "
            + " WHERE IC.P_ID > 0 AND IC.IS_ACTIVE = 'Y' "
            + " GROUP BY IC.ID, IC.P_ID, IC.CATEGORY_NAME, IC.SUPPLY_TYPE, IC.MAINTAIN_STOCK, IC_1.CATEGORY_NAME";
}
