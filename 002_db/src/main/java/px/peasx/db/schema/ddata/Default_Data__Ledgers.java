package px.peasx.db.schema.ddata;

import com.peasx.desktop.db2.query.DbUpdater;

import px.accounts.v3.models.Ledgers;

/**
 * Seeds LEDGER_MASTER with the ledgers the default voucher types post to: 1 CASH (the cash party),
 * 2 SALES ACCOUNT, 3 PURCHASE ACCOUNT, 4 TAX, 5 EXTRA CHARGES, 6 ADJUSTMENT, 7 ROUND OFF and 8 TCS,
 * each in a group of Default_Data__LedgerGroup.
 */
public class Default_Data__Ledgers {

    String TABLE_NAME = "LEDGER_MASTER";

    public void InsertDefaultData() {
        if (new Default_Data_Exists(TABLE_NAME).exists()) {
            return;
        }
        insert(1, "CASH", 1, 10);
        insert(2, "SALES ACCOUNT", 3, 12);
        insert(3, "PURCHASE ACCOUNT", 4, 13);
        insert(4, "TAX", 2, 11);
        insert(5, "EXTRA CHARGES", 3, 14);
        insert(6, "ADJUSTMENT", 4, 15);
        insert(7, "ROUND OFF", 4, 15);
        insert(8, "TCS", 2, 11);

        // The cash party's state is the company's (Default_Data__AppCompany), so a cash sale is
        // not interstate.
        Default_Data_Rows.insert("INSERT INTO ADDRESS_BOOK (ID, LEDGER_ID, STATE) VALUES (?, ?, ?)",
                new Object[]{1L, 1L, "WEST BENGAL"});
    }

    private void insert(long id, String name, long parentGroupId, long groupId) {
        Ledgers ledger = new Ledgers();
        ledger.setId(id);
        ledger.setLedgerName(name);
        ledger.setParentGroupId(parentGroupId);
        ledger.setChildGroupId(groupId);
        new DbUpdater().insert(ledger);
    }
}
