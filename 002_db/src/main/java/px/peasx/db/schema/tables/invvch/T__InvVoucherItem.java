/*
 * Declares the INV_VOUCHER_ITEM table: each string constant names a column, and its annotations
 * give the SQL type and index marking. A row holds several indexed BIGINT id columns: MASTER_ID,
 * ITEM_ID, PRICING_ID, STOCK_ID and MNF_COMPANY_ID. It records case and bottle quantities both as
 * INTEGER and as VARCHAR(20) text. It also stores per-unit amounts, each paired with a _TOTAL
 * column of the same DECIMAL(30, 6) type.
 */
package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "INV_VOUCHER_ITEM")
public interface T__InvVoucherItem {

	@DataType(type = "BIGINT PRIMARY KEY")
	public static final String ID = "ID";

	/**
	 * MASTER_ID is indexed but not unique, so many rows can carry the same MASTER_ID.
	 */
	@Index
	@DataType(type = "BIGINT")
	public static final String MASTER_ID = "MASTER_ID";

	@Index
	@DataType(type = "BIGINT")
	public static final String ITEM_ID = "ITEM_ID";

	@Index
	@DataType(type = "BIGINT")
	public static final String PRICING_ID = "PRICING_ID";

	@Index
	@DataType(type = "BIGINT")
	public static final String STOCK_ID = "STOCK_ID";

	@DataType(type = "BIGINT")
	public static final String ITEM_LEDGER_ID = "ITEM_LEDGER_ID";

	/**
	 * ITEM_EXP_DATE is a BIGINT while EXP_DATE below is VARCHAR(30) text, so the two cannot be
	 * compared without a conversion.
	 */
	@DataType(type = "BIGINT")
	public static final String ITEM_EXP_DATE = "ITEM_EXP_DATE";

	@DataType(type = "VARCHAR(30)")
	public static final String BATCH_NO = "BATCH_NO";

	/**
	 * Holds up to 50 characters, wider than the 30 allowed by INVENTORY_STOCKS.P_BARCODE, so a
	 * longer value here would not fit in that column.
	 */
	@DataType(type = "VARCHAR(50)")
	public static final String BARCODE = "BARCODE";

	/**
	 * Not indexed here, unlike GODOWN_ID in INVENTORY_STOCKS.
	 */
	@DataType(type = "BIGINT")
	public static final String GODOWN_ID = "GODOWN_ID";

	@DataType(type = "VARCHAR(250)")
	public static final String DESCRIPTION = "DESCRIPTION";

	@Index
	@DataType(type = "BIGINT")
	public static final String MNF_COMPANY_ID = "MNF_COMPANY_ID";

	@DataType(type = "VARCHAR(250)")
	public static final String MNF_COMPANY = "MNF_COMPANY";

	@DataType(type = "VARCHAR(30)")
	public static final String EXP_DATE = "EXP_DATE";

	/**
	 * Case and bottle counts are whole numbers, and QNTY_STR_CASE and QNTY_STR_BTLS hold text
	 * forms of up to 20 characters beside them.
	 */
	@DataType(type = "INTEGER")
	public static final String QNTY_CASE = "QNTY_CASE";

	@DataType(type = "INTEGER")
	public static final String QNTY_BTLS = "QNTY_BTLS";

	@DataType(type = "INTEGER")
	public static final String QNTY_SHIPPED = "QNTY_SHIPPED";

	@DataType(type = "VARCHAR(20)")
	public static final String QNTY_STR_CASE = "QNTY_STR_CASE";

	@DataType(type = "VARCHAR(20)")
	public static final String QNTY_STR_BTLS = "QNTY_STR_BTLS";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String MRP = "MRP";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String PRICE_EXCL_TAX = "PRICE_EXCL_TAX";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String COST_EXCL_TAX = "COST_EXCL_TAX";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String EXCISE_DUTY = "EXCISE_DUTY";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String VAT = "VAT";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String TPFEE = "TPFEE";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String IPFEE = "IPFEE";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String LFEE = "LFEE";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String RLFEE = "RLFEE";

	/**
	 * This is the first of the _TOTAL columns; each repeats a per-unit column's DECIMAL(30, 6)
	 * type, and no rule in the schema ties a total to its unit value.
	 */
	@DataType(type = "DECIMAL(30, 6)")
	public static final String MRP_TOTAL = "MRP_TOTAL";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String PRICE_TOTAL = "PRICE_TOTAL";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String COST_TOTAL = "COST_TOTAL";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String EXCISE_DUTY_TOTAL = "EXCISE_DUTY_TOTAL";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String VAT_TOTAL = "VAT_TOTAL";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String TPFEE_TOTAL = "TPFEE_TOTAL";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String IPFEE_TOTAL = "IPFEE_TOTAL";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String LFEE_TOTAL = "LFEE_TOTAL";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String RLFEE_TOTAL = "RLFEE_TOTAL";

	/**
	 * Amounts before and after tax are kept as two separate DECIMAL(30, 6) columns.
	 */
	@DataType(type = "DECIMAL(30, 6)")
	public static final String TOTAL_AMOUNT_EXCL_TAX = "TOTAL_AMOUNT_EXCL_TAX";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String TOTAL_AMOUNT_INCL_TAX = "TOTAL_AMOUNT_INCL_TAX";

	/**
	 * Holds one character and has no default, so it stays NULL unless a value is written.
	 */
	@DataType(type = "VARCHAR(1)")
	public static final String IS_STOCK_RECONCILED = "IS_STOCK_RECONCILED";

	@DataType(type = "BIGINT")
	public static final String CREATE_ON = "CREATE_ON";

	@DataType(type = "BIGINT")
	public static final String CREATE_BY = "CREATE_BY";

	@DataType(type = "BIGINT")
	public static final String MODIFY_ON = "MODIFY_ON";

	@DataType(type = "BIGINT")
	public static final String MODIFY_BY = "MODIFY_BY";

	@DataType(type = "VARCHAR(1) DEFAULT 'Y'")
	public static final String IS_ACTIVE = "IS_ACTIVE";
}
