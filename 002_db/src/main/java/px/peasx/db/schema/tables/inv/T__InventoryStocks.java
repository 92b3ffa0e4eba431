/*
 * Declares the INVENTORY_STOCKS table the same way: string constants name the columns, and
 * annotations give each column's SQL type and index marking. A row combines several kinds of data:
 * descriptive item columns that share names and types with INVENTORY_MASTER, batch and expiry
 * columns, price, tax and fee amounts, and per-godown opening, inward, outward and closing
 * quantities with their values. Quantities are INTEGER, money amounts use DECIMAL(30, 6), and
 * weight uses DECIMAL(30, 3).
 */
package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "INVENTORY_STOCKS")
public interface T__InventoryStocks {

	/**
	 * ID is the primary key, while INV_ID below is a separate indexed BIGINT with no uniqueness
	 * rule, so several stock rows can share one INV_ID.
	 */
	@DataType(type = "BIGINT PRIMARY KEY")
	public static final String ID = "ID";

	@Index
	@DataType(type = "BIGINT")
	public static final String INV_ID = "INV_ID";

	@DataType(type = "VARCHAR(30)")
	public static final String BATCH_NO = "BATCH_NO";

	/**
	 * EXPIRY_DATE and EXP_DATE further down are both BIGINT, and the schema keeps them as two
	 * separate columns.
	 */
	@DataType(type = "BIGINT")
	public static final String EXPIRY_DATE = "EXPIRY_DATE";

	/**
	 * Has the same name and VARCHAR(40) width as INVENTORY_MASTER.ITEM_CODE, so any code that fits
	 * there also fits here.
	 */
	@Index
	@DataType(type = "VARCHAR(40)")
	public static final String ITEM_CODE = "ITEM_CODE";

	@Index
	@DataType(type = "VARCHAR(250)")
	public static final String ITEM_NAME = "ITEM_NAME";

	/**
	 * Group, category and supplier appear here as indexed ids, each with a separate name text
	 * column; INVENTORY_MASTER has none of these three.
	 */
	@Index
	@DataType(type = "BIGINT")
	public static final String GROUP_ID = "GROUP_ID";

	@DataType(type = "VARCHAR(100)")
	public static final String GROUP_NAME = "GROUP_NAME";

	@Index
	@DataType(type = "BIGINT")
	public static final String CATEGORY_ID = "CATEGORY_ID";

	@DataType(type = "VARCHAR(100)")
	public static final String CATEGORY_NAME = "CATEGORY_NAME";

	@Index
	@DataType(type = "BIGINT")
	public static final String BRAND_ID = "BRAND_ID";

	@DataType(type = "VARCHAR(100)")
	public static final String BRAND_NAME = "BRAND_NAME";

	@Index
	@DataType(type = "BIGINT")
	public static final String SUPPLIER_ID = "SUPPLIER_ID";

	@DataType(type = "VARCHAR(100)")
	public static final String SUPPLIER_NAME = "SUPPLIER_NAME";

	@DataType(type = "BIGINT")
	public static final String LEDGER_ID = "LEDGER_ID";

	@DataType(type = "VARCHAR(30)")
	public static final String HSN_CODE = "HSN_CODE";

	@DataType(type = "INTEGER")
	public static final String PACKING = "PACKING";

	@DataType(type = "INTEGER")
	public static final String BTL_IN_CASE = "BTL_IN_CASE";

	@DataType(type = "VARCHAR(30)")
	public static final String RACK_NO = "RACK_NO";

	@DataType(type = "VARCHAR(30)")
	public static final String SELF_NO = "SELF_NO";

	@DataType(type = "VARCHAR(250)")
	public static final String DESCRIPTION = "DESCRIPTION";

	@DataType(type = "VARCHAR(30)")
	public static final String SUPPLY_TYPE = "SUPPLY_TYPE";

	@DataType(type = "VARCHAR(3)")
	public static final String BILL_SUNDRY_IS_INCOME = "BILL_SUNDRY_IS_INCOME";

	@DataType(type = "VARCHAR(3)")
	public static final String MAINTAIN_STOCK = "MAINTAIN_STOCK";

	@DataType(type = "INTEGER")
	public static final String INV_STATUS = "INV_STATUS";

	@Index
	@DataType(type = "BIGINT")
	public static final String MNF_COMPANY_ID = "MNF_COMPANY_ID";

	@DataType(type = "VARCHAR(150)")
	public static final String MNF_COMPANY_NAME = "MNF_COMPANY_NAME";

	@DataType(type = "INTEGER")
	public static final String ROL_QNTY = "ROL_QNTY";

	@DataType(type = "INTEGER")
	public static final String ROL_DAYS = "ROL_DAYS";

	@DataType(type = "INTEGER")
	public static final String ROL_MAX_QNTY = "ROL_MAX_QNTY";

	/**
	 * Indexed so that rows can be found by barcode, and limited to 30 characters.
	 */
	@Index
	@DataType(type = "VARCHAR(30)")
	public static final String P_BARCODE = "P_BARCODE";

	@DataType(type = "BIGINT")
	public static final String EXP_DATE = "EXP_DATE";

	/**
	 * Keeps six digits after the point and up to 24 before it, so 12.5 is held as 12.500000; every
	 * price, tax and fee column in this table uses this type.
	 */
	@DataType(type = "DECIMAL(30, 6)")
	public static final String MRP = "MRP";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String COST_INCL_TAX = "COST_INCL_TAX";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String COST_EXCL_TAX = "COST_EXCL_TAX";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String PRICE_INCL_TAX = "PRICE_INCL_TAX";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String PRICE_EXCL_TAX = "PRICE_EXCL_TAX";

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
	 * Stored as a BIGINT like EXPIRY_DATE and the audit columns; this table uses no SQL date type
	 * anywhere.
	 */
	@DataType(type = "BIGINT")
	public static final String APPLY_FROM = "APPLY_FROM";

	@DataType(type = "DECIMAL(30, 3)")
	public static final String WEIGHT = "WEIGHT";

	@DataType(type = "VARCHAR(20)")
	public static final String WEIGHT_UNIT = "WEIGHT_UNIT";

///////GODOWN DATA
	@Index
	@DataType(type = "BIGINT")
	public static final String GODOWN_ID = "GODOWN_ID";

	/**
	 * Stock counts are INTEGER, so only whole units are held, and each count has a DECIMAL(30, 6)
	 * value column beside it.
	 */
	@DataType(type = "INTEGER")
	public static final String OPENING_STOCK = "OPENING_STOCK";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String OPENING_VALUE = "OPENING_VALUE";

	@DataType(type = "INTEGER")
	public static final String INWARD_STOCK = "INWARD_STOCK";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String INWARD_VALUE = "INWARD_VALUE";

	@DataType(type = "INTEGER")
	public static final String OUTWARD_STOCK = "OUTWARD_STOCK";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String OUTWARD_VALUE = "OUTWARD_VALUE";

	@DataType(type = "INTEGER")
	public static final String CLOSING_STOCK = "CLOSING_STOCK";

	@DataType(type = "DECIMAL(30, 6)")
	public static final String CLOSING_VALUE = "CLOSING_VALUE";

	/**
	 * LAST_VALUATION is an INTEGER, unlike the DECIMAL value columns around it.
	 */
	@DataType(type = "INTEGER")
	public static final String LAST_VALUATION = "LAST_VALUATION";

	@DataType(type = "BIGINT")
	public static final String CREATE_ON = "CREATE_ON";

	@DataType(type = "BIGINT")
	public static final String CREATE_BY = "CREATE_BY";

	@DataType(type = "BIGINT")
	public static final String MODIFY_ON = "MODIFY_ON";

	@DataType(type = "BIGINT")
	public static final String MODIFY_BY = "MODIFY_BY";

	/**
	 * Defaults to 'Y' when an insert gives no value, and is indexed as it is in INVENTORY_MASTER.
	 */
	@Index
	@DataType(type = "VARCHAR(1) DEFAULT 'Y'")
	public static final String IS_ACTIVE = "IS_ACTIVE";

}
