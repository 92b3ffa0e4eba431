/*
 * Applies stock movements to INVENTORY_STOCKS with UPDATE statements that add to or subtract from
 * the values already stored, rather than writing computed totals. The two-argument methods take
 * the row ID, date and amount from the InvVoucher given to the public constructor. The
 * three-argument overloads instead use the pricing ID, godown ID and valuation date set by the
 * private constructor, and they target every row matching that pricing and godown pair. Each call
 * sets LAST_VALUATION and moves the closing columns by the same quantity and amount as the inward
 * or outward columns.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.pos.InvVoucher;

public class Stock_Updater_POS {
	/**
	 * priceId, godownId and valuationDate stay at 0 here, so only the two-argument overloads fit
	 * this instance. The others would match PRICING_ID = 0 AND GODOWN_ID = 0.
	 */
	public Stock_Updater_POS(InvVoucher vch) {
		this.voucher = vch;
	}
	
	/**
	 * voucher stays null here, so the two-argument overloads would throw NullPointerException on
	 * this instance.
	 */
	private Stock_Updater_POS( long pricingId, long godownId, int valuationDate) {
		this.priceId = pricingId;
		this.godownId = godownId;
		this.valuationDate = valuationDate;		
	}
	
	/**
	 * With addClosing true, the quantity and the voucher's tax-exclusive total are added to both
	 * the inward and the closing columns. With false they are subtracted, which reverses the same
	 * call made with true. For example, qnty 4 with a total of 200 raises INWARD_STOCK and
	 * CLOSING_STOCK by 4 and INWARD_VALUE and CLOSING_VALUE by 200.
	 */
	public void updateInward ( int qnty, boolean addClosing ) {
		String where = " WHERE ID = " + voucher.getStockId() ;
		StringBuilder qB = new StringBuilder(QUERY)
				.append("LAST_VALUATION = ")
				.append(voucher.getIntDate())
				.append(", ");
		
		if(addClosing) {
			
			qB = qB.append("INWARD_STOCK = INWARD_STOCK + ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("INWARD_VALUE = INWARD_VALUE + ")			
					.append(voucher.getTotalAmountExclTax())
					.append(" , ");
			
			qB = qB.append("CLOSING_STOCK = CLOSING_STOCK + ")			
					.append(qnty)
					.append(" , ");
			
			// The WHERE text is appended directly after the last SET value with no comma, so
			// CLOSING_VALUE must stay the final assignment. Adding a column after it needs a comma
			// placed before the where text.
			qB = qB.append("CLOSING_VALUE = CLOSING_VALUE + ")			
					.append(voucher.getTotalAmountExclTax())
					.append(where);
			
			
			new DbUpdater().runQuery( qB.toString() );
			
		}else {
			qB = qB.append("INWARD_STOCK = INWARD_STOCK - ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("INWARD_VALUE = INWARD_VALUE - ")			
					.append(voucher.getTotalAmountExclTax())
					.append(" , ");
			
			qB = qB.append("CLOSING_STOCK = CLOSING_STOCK - ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("CLOSING_VALUE = CLOSING_VALUE - ")			
					.append(voucher.getTotalAmountExclTax())
					.append(where);
			
			
           new DbUpdater().runQuery( qB.toString() );
		}
		
		
	}
	
	/**
	 * Outward and closing columns move in opposite directions here. addClosing true lowers
	 * OUTWARD_STOCK and OUTWARD_VALUE and raises the closing columns, reversing an outward
	 * movement. false raises the outward columns and lowers the closing columns by qnty and the
	 * voucher's tax-exclusive total.
	 */
	public void updateOutward ( int qnty, boolean addClosing ) {
		String where = " WHERE ID = " + voucher.getStockId() ;
		StringBuilder qB = new StringBuilder(QUERY)
				.append("LAST_VALUATION = ")
				.append(voucher.getIntDate())
				.append(", ");
		
		if(addClosing) {
			
			qB = qB.append("OUTWARD_STOCK = OUTWARD_STOCK - ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("OUTWARD_VALUE = OUTWARD_VALUE - ")			
					.append(voucher.getTotalAmountExclTax())
					.append(" , ");
			
			qB = qB.append("CLOSING_STOCK = CLOSING_STOCK + ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("CLOSING_VALUE = CLOSING_VALUE + ")			
					.append(voucher.getTotalAmountExclTax()) 
					.append(where);
			
			// row is the count returned by runQuery, and zero means no stock row had the voucher's
			// stock ID.
			int row = new DbUpdater().runQuery( qB.toString() );
		    System.out.println( "Updated: " +  row + " row. Qnty" + qnty); 
			
		}else {
			qB = qB.append("OUTWARD_STOCK = OUTWARD_STOCK + ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("OUTWARD_VALUE = OUTWARD_VALUE + ")			
					.append(voucher.getTotalAmountExclTax())
					.append(" , ");
			
			qB = qB.append("CLOSING_STOCK = CLOSING_STOCK - ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("CLOSING_VALUE = CLOSING_VALUE - ")			
					.append(voucher.getTotalAmountExclTax())
					.append(where);
			
			
		   int row = new DbUpdater().runQuery( qB.toString() );
		   System.out.println( "Updated: " +  row + " row. Qnty" + qnty); 
			
		}

	}
	
	public synchronized void updateInward ( int qnty, double value, boolean addClosing ) {
		// Rows are matched by pricing and godown, so every stock row sharing both IDs receives the
		// same increments.
		String where = " WHERE PRICING_ID = " + priceId +   " AND GODOWN_ID = " + godownId ;
		
		StringBuilder qB = new StringBuilder(QUERY)
				.append("LAST_VALUATION = ")
				.append(valuationDate)
				.append(", ");
		
		if(addClosing) {
			
			qB = qB.append("INWARD_STOCK = INWARD_STOCK + ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("INWARD_VALUE = INWARD_VALUE + ")			
					.append(value)
					.append(" , ");
			
			qB = qB.append("CLOSING_STOCK = CLOSING_STOCK + ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("CLOSING_VALUE = CLOSING_VALUE + ")			
					.append(value)
					.append(where);
			
			
			new DbUpdater().runQuery( qB.toString() );
			
		}else {
			qB = qB.append("INWARD_STOCK = INWARD_STOCK - ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("INWARD_VALUE = INWARD_VALUE - ")			
					.append(value)
					.append(" , ");
			
			qB = qB.append("CLOSING_STOCK = CLOSING_STOCK - ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("CLOSING_VALUE = CLOSING_VALUE - ")			
					.append(value)
					.append(where);
			
			
           new DbUpdater().runQuery( qB.toString() );
		}
		
		
	}
	
	/**
	 * Uses the same outward arithmetic as the voucher overload, but with the caller's value and
	 * the fields set by the private constructor. Unlike the inward overload, it is not
	 * synchronized.
	 */
	public void updateOutward ( int qnty,double value, boolean addClosing ) {
		String where = " WHERE PRICING_ID = " + priceId +   " AND GODOWN_ID = " + godownId ;
		
		StringBuilder qB = new StringBuilder(QUERY)
				.append("LAST_VALUATION = ")
				.append(valuationDate)
				.append(", ");
		
		if(addClosing) {
			
			qB = qB.append("OUTWARD_STOCK = OUTWARD_STOCK - ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("OUTWARD_VALUE = OUTWARD_VALUE - ")			
					.append(value)
					.append(" , ");
			
			qB = qB.append("CLOSING_STOCK = CLOSING_STOCK + ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("CLOSING_VALUE = CLOSING_VALUE + ")			
					.append(value) 
					.append(where);
			
			int row = new DbUpdater().runQuery( qB.toString() );
		    System.out.println( "Updated: " +  row + " row. Qnty" + qnty); 
			
		}else {
			qB = qB.append("OUTWARD_STOCK = OUTWARD_STOCK + ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("OUTWARD_VALUE = OUTWARD_VALUE + ")			
					.append(value)
					.append(" , ");
			
			qB = qB.append("CLOSING_STOCK = CLOSING_STOCK - ")			
					.append(qnty)
					.append(" , ");
			
			qB = qB.append("CLOSING_VALUE = CLOSING_VALUE - ")			
					.append(value)
					.append(where);
			
			
		   int row = new DbUpdater().runQuery( qB.toString() );
		   System.out.println( "Updated: " +  row + " row. Qnty" + qnty); 
			
		}

	}
	
	/* MAIN VARS  */
	
	String QUERY = "UPDATE INVENTORY_STOCKS SET ";
	long priceId = 0;
	long godownId = 0;
	int valuationDate = 0;
	boolean success = true;
	InvVoucher voucher;
}
