package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.accounts.v3.models.Ledgers;

/**
 * The party ledgers a POS voucher can be made out to: active ledgers whose group has addresses
 * (LEDGER_GROUP.HAS_ADDRESS = 'Y'), such as the cash party, debtors and creditors.
 */
public class LedgerList__POS {

    String QUERY_PARTIES = "SELECT LM.* FROM VIEW_LEDGER_MASTER LM "
            + " INNER JOIN LEDGER_GROUP LG ON LG.ID = LM.LEDGER_GROUP "
            + " WHERE LG.HAS_ADDRESS = 'Y' ";

    /**
     * Party ledgers whose name holds the text anywhere, ignoring case, ordered by name; "" lists
     * them all.
     */
    public ArrayList<Ledgers> LoadData(String text) {
        DbList<Ledgers> db = new DbList<>(Ledgers.class);
        db.setQuery(QUERY_PARTIES + " AND UPPER(LM.LEDGER_NAME) LIKE ? ORDER BY LM.LEDGER_NAME")
                .bindParam(1, "%" + text.toUpperCase() + "%");
        return db.getAll();
    }

    /**
     * The ledger with this id, party or not, as LedgerLoader reads it.
     */
    public Ledgers LoadDataById(long ledgerId) {
        return new LedgerLoader().getLedger(ledgerId);
    }

}
