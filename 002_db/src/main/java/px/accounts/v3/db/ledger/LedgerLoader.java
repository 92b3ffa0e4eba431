package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.Result;

import px.accounts.v3.models.Ledgers;

/**
 * Reads one ledger with its group and address from VIEW_LEDGER_MASTER.
 */
public class LedgerLoader {

    Ledgers ledger = new Ledgers();

    /**
     * An id with no active ledger gives an empty Ledgers, whose id is 0.
     */
    public Ledgers getLedger(long ledgerId) {
        new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_MASTER WHERE ID = ?")
                .bindParam(1, ledgerId)
                .load(rs -> ledger = new Result<>(Ledgers.class).setResult(rs).build().getModel());
        return ledger;
    }

}
