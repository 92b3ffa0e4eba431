/*
 * Tests the POS vouchers against a database in a class-wide temporary directory. Items made by
 * item carry fixed per-case rates and are entered through the frame's itemEntry by save. Stock and
 * ledger 1's balance are updated on other threads, so they are read with await. Some tests build
 * POS_Components with null arguments to check totals without a frame. All tests share one database
 * and ledger 1, so each balance check is relative to a value read at the start of its test.
 */
package px.cbw.pos.entr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import px.accounts.v3.db.ledger.LedgerBalance;
import px.cbw.app.CBW_Start;
import px.cbw.pos.entr.utils.POS_Components;
import px.cbw.pos.entr.utils.POS_Ledger;
import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * The POS vouchers through the frame's POS_Components and item entry. Items: 12 bottles a case,
 * per case price 1200, cost 1000, excise 240, TP and IP fee 12 each, L fee 6.
 */
class POS_VoucherTest {

    @TempDir
    static Path dir;

    @BeforeAll
    static void setUp() {
        System.setProperty("peasx.db.dir", dir.resolve("db").toString());
        CBW_Start.setUp();
    }

    @Test
    void saleOfTwoItemsThenEditAndDeleteALine() throws Exception {
        // Stock is counted in bottles: selling 2 cases of 12 leaves rum at 48 - 24 = 24, and 1
        // case leaves gin at 24 - 12 = 12.
        ViewInventory rum = item(48), gin = item(24);
        double before = balance();
        // The pool- thread count is taken before any voucher work so the end of the test can
        // compare against it.
        long pools = poolThreads();
        // With ledger 1's credit limit set to 5000, its tooltip reads "Credit limit: 5000.00".
        new DbUpdater().update("LEDGER_MASTER", new HashMap<>(Map.of("CREDIT_LIMIT", 5000)), new HashMap<>(Map.of("ID", 1)));
        POS_Voucher f = new POS_Voucher(1, POS_Ledger.VCH_TYPE__SALE, "O");
        POS_Components pos = f.pos;
        save(f, rum, "2");
        save(f, gin, "1");

        InvVoucherMaster m = pos.getMaster();
        await(24, () -> closing(rum));
        await(12, () -> closing(gin));
        assertEquals(2, m.getItemCount());
        // The lines total 2 × 1200 + 1 × 1200 = 3600.
        assertEquals(3600.0, m.getSumItemTotal());
        // 3600 + excise 720 + fees 90 = 4410, less brokerage 4.05 = 4405.95
        assertEquals(4406.0, m.getGrandTotal());
        // The round-off is 4406 - 4405.95 = 0.05.
        assertEquals(0.05, m.getRoundOff(), 1e-9);
        assertEquals("S-" + m.getSlNo(), m.getVchNo());
        assertEquals(m.getVchNo(), new VchMasterLoader().byId(m.getId()).get().getVchNo());
        await(before + 4406.0, () -> balance());
        // The empty task lets the event thread finish pending label updates before the tooltip is
        // read.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("Credit limit: 5000.00", f.L_LedgerBalance.getToolTipText());

        f.itemEntry.loadForEdit(0);
        f.itemEntry.getTF_Qnty().setText("1");
        f.itemEntry.Btn_Edit.doClick();
        await(36, () -> closing(rum));

        // Deleting the gin line returns its 12 bottles (12 becomes 24), and the balance follows
        // the new grand total.
        pos.deleteItem(1);
        await(24, () -> closing(gin));
        assertEquals(1, pos.getPosItems().getItemCount());
        await(before + m.getGrandTotal(), () -> balance());
        // the writes' and the number lookup's threads end with their work
        Thread.sleep(1000);
        assertTrue(poolThreads() <= pools);
    }

    @Test
    void aLineTheDatabaseDoesNotTakeLeavesTheVoucher() {
        // Both arguments are null, so no frame is involved.
        POS_Components pos = new POS_Components(null, null);
        InvVoucherMaster m = new InvVoucherMaster();
        pos.setMaster(m); // id 0: no line is written under it
        InvVoucher line = new InvVoucher();
        line.setPriceTotal(1000);
        // The line must be dropped and the totals must stay 0.
        pos.addItem(line);
        assertEquals(0, pos.getPosItems().getItemCount());
        assertEquals(0.0, m.getGrandTotal());
    }

    @Test
    void quantityOverTheStockIsRefused() {
        ViewInventory rum = item(12);
        POS_Voucher f = new POS_Voucher(1, POS_Ledger.VCH_TYPE__SALE, "O");
        // With negative stock refused, 2 cases (24 bottles) against 12 in stock are turned away
        // with a message.
        f.pos.setNegativeAllowed(false);
        save(f, rum, "2");
        assertEquals("Item out of stock!", f.itemEntry.getL_Message().getText());
        assertEquals(0, f.pos.getPosItems().getItemCount());
    }

    @Test
    void calculateMasterAddsTcsLessBrokerageAndRoundsOff() {
        POS_Components pos = new POS_Components(null, null);
        InvVoucherMaster m = new InvVoucherMaster();
        m.setTcsP(0.5);
        m.setExtraCharge(0.37);
        pos.setMaster(m);
        InvVoucher line = new InvVoucher();
        line.setPriceTotal(1000);
        line.setExciseDutyTotal(100);
        line.setTpfeeTotal(50);
        line.setIpfeeTotal(30);
        line.setLfeeTotal(20);
        // The line goes straight onto the item list, not through addItem, so nothing is written
        // and calculateMaster works from the list alone.
        pos.getPosItems().addItem(line);
        pos.calculateMaster();
        // base 1200, TCS 6.00, brokerage 0.5% of 200 = 1.00: 1200 + 6 + 0.37 - 1 = 1205.37
        assertEquals(6.0, m.getTcsA());
        assertEquals(1.0, m.getTrnsBrkgA());
        assertEquals(1205.0, m.getGrandTotal());
        assertEquals(-0.37, m.getRoundOff(), 1e-9);
    }

    @Test
    void deleteInvoicePutsStockAndBalanceBack() {
        ViewInventory rum = item(24);
        double before = balance();
        POS_Voucher f = new POS_Voucher(1, POS_Ledger.VCH_TYPE__SALE, "O");
        save(f, rum, "1");
        await(12, () -> closing(rum));
        await(before + f.pos.getMaster().getGrandTotal(), () -> balance());

        // Deleting the invoice puts the 12 bottles and the balance back, and keeps the master
        // marked inactive rather than removing it.
        f.pos.deleteInvoice();
        await(24, () -> closing(rum));
        await(before, () -> balance());
        assertEquals("N", new VchMasterLoader().byId(f.pos.getMaster().getId()).get().getIsActive());
    }

    @Test
    void purchaseThenSaleLeavesTheDifference() {
        // The item starts at 0, so 5 cases purchased make 60 bottles, and the purchase lowers the
        // balance by its grand total.
        ViewInventory rum = item(0);
        double before = balance();
        POS_Voucher p = new POS_Voucher(3, POS_Ledger.VCH_TYPE__PURCHASE, "I");
        save(p, rum, "5");
        await(60, () -> closing(rum));
        // at cost: 5000 + excise 1200 + fees 150 - brokerage 6.75 = 6343.25
        assertEquals(6343.0, p.pos.getMaster().getGrandTotal());
        await(before - 6343.0, () -> balance());

        POS_Voucher s = new POS_Voucher(1, POS_Ledger.VCH_TYPE__SALE, "O");
        save(s, item(rum), "2");
        await(36, () -> closing(rum));
        // After reconcileStock, the closing stock stays 36 and the inward stock stays at the 60
        // purchased.
        s.pos.reconcileStock();
        assertEquals(36, closing(rum));
        assertEquals(60, new InventoryLoader().getInventoryByStockId(rum.getId()).getInwardStock());
    }

    @Test
    void saleReturnBringsStockInAndCreditsTheParty() {
        // A sale return of 1 case takes 24 up to 36 and lowers the balance.
        returns(2, POS_Ledger.VCH_TYPE__SALE_RETURN, "I", 36, -1);
    }

    @Test
    void purchaseReturnTakesStockOutAndDebitsTheParty() {
        // A purchase return of 1 case takes 24 down to 12 and raises the balance.
        returns(5, POS_Ledger.VCH_TYPE__PURCHASE_RETURN, "O", 12, 1);
    }

    /**
     * side is +1 or -1 and sets the direction in which the grand total moves the balance.
     */
    private void returns(int group, int type, String io, int closing, int side) {
        ViewInventory rum = item(24);
        double before = balance();
        POS_Voucher f = new POS_Voucher(group, type, io);
        save(f, rum, "1");
        await(closing, () -> closing(rum));
        InvVoucherMaster m = f.pos.getMaster();
        assertTrue(m.getGrandTotal() > 0);
        await(before + side * m.getGrandTotal(), () -> balance());
    }

    /** Picks the item in the frame's entry layer, enters the cases and presses SAVE. */
    static void save(POS_Voucher f, ViewInventory v, String cases) {
        f.itemEntry.setInventory(v);
        f.itemEntry.loadItemDetails();
        f.itemEntry.getTF_Qnty().setText(cases);
        f.itemEntry.Btn_Save.doClick();
    }

    /**
     * This creates a master and one stock row in godown 1, with opening and closing stock both set
     * to stock in bottles. Code and name come from the fresh id, so every call makes a distinct
     * item.
     */
    static ViewInventory item(int stock) {
        InvMaster m = new InvMaster();
        m.setId(AutoIncrement.get().getId());
        m.setItemCode("C" + m.getId());
        m.setItemName("ITEM " + m.getId());
        m.setPacking(750);
        m.setBtlInCase(12);
        InvStock s = new InvStock();
        s.setId(AutoIncrement.get().getId());
        s.setInvId(m.getId());
        s.setItemCode(m.getItemCode());
        s.setItemName(m.getItemName());
        s.setPacking(750);
        s.setBtlInCase(12);
        s.setGodownId(1);
        s.setOpeningStock(stock);
        s.setClosingStock(stock);
        s.setMrp(120);
        s.setPriceExclTax(1200);
        s.setCostExclTax(1000);
        s.setExciseDuty(240);
        s.setTpFee(12);
        s.setIpFee(12);
        s.setlFee(6);
        new InventorySave().createNew(m, s);
        return new InventoryLoader().getInventoryByStockId(s.getId());
    }

    static ViewInventory item(ViewInventory v) {
        return new InventoryLoader().getInventoryByStockId(v.getId());
    }

    /**
     * It reloads on each call, so await sees the current value.
     */
    static int closing(ViewInventory v) {
        return item(v).getClosingStock();
    }

    /**
     * It counts live threads named "pool-", the default name that Executors' thread factory gives
     * its threads.
     */
    static long poolThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).count();
    }

    /**
     * The balance is ledger 1's debits minus credits over its active entries.
     */
    static double balance() {
        return new LedgerBalance().getBalance(1);
    }

    /** Stock and ledger follow on their own threads: waits up to 5 s for the value. */
    static void await(double expected, Supplier<Number> actual) {
        long end = System.currentTimeMillis() + 5000;
        while (Math.abs(actual.get().doubleValue() - expected) > 0.001 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(expected, actual.get().doubleValue(), 0.001);
    }
}
