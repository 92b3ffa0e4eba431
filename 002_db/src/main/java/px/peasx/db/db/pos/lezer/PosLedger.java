package px.peasx.db.db.pos.lezer;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import px.accounts.v3.models.LedgerAccount;
import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Posts a POS voucher master to LEDGER_ACCOUNT: the party ledger on one side for the grand total,
 * and on the other side the account ledger for the items, the tax ledger for the duties, fees and
 * TCS, the extra-charge ledger for the extra charge; the adjustment and brokerage, which reduce
 * the total, go to the adjustment ledger on the party's side. The round-off ledger takes what is
 * left, so the entries always balance. Lines whose item has a ledger are posted by
 * Update_BillSundry and left out of the account ledger's amount.
 */
abstract class PosLedger {

    InvVoucherMaster master;
    /**
     * True when the party is debited (sale, purchase return), false when it is credited (sale
     * return, purchase).
     */
    boolean partyDebit;

    PosLedger(InvVoucherMaster master, boolean partyDebit) {
        this.master = master;
        this.partyDebit = partyDebit;
    }

    /**
     * Writes the entries under the ids kept in the master's ACID_* fields, taking new ids for
     * entries not posted before, and stores the ids in the master and its row. An entry whose
     * amount is 0 or whose ledger is not set is removed and its id cleared.
     */
    public void UpdateLedger() {
        synchronized (master) {
            BigDecimal sundry = billSundryTotal(master.getId());
            BigDecimal account = amount(master.getSumItemTotal()).subtract(sundry);
            BigDecimal tax = amount(master.getSumAdvTotal()).add(amount(master.getSumTpfTotal()))
                    .add(amount(master.getSumIpfTotal())).add(amount(master.getSumLfTotal()))
                    .add(amount(master.getTcsA()));
            BigDecimal extra = amount(master.getExtraCharge());
            BigDecimal adjustment = amount(master.getAdjustment()).add(amount(master.getTrnsBrkgA()))
                    .add(amount(master.getBrkgA())).negate();
            BigDecimal grandTotal = amount(master.getGrandTotal());
            BigDecimal roundOff = grandTotal.subtract(account).subtract(sundry).subtract(tax)
                    .subtract(extra).subtract(adjustment);

            master.setAcidParty(post(master, master.getAcidParty(), master.getLedgerId(), grandTotal, partyDebit, 0));
            master.setAcidAccount(post(master, master.getAcidAccount(), master.getAcLedger(), account, !partyDebit, 0));
            master.setAcidTax(post(master, master.getAcidTax(), master.getTaxLedger(), tax, !partyDebit, 0));
            master.setAcidExtCharge(post(master, master.getAcidExtCharge(), master.getExtraChargeLedger(), extra, !partyDebit, 0));
            master.setAcidAdjustment(post(master, master.getAcidAdjustment(), master.getAdjustmentLedger(), adjustment, !partyDebit, 0));
            master.setAcidRoff(post(master, master.getAcidRoff(), master.getRoundOffLedger(), roundOff, !partyDebit, 0));
            saveIds(master);
        }
    }

    /**
     * Saves one entry of the master under acId (a new id when acId is 0) and returns its id, or
     * removes it and returns 0 when there is nothing to post. A negative amount goes to the other
     * side.
     */
    static long post(InvVoucherMaster master, long acId, long ledgerId, BigDecimal amount, boolean debitWhenPositive, long vchItemId) {
        if (amount.signum() == 0 || ledgerId <= 0) {
            remove(acId);
            return 0;
        }
        long id = acId > 0 ? acId : AutoIncrement.get().getId();
        LedgerAccount entry = new LedgerAccount();
        entry.setId(id);
        entry.setLedgerId(ledgerId);
        entry.setAmount(amount.doubleValue(), debitWhenPositive);
        entry.setLongDate(master.getLongDate());
        entry.setVoucherType(master.getVchType());
        entry.setVoucherGroup(master.getVchGroup());
        entry.setVoucherNo(master.getVchNo());
        entry.setVchId(master.getId());
        entry.setVchItemId(vchItemId);
        new DbUpdater().save(entry);
        return id;
    }

    /**
     * Marks the entry inactive, as the rest of the program removes rows; balances count active
     * entries only.
     */
    static void remove(long acId) {
        if (acId > 0) {
            Map<String, Object> cols = new HashMap<>();
            cols.put("IS_ACTIVE", "N");
            Map<String, Object> where = new HashMap<>();
            where.put("ID", acId);
            new DbUpdater().update("LEDGER_ACCOUNT", cols, where);
        }
    }

    /**
     * Writes the master's ACID_* fields to its row, leaving its other columns as they are.
     */
    static void saveIds(InvVoucherMaster master) {
        Map<String, Object> cols = new HashMap<>();
        cols.put("ACID_PARTY", master.getAcidParty());
        cols.put("ACID_ACCOUNT", master.getAcidAccount());
        cols.put("ACID_TAX", master.getAcidTax());
        cols.put("ACID_EXT_CHARGE", master.getAcidExtCharge());
        cols.put("ACID_ADJUSTMENT", master.getAcidAdjustment());
        cols.put("ACID_ROFF", master.getAcidRoff());
        Map<String, Object> where = new HashMap<>();
        where.put("ID", master.getId());
        new DbUpdater().update("INV_VOUCHER_MASTER", cols, where);
    }

    static BigDecimal amount(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * The price total of the active lines of the voucher whose item has a ledger.
     */
    static BigDecimal billSundryTotal(long masterId) {
        double[] total = {0};
        new DbLoader()
                .setQuery("SELECT SUM(PRICE_TOTAL) FROM INV_VOUCHER_ITEM WHERE MASTER_ID = ? AND ITEM_LEDGER_ID > 0 AND IS_ACTIVE = 'Y'")
                .bindParam(1, masterId)
                .load(rs -> {
                    try {
                        if (rs.next()) {
                            total[0] = rs.getDouble(1);
                        }
                    } catch (SQLException ex) {
                        System.out.println("Error in loading bill sundry total :: " + ex);
                    }
                });
        return amount(total[0]);
    }

}
