package px.accounts.v3.db.account;

import com.peasx.desktop.db2.query.DbLoader;

import java.sql.SQLException;

/**
 * The debit and credit totals of a ledger, from VIEW_LEDGER_LIST (active entries of an active
 * ledger).
 */
public class TransactionSummary {

    double debit = 0;
    double credit = 0;

    /**
     * Loads the totals of this ledger; both stay 0 when it has no active entry.
     */
    public TransactionSummary byLedger(long ledgerId) {
        new DbLoader()
                .setQuery("SELECT DEBIT, CREDIT FROM VIEW_LEDGER_LIST WHERE ID = ?")
                .bindParam(1, ledgerId)
                .load(rs -> {
                    try {
                        if (rs.next()) {
                            debit = rs.getDouble("DEBIT");
                            credit = rs.getDouble("CREDIT");
                        }
                    } catch (SQLException ex) {
                        System.out.println("Error in loading ledger totals :: " + ex);
                    }
                });
        return this;
    }

    /**
     * Debit minus credit, e.g. 500 debited and 200 credited give 300, and 200 debited and 500
     * credited give -300, or 300 when absolute is true.
     */
    public double getBalance(boolean absolute) {
        double balance = debit - credit;
        return absolute ? Math.abs(balance) : balance;
    }

}
