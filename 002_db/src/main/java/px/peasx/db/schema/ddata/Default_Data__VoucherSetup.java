package px.peasx.db.schema.ddata;

/**
 * The voucher types sale (group 1), sale return (2), purchase (3) and purchase return (5): one
 * VOUCHER_MASTER and one INV_VOUCHER_SETUP row each, both with the group's number as ID, and the
 * default ledgers: party 1, account 2 (sales) or 3 (purchase), tax 4, extra charge 5, adjustment
 * 6, round off 7, TCS 8; godown 1.
 */
public class Default_Data__VoucherSetup {

    String TABLE_NAME = "VOUCHER_MASTER";

    public void InsertDefaultData() {
        if (new Default_Data_Exists(TABLE_NAME).exists()) {
            return;
        }
        // ID, PARENT_ID, PARENT_TYPE, VOUCHER_NAME, PRINT_NAME, VCH_PREFIX
        Default_Data_Rows.insert("INSERT INTO VOUCHER_MASTER (ID, PARENT_ID, PARENT_TYPE, VOUCHER_NAME, PRINT_NAME, "
                + "VCH_PREFIX, DESCRIPTION, AUTO_NUM, START_NUM, ADD_FY, IS_DEFAULT, AFFECT_LEDGER, AFFECT_STOCK) "
                + "VALUES (?, ?, ?, ?, ?, ?, '', 'YES', 1, 'NO', 'YES', 'YES', 'YES')",
                new Object[]{1L, 1L, "SALE", "SALE", "SALE INVOICE", "S-"},
                new Object[]{2L, 2L, "SALE RETURN", "SALE RETURN", "SALE RETURN", "SR-"},
                new Object[]{3L, 3L, "PURCHASE", "PURCHASE", "PURCHASE INVOICE", "P-"},
                new Object[]{5L, 5L, "PURCHASE RETURN", "PURCHASE RETURN", "PURCHASE RETURN", "PR-"});

        // ID, GROUP_ID, VOUCHER_ID, AC_LEDGER_ID
        Default_Data_Rows.insert("INSERT INTO INV_VOUCHER_SETUP (ID, GROUP_ID, VOUCHER_ID, AC_LEDGER_ID, DEFAULT_GODOWN, "
                + "PARTY_LEDGER_ID, TAX_LEDGER_ID, EXTRA_CHARGE_LEDGER_ID, ADJUSTMENT_LEDGER_ID, ROUND_OFF_LEDGER_ID, "
                + "TCS_LEDGER_ID) VALUES (?, ?, ?, ?, 1, 1, 4, 5, 6, 7, 8)",
                new Object[]{1L, 1L, 1L, 2L},
                new Object[]{2L, 2L, 2L, 2L},
                new Object[]{3L, 3L, 3L, 3L},
                new Object[]{5L, 5L, 5L, 3L});
    }
}
