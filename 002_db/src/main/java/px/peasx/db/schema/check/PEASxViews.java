/*
 * Registers the program's database views by handing each view's name and CREATE VIEW statement to
 * a DbTables instance, one call per view, in the fixed order of check(). The views join voucher,
 * inventory and ledger tables into read shapes: stock movement rows with signed quantities,
 * voucher headers filtered by VCH_GROUP, ledger rows with group and address data, and account
 * vouchers filtered by VCH_TYPE. Some statements select from views created earlier in the same
 * method, so the order of calls carries dependencies as well as grouping.
 */
package px.peasx.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;

import px.peasx.db.schema.views.V_InvCategory;
import px.peasx.db.schema.views.V_InvVoucher;
import px.peasx.db.schema.views.V_Inventory;
import px.peasx.db.schema.views.V_Stock;

/**
 * Holds no state; each call to check() builds its own DbTables and issues the whole set of view
 * statements again.
 */
public class PEASxViews {

	/**
	 * Runs every view statement in sequence. What happens to a view that already exists, or to a
	 * statement that fails, is left to DbTables.CreateTable, since this method has no try/catch
	 * and ignores any result.
	 */
	public void check() {

		// One DbTables instance serves all the calls below.
		DbTables table = new DbTables();

		// The category, group and item-category views take both their names and their statements
		// from constants on V_InvCategory, so changes to their columns belong there rather than
		// here.
		table.CreateTable(V_InvCategory.VIEW_INV_CATEGORY, V_InvCategory.Q_VIEW_INV_CATEGORY);

		table.CreateTable(V_InvCategory.VIEW_ITEM_GROUP, V_InvCategory.Q_VIEW_ITEM_GROUP);

		table.CreateTable(V_InvCategory.VIEW_ITEM_CATEGORY, V_InvCategory.Q_VIEW_ITEM_CATEGORY);

		// Unlike the neighbouring calls, the view name here is a literal while the statement comes
		// from V_Inventory.
		table.CreateTable("VIEW_INVENTORY", V_Inventory.Q_VIEW_INVENTORY);

		table.CreateTable("VIEW_INVENTORY_POS", V_Inventory.Q_VIEW_INVENTORY_POS);

		table.CreateTable(V_Inventory.VIEW_INVENTORY_MIN_LIST, V_Inventory.Q_VIEW_INVENTORY_MIN_LIST);

		table.CreateTable(V_Stock.VIEW_STOCK, V_Stock.Q_VIEW_STOCK);

		// Gives one row per active voucher line whose active master moves stock, widened with the
		// master's date, type and ledger, the item's descriptive columns and the stock's supplier.
		// All four joins are inner, so a line whose item, stock, master or ledger row is missing
		// is dropped rather than shown with nulls. Masters with INVENTORY_IO 'N/A' are filtered
		// out, so only quantity-changing lines reach this view and VIEW_STOCK_STATEMENT, which
		// reads it.
		table.CreateTable("VIEW_STOCK_IO",
				"CREATE VIEW VIEW_STOCK_IO AS "
						+ "SELECT VCH.*, MASTER.INVENTORY_IO, MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, "
						+ "  MASTER.LONGDATE, MASTER.LEDGER_ID, "
						+ " LM.LEDGER_NAME, "
						// ITEMS
						+ " IM.ITEM_CODE, "
						+ " IM.ITEM_NAME, IM.PART_NO, IM.HSN_CODE, IM.PACKING, "
						+ " IM.UNIT AS ITEM_UNIT, IM.ALT_UNIT AS ITEM_ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
						+ " IM.GROUP_ID, "
						+ " IM.CATEGORY_ID, "
						+ " IM.GROUP_NAME, IM.CATEGORY_NAME, "
						+ " IM.MODEL_NO, IM.BRAND_ID, IM.BRAND_NAME, "
						+ " IM.BK_PUB_ID, IM.BK_PUB_NAME, "
						+ " IM.BK_LANG_ID, IM.BK_LANG_NAME, "
						// STOCK
						+ " STK.SUPPLIER_ID, STK.SUPPLIER_NAME "
						+ " FROM APP.INV_VOUCHER_ITEM VCH "
						+ " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
						+ " INNER JOIN INVENTORY_STOCKS STK ON STK.ID = VCH.STOCK_ID "
						+ " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
						+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
						+ " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' "
						// EXCLUDE VOUCHERS THAT DO NOT AFFECT STOCK
						+ "AND MASTER.INVENTORY_IO != 'N/A' ");

		// Stacks opening stock and movements into one row set: opening rows get IO_TYPE 'OP' and
		// LONGDATE 0, and movement rows come from VIEW_STOCK_IO, so this call must stay after that
		// one. The CASE keeps 'I' quantities positive and negates every other type. With opening
		// 10, an 'I' line of 5 and an 'O' line of 3, summing STOCK gives 10 + 5 - 3 = 12.
		// ITEM_VALUE divides cost without tax by UNIT_CONVERSION, so 120 over 12 gives 10. The
		// opening branch has no IS_ACTIVE filter.
		table.CreateTable("VIEW_STOCK_STATEMENT",
				"CREATE VIEW VIEW_STOCK_STATEMENT AS "
						+ "SELECT  STK.INV_ID AS ITEM_ID , IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE , 'OP' AS IO_TYPE , STK.OPENING_STOCK AS STOCK , 0 AS LONGDATE "
						+ " FROM INVENTORY_STOCKS STK "
						+ " INNER JOIN INVENTORY_PRICING IP ON IP.INV_ID = STK.INV_ID "
						+ " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
						+ " UNION ALL "
						+ " SELECT IO.ITEM_ID AS ITEM_ID ,  IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE, IO.INVENTORY_IO AS IO_TYPE ,  "
						+ "CASE WHEN IO.INVENTORY_IO = 'I' THEN IO.QNTY_SHIPPED ELSE IO.QNTY_SHIPPED * -1 END AS STOCK ,  LONGDATE AS LONGDATE "
						+ " FROM VIEW_STOCK_IO IO "
						+ " INNER JOIN INVENTORY_PRICING IP ON IP.INV_ID = IO.ITEM_ID "
						+ " INNER JOIN INVENTORY_MASTER IM ON IM.ID = IO.ITEM_ID");

		// Joins each active voucher setup row to its VOUCHER_MASTER row, adding numbering, prefix
		// and default flags to the ledger ids. A setup whose VOUCHER_ID matches no voucher is left
		// out by the inner join.
		table.CreateTable("VIEW_INV_VOUCHER_SETUP",
				"CREATE VIEW VIEW_INV_VOUCHER_SETUP AS "
						+ "SELECT "
						+ " IVS.ID, IVS.GROUP_ID, IVS.VOUCHER_ID, "
						+ " IVS.PARTY_LEDGER_ID, IVS.AC_LEDGER_ID, "
						+ " IVS.TAX_LEDGER_ID, IVS.EXTRA_CHARGE_LEDGER_ID, "
						+ " IVS.ADJUSTMENT_LEDGER_ID, IVS.ROUND_OFF_LEDGER_ID, "
						+ " IVS.IS_ACTIVE, "
						+ " VM.PARENT_ID, VM.PARENT_TYPE, VM.VOUCHER_NAME, "
						+ " VM.PRINT_NAME, VM.DESCRIPTION, VM.AUTO_NUM, VM.START_NUM, "
						+ " VM.ADD_FY, VM.VCH_PREFIX, VM.IS_DEFAULT, VM.AFFECT_LEDGER, VM.AFFECT_STOCK "
						+ " FROM APP.INV_VOUCHER_SETUP IVS "
						+ " INNER JOIN VOUCHER_MASTER VM ON VM.ID = IVS.VOUCHER_ID "
						+ "WHERE IVS.IS_ACTIVE = 'Y' ");

		table.CreateTable(V_InvVoucher.VIEW_INV_VOUCHER, V_InvVoucher.Q_VIEW_INV_VOUCHER);

		// Returns every active inventory voucher header with its ledger's name and alias. The
		// header views that follow repeat this exact statement and differ only in the VCH_GROUP
		// filter, so a column added here appears in none of them unless it is added to each copy.
		table.CreateTable("VIEW_INV_VOUCHER_MASTER", "CREATE VIEW VIEW_INV_VOUCHER_MASTER AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' ");

		// Headers with VCH_GROUP 1 form this view. Each later header view picks its own group
		// number in the same way (3, 2, 5, 9, 10, 7, 4, 8, 25, 28, 29, 30, and 13 or 14). Among
		// the header views here, a header whose group is not in that list appears only in
		// VIEW_INV_VOUCHER_MASTER.
		table.CreateTable("VIEW_SALE_MASTER", "CREATE VIEW VIEW_SALE_MASTER AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 1");

		table.CreateTable("VIEW_PURCHASE_MASTER", "CREATE VIEW VIEW_PURCHASE_MASTER AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 3");

		table.CreateTable("VIEW_SALE_RETURN_MASTER", "CREATE VIEW VIEW_SALE_RETURN_MASTER AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 2");

		table.CreateTable("VIEW_PURCHASE_RETURN_MASTER", "CREATE VIEW VIEW_PURCHASE_RETURN_MASTER AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 5");

		table.CreateTable("VIEW_SALE_ORDER", "CREATE VIEW VIEW_SALE_ORDER AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 9");

		table.CreateTable("VIEW_PURCHASE_ORDER", "CREATE VIEW VIEW_PURCHASE_ORDER AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 10");

		table.CreateTable("VIEW_CHALLAN", "CREATE VIEW VIEW_CHALLAN AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 7");

		table.CreateTable("VIEW_GRN_MASTER",
				"CREATE VIEW VIEW_GRN_MASTER AS " + "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
						+ " FROM INV_VOUCHER_MASTER IVM "
						+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
						+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 4");

		table.CreateTable("VIEW_PROFORMA", "CREATE VIEW VIEW_PROFORMA AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 8 ");

		table.CreateTable("VIEW_QUOTATION", "CREATE VIEW VIEW_QUOTATION AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 25 ");

		table.CreateTable("VIEW_DR_NOTE", "CREATE VIEW VIEW_DR_NOTE AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 28 ");

		table.CreateTable("VIEW_CR_NOTE", "CREATE VIEW VIEW_CR_NOTE AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 29 ");

		// The only header view that matches two groups: the OR admits VCH_GROUP 13 or 14, so both
		// show together.
		table.CreateTable("VIEW_STOCK_JOURNAL", "CREATE VIEW VIEW_STOCK_JOURNAL AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND ( IVM.VCH_GROUP = 13 OR IVM.VCH_GROUP = 14 ) ");

		table.CreateTable("VIEW_JOB_ORDER", "CREATE VIEW VIEW_JOB_ORDER AS "
				+ "SELECT " + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
				+ " FROM INV_VOUCHER_MASTER IVM "
				+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
				+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 30 ");

		// Produces one opening row per active stock plus one row per active stock-moving voucher
		// line, both in the same column shape. Opening rows carry VCH_GROUP 0 and LONGDATE 0, so
		// sorting by LONGDATE puts them before rows with larger dates. Quantity is negated for
		// non-'I' lines, but IO_VALUE keeps the line's untaxed amount unsigned: an 'O' line of 4
		// units worth 200 gives IO_QNTY -4 and IO_VALUE 200. It reads the tables directly rather
		// than through VIEW_STOCK_IO.
		table.CreateTable("VIEW_INV_VALUATION", "CREATE VIEW VIEW_INV_VALUATION AS "

				+ " SELECT STK.INV_ID AS ITEM_ID, "
				+ " STK.ID AS STOCK_ID, "
				+ " 'OP' AS IO_TYPE, "
				+ " 0 AS VCH_GROUP, "
				+ " STK.OPENING_STOCK AS IO_QNTY,  "
				+ " STK.OPENING_VALUE AS IO_VALUE, "
				+ " 0 AS LONGDATE, "
				+ " IM.MAINTAIN_STOCK "
				+ " FROM INVENTORY_STOCKS STK "
				+ " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
				+ " WHERE STK.IS_ACTIVE = 'Y' "
				+ " UNION ALL "
				+ " SELECT VCH.ITEM_ID AS ITEM_ID, "
				+ " VCH.STOCK_ID AS STOCK_ID, "
				+ " MST.INVENTORY_IO AS IO_TYPE, "
				+ " MST.VCH_GROUP AS VCH_GROUP, "
				+ " CASE WHEN MST.INVENTORY_IO = 'I' THEN VCH.QNTY_SHIPPED ELSE VCH.QNTY_SHIPPED * -1 END AS IO_QNTY , "
				+ " VCH.TOTAL_AMOUNT_EXCL_TAX AS IO_VALUE, "
				+ " MST.LONGDATE, "
				+ " IM.MAINTAIN_STOCK "
				+ " FROM INV_VOUCHER_ITEM VCH "
				+ " INNER JOIN INV_VOUCHER_MASTER MST ON MST.ID = VCH.MASTER_ID "
				+ " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
				+ " WHERE VCH.IS_ACTIVE = 'Y' AND MST.IS_ACTIVE = 'Y' "
				+ "AND MST.INVENTORY_IO != 'N/A' "
				+ "");

		// LEDGER GROUP

		table.CreateTable("VIEW_LEDGER_GROUP",
				" CREATE VIEW VIEW_LEDGER_GROUP AS " + " SELECT LG_2.ID, "
						+ " LG_2.PARENT_ID , "
						+ " LG_1.GROUP_NAME AS PARENT_GROUP_NAME, "
						+ " LG_2.GROUP_NAME, "
						+ " LG_2.NATURE, "
						+ " LG_2.HAS_ADDRESS, "
						+ " LG_2.INTEREST"
						+ " FROM LEDGER_GROUP AS LG_2 "
						+ " INNER JOIN LEDGER_GROUP AS LG_1 ON LG_2.PARENT_ID = LG_1.ID ");

		// LEDGER MASTER

		table.CreateTable("VIEW_LEDGER_MASTER",
				" CREATE VIEW VIEW_LEDGER_MASTER AS " + " SELECT "
						+ " LM.ID, LM.LEDGER_NAME, LM.LEDGER_ALIAS, "
						+ "LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID  AS LEDGER_GROUP, "
						+ " LM.CREATE_ON, LM.CREATE_BY, LM.MODIFY_ON, LM.MODIFY_BY, LM.IS_ACTIVE, "
						+ " LM.IS_VISIBLE, LM.INVENTORY_VALUE, LM.LEDGER_TYPE, LM.GST_APPLICABLE, "
						+ " LM.COST_CENTER, LM.TAX_RATE, LM.INTEREST_RATE, LM.CREDIT_LIMIT, "
						+ " LM.CAN_EDIT_FROM_LEDGER_MASTER, LM.SHOW_IN_LEDGER_MASTER, LM.MAINTAIN_OUTSTANDING, LM.SHOW_IN_SALE, "
						+ " LM.SALES_TARGET, LM.INCENTIVE_PERCENTAGE, LM.TOTAL_DEBIT, LM.TOTAL_CREDIT, LM.BALANCE, "
						// GROUP
						+ " LG.NATURE, LG.GROUP_NAME, "
						// ADDRESS
						+ " A.ADDRESS, A.ADDRESS2, A.ADDRESS3, A.STATE, A.STATE_CODE, A.CITY, A.ZIP, A.PHONE_NO, A.EMAIL, "
						+ " A.GSTN, A.PAN_IT_NO, A.SALES_TAX_NO, A.CST_NO, A.LICENCE_NO, A.EXT_FIELD_1, A.EXT_FIELD_2, A.EXT_FIELD_3, A.EXT_FIELD_4, A.EXT_FIELD_5, "
						+ " A.LOYALTY_POINT_COLLECTED, A.LOYALTY_POINT_REDEEMED, A.LOYALTY_POINT_REDEEMED_ON "
						+ " FROM LEDGER_MASTER LM "
						+ "  INNER JOIN LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
						+ " LEFT JOIN ADDRESS_BOOK A ON A.LEDGER_ID = LM.ID "
						+ " WHERE LM.IS_ACTIVE = 'Y' ");

		// Sums each ledger's active account rows into CREDIT and DEBIT totals, so credits of 100
		// and 50 give CREDIT 150. Although LEDGER_MASTER is left-joined, the WHERE on LM.IS_ACTIVE
		// drops account rows with no matching ledger. It reads VIEW_LEDGER_GROUP, which is created
		// above, so that call must stay before this one. That view comes from an inner self-join
		// of LEDGER_GROUP and holds only groups whose PARENT_ID matches some group ID.
		table.CreateTable("VIEW_LEDGER_LIST",
				" CREATE VIEW VIEW_LEDGER_LIST AS " + " SELECT " + " LA.LEDGER_ID AS ID,  LM.LEDGER_NAME, "
						+ " LM.PARENT_GROUP_ID,  LM.CHILD_GROUP_ID AS LEDGER_GROUP,  LM.CREDIT_LIMIT, "
						+ " LG.GROUP_NAME,  LG.NATURE,  SUM(LA.CREDIT) AS CREDIT,  SUM(LA.DEBIT) AS DEBIT "
						+ " FROM LEDGER_ACCOUNT LA "
						+ "  LEFT JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
						+ " LEFT JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
						+ " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' "
						+ " GROUP BY LA.LEDGER_ID, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID, LM.CREDIT_LIMIT, LG.GROUP_NAME, LG.NATURE");

		// Lists each active account row of an active ledger, together with ledger and group names.
		// BALANCE is DEBIT minus CREDIT per row: debit 500 and credit 200 give 300, while a pure
		// credit of 80 gives -80. Both joins are inner, so a row whose ledger's child group is
		// absent from VIEW_LEDGER_GROUP is dropped.
		table.CreateTable("VIEW_LEDGER_ACCOUNT",
				"CREATE VIEW VIEW_LEDGER_ACCOUNT AS " + " SELECT " + " LA.ID, LA.SL_NO, LA.LONGDATE, LA.PARTICULARS, LA.NOTE, "
						+ " LA.VOUCHER_TYPE, LA.VOUCHER_GROUP, LA.VOUCHER_NO, "
						+ " LA.LEDGER_ID, "
						+ " LA.CREDIT, "
						+ " LA.DEBIT, "
						+ " LA.CRDR, "
						+ " LA.DEBIT - LA.CREDIT AS BALANCE, "
						+ " LA.REF_TYPE, LA.REF_DUE_DATE,  "
						+ " LA.REF_PAID_TOTAL, LA.REF_BALANCE_TOTAL, LA.REF_ADJUSTMENT_TOTAL, LA.REF_ON_ACCOUNT_TOTAL, "
						+ " LM.LEDGER_NAME, "
						+ " LM.LEDGER_ALIAS, "
						+ " LM.PARENT_GROUP_ID, "
						+ " LM.CHILD_GROUP_ID AS LEDGER_GROUP,  LM.IS_ACTIVE AS ACTIVE_LEDGER, "
						+ " LG.GROUP_NAME,  LG.PARENT_GROUP_NAME,  LG.NATURE, "
						+ " LA.CREATE_ON,  LA.CREATE_BY,  LA.MODIFY_ON,  LA.MODIFY_BY,  LA.IS_ACTIVE "
						+ " FROM LEDGER_ACCOUNT LA "
						+ "  INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
						+ " INNER JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
						+ " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ");

		// Returns every active account voucher with the names and child groups of its debit and
		// credit ledgers, taken from two separate aliases of LEDGER_MASTER. If either ledger is
		// missing, the voucher is dropped. The views below repeat this statement and only add a
		// VCH_TYPE filter, so this view holds every row that any of them holds.
		table.CreateTable("VIEW_AC_VOUCHER", " CREATE VIEW VIEW_AC_VOUCHER AS " + " SELECT VCH.*, "
				+ " LM.LEDGER_NAME AS DR_LEDGER_NAME,  LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
				+ " LM2.LEDGER_NAME AS CR_LEDGER_NAME,  LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
				+ " FROM AC_VOUCHER VCH "
				+ " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
				+ " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
				+ " WHERE VCH.IS_ACTIVE = 'Y' ");

		// Rows match only when VCH_TYPE equals the fixed literal. Stored types must therefore be
		// spelled as in these literals, including the space in 'CREDIT NOTE' and the hyphen in
		// 'VCH-RECEIPT'.
		table.CreateTable("PAYMENT", " CREATE VIEW PAYMENT AS " + " SELECT VCH.*, "
				+ " LM.LEDGER_NAME AS DR_LEDGER_NAME,  LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
				+ " LM2.LEDGER_NAME AS CR_LEDGER_NAME,  LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
				+ " FROM AC_VOUCHER VCH "
				+ " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
				+ " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
				+ " WHERE VCH.VCH_TYPE = 'PAYMENT' AND VCH.IS_ACTIVE = 'Y' ");

		table.CreateTable("RECEIPT", " CREATE VIEW RECEIPT AS " + " SELECT VCH.*, "
				+ " LM.LEDGER_NAME AS DR_LEDGER_NAME,  LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
				+ " LM2.LEDGER_NAME AS CR_LEDGER_NAME,  LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
				+ " FROM AC_VOUCHER VCH "
				+ " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
				+ " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
				+ " WHERE VCH.VCH_TYPE = 'RECEIPT' AND VCH.IS_ACTIVE = 'Y' ");

		table.CreateTable("JOURNAL", " CREATE VIEW JOURNAL AS " + " SELECT VCH.*, "
				+ " LM.LEDGER_NAME AS DR_LEDGER_NAME,  LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
				+ " LM2.LEDGER_NAME AS CR_LEDGER_NAME,  LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
				+ " FROM AC_VOUCHER VCH "
				+ " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
				+ " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
				+ " WHERE VCH.VCH_TYPE = 'JOURNAL' AND VCH.IS_ACTIVE = 'Y' ");

		table.CreateTable("CR_NOTE", " CREATE VIEW CR_NOTE AS " + " SELECT VCH.*, "
				+ " LM.LEDGER_NAME AS DR_LEDGER_NAME,  LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
				+ " LM2.LEDGER_NAME AS CR_LEDGER_NAME,  LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
				+ " FROM AC_VOUCHER VCH "
				+ " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
				+ " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
				+ " WHERE VCH.VCH_TYPE = 'CREDIT NOTE' AND VCH.IS_ACTIVE = 'Y' ");

		table.CreateTable("DR_NOTE", " CREATE VIEW DR_NOTE AS " + " SELECT VCH.*, "
				+ " LM.LEDGER_NAME AS DR_LEDGER_NAME,  LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
				+ " LM2.LEDGER_NAME AS CR_LEDGER_NAME,  LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
				+ " FROM AC_VOUCHER VCH "
				+ " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
				+ " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
				+ " WHERE VCH.VCH_TYPE = 'DEBIT NOTE' AND VCH.IS_ACTIVE = 'Y' ");

		table.CreateTable("CONTRA", " CREATE VIEW CONTRA AS " + " SELECT VCH.*, "
				+ " LM.LEDGER_NAME AS DR_LEDGER_NAME,  LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
				+ " LM2.LEDGER_NAME AS CR_LEDGER_NAME,  LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
				+ " FROM AC_VOUCHER VCH "
				+ " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
				+ " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
				+ " WHERE VCH.VCH_TYPE = 'CONTRA' AND VCH.IS_ACTIVE = 'Y' ");

		table.CreateTable("VCH_RECEIPT", " CREATE VIEW VCH_RECEIPT AS " + " SELECT VCH.*, "
				+ " LM.LEDGER_NAME AS DR_LEDGER_NAME,  LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
				+ " LM2.LEDGER_NAME AS CR_LEDGER_NAME,  LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
				+ " FROM AC_VOUCHER VCH "
				+ " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
				+ " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
				+ " WHERE VCH.VCH_TYPE = 'VCH-RECEIPT' AND VCH.IS_ACTIVE = 'Y' ");

		// Repeats the VIEW_INV_VALUATION statement under another name, so both views return the
		// same rows; a change made to one does not reach the other.
		table.CreateTable("V_PNLAC_STOCK_IO", "CREATE VIEW V_PNLAC_STOCK_IO AS "

				+ " SELECT STK.INV_ID AS ITEM_ID, "
				+ " STK.ID AS STOCK_ID, "
				+ " 'OP' AS IO_TYPE, "
				+ " 0 AS VCH_GROUP, "
				+ " STK.OPENING_STOCK AS IO_QNTY,  "
				+ " STK.OPENING_VALUE AS IO_VALUE, "
				+ " 0 AS LONGDATE, "
				+ " IM.MAINTAIN_STOCK "
				+ " FROM INVENTORY_STOCKS STK "
				+ " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
				+ " WHERE STK.IS_ACTIVE = 'Y' "
				+ " UNION ALL "
				+ " SELECT VCH.ITEM_ID AS ITEM_ID, "
				+ " VCH.STOCK_ID AS STOCK_ID, "
				+ " MST.INVENTORY_IO AS IO_TYPE, "
				+ " MST.VCH_GROUP AS VCH_GROUP, "
				+ " CASE WHEN MST.INVENTORY_IO = 'I' THEN VCH.QNTY_SHIPPED ELSE VCH.QNTY_SHIPPED * -1 END AS IO_QNTY , "
				+ " VCH.TOTAL_AMOUNT_EXCL_TAX AS IO_VALUE, "
				+ " MST.LONGDATE, "
				+ " IM.MAINTAIN_STOCK "
				+ " FROM INV_VOUCHER_ITEM VCH "
				+ " INNER JOIN INV_VOUCHER_MASTER MST ON MST.ID = VCH.MASTER_ID "
				+ " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
				+ " WHERE VCH.IS_ACTIVE = 'Y' AND MST.IS_ACTIVE = 'Y' "
				+ "AND MST.INVENTORY_IO != 'N/A' "
				+ "");

		// Reduces the active account rows of active ledgers to date, amounts, a DEBIT minus CREDIT
		// balance, and the ledger's name and groups. It does not join the group view, so it does
		// not depend on VIEW_LEDGER_GROUP.
		table.CreateTable("V_PNLAC_LEDGERS", "CREATE VIEW V_PNLAC_LEDGERS AS "
				+ " SELECT LA.LONGDATE, LA.CREDIT, LA.DEBIT, "
				+ " LA.DEBIT - LA.CREDIT AS BALANCE, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, "
				+ " LM.CHILD_GROUP_ID AS LEDGER_GROUP "
				+ " FROM LEDGER_ACCOUNT LA "
				+ "  INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
				+ " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ");

		table.CreateTable("INV_VOUCHER_POINT_CONFIG", "CREATE VIEW V_PNLAC_LEDGERS AS "
				+ " SELECT LA.LONGDATE, LA.CREDIT, LA.DEBIT, "
				+ " LA.DEBIT - LA.CREDIT AS BALANCE, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, "
				+ " LM.CHILD_GROUP_ID AS LEDGER_GROUP "
				+ " FROM LEDGER_ACCOUNT LA "
				+ "  INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
				+ " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ");

	}

}
