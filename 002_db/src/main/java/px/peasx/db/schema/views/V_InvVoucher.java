/*
 * Names the voucher views and defines the statement for VIEW_INV_VOUCHER. That view widens each
 * voucher line with its voucher header, party ledger, item master row and stock row.
 */
package px.peasx.db.schema.views;

public interface V_InvVoucher {
    
    public static final String VIEW_INV_VOUCHER = "VIEW_INV_VOUCHER";

    public static final String VIEW_INV_VOUCHER_TAX = "VIEW_INV_VOUCHER_TAX";

    public static final String VIEW_INV_VOUCHER_HSN_SUMMARY = "VIEW_INV_VOUCHER_HSN_SUMMARY";
    public static final String VIEW_INV_VOUCHER_HSN = "VIEW_INV_VOUCHER_HSN";
    public static final String VIEW_INV_VOUCHER_GST = "VIEW_INV_VOUCHER_GST";

    /**
     * Because all four joins are inner joins, a line appears only when its item, stock row, header
     * and ledger all exist. Only the header's and the line's IS_ACTIVE are filtered, so lines that
     * point at inactive items or stock rows still show. Group, category and supplier come from the
     * stock row, not the item master.
     */
    public static final String Q_VIEW_INV_VOUCHER
            = "CREATE VIEW " + VIEW_INV_VOUCHER + " AS "
            + "SELECT  VCH.* , "
            + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LONGDATE, MASTER.LEDGER_ID, LM.LEDGER_NAME,  "
            + " MASTER.INVENTORY_IO, "
            + " INV.ITEM_CODE, "
            + " INV.ITEM_NAME, "
            + " INV.PACKING, "
            + " INV.BTL_IN_CASE, "
            + " INV.SUPPLY_TYPE AS ITEM_SUPPLY_TYPE, "
            + " INV.BRAND_ID, INV.BRAND_NAME, "
            + " STK.GROUP_ID, STK.GROUP_NAME, "
            + " STK.CATEGORY_ID, STK.CATEGORY_NAME, "
            + " STK.SUPPLIER_ID, STK.SUPPLIER_NAME "
            + " FROM APP.INV_VOUCHER_ITEM VCH "
            + " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID "
            + " INNER JOIN INVENTORY_STOCKS STK ON STK.ID = VCH.STOCK_ID "
            + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
            + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' ";
}
