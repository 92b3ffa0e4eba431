/*
 * Declares the ADDRESS_BOOK table as constants. Each constant's value is its column name,
 * @DataType gives the column's SQL type, and @Index is placed on LEDGER_ID and nowhere else.
 * Ledgers uses the names ADDRESS through LICENCE_NO for its own fields. The extension and loyalty
 * columns have no counterpart in the models shown here.
 */
package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

/**
 * The address and tax numbers of a ledger, one row per LEDGER_ID.
 */
@Table(tableName = "ADDRESS_BOOK")
public interface T__AddressBook {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    /**
     * Holds the ID of the LEDGER_MASTER row this address belongs to. The column is not declared
     * unique, so nothing in the schema stops two rows per ledger.
     */
    @Index
    @DataType(type = "BIGINT")
    public static final String LEDGER_ID = "LEDGER_ID";

    @DataType(type = "VARCHAR(250)")
    public static final String ADDRESS = "ADDRESS";

    @DataType(type = "VARCHAR(250)")
    public static final String ADDRESS2 = "ADDRESS2";

    @DataType(type = "VARCHAR(250)")
    public static final String ADDRESS3 = "ADDRESS3";

    /**
     * Compared, ignoring case, with the company's state to tell an interstate voucher.
     */
    @DataType(type = "VARCHAR(100)")
    public static final String STATE = "STATE";

    /**
     * Kept apart from STATE and limited to 10 characters.
     */
    @DataType(type = "VARCHAR(10)")
    public static final String STATE_CODE = "STATE_CODE";

    @DataType(type = "VARCHAR(100)")
    public static final String CITY = "CITY";

    @DataType(type = "VARCHAR(20)")
    public static final String ZIP = "ZIP";

    @DataType(type = "VARCHAR(50)")
    public static final String PHONE_NO = "PHONE_NO";

    @DataType(type = "VARCHAR(100)")
    public static final String EMAIL = "EMAIL";

    @DataType(type = "VARCHAR(30)")
    public static final String GSTN = "GSTN";

    @DataType(type = "VARCHAR(30)")
    public static final String PAN_IT_NO = "PAN_IT_NO";

    @DataType(type = "VARCHAR(30)")
    public static final String SALES_TAX_NO = "SALES_TAX_NO";

    @DataType(type = "VARCHAR(30)")
    public static final String CST_NO = "CST_NO";

    @DataType(type = "VARCHAR(50)")
    public static final String LICENCE_NO = "LICENCE_NO";

    /**
     * EXT_FIELD_1 to EXT_FIELD_5 are free VARCHAR(100) columns with no fixed meaning in the code
     * here.
     */
    @DataType(type = "VARCHAR(100)")
    public static final String EXT_FIELD_1 = "EXT_FIELD_1";

    @DataType(type = "VARCHAR(100)")
    public static final String EXT_FIELD_2 = "EXT_FIELD_2";

    @DataType(type = "VARCHAR(100)")
    public static final String EXT_FIELD_3 = "EXT_FIELD_3";

    @DataType(type = "VARCHAR(100)")
    public static final String EXT_FIELD_4 = "EXT_FIELD_4";

    @DataType(type = "VARCHAR(100)")
    public static final String EXT_FIELD_5 = "EXT_FIELD_5";

    /**
     * The loyalty totals are DECIMAL(20, 2), so they keep two decimal places.
     * LOYALTY_POINT_REDEEMED_ON is a BIGINT, like the millisecond time columns of the other
     * tables.
     */
    @DataType(type = "DECIMAL(20, 2)")
    public static final String LOYALTY_POINT_COLLECTED = "LOYALTY_POINT_COLLECTED";

    @DataType(type = "DECIMAL(20, 2)")
    public static final String LOYALTY_POINT_REDEEMED = "LOYALTY_POINT_REDEEMED";

    @DataType(type = "BIGINT")
    public static final String LOYALTY_POINT_REDEEMED_ON = "LOYALTY_POINT_REDEEMED_ON";

    /**
     * The SQL DEFAULT fills 'Y' on an insert that leaves IS_ACTIVE out.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
