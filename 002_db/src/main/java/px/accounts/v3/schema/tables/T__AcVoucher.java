package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

/**
 * The columns the account voucher views (VIEW_AC_VOUCHER, PAYMENT, RECEIPT and the rest) read.
 */
@Table(tableName = "AC_VOUCHER")
public interface T__AcVoucher {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    /**
     * Text such as 'PAYMENT', 'RECEIPT' or 'CREDIT NOTE'; each view matches it exactly.
     */
    @Index
    @DataType(type = "VARCHAR(30)")
    public static final String VCH_TYPE = "VCH_TYPE";

    @DataType(type = "BIGINT")
    public static final String DR_LEDGER_ID = "DR_LEDGER_ID";

    @DataType(type = "BIGINT")
    public static final String CR_LEDGER_ID = "CR_LEDGER_ID";

    @Index
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
