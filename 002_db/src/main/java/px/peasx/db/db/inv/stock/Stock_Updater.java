/*
 * Copies item master details into stock rows and recomputes stored stock values.
 * updateInventoryDetail reads one INVENTORY_MASTER row and writes its descriptive, reorder and
 * weight fields onto every INVENTORY_STOCKS row with that INV_ID. updateOpeningValue walks the
 * stock rows that share a pricing ID and rewrites their opening and closing values from that
 * pricing's cost. Both methods print the number of rows DbUpdater reports as changed and return
 * it.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbModel;
import com.peasx.desktop.db2.query.DbUpdater;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;

public class Stock_Updater { 
    
    /**
     * Returns the number of INVENTORY_STOCKS rows changed, which is zero when no stock row has
     * this INV_ID. Stock quantities and values are not in cols, so they keep their current values.
     */
    public int updateInventoryDetail(long invId) {
       
        
        String query = "SELECT * FROM INVENTORY_MASTER WHERE ID = ? ";
        
        DbModel<InvMaster> db = new DbModel(InvMaster.class);
        db.setQuery(query).bindParam(invId);
       
        InvMaster master = db.get();
    
        Map cols = new HashMap<>();
        Map parm = new HashMap<>();
   
        cols.put("ITEM_CODE", master.getItemCode());
        cols.put("ITEM_NAME", master.getItemName());
        cols.put("BRAND_ID", master.getBrandId());
        cols.put("BRAND_NAME", master.getBrandName());
        cols.put("LEDGER_ID", master.getLedgerId());
        cols.put("HSN_CODE", master.getHsnCode());
        cols.put("PACKING", master.getPacking());
        cols.put("BTL_IN_CASE", master.getBtlInCase());
        cols.put("RACK_NO", master.getRackNo());
        cols.put("SELF_NO", master.getSelfNo());
        cols.put("DESCRIPTION", master.getDescription());
        cols.put("SUPPLY_TYPE", master.getSupplyType());
        cols.put("BILL_SUNDRY_IS_INCOME", master.getBillSundryIsIncome());
        cols.put("MAINTAIN_STOCK", master.getMaintainStock());
        cols.put("INV_STATUS", master.getInventoryStatus());
        cols.put("MNF_COMPANY_ID", master.getMnfCompanyId());
        cols.put("MNF_COMPANY_NAME", master.getMnfCompanyName());   
        
        cols.put("ROL_QNTY", master.getRolQnty());
        cols.put("ROL_DAYS", master.getRolDays());
        cols.put("ROL_MAX_QNTY", master.getRolMaxQnty());
        cols.put("WEIGHT", master.getWeight());
        cols.put("WEIGHT_UNIT", master.getWeightUnit());
     
        
        // The filter is INV_ID rather than ID, so one master row is copied onto every stock row
        // linked to it.
        parm.put("INV_ID", invId);

        int rows = new DbUpdater().update("INVENTORY_STOCKS", cols, parm);
        System.out.println(rows + " Rows updated in inventory stocks");
        
        return rows;

    }
    
    
    /**
     * Only getId and getCostExclTax are read from price, and its ID is matched against the
     * PRICING_ID of the stock rows.
     */
    public int updateOpeningValue(InvStock price) {

        DbList<InvStock> stkdb = new DbList(InvStock.class);

        stkdb.setQuery("SELECT * FROM INVENTORY_STOCKS WHERE PRICING_ID = ? ");

        stkdb.bindParam(price.getId());

        ArrayList<InvStock> stocks = stkdb.getAll();

        int rows = 0;

        for (InvStock stk : stocks) {

            BigDecimal conv = new BigDecimal(stk.getBtlInCase());
            BigDecimal opStock = new BigDecimal(stk.getOpeningStock());

            BigDecimal costExclTax = new BigDecimal(price.getCostExclTax());
            // The tax-exclusive cost is divided by BTL_IN_CASE and rounded half-even to 3
            // decimals. For example, 100 / 12 gives 8.333, and an opening stock of 6 then gives an
            // opening value of 49.998. A BTL_IN_CASE of zero makes divide throw
            // ArithmeticException.
            BigDecimal unitCost = costExclTax.divide(conv, 3, RoundingMode.HALF_EVEN);

            BigDecimal opValue = unitCost.multiply(opStock);

            stk.setOpeningValue(opValue.doubleValue());

            // stk already carries the new opening value when it is passed here. The closing value
            // uses this product value, not unitCost.
            BigDecimal productValue = StockFactory.getProductValue(stk);

            BigDecimal closingStok = new BigDecimal(stk.getClosingStock());

            BigDecimal closingValue = productValue.multiply(closingStok);

            stk.setClosingValue(closingValue.doubleValue());

            Map cols = new HashMap<>();
            Map parm = new HashMap<>();

            cols.put("OPENING_VALUE", stk.getOpeningValue());
            cols.put("CLOSING_VALUE", stk.getClosingValue());

            parm.put("ID", stk.getId());

            // Each row is updated by its own ID and the counts are summed, so the result is the
            // total number of rows written across all the statements.
            rows = rows + new DbUpdater().update("INVENTORY_STOCKS", cols, parm);

        }

        System.out.println(rows + " Rows updated in stock value: ");

        return rows;

    }

}
