/*
 * Defines inventory views over INVENTORY_STOCKS. One view rolls stock up per item, one lists each
 * stock row with item details, and one reads stock rows alone for point-of-sale lookup.
 */
package px.peasx.db.schema.views;

public interface V_Inventory {

    /**
     * Only this view has a name constant. The other two names are written inline in their
     * statements, so callers must use the literal names VIEW_INVENTORY and VIEW_INVENTORY_POS.
     */
    public static final String VIEW_INVENTORY_MIN_LIST = "VIEW_INVENTORY_MIN_LIST";

    /**
     * CLOSING_STOCK is summed over an item's stock rows and grouped by item fields plus the stock
     * row's category and group. Stock rows of 5 and 3 with the same category give one row of 8. If
     * they carry different category values, the item appears twice. Stock IS_ACTIVE is not
     * checked, so inactive stock rows count toward the sum. INV_ID is aliased to ID, so the item
     * id serves as the row key.
     */
    public static final String Q_VIEW_INVENTORY_MIN_LIST = "CREATE VIEW " + VIEW_INVENTORY_MIN_LIST + " AS "
            + "SELECT  SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK,  STK.INV_ID AS ID, STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.PACKING, IM.BTL_IN_CASE, "
            + " STK.CATEGORY_ID, STK.CATEGORY_NAME, STK.GROUP_ID, STK.GROUP_NAME, IM.HSN_CODE, "
            + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.SUPPLY_TYPE "
            + " FROM APP.INVENTORY_STOCKS STK "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
            + " WHERE IM.IS_ACTIVE = 'Y' "
            + " GROUP BY "
            + " STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.PACKING, IM.BTL_IN_CASE, "
            + " STK.CATEGORY_ID, STK.CATEGORY_NAME, STK.GROUP_ID, STK.GROUP_NAME, IM.HSN_CODE, "
            + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.SUPPLY_TYPE";

    /**
     * The view has one row per stock row, and both the stock row and its item must be active.
     */
    public static final String Q_VIEW_INVENTORY = "CREATE VIEW " + "VIEW_INVENTORY" + " AS "
            + "SELECT  STK.ID, STK.GODOWN_ID, STK.SUPPLIER_ID, STK.SUPPLIER_NAME, "
            + " STK.OPENING_STOCK, STK.INWARD_STOCK, STK.OUTWARD_STOCK, STK.CLOSING_STOCK, "
            + " STK.OPENING_VALUE, STK.INWARD_VALUE, STK.OUTWARD_VALUE, STK.CLOSING_VALUE, "
            + " STK.INV_ID, STK.BATCH_NO, STK.EXP_DATE, STK.P_BARCODE, STK.APPLY_FROM, "
            + " STK.MRP, STK.COST_INCL_TAX, STK.COST_EXCL_TAX, STK.PRICE_INCL_TAX, STK.PRICE_EXCL_TAX, "
            + " STK.EXCISE_DUTY, STK.VAT, STK.TPFEE, STK.IPFEE, STK.LFEE, STK.RLFEE, "
            + " STK.GROUP_ID, STK.GROUP_NAME, STK.CATEGORY_ID, STK.CATEGORY_NAME, "
            + " IM.ITEM_CODE, IM.ITEM_NAME, IM.PACKING, IM.BTL_IN_CASE, "
            + " IM.LEDGER_ID, IM.HSN_CODE, IM.RACK_NO, IM.SELF_NO, "
            + " IM.SUPPLY_TYPE, IM.BILL_SUNDRY_IS_INCOME, IM.INV_STATUS, "
            + " IM.WEIGHT, IM.WEIGHT_UNIT, "
            + " IM.MNF_COMPANY_ID, IM.MNF_COMPANY_NAME, IM.BRAND_ID, IM.BRAND_NAME, "
            + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, "
            + " IM.IS_ACTIVE "
            + " FROM APP.INVENTORY_STOCKS STK "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
            + "WHERE IM.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' ";

    /**
     * Reads INVENTORY_STOCKS alone with no join. Item details such as ITEM_NAME and HSN_CODE
     * therefore come from columns on the stock table itself, and the item master's IS_ACTIVE is
     * never consulted. PRICING_ID repeats the stock row ID.
     */
    public static final String Q_VIEW_INVENTORY_POS = "CREATE VIEW " + "VIEW_INVENTORY_POS" + " AS "
            + "SELECT  STK.ID, STK.ID AS PRICING_ID, STK.INV_ID, STK.BATCH_NO, STK.P_BARCODE, STK.EXP_DATE, STK.ITEM_CODE, STK.ITEM_NAME, STK.PACKING, STK.BTL_IN_CASE, "
            + " STK.GROUP_ID, "
            + " STK.CATEGORY_ID, STK.LEDGER_ID, STK.HSN_CODE, STK.RACK_NO, STK.SELF_NO, STK.DESCRIPTION, "
            + " STK.SUPPLY_TYPE, STK.BILL_SUNDRY_IS_INCOME, STK.MAINTAIN_STOCK, STK.INV_STATUS, "
            + " STK.ROL_QNTY, STK.ROL_DAYS, STK.ROL_MAX_QNTY, "
            + " STK.MRP, STK.COST_EXCL_TAX, STK.PRICE_EXCL_TAX, STK.COST_INCL_TAX, STK.PRICE_INCL_TAX, "
            + " STK.EXCISE_DUTY, STK.VAT, STK.TPFEE, STK.IPFEE, STK.LFEE, STK.RLFEE, STK.APPLY_FROM, STK.WEIGHT, "
            + " STK.GODOWN_ID, "
            + " STK.CLOSING_STOCK, STK.IS_ACTIVE "
            + " FROM INVENTORY_STOCKS STK "
            + " WHERE STK.IS_ACTIVE = 'Y' ";
}
