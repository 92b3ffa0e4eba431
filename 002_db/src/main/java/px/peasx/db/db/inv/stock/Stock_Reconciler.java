/*
 * Rebuilds the inward, outward and closing figures of INVENTORY_STOCKS from the voucher lines.
 * reconcileVoucherItems collects the distinct stock ids of the given lines and passes each one to
 * reconcileStock. Only after that does it flag each line IS_STOCK_RECONCILED 'Y', both in
 * INV_VOUCHER_ITEM and on the object, and only when that update changed a row. reconcileStock
 * reads the opening figures, sums the lines by INVENTORY_IO in one query, and writes all six
 * movement and closing columns in one update.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbMap;
import com.peasx.desktop.db2.query.DbUpdater;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import px.peasx.db.models.pos.InvVoucher;

/**
 * Recomputes stock rows from the voucher lines instead of adjusting them step by step: inward and
 * outward are the sums over the active lines of active vouchers with INVENTORY_IO 'I' and 'O', and
 * closing is opening plus inward minus outward.
 */
public class Stock_Reconciler {

    /**
     * Returns at most one row per distinct INVENTORY_IO value. A line counts only when both the
     * line and its master are active.
     */
    private static final String QUERY_IO = "SELECT M.INVENTORY_IO, SUM(V.QNTY_SHIPPED) AS QNTY, "
            + "SUM(V.TOTAL_AMOUNT_EXCL_TAX) AS AMOUNT FROM INV_VOUCHER_ITEM V "
            + "INNER JOIN INV_VOUCHER_MASTER M ON M.ID = V.MASTER_ID "
            + "WHERE V.STOCK_ID = ? AND V.IS_ACTIVE = 'Y' AND M.IS_ACTIVE = 'Y' GROUP BY M.INVENTORY_IO";

    /**
     * Recomputes the stock row of each line once, then marks every line reconciled.
     */
    public void reconcileVoucherItems(ArrayList<InvVoucher> list) {
        // The set drops repeated ids, so a stock shared by several lines is recomputed once, in
        // the order it is first seen.
        Set<Long> stockIds = new LinkedHashSet<>();
        for (InvVoucher vch : list) {
            stockIds.add(vch.getStockId());
        }
        for (long stockId : stockIds) {
            reconcileStock(stockId);
        }
        // A line is flagged even when reconcileStock returned early because its stock row was
        // missing.
        for (InvVoucher vch : list) {
            Map<String, Object> cols = new HashMap<>();
            Map<String, Object> where = new HashMap<>();
            cols.put("IS_STOCK_RECONCILED", "Y");
            where.put("ID", vch.getId());
            if (new DbUpdater().update("INV_VOUCHER_ITEM", cols, where) > 0) {
                vch.setIsStockReconciled("Y");
            }
        }
    }

    private void reconcileStock(long stockId) {
        DbMap opening = new DbMap();
        opening.setQuery("SELECT OPENING_STOCK, OPENING_VALUE FROM INVENTORY_STOCKS WHERE ID = ?").bindParam(stockId);
        Map<String, Object> row = opening.get();
        // No INVENTORY_STOCKS row with this id, so nothing is written.
        if (row.isEmpty()) {
            return;
        }

        // Index 0 holds inward and index 1 holds outward. A side with no rows stays 0, so a stock
        // with only inward lines gets OUTWARD_STOCK 0 and OUTWARD_VALUE 0.
        int[] qnty = new int[2];
        BigDecimal[] value = {BigDecimal.ZERO, BigDecimal.ZERO};
        new DbLoader().setQuery(QUERY_IO).bindParam(stockId).load(rs -> {
            try {
                while (rs.next()) {
                    int side = "I".equals(rs.getString(1)) ? 0 : "O".equals(rs.getString(1)) ? 1 : -1;
                    if (side >= 0) {
                        qnty[side] = rs.getInt(2);
                        value[side] = rs.getBigDecimal(3) == null ? BigDecimal.ZERO : rs.getBigDecimal(3);
                    }
                }
            } catch (SQLException ex) {
                // The error is only printed. The figures read so far are kept, and the update
                // below still runs.
                System.out.println("Error in reading stock movement :: " + ex);
            }
        });

        int openingStock = row.get("OPENING_STOCK") == null ? 0 : (Integer) row.get("OPENING_STOCK");
        BigDecimal openingValue = row.get("OPENING_VALUE") == null ? BigDecimal.ZERO : (BigDecimal) row.get("OPENING_VALUE");

        Map<String, Object> cols = new HashMap<>();
        Map<String, Object> where = new HashMap<>();
        cols.put("INWARD_STOCK", qnty[0]);
        cols.put("INWARD_VALUE", value[0]);
        cols.put("OUTWARD_STOCK", qnty[1]);
        cols.put("OUTWARD_VALUE", value[1]);
        // For example, opening 10, inward 25 and outward 8 give a closing stock of 27. A null
        // opening counts as 0.
        cols.put("CLOSING_STOCK", openingStock + qnty[0] - qnty[1]);
        cols.put("CLOSING_VALUE", openingValue.add(value[0]).subtract(value[1]));
        where.put("ID", stockId);
        new DbUpdater().update("INVENTORY_STOCKS", cols, where);
    }
}
