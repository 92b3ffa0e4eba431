/*
 * Each public method passes its own SQL and one id to count, which binds the id to the single
 * placeholder and returns the COUNT(*) value; lines marked IS_ACTIVE 'N' are not counted.
 */
package px.peasx.db.db.pos.vchitems;

import com.peasx.desktop.db2.query.DbLoader;

/**
 * Counts the active voucher lines that use an item, a pricing or a stock row.
 */
public class VchItemCount {

    public int rowCountInVoucher(long invId) {
        return count("SELECT COUNT(*) FROM INV_VOUCHER_ITEM WHERE ITEM_ID = ? AND IS_ACTIVE = 'Y'", invId);
    }

    public int pricingIdExistsInVoucher(long pricingId) {
        return count("SELECT COUNT(*) FROM INV_VOUCHER_ITEM WHERE PRICING_ID = ? AND IS_ACTIVE = 'Y'", pricingId);
    }

    public int stockIdExistsInVoucher(long stockId) {
        return count("SELECT COUNT(*) FROM INV_VOUCHER_ITEM WHERE STOCK_ID = ? AND IS_ACTIVE = 'Y'", stockId);
    }

    /**
     * A result of 0 means no active line refers to the id.
     */
    private int count(String query, long id) {
        return new DbLoader().setQuery(query).bindParam(id).getIntValue();
    }
}
