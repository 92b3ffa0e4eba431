/*
 * Declares the INVENTORY_MASTER table as constants: each string value is a column name, and the
 * annotations on it give that column's SQL type text and whether it carries an index marker. The
 * string value is the column name, not the Java field name. Editing a value therefore renames the
 * column, and every reference to the constant still compiles.
 */
package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "INVENTORY_MASTER")
public interface T__InventoryMaster {

	/**
	 * ID is the only column typed PRIMARY KEY, so every row needs a distinct, non-null ID.
	 */
	@DataType(type = "BIGINT PRIMARY KEY")
	public static final String ID = "ID";

	@DataType(type = "BIGINT")
	public static final String COMPANY_ID = "COMPANY_ID";

	@Index
	@DataType(type = "VARCHAR(40)")
	public static final String ITEM_CODE = "ITEM_CODE";

	@Index
	@DataType(type = "VARCHAR(250)")
	public static final String ITEM_NAME = "ITEM_NAME";

	@DataType(type = "VARCHAR(50)")
	public static final String PART_NO = "PART_NO";

	@Index
	@DataType(type = "BIGINT")
	public static final String BRAND_ID = "BRAND_ID";

	/**
	 * The brand name is kept as its own text column beside BRAND_ID, and nothing in this schema
	 * ties the two values together.
	 */
	@DataType(type = "VARCHAR(100)")
	public static final String BRAND_NAME = "BRAND_NAME";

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

	/**
	 * Holds at most three characters, and the schema puts no constraint on which values are
	 * allowed.
	 */
	@DataType(type = "VARCHAR(3)")
	public static final String MAINTAIN_STOCK = "MAINTAIN_STOCK";

	/**
	 * Keeps three digits after the decimal point and up to 27 before it.
	 */
	@DataType(type = "DECIMAL(30, 3)")
	public static final String WEIGHT = "WEIGHT";

	@DataType(type = "VARCHAR(20)")
	public static final String WEIGHT_UNIT = "WEIGHT_UNIT";

	@Index
	@DataType(type = "BIGINT")
	public static final String MNF_COMPANY_ID = "MNF_COMPANY_ID";

	@DataType(type = "VARCHAR(150)")
	public static final String MNF_COMPANY_NAME = "MNF_COMPANY_NAME";

	@DataType(type = "INTEGER")
	public static final String INV_STATUS = "INV_STATUS";

	@DataType(type = "BIGINT")
	public static final String LEDGER_ID = "LEDGER_ID";

	@DataType(type = "VARCHAR(3)")
	public static final String BILL_SUNDRY_IS_INCOME = "BILL_SUNDRY_IS_INCOME";

	@DataType(type = "INTEGER")
	public static final String ROL_QNTY = "ROL_QNTY";

	@DataType(type = "INTEGER")
	public static final String ROL_DAYS = "ROL_DAYS";

	@DataType(type = "INTEGER")
	public static final String ROL_MAX_QNTY = "ROL_MAX_QNTY";

	/**
	 * These four audit columns are plain BIGINT numbers, not SQL date or time types.
	 */
	@DataType(type = "BIGINT")
	public static final String CREATE_ON = "CREATE_ON";

	@DataType(type = "BIGINT")
	public static final String CREATE_BY = "CREATE_BY";

	@DataType(type = "BIGINT")
	public static final String MODIFY_ON = "MODIFY_ON";

	@DataType(type = "BIGINT")
	public static final String MODIFY_BY = "MODIFY_BY";

	/**
	 * Rows inserted without a value get 'Y'; the column holds one character and is indexed.
	 */
	@Index
	@DataType(type = "VARCHAR(1) DEFAULT 'Y'")
	public static final String IS_ACTIVE = "IS_ACTIVE";

}
