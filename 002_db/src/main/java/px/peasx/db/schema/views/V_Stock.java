/*
 * Defines VIEW_STOCK: one row per active stock row of an active item. It carries the stock row's
 * quantities, values, prices, duties and audit fields, plus the item's code, name, packing and
 * supply flags.
 */
package px.peasx.db.schema.views;

public interface V_Stock {

    public static final String VIEW_STOCK = "VIEW_STOCK";

    /**
     * Unlike VIEW_INVENTORY, this view adds the CREATE_ON to MODIFY_BY audit columns and
     * MAINTAIN_STOCK from the item master. It leaves out supplier, brand and reorder fields. A
     * stock row whose INV_ID matches no item is dropped by the inner join.
     */
    public static final String Q_VIEW_STOCK = "CREATE VIEW " + VIEW_STOCK + " AS "
            + "SELECT  STK.ID, STK.INV_ID, STK.P_BARCODE, STK.BATCH_NO, STK.EXP_DATE, STK.GODOWN_ID, "
            + " STK.GROUP_ID, STK.GROUP_NAME, "
            + " STK.CATEGORY_ID, STK.CATEGORY_NAME, "
            + " STK.OPENING_STOCK, STK.OPENING_VALUE, "
            + " STK.INWARD_STOCK, STK.INWARD_VALUE, "
            + " STK.OUTWARD_STOCK, STK.OUTWARD_VALUE, "
            + " STK.CLOSING_STOCK, STK.CLOSING_VALUE, "
            + " STK.MRP, "
            + " STK.COST_INCL_TAX, STK.COST_EXCL_TAX, "
            + " STK.PRICE_INCL_TAX, STK.PRICE_EXCL_TAX, "
            + " STK.EXCISE_DUTY, STK.VAT, STK.TPFEE, STK.IPFEE, STK.LFEE, STK.RLFEE, "
            + " STK.CREATE_ON, STK.CREATE_BY, STK.MODIFY_ON, STK.MODIFY_BY, "
            + " IM.ITEM_CODE, IM.ITEM_NAME, "
            + " IM.PACKING, IM.BTL_IN_CASE, IM.SUPPLY_TYPE, IM.MAINTAIN_STOCK "
            + " FROM INVENTORY_STOCKS STK "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID  "
            + "WHERE IM.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' ";

}
