package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

/**
 * One debit or credit entry of a ledger. A ledger's balance is the sum of DEBIT minus the sum of
 * CREDIT over its active rows.
 */
@Table(tableName = "LEDGER_ACCOUNT")
public interface T__LedgerAccount {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    @DataType(type = "INTEGER")
    public static final String SL_NO = "SL_NO";

    @DataType(type = "BIGINT")
    public static final String LONGDATE = "LONGDATE";

    @DataType(type = "VARCHAR(250)")
    public static final String PARTICULARS = "PARTICULARS";

    @DataType(type = "VARCHAR(250)")
    public static final String NOTE = "NOTE";

    @DataType(type = "VARCHAR(100)")
    public static final String VOUCHER_TYPE = "VOUCHER_TYPE";

    @DataType(type = "INTEGER")
    public static final String VOUCHER_GROUP = "VOUCHER_GROUP";

    @DataType(type = "VARCHAR(50)")
    public static final String VOUCHER_NO = "VOUCHER_NO";

    @Index
    @DataType(type = "BIGINT")
    public static final String LEDGER_ID = "LEDGER_ID";

    @DataType(type = "DECIMAL(20, 2)")
    public static final String CREDIT = "CREDIT";

    @DataType(type = "DECIMAL(20, 2)")
    public static final String DEBIT = "DEBIT";

    /**
     * DR or CR, the side the entry is on.
     */
    @DataType(type = "VARCHAR(2)")
    public static final String CRDR = "CRDR";

    @DataType(type = "VARCHAR(30)")
    public static final String REF_TYPE = "REF_TYPE";

    @DataType(type = "BIGINT")
    public static final String REF_DUE_DATE = "REF_DUE_DATE";

    @DataType(type = "DECIMAL(20, 2)")
    public static final String REF_PAID_TOTAL = "REF_PAID_TOTAL";

    @DataType(type = "DECIMAL(20, 2)")
    public static final String REF_BALANCE_TOTAL = "REF_BALANCE_TOTAL";

    @DataType(type = "DECIMAL(20, 2)")
    public static final String REF_ADJUSTMENT_TOTAL = "REF_ADJUSTMENT_TOTAL";

    @DataType(type = "DECIMAL(20, 2)")
    public static final String REF_ON_ACCOUNT_TOTAL = "REF_ON_ACCOUNT_TOTAL";

    /**
     * The INV_VOUCHER_MASTER row an entry was posted from, and for a bill sundry line its
     * INV_VOUCHER_ITEM row (0 for the entries of the master itself).
     */
    @Index
    @DataType(type = "BIGINT")
    public static final String VCH_ID = "VCH_ID";

    @Index
    @DataType(type = "BIGINT")
    public static final String VCH_ITEM_ID = "VCH_ITEM_ID";

    @DataType(type = "BIGINT")
    public static final String CREATE_ON = "CREATE_ON";

    @DataType(type = "BIGINT")
    public static final String CREATE_BY = "CREATE_BY";

    @DataType(type = "BIGINT")
    public static final String MODIFY_ON = "MODIFY_ON";

    @DataType(type = "BIGINT")
    public static final String MODIFY_BY = "MODIFY_BY";

    @Index
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
