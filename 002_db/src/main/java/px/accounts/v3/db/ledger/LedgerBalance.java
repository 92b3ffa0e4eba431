package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbLoader;

import java.sql.SQLException;

/**
 * A ledger's balance: the sum of DEBIT minus the sum of CREDIT over its active LEDGER_ACCOUNT
 * entries, so a party owing money has a positive balance.
 */
public class LedgerBalance {

    double balance = 0;

    /**
     * 0 for a ledger with no active entry.
     */
    public double getBalance(long ledgerId) {
        new DbLoader()
                .setQuery("SELECT SUM(DEBIT) - SUM(CREDIT) FROM LEDGER_ACCOUNT WHERE LEDGER_ID = ? AND IS_ACTIVE = 'Y'")
                .bindParam(1, ledgerId)
                .load(rs -> {
                    try {
                        if (rs.next()) {
                            balance = rs.getDouble(1);
                        }
                    } catch (SQLException ex) {
                        System.out.println("Error in loading ledger balance :: " + ex);
                    }
                });
        return balance;
    }

}
