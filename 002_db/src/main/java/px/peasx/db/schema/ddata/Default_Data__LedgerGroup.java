package px.peasx.db.schema.ddata;

/**
 * Seeds LEDGER_GROUP with four top-level groups (ids 1 to 4) and the groups the default ledgers
 * and the parties sit in. Sundry creditors (25) and debtors (26) are the groups the POS screens
 * name for purchase-side and sale-side parties; groups with HAS_ADDRESS 'Y' hold parties.
 */
public class Default_Data__LedgerGroup {

    String TABLE_NAME = "LEDGER_GROUP";

    public void InsertDefaultData() {
        if (new Default_Data_Exists(TABLE_NAME).exists()) {
            return;
        }
        // ID, PARENT_ID, GROUP_NAME, NATURE, HAS_ADDRESS
        Default_Data_Rows.insert("INSERT INTO LEDGER_GROUP (ID, PARENT_ID, GROUP_NAME, NATURE, HAS_ADDRESS) VALUES (?, ?, ?, ?, ?)",
                new Object[]{1L, 0L, "ASSETS", "ASSETS", "N"},
                new Object[]{2L, 0L, "LIABILITIES", "LIABILITIES", "N"},
                new Object[]{3L, 0L, "INCOME", "INCOME", "N"},
                new Object[]{4L, 0L, "EXPENSES", "EXPENSES", "N"},
                new Object[]{10L, 1L, "CASH-IN-HAND", "ASSETS", "Y"},
                new Object[]{11L, 2L, "DUTIES & TAXES", "LIABILITIES", "N"},
                new Object[]{12L, 3L, "SALES ACCOUNTS", "INCOME", "N"},
                new Object[]{13L, 4L, "PURCHASE ACCOUNTS", "EXPENSES", "N"},
                new Object[]{14L, 3L, "INDIRECT INCOMES", "INCOME", "N"},
                new Object[]{15L, 4L, "INDIRECT EXPENSES", "EXPENSES", "N"},
                new Object[]{25L, 2L, "SUNDRY CREDITORS", "LIABILITIES", "Y"},
                new Object[]{26L, 1L, "SUNDRY DEBTORS", "ASSETS", "Y"});
    }
}
