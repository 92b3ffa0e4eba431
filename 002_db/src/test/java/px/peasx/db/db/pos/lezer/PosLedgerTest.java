/*
 * Tests how POS vouchers post to LEDGER_ACCOUNT. A sale must debit the cash party by its grand
 * total, stay balanced, count only once when posted twice, and be fully undone by a delete. A sale
 * return must credit the party. The POS party list must show the cash ledger in the company's
 * state.
 */
package px.peasx.db.db.pos.lezer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.accounts.v3.db.account.TransactionSummary;
import px.accounts.v3.db.ledger.LedgerBalance;
import px.accounts.v3.db.ledger.LedgerList__POS;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.schema.check.PEASxTables;
import px.peasx.db.schema.check.PEASxViews;
import px.peasx.db.schema.ddata.Default_Data__AppCompany;
import px.peasx.db.schema.ddata.Default_Data__LedgerGroup;
import px.peasx.db.schema.ddata.Default_Data__Ledgers;

class PosLedgerTest {

    @BeforeAll
    static void setUp() throws Exception {
        // All three tests write to this one database, so each assertion compares with a balance
        // read at the start of the test, not with zero.
        System.setProperty("peasx.db.dir", Files.createTempDirectory("acc").resolve("db").toString());
        new PEASxTables().check();
        new PEASxViews().check();
        new Default_Data__AppCompany().InsertDefaultData();
        new Default_Data__LedgerGroup().InsertDefaultData();
        new Default_Data__Ledgers().InsertDefaultData();
    }

    /**
     * Inserts a voucher that uses the default tax (4), extra charge (5), adjustment (6) and round
     * off (7) ledgers, with a fixed extra charge of 20 and adjustment of 10; the tax amount goes
     * into SumAdvTotal.
     */
    static InvVoucherMaster master(long id, int group, long acLedger, double itemTotal, double tax, double grandTotal) {
        InvVoucherMaster m = new InvVoucherMaster();
        m.setId(id);
        m.setVchGroup(group);
        m.setAcLedger(acLedger);
        m.setTaxLedger(4);
        m.setExtraChargeLedger(5);
        m.setAdjustmentLedger(6);
        m.setRoundOffLedger(7);
        m.setSumItemTotal(itemTotal);
        m.setSumAdvTotal(tax);
        m.setExtraCharge(20);
        m.setAdjustment(10);
        m.setGrandTotal(grandTotal);
        new DbUpdater().insert(m);
        return m;
    }

    /**
     * Sums one column over active LEDGER_ACCOUNT rows; equal DEBIT and CREDIT totals show that the
     * postings balance overall.
     */
    static double total(String column) {
        double[] sum = {0};
        // The one-element array lets the lambda hand the sum back, since a local variable captured
        // by a lambda must be effectively final.
        new DbLoader().setQuery("SELECT SUM(" + column + ") FROM LEDGER_ACCOUNT WHERE IS_ACTIVE = 'Y'").load(rs -> {
            try {
                rs.next();
                sum[0] = rs.getDouble(1);
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        });
        return sum[0];
    }

    @Test
    void saleDebitsThePartyBalancedAndDeleteTakesItBack() {
        double before = new LedgerBalance().getBalance(1);
        // 1000 + 100.50 tax + 20 extra - 10 adjustment = 1110.50, rounded to 1111.
        InvVoucherMaster sale = master(101, 1, 2, 1000, 100.5, 1111);
        // The same sale is posted twice, yet the party balance below must rise by 1111 only once.
        new Update_Sale(sale).UpdateLedger();
        new Update_Sale(sale).UpdateLedger();

        assertEquals(before + 1111, new LedgerBalance().getBalance(1), 0.001);
        assertEquals(before + 1111, new TransactionSummary().byLedger(1).getBalance(false), 0.001);
        assertEquals(total("DEBIT"), total("CREDIT"), 0.001);
        // Round off ledger 7 takes the 0.50 gap between 1111 and 1110.50 on the credit side, so
        // its balance reads -0.5, which is negated here.
        assertEquals(0.5, -new LedgerBalance().getBalance(7), 0.001);

        // Deleting the sale's postings must return the party to its starting balance and leave
        // debits equal to credits.
        new Delete_PosLedger(sale).delete();
        assertEquals(before, new LedgerBalance().getBalance(1), 0.001);
        assertEquals(0, total("DEBIT") - total("CREDIT"), 0.001);
    }

    @Test
    void saleReturnCreditsTheParty() {
        double before = new LedgerBalance().getBalance(1);
        // 400 plus 90 tax plus 20 extra minus 10 adjustment is exactly 500, so nothing is rounded
        // off and the party is credited the full 500.
        new Update_SaleR(master(102, 2, 2, 400, 90, 500)).UpdateLedger();

        assertEquals(before - 500, new LedgerBalance().getBalance(1), 0.001);
        assertEquals(total("DEBIT"), total("CREDIT"), 0.001);
    }

    @Test
    void cashPartyIsListedInTheCompanyState() {
        // The search text "cas" finds CASH, ID 1. Its state comes from the ADDRESS_BOOK row that
        // Default_Data__Ledgers seeds, and it must match the state Application.getCompany reads
        // from APP_COMPANY.
        Ledgers cash = new LedgerList__POS().LoadData("cas").get(0);
        assertEquals(1, cash.getId());
        assertEquals(Application.getCompany().getState(), cash.getState());
    }

}
