/*
 * Lists LEDGER_MASTER's columns as string constants whose values equal the column names, each with
 * its SQL type in @DataType. Ledgers implements this interface and maps only part of these columns
 * to fields. Yes/no flags are VARCHAR(3), wide enough for YES, while IS_ACTIVE is VARCHAR(1) and
 * holds 'Y'. LEDGER_NAME, CHILD_GROUP_ID and IS_ACTIVE carry @Index.
 */
package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

/**
 * A ledger sits in CHILD_GROUP_ID, a group of LEDGER_GROUP, whose top-level group is
 * PARENT_GROUP_ID. Its address lives in ADDRESS_BOOK and its entries in LEDGER_ACCOUNT.
 */
@Table(tableName = "LEDGER_MASTER")
public interface T__LedgerMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    /**
     * Indexed. Its width of 150 matches LEDGER_ALIAS.
     */
    @Index
    @DataType(type = "VARCHAR(150)")
    public static final String LEDGER_NAME = "LEDGER_NAME";

    @DataType(type = "VARCHAR(150)")
    public static final String LEDGER_ALIAS = "LEDGER_ALIAS";

    /**
     * Not indexed, unlike CHILD_GROUP_ID. A search by top-level group has no index of its own
     * here.
     */
    @DataType(type = "BIGINT")
    public static final String PARENT_GROUP_ID = "PARENT_GROUP_ID";

    @Index
    @DataType(type = "BIGINT")
    public static final String CHILD_GROUP_ID = "CHILD_GROUP_ID";

    @DataType(type = "VARCHAR(3)")
    public static final String IS_VISIBLE = "IS_VISIBLE";

    @DataType(type = "VARCHAR(3)")
    public static final String INVENTORY_VALUE = "INVENTORY_VALUE";

    @DataType(type = "VARCHAR(30)")
    public static final String LEDGER_TYPE = "LEDGER_TYPE";

    @DataType(type = "VARCHAR(3)")
    public static final String GST_APPLICABLE = "GST_APPLICABLE";

    @DataType(type = "VARCHAR(3)")
    public static final String COST_CENTER = "COST_CENTER";

    /**
     * TAX_RATE and INTEREST_RATE are DECIMAL(10, 2), so a rate is held to two decimal places, such
     * as 18.00.
     */
    @DataType(type = "DECIMAL(10, 2)")
    public static final String TAX_RATE = "TAX_RATE";

    @DataType(type = "DECIMAL(10, 2)")
    public static final String INTEREST_RATE = "INTEREST_RATE";

    /**
     * Two decimal places, up to 20 digits in all. Ledgers reads it into a double.
     */
    @DataType(type = "DECIMAL(20, 2)")
    public static final String CREDIT_LIMIT = "CREDIT_LIMIT";

    @DataType(type = "VARCHAR(3)")
    public static final String CAN_EDIT_FROM_LEDGER_MASTER = "CAN_EDIT_FROM_LEDGER_MASTER";

    @DataType(type = "VARCHAR(3)")
    public static final String SHOW_IN_LEDGER_MASTER = "SHOW_IN_LEDGER_MASTER";

    /**
     * YES when the party's outstanding balance is printed on its invoices.
     */
    @DataType(type = "VARCHAR(3)")
    public static final String MAINTAIN_OUTSTANDING = "MAINTAIN_OUTSTANDING";

    @DataType(type = "VARCHAR(3)")
    public static final String SHOW_IN_SALE = "SHOW_IN_SALE";

    @DataType(type = "DECIMAL(20, 2)")
    public static final String SALES_TARGET = "SALES_TARGET";

    @DataType(type = "DECIMAL(10, 2)")
    public static final String INCENTIVE_PERCENTAGE = "INCENTIVE_PERCENTAGE";

    /**
     * TOTAL_DEBIT, TOTAL_CREDIT and BALANCE are stored columns, separate from the LEDGER_ACCOUNT
     * rows that a balance is summed from.
     */
    @DataType(type = "DECIMAL(20, 2)")
    public static final String TOTAL_DEBIT = "TOTAL_DEBIT";

    @DataType(type = "DECIMAL(20, 2)")
    public static final String TOTAL_CREDIT = "TOTAL_CREDIT";

    @DataType(type = "DECIMAL(20, 2)")
    public static final String BALANCE = "BALANCE";

    /**
     * Ledgers fills CREATE_ON and MODIFY_ON with System.currentTimeMillis(), and CREATE_BY and
     * MODIFY_BY with the application user id.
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
     * Indexed, and the SQL DEFAULT sets 'Y' when an insert leaves it out.
     */
    @Index
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
