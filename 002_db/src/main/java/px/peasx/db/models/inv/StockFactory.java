/*
 * Turns InvStock quantities into text and computes derived BigDecimal figures. The int form of
 * getStrStock splits a bottle count into whole cases and leftover bottles by a divisor, and the
 * per-field helpers pass each stored quantity with btlInCase to it. The BigDecimal methods
 * recompute closing stock and an average unit value from opening and inward figures.
 */
package px.peasx.db.models.inv;

import java.math.BigDecimal;
import java.math.RoundingMode;

import px.peasx.db.models.pos.InvVoucher;

public class StockFactory {
	
	/**
	 * Converts a bottle count into text. For example, 27 with conversion 12 gives "2 CASE 3 BTLS",
	 * 24 gives "2 CASE", and 5 gives "5 BTLS".
	 */
	public static String getStrStock(int stock, int conversion) {
		
		if( stock == 0) {
			return "0 CASE";
		}
		
		StringBuilder builder = new StringBuilder("");
		
		// Java division truncates toward zero, so a negative stock gives negative parts, e.g. -27
		// gives "-2 CASE -3 BTLS".
		int cases = stock / conversion;
		int bottles = stock % conversion;
		
		// A zero case count appends a single space, so the text for 5 bottles is "  5 BTLS" until
		// trim removes the leading spaces.
		builder.append(
				cases != 0 ? cases + " CASE" : " "
				)
		.append( bottles != 0 ? " " + bottles + " BTLS" : "");

		
		return builder.toString().trim();
	}
	
	public static String getCurrentStock(ViewInventory stk) {
		
		return getStrStock(stk.getClosingStock(), stk.getBtlInCase());
	}
	

	/**
	 * With returnBlank, zero yields an empty string here instead of the "0 CASE" of the
	 * two-argument form.
	 */
	public static String getStrStock(int qnty, InvStock stk, boolean returnBlank) {
		
		if(qnty == 0 && returnBlank) {
			return "";
		}
		
		return getStrStock(qnty, stk.getBtlInCase());
		
	}

	public static String getOpeningStock(InvStock stk) {
		
		return getStrStock(stk.getOpeningStock(), stk.getBtlInCase());

	}
	public static String getClosingStock(InvStock stk) {
		
		return getStrStock(stk.getClosingStock(), stk.getBtlInCase());
	}

	public static String getInwardStock(InvStock stk) {
		return getStrStock(stk.getInwardStock(), stk.getBtlInCase());

		
	}
	public static String getOutwardStock(InvStock stk) {
		
		return getStrStock(stk.getOutwardStock(), stk.getBtlInCase());

	}
	
	public static String getBilledQnty(InvVoucher vch) {
		
		
		return "";
		
	}
	public static String getShippedQnty(InvVoucher vch) {
		return "";
		
	}
	
	public static String getUnbilledQnty(InvVoucher vch) {
		return "";
		
	}
	public static String getStrStock(ViewInventory inv, double qnty) {
		
		return "";
		
	}
	

	/**
	 * Recomputes closing stock as opening + inward - outward, ignoring the stored closingStock
	 * field.
	 */
	public static BigDecimal getClosingStk(InvStock stock) {
		
		BigDecimal opStock = new BigDecimal( stock.getOpeningStock() );
		BigDecimal inStock = new BigDecimal( stock.getInwardStock() );
		BigDecimal outStock = new BigDecimal( stock.getOutwardStock() );
		
		BigDecimal clStock = opStock.add(inStock).subtract(outStock);
		
		return clStock;

	}
	
	
	public static BigDecimal getProductValue(InvStock stock) {
		
		BigDecimal opStock = new BigDecimal(stock.getOpeningStock());
		BigDecimal opValue = new BigDecimal(stock.getOpeningValue());

		
		BigDecimal inStock = new BigDecimal(stock.getInwardStock());
		BigDecimal inValue = new BigDecimal(stock.getInwardValue());
		
		BigDecimal totalStk = opStock.add(inStock);
		BigDecimal totalVal = opValue.add(inValue);
		
		// If the total is zero or negative, it divides by 1 instead, so the total value itself is
		// returned.
		totalStk = totalStk.compareTo(BigDecimal.ZERO) > 0 ? totalStk : BigDecimal.ONE;
		
		BigDecimal productValue = totalVal.divide(totalStk,  2, RoundingMode.HALF_EVEN);
		
		return productValue;
		
	}
	public static BigDecimal getProductValueTaxIncl(InvStock stock) {
		
		BigDecimal opStock = new BigDecimal(stock.getOpeningStock());
		BigDecimal opValue = new BigDecimal(stock.getOpeningValue());

		
		BigDecimal inStock = new BigDecimal(stock.getInwardStock());
		BigDecimal inValue = new BigDecimal(stock.getInwardValue());
		
		BigDecimal totalStk = opStock.add(inStock);
		BigDecimal totalVal = opValue.add(inValue);
		
		totalStk = totalStk.compareTo(BigDecimal.ZERO) > 0 ? totalStk : BigDecimal.ONE;
		
		BigDecimal value = totalVal.divide(totalStk,  2, RoundingMode.HALF_EVEN);
		// The fees come from new BigDecimal(double) without rounding, so the sum can carry more
		// than two decimal places.
		BigDecimal tValue = value
				.add( new BigDecimal( stock.getExciseDuty() ))
				.add( new BigDecimal( stock.getVat() ))
				.add( new BigDecimal( stock.getTpFee() ))
				.add( new BigDecimal( stock.getIpFee() ))
				.add( new BigDecimal( stock.getlFee() ))
				.add( new BigDecimal( stock.getRlFee() ));
				
		
		return tValue;
	
		
	}


}
