/*
 * Summarises voucher lines per item and stock entry for one voucher group within a date range,
 * reading VIEW_INV_VOUCHER and mapping each group into an InvVoucher.
 */
package px.peasx.db.db.pos.items;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

public class Fsn_ItemSummaryList {
       
	String VIEW_NAME       = "VIEW_INV_VOUCHER" ;
	/**
	 * Each sum is aliased back to its source column name, so the totals come back under the same
	 * names as single voucher lines.
	 */
	String TOTAL_SUM       = 
			              "SUM(QNTY_BILLED) AS QNTY_BILLED, " + 
					      "SUM(QNTY_SHIPPED) AS QNTY_SHIPPED,   " + 
			              "SUM(ITEM_TOTAL_INCL_TAX) AS ITEM_TOTAL_INCL_TAX,   " + 
					      "SUM(ITEM_TOTAL_EXCL_TAX) AS ITEM_TOTAL_EXCL_TAX,   " + 
			              "SUM(TOTAL_TAX) AS TOTAL_TAX,   " + 
			              "SUM(MRP_TOTAL) AS MRP_TOTAL  " ;
   
	public ArrayList<InvVoucher> getItemSummary(  long vchGroup, long[] period) {
		
	// COUNT(VCH_NO) is returned under the VCH_NO alias, so that field holds the number of grouped
	// rows with a non-null VCH_NO, not a voucher number. Every non-aggregate column in the select
	// list is repeated in GROUP BY, so any newly selected column must be added there too.
	String q = "SELECT ITEM_ID, STOCK_ID, ITEM_CODE, ITEM_NAME,  "
			+ "GROUP_NAME AS ITEM_GROUP_NAME, CATEGORY_NAME AS ITEM_CATEGORY_NAME, BRAND_NAME, "
			+ "SUPPLIER_NAME,  "
			+ "FSN_SIZE_NAME, FSN_COLOR_NAME, "
			+ "ITEM_UNIT, ITEM_ALT_UNIT, "
			+ "UNIT_CONVERSION, "
			+ "UNIT_DECIMAL_SCALE, "
			+ "COUNT(VCH_NO) AS VCH_NO, "
			+ TOTAL_SUM
			+ " FROM "
			+ VIEW_NAME
			+ " WHERE  "
			+ "VCH_GROUP = ? AND "
			+ "( LONGDATE >= ? AND LONGDATE <= ? )  "
			+ "GROUP BY "
			+ "ITEM_ID, STOCK_ID, ITEM_CODE, ITEM_NAME, "
			+ "GROUP_NAME, CATEGORY_NAME, BRAND_NAME, SUPPLIER_NAME, "
			+ "FSN_SIZE_NAME, FSN_COLOR_NAME, "
			+ "ITEM_UNIT, ITEM_ALT_UNIT, "
			+ "UNIT_CONVERSION, "
			+ "UNIT_DECIMAL_SCALE";
		
		
		DbList<InvVoucher> db = new DbList<>(InvVoucher.class);
		db.setQuery(q);
		db.bindParam(vchGroup);
		// period needs at least two entries, the start and then the end, and both bounds are
		// inclusive against LONGDATE. No row matches when the start is after the end.
		db.bindParam(period[0]);
		db.bindParam(period[1]);	
	
		return db.getAll() ;
	}
	
	
	
}
