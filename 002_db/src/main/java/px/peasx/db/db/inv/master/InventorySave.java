/*
 * Writes inventory item records. New items get a master row and a first stock row. Later edits
 * copy ledger, reorder, category, group, brand or supplier values onto INVENTORY_MASTER and
 * INVENTORY_STOCKS rows. Rows are soft-removed by setting IS_ACTIVE to 'N' (delete) or 'D'
 * (deactivate). Each write uses a new DbUpdater, and each method returns the sum of the row counts
 * its calls report. Delete methods first check VchItemCount for voucher references, while
 * createNew and update end by calling Stock_Updater.updateInventoryDetail with the master id.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

import px.peasx.db.db.inv.stock.Stock_Updater;
import px.peasx.db.db.pos.vchitems.VchItemCount;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.ViewInventory;

public class InventorySave {

    /**
     * Stamps both the create and modify fields with the current time and
     * Application.PEASX_USER_ID, then inserts the master. The stock insert and detail refresh run
     * only when the master insert reports rows, so a failed master insert returns its own count
     * without touching stock. If each of the three calls reports one row, the result is 3.
     */
    public int createNew(InvMaster master, InvStock stock) {

        int row;
        master.setCreateOn(System.currentTimeMillis());
        master.setCreateBy(Application.PEASX_USER_ID);
        master.setModifyOn(System.currentTimeMillis());
        master.setModifyBy(Application.PEASX_USER_ID);
        row = new DbUpdater().insert(master);

        if (row > 0) {
            row += new DbUpdater().insert(stock);
            row += new Stock_Updater().updateInventoryDetail(master.getId());
        }
        return row;

    }

    /**
     * The detail refresh runs even when the master update affects no rows, so the result can be
     * positive with an unchanged master.
     */
    public int update(InvMaster master) {
        master.setModifyOn(System.currentTimeMillis());
        master.setModifyBy(Application.PEASX_USER_ID);

        int row = new DbUpdater().update(master);
        int row2 = new Stock_Updater().updateInventoryDetail(master.getId());
        return row + row2;
    }

    /**
     * One column map is applied to the master row and to every stock row of the item, so both
     * tables get the same ledger, supply and stock-keeping values along with the modify stamp.
     */
    public int updateLedgerInfo(ViewInventory inventory) {
        Map<String, Object> iCols = new HashMap();
        Map<String, Object> iPrms = new HashMap();
        Map<String, Object> sPrms = new HashMap();

        iCols.put("SUPPLY_TYPE", inventory.getSupplyType());
        iCols.put("MAINTAIN_STOCK", inventory.getMaintainStock());
        iCols.put("LEDGER_ID", inventory.getLedgerId());
        iCols.put("BILL_SUNDRY_IS_INCOME", inventory.getBillSundryIsIncome());
        iCols.put("MODIFY_ON", System.currentTimeMillis());
        iCols.put("MODIFY_BY", Application.PEASX_USER_ID);

        // The item id is the key column ID in INVENTORY_MASTER but INV_ID in INVENTORY_STOCKS,
        // which is why two parameter maps carry the same value.
        iPrms.put("ID", inventory.getItemId());
        sPrms.put("INV_ID", inventory.getItemId());
        Map<String, Object> pCols = new HashMap();
        Map<String, Object> pPrms = new HashMap();
        pPrms.put("INV_ID", inventory.getItemId());
        int rows = 0;
        DbUpdater mUpdater = new DbUpdater();
        rows += mUpdater.update("INVENTORY_MASTER", iCols, iPrms);
        rows += mUpdater.update("INVENTORY_STOCKS", iCols, sPrms);
        rows += mUpdater.update("INVENTORY_STOCKS", pCols, sPrms);
        return rows;
    }

    /**
     * Copies the reorder quantity, maximum and days to the master and all of the item's stock
     * rows; unlike updateLedgerInfo, it leaves MODIFY_ON and MODIFY_BY unchanged.
     */
    public int updateROL(ViewInventory master) {
        Map<String, Object> iCols = new HashMap();
        Map<String, Object> iPrms = new HashMap();
        Map<String, Object> sPrms = new HashMap();

        iCols.put("ROL_QNTY", master.getRolQnty());
        iCols.put("ROL_MAX_QNTY", master.getRolMaxQnty());
        iCols.put("ROL_DAYS", master.getRolDays());

        iPrms.put("ID", master.getItemId());

        sPrms.put("INV_ID", master.getItemId());

        return new DbUpdater().update("INVENTORY_MASTER", iCols, iPrms)
                + new DbUpdater().update("INVENTORY_STOCKS", iCols, sPrms);

    }

    /**
     * Only stock rows hold the category name, so every stock row with this CATEGORY_ID is renamed
     * in one update.
     */
    public int updateCategoryName(long catId, String catName) {
        Map<String, Object> iCols = new HashMap();
        Map<String, Object> iPrms = new HashMap();

        iCols.put("CATEGORY_NAME", catName);

        iPrms.put("CATEGORY_ID", catId);

        return new DbUpdater().update("INVENTORY_STOCKS", iCols, iPrms);
    }

    /**
     * Along with the name, the group's supply type and stock-keeping flag overwrite those columns
     * on every stock row of the group.
     */
    public int updateGroupName(long grpId, String grpName, String type, String stock) {
        Map<String, Object> iCols = new HashMap();
        Map<String, Object> iPrms = new HashMap();

        iCols.put("GROUP_NAME", grpName);

        iCols.put("SUPPLY_TYPE", type);
        iCols.put("MAINTAIN_STOCK", stock);
        iPrms.put("GROUP_ID", grpId);

        System.out.println("updating group id: " + grpId + " / " + grpName);
        return new DbUpdater().update("INVENTORY_STOCKS", iCols, iPrms);
    }

    /**
     * The same column and key maps are used for both tables, so each must have BRAND_ID and
     * BRAND_NAME columns.
     */
    public int updateBrandName(long brandId, String brandName) {
        Map<String, Object> iCols = new HashMap();
        Map<String, Object> iPrms = new HashMap();

        iCols.put("BRAND_NAME", brandName);
        iPrms.put("BRAND_ID", brandId);

        int rows = new DbUpdater().update("INVENTORY_MASTER", iCols, iPrms);
        rows += new DbUpdater().update("INVENTORY_STOCKS", iCols, iPrms);
        return rows;
    }

    /**
     * Keyed by the stock row's own ID rather than INV_ID, so at most that one stock row changes.
     */
    public int updateSupplier(long stockId, long supplierId, String supplierName) {
        Map<String, Object> iCols = new HashMap();
        Map<String, Object> sPrms = new HashMap();

        iCols.put("SUPPLIER_ID", supplierId);
        iCols.put("SUPPLIER_NAME", supplierName);
        sPrms.put("ID", stockId);

        return new DbUpdater().update("INVENTORY_STOCKS", iCols, sPrms);

    }

    /**
     * Returns true only when the item has more than one pricing row: a count of 1 gives false and
     * 2 gives true.
     */
    public boolean isPriceDeletable(long invId) {
        String query = "SELECT COUNT(*) AS TOTAL FROM INVENTORY_PRICING WHERE INV_ID = ? ";
        int rows = new DbLoader().setQuery(query).bindParam(invId).getIntValue();
        return rows > 1;
    }

    /**
     * Same rule for stock rows: with a single stock row left for the item, the result is false.
     */
    public boolean isStockDeletable(long invId) {
        String query = "SELECT COUNT(*) AS TOTAL FROM INVENTORY_STOCKS WHERE INV_ID = ? ";
        int rows = new DbLoader().setQuery(query).bindParam(invId).getIntValue();

        return rows > 1;

    }

    /**
     * Blocks removal when any voucher row references the item, showing a dialog and returning -1
     * so callers can tell a refusal from zero updated rows. Otherwise it marks the master, pricing
     * and stock rows 'N' in that order.
     */
    public int deleteItem(long invId) {
        int rowCountInVoucher = new VchItemCount().rowCountInVoucher(invId);
        if (rowCountInVoucher > 0) {
            JOptionPane.showMessageDialog(null, "Items with active transaction cannot be deleted");
            return -1;
        }

        String QUERY_DELETE1 = "UPDATE INVENTORY_MASTER SET IS_ACTIVE = 'N' WHERE ID =" + invId;
        String QUERY_DELETE2 = "UPDATE INVENTORY_PRICING SET IS_ACTIVE = 'N' WHERE INV_ID =" + invId;
        String QUERY_DELETE3 = "UPDATE INVENTORY_STOCKS SET IS_ACTIVE = 'N' WHERE INV_ID =" + invId;
        int row;
        row = new DbUpdater().runQuery(QUERY_DELETE1);
        row += new DbUpdater().runQuery(QUERY_DELETE2);
        row += new DbUpdater().runQuery(QUERY_DELETE3);

        System.out.println(row + " Deleted.");
        return row;
    }

    /**
     * Marks one pricing row and every stock row linked to it through PRICING_ID, after the same
     * voucher check by pricing id.
     */
    public int deletePricing(long pricingId) {
        int rowCountInVoucher = new VchItemCount().pricingIdExistsInVoucher(pricingId);
        if (rowCountInVoucher > 0) {
            JOptionPane.showMessageDialog(null, "Items with active transaction cannot be deleted");
            return -1;
        }

        String QUERY_DELETE2 = "UPDATE INVENTORY_PRICING SET IS_ACTIVE = 'N' WHERE ID =" + pricingId;
        String QUERY_DELETE3 = "UPDATE INVENTORY_STOCKS SET IS_ACTIVE = 'N' WHERE PRICING_ID =" + pricingId;
        int row;

        row = new DbUpdater().runQuery(QUERY_DELETE2);
        row += new DbUpdater().runQuery(QUERY_DELETE3);
        System.out.println("Deleted " + row);
        return row;
    }

    /**
     * Removes a single stock row by ID, refused with -1 when a voucher uses that stock id.
     */
    public int deleteStock(long stockId) {
        int rowCountInVoucher = new VchItemCount().stockIdExistsInVoucher(stockId);
        if (rowCountInVoucher > 0) {
            JOptionPane.showMessageDialog(null, "Items with active transaction cannot be deleted");
            return -1;
        }

        String QUERY_DELETE3 = "UPDATE INVENTORY_STOCKS SET IS_ACTIVE = 'N' WHERE ID =" + stockId;
        int row;
        row = new DbUpdater().runQuery(QUERY_DELETE3);
        System.out.println("Deleted " + row);
        return row;
    }

    /**
     * Uses 'D' instead of 'N' and performs no voucher check, so it succeeds even for items with
     * transactions.
     */
    public int deActivateItem(long invId) {

        String QUERY_DELETE1 = "UPDATE INVENTORY_MASTER SET IS_ACTIVE   = 'D' WHERE ID =" + invId;
        String QUERY_DELETE2 = "UPDATE INVENTORY_PRICING SET IS_ACTIVE  = 'D' WHERE INV_ID =" + invId;
        String QUERY_DELETE3 = "UPDATE INVENTORY_STOCKS SET IS_ACTIVE   = 'D' WHERE INV_ID =" + invId;
        int row;
        row = new DbUpdater().runQuery(QUERY_DELETE1);
        row += new DbUpdater().runQuery(QUERY_DELETE2);
        row += new DbUpdater().runQuery(QUERY_DELETE3);

        System.out.println(row + " Deleted.");
        return row;
    }

    /**
     * Marks one pricing row and its stock rows 'D', with no voucher check.
     */
    public int deActivatePricing(long pricingId) {

        String QUERY_DELETE2 = "UPDATE INVENTORY_PRICING SET IS_ACTIVE  = 'D' WHERE ID =" + pricingId;
        String QUERY_DELETE3 = "UPDATE INVENTORY_STOCKS SET IS_ACTIVE   = 'D' WHERE PRICING_ID =" + pricingId;
        int row;

        row = new DbUpdater().runQuery(QUERY_DELETE2);
        row += new DbUpdater().runQuery(QUERY_DELETE3);
        System.out.println("Deleted " + row);
        return row;
    }

    /**
     * Marks one stock row 'D' by its ID; no voucher check.
     */
    public int deActivateStock(long stockId) {
        String QUERY_DELETE3 = "UPDATE INVENTORY_STOCKS SET IS_ACTIVE = 'D' WHERE ID =" + stockId;
        int row;
        row = new DbUpdater().runQuery(QUERY_DELETE3);
        System.out.println("Deleted " + row);
        return row;
    }

}
