/*
 * Declares the INV_VOUCHER_SETUP table, where each row pairs a GROUP_ID and VOUCHER_ID with a
 * default godown and a set of ledger ids. Several of these ledger roles (TCS, excise, VAT, TPF,
 * CST) have no matching ledger column in INV_VOUCHER_MASTER.
 */
package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "INV_VOUCHER_SETUP")
public interface T__InvVoucherSetup {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    /**
     * No uniqueness is declared on GROUP_ID with VOUCHER_ID, so the schema allows more than one
     * setup row for the same pair.
     */
    @DataType(type = "BIGINT")
    String GROUP_ID = "GROUP_ID";

    @DataType(type = "BIGINT")
    String VOUCHER_ID = "VOUCHER_ID";

    @DataType(type = "BIGINT")
    String DEFAULT_GODOWN = "DEFAULT_GODOWN";

    @DataType(type = "BIGINT")
    String PARTY_LEDGER_ID = "PARTY_LEDGER_ID";

    @DataType(type = "BIGINT")
    String AC_LEDGER_ID = "AC_LEDGER_ID";

    @DataType(type = "BIGINT")
    String TAX_LEDGER_ID = "TAX_LEDGER_ID";

    @DataType(type = "BIGINT")
    String EXTRA_CHARGE_LEDGER_ID = "EXTRA_CHARGE_LEDGER_ID";

    @DataType(type = "BIGINT")
    String ADJUSTMENT_LEDGER_ID = "ADJUSTMENT_LEDGER_ID";

    @DataType(type = "BIGINT")
    String TCS_LEDGER_ID = "TCS_LEDGER_ID";

    @DataType(type = "BIGINT")
    String EXCISE_LEDGER_ID = "EXCISE_LEDGER_ID";

    @DataType(type = "BIGINT")
    String VAT_LEDGER_ID = "VAT_LEDGER_ID";

    @DataType(type = "BIGINT")
    String TPF_LEDGER_ID = "TPF_LEDGER_ID";

    @DataType(type = "BIGINT")
    String CST_LEDGER_ID = "CST_LEDGER_ID";

    @DataType(type = "BIGINT")
    String ROUND_OFF_LEDGER_ID = "ROUND_OFF_LEDGER_ID";

    /**
     * Rows inserted without IS_ACTIVE default to 'Y', as in the master table.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";
}
