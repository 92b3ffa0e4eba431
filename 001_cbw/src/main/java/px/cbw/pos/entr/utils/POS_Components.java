/*
 * Coordinates one point-of-sale voucher while it is being edited. It holds the voucher master, the
 * in-memory item list (POS_Items) and the table view (POS_UI), and keeps them in step with the
 * database through POS_toDb. Each single-item change first edits memory and recomputes the master
 * totals, then writes. When the write reports zero rows, the memory change is undone. When it
 * succeeds, the table and observer are refreshed and stock, bill sundry and ledger follow-ups are
 * started. A master must be set before setInvVoucherType, calculateMaster or any item operation,
 * since those read or lock it.
 */
package px.cbw.pos.entr.utils;

import com.peasx.desktop.conf.Application;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;

import px.accounts.v3.db.ledger.LedgerBalance;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.inv.godown.Godowns;
import px.peasx.db.db.inv.stock.Stock_Reconciler;
import px.peasx.db.db.pos.lezer.Update_BillSundry;
import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.inv.InvGodown;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

public class POS_Components {

    /**
     * POS_UI receives this object, so the UI and the components refer to each other. The master is
     * not set here and stays null until setMaster is called.
     */
    public POS_Components(JInternalFrame frame, POSObserver observer) {
        this.frame = frame;
        this.observer = observer;
        this.posUI = new POS_UI(frame, this);
        this.posItems = new POS_Items();
    }

    public void setMaster(InvVoucherMaster master) {
        this.master = master;
    }

    public InvVoucherMaster getMaster() {
        return this.master;
    }

    public POS_UI getPosUI() {
        return posUI;
    }

    public void setLedgerVchType(int type) {
        this.ledgerVchType = type;
    }

    public int getLedgerVchType() {
        return this.ledgerVchType;
    }

    public POSObserver getObserver() {
        return observer;
    }

    public JInternalFrame getFrame() {
        return frame;
    }

    /**
     * Until this runs, godowns is an empty list and getGodownId throws on get(0).
     */
    public void setGodowns() {
        this.godowns = Godowns.getList();
    }

    public ArrayList<InvGodown> getGodowns() {
        return this.godowns;
    }

    /**
     * A negative row, e.g. -1, is read as row 0 and so picks the first godown. A row past the end
     * still throws.
     */
    public long getGodownId(int row) {
        return godowns.get(row < 0 ? 0 : row).getId();
    }

    public void setInvVoucherType(int vchGroup) {
        setInvVoucherType(vchGroup, 0);
    }

    /**
     * index picks one of the voucher types set up for the group. A group with no types, or an
     * out-of-range index, makes get throw.
     */
    public void setInvVoucherType(int vchGroup, int index) {
        ArrayList<InvVoucherType> tList = VoucherSetup.getList(vchGroup);
        setInvVoucherType(tList.get(index));
    }

    /**
     * Copies the type's prefix, group, name and print name, and its party, account, tax, extra
     * charge, adjustment and round off ledgers, onto the master, so the master must already be
     * set. Totals are not recomputed here.
     */
    public void setInvVoucherType(InvVoucherType invVchType) {
        this.invVchType = invVchType;
        master.setPrefix(invVchType.getVchPrefix());
        master.setVchGroup(invVchType.getGroupId());
        master.setVchType(invVchType.getVoucherName());
        master.setLedgerId(invVchType.getPartyLedgerId());
        master.setAcLedger(invVchType.getAcLedgerId());
        master.setTaxLedger(invVchType.getTaxLedgerId());
        master.setExtraChargeLedger(invVchType.getExtChargeLedgerId());
        master.setAdjustmentLedger(invVchType.getAdjustmentLedgerId());
        master.setRoundOffLedger(invVchType.getRoundOffLedgerId());
        master.setPrintName(invVchType.getPrintName());
    }

    public InvVoucherType getInvVoucherType() {
        return invVchType;
    }

    public POS_Items getPosItems() {
        return posItems;
    }

    /**
     * The table is kept and configured once here. Later redraws pass only posItems to POS_UI.
     */
    public void setupUI(JTable table) {
        this.item_table = table;
        posUI.setupTable(item_table);
    }

    public void addAll() {
        addAll(posItems.getItemList());
    }

    /**
     * Adds the items to memory and the table, then writes them. Stock is updated on this thread
     * only if the write touched at least one row; otherwise the earlier list comes back.
     */
    public void addAll(ArrayList<InvVoucher> list) {
        // Kept so the failure branch can hand this list back to POS_Items.
        ArrayList<InvVoucher> oldList = posItems.getItemList();
        posItems.addItems(list);
        posUI.updateTable(posItems);
        calculateMaster();

        POS_toDb toDb = new POS_toDb(this, observer);
        int rows = toDb.addItems(list);

        if (rows > 0) {
            reloadMasterUI();
            // Unlike addItem, the stock update here runs on the calling thread, and no bill sundry
            // or ledger update is started.
            POS_Stock stock = new POS_Stock(list);
            stock.onAddAll();
        } else {
            posItems.setItemList(oldList);
            posUI.updateTable(posItems);
            calculateMaster();
        }
    }

    /**
     * Only delegates to POS_toDb. No item, table or total in memory changes here.
     */
    public void updateAllItems() {
        POS_toDb toDb = new POS_toDb(this, observer);
        toDb.updateAllItems();
    }

    public void updateStock(ArrayList<InvVoucher> list) {

    }

    public void addItem(InvVoucher vch) {

        // Wall-clock time of the call, with the background threads excluded, is printed at the
        // end.
        long start = System.currentTimeMillis();

        // The item list and master totals change before the write and are put back when the
        // write affects no rows.
        posItems.addItem(vch);
        calculateMaster();

        POS_toDb toDb = new POS_toDb(this, observer);
        int rows = toDb.addItem(vch);

        if (rows > 0) {
            // The table gains just this row instead of being redrawn from posItems, as the other
            // paths do.
            posUI.AddToTable(vch);
            observer.onItemIO();
            // reloadMasterUI also switches edit mode on, so setNextVchNo stops updating its label
            // once an item is saved.
            reloadMasterUI();

            // Stock, bill sundry and ledger updates run on separate threads with no order between
            // them. None is joined, so this method returns before they finish, and all of them
            // read the same master object, which calculateMaster changes only under its lock.
            new Thread(() -> {
                POS_Stock stock = new POS_Stock(vch);
                stock.onAdd();
            }).start();

            new Thread(() -> {
                Update_BillSundry bs = new Update_BillSundry(master);
                bs.onItemAdd(vch);
            }).start();

            new Thread(() -> {
                POS_Ledger ledger = new POS_Ledger(master);
                ledger.updateLedger(ledgerVchType);
            }).start();
        } else {
            // Rollback relies on addItem having appended at the end, so the last item is the one
            // just added.
            posItems.removeItem(posItems.getItemCount() - 1);
            calculateMaster();
        }

        long end = System.currentTimeMillis();
        System.out.println("Item added. Time taken: " + (end - start));
    }

    public void updateItem(InvVoucher vch, int index) {
        long start = System.currentTimeMillis();
        InvVoucher oldVch = posItems.getVoucher(index);

        // The incoming voucher takes the id of the item it replaces, so it keeps that item's
        // identity across the edit.
        vch.setId(oldVch.getId());

        posItems.updateItem(vch, index);
        calculateMaster();

        POS_toDb toDb = new POS_toDb(this, observer);
        // The write gets both versions. oldVch is captured again by the stock thread below as the
        // item's state before the edit.
        int rows = toDb.updateItem(vch, oldVch);
        if (rows > 0) {
            posUI.updateTable(posItems);
            observer.onItemIO();
            reloadMasterUI();

            new Thread(() -> {
                POS_Stock stock = new POS_Stock(vch);
                stock.onUpdate(oldVch);
            }).start();

            new Thread(() -> {
                Update_BillSundry bs = new Update_BillSundry(master);
                bs.onItemUpdate(vch);
            }).start();

            new Thread(() -> {
                POS_Ledger ledger = new POS_Ledger(master);
                ledger.updateLedger(ledgerVchType);
            }).start();
        } else {
            // Rollback puts the old voucher back at the same index. vch keeps the copied id.
            posItems.updateItem(oldVch, index);
            calculateMaster();
        }

        long end = System.currentTimeMillis();
        System.out.println("Item updated. Time taken: " + (end - start));
    }

    public void deleteItem(int index) {
        long start = System.currentTimeMillis();
        // The removed voucher is kept so it can be reinserted at the same index on failure, or
        // handed to the stock and bill sundry threads on success.
        InvVoucher oldVch = posItems.getVoucher(index);
        posItems.removeItem(index);
        calculateMaster();

        POS_toDb toDb = new POS_toDb(this, observer);
        int rows = toDb.deleteItem(oldVch);

        if (rows > 0) {
            posUI.updateTable(posItems);
            observer.onItemIO();
            reloadMasterUI();

            new Thread(() -> {
                POS_Stock stock = new POS_Stock(oldVch);
                stock.onDelete();
            }).start();

            new Thread(() -> {
                POS_Ledger ledger = new POS_Ledger(master);
                ledger.updateLedger(ledgerVchType);
            }).start();

            new Thread(() -> {
                Update_BillSundry bs = new Update_BillSundry(master);
                bs.onItemUpdate(oldVch);
            }).start();

        } else {
            posItems.addItem(index, oldVch);
            calculateMaster();
        }
        long end = System.currentTimeMillis();
        System.out.println("Item deleted. Time taken: " + (end - start));
    }

    /**
     * Unlike the single-item paths, memory and totals are cleared whatever the write returns, and
     * stock and bill sundry run on the calling thread.
     */
    public void deleteItems() {

        POS_toDb toDb = new POS_toDb(this, observer);
        int rows = toDb.deleteAllItems();

        if (rows > 0) {
            // These run before removeItems below, while posItems still holds the deleted items.
            new POS_Stock(posItems.getItemList()).onDeleteAll();
            new Update_BillSundry(master).delete(posItems.getItemList());

            // Only the ledger update runs on its own thread here. It starts before the totals
            // below are reset.
            new Thread(() -> {
                POS_Ledger ledger = new POS_Ledger(master);
                ledger.updateLedger(ledgerVchType);
            }).start();

        }

        posItems.removeItems();
        posUI.updateTable(posItems);
        calculateMaster();
        // Writes both master and ledgers and then reloads the UI, so the emptied totals reach the
        // database and the screen.
        updateMaster(true, true);
    }

    /**
     * updateLedgers chooses between writing the master together with its ledgers or the master
     * alone. reloadUI then pushes the master to the screen.
     */
    public void updateMaster(boolean reloadUI, boolean updateLedgers) {
        if (updateLedgers) {
            POS_toDb toDb = new POS_toDb(this, observer);
            toDb.updateMasterNLedger();
        } else {
            POS_toDb toDb = new POS_toDb(this, observer);
            toDb.updateMaster();
        }
        if (reloadUI) {
            reloadMasterUI();
        }
    }

    /**
     * Copies the items into a fresh list in the same order, then has POS_Items run calculateTotal
     * before the master totals are derived from it. The table is redrawn last.
     */
    public void calculateAll() {
        ArrayList<InvVoucher> tempList = new ArrayList<>();
        for (int i = 0; i < posItems.getItemCount(); i++) {
            InvVoucher invVch = posItems.getVoucher(i);
            tempList.add(invVch);
        }

        posItems.setItemList(tempList);
        posItems.calculateTotal();
        calculateMaster();
        reloadMasterUI();
        posUI.updateTable(posItems);
    }

    /**
     * Rebuilds every master total from the item list. Item amounts arrive as doubles, so each
     * BigDecimal built from one carries the full binary expansion until a setScale call rounds it
     * to paise. Bill sundry is always reset to zero here. The master is locked meanwhile, as the
     * ledger posting locks it, so a posting never reads half-updated totals.
     */
    public void calculateMaster() {
        synchronized (master) {
            // Counts and sums come straight from POS_Items. Each sum is narrowed to a double as it
            // is stored on the master.
            master.setItemCount(posItems.getItemCount());
            master.setQntyInBtls(posItems.getQntyBtls());
            master.setQntyInCase(posItems.getQntyCase());
            master.setQtyTotalBtls(posItems.getQntyShipped());
            master.setSumMRP(posItems.getMrpTotal().doubleValue());
            master.setSumItemTotal(posItems.getPriceTotal().doubleValue());
            master.setSumCostTotal(posItems.getCostTotal().doubleValue());
            master.setSumBillSundry(0);
            master.setSumAdvTotal(posItems.getExciseDutyTotal().doubleValue());
            master.setSumVatTotal(posItems.getVatTotal().doubleValue());
            master.setSumTpfTotal(posItems.getTpfeeTotal().doubleValue());
            master.setSumIpfTotal(posItems.getIpfeeTotal().doubleValue());
            master.setSumLfTotal(posItems.getLfeeTotal().doubleValue());
            master.setSumRlfTotal(posItems.getRlfeeTotal().doubleValue());

            // calculation of TCS Amount
            BigDecimal tcsBase = new BigDecimal(master.getSumItemTotal())
                    .add(new BigDecimal(master.getSumAdvTotal()))
                    .add(new BigDecimal(master.getSumTpfTotal()))
                    .add(new BigDecimal(master.getSumIpfTotal()))
                    .add(new BigDecimal(master.getSumLfTotal()))
                    .setScale(2, RoundingMode.HALF_EVEN);

            // The TCS base is the item total plus the excise, tpf, ipf and lf sums; VAT and rlf
            // are left out. E.g. 800.00 + 150.00 + 30.00 + 15.00 gives 995.00, and at 0.5 percent
            // the raw TCS is 4.975, which HALF_EVEN rounds to 4.98.
            BigDecimal tcsP = new BigDecimal(master.getTcsP());
            // The percentage becomes a fraction, e.g. a TCS percent of 0.5 gives 0.005, so a base of
            // 1000.00 yields a TCS of 5.00. A percent of zero or less gives no TCS.
            BigDecimal tcsPP = tcsP.divide(ONE_HUNDRED, 6, RoundingMode.HALF_EVEN);
            // tcsP is built from a double too, so a percent of 0.1 starts as
            // 0.1000000000000000055511151231257827021181583404541015625. Dividing to 6 places
            // reduces it to 0.001000.
            BigDecimal tcsA = (master.getTcsP() > 0) ? tcsBase.multiply(tcsPP).setScale(2, RoundingMode.HALF_EVEN) : BigDecimal.ZERO;

            // other bindings
            BigDecimal adjst = new BigDecimal(master.getAdjustment()).setScale(2, RoundingMode.HALF_UP);
            // These three round HALF_UP while the tax amounts round HALF_EVEN, which differs only
            // on an exact half. E.g. 2.125 gives 2.13 here but 2.12 under HALF_EVEN.
            BigDecimal extChrg = new BigDecimal(master.getExtraCharge()).setScale(2, RoundingMode.HALF_UP);
            BigDecimal brkgAll = new BigDecimal(master.getBrkgA()).setScale(2, RoundingMode.HALF_UP);
            // tbrkgAll is 0.5 percent of the four duty and fee sums, with the item total excluded.
            // E.g. 150.00 + 30.00 + 15.00 = 195.00 gives 0.975, which rounds half-even to 0.98.
            BigDecimal tbrkgAll = new BigDecimal("0.005")
                    .multiply(new BigDecimal(master.getSumAdvTotal())
                            .add(new BigDecimal(master.getSumTpfTotal()))
                            .add(new BigDecimal(master.getSumIpfTotal()))
                            .add(new BigDecimal(master.getSumLfTotal())))
                    .setScale(2, RoundingMode.HALF_EVEN);

            // TCS and extra charge are added to the base; adjustment and both brokerages are
            // subtracted. E.g. base 995.00 with TCS 4.98, tbrkgAll 0.98 and nothing else gives
            // 999.00.
            BigDecimal tempTotal = tcsBase.add(tcsA).add(extChrg).subtract(adjst).subtract(tbrkgAll).subtract(brkgAll).setScale(2, RoundingMode.HALF_UP);

            // With roundOffGT the grand total is rounded to whole units, e.g. 1234.56 becomes 1235
            // with a round off of 0.44, and 1234.37 becomes 1234 with -0.37. Otherwise it keeps 2
            // places and the round off is zero.
            BigDecimal grandTotal = tempTotal.setScale(roundOffGT ? 0 : 2, RoundingMode.HALF_UP);
            // roundOff is what was added to reach the grand total, so it is negative when rounding
            // down. It already has 2 places because tempTotal does.
            BigDecimal roundOff = grandTotal.subtract(tempTotal);

            // Results go back as doubles, so anyone reading the master sees binary approximations
            // of these 2-place values.
            master.setTrnsBrkgA(tbrkgAll.doubleValue());
            master.setTcsA(tcsA.doubleValue());
            master.setRoundOff(roundOff.setScale(2, RoundingMode.HALF_UP).doubleValue());
            master.setGrandTotal(grandTotal.doubleValue());
        }
    }

    /**
     * Replaces the in-memory items with those stored under the master's id, then redraws. Master
     * totals are not recalculated here.
     */
    public void reloadItems() {
        ArrayList<InvVoucher> list = new VchItemLoader().byMasterId(master.getId()).getList();

        posItems.setItemList(list);
        posUI.setMaster(master);
        posUI.updateTable(posItems);

        observer.updateUI(posUI);

    }

    /**
     * Everything here runs on the calling thread, and the UI is not refreshed. The ledger's
     * invoice-delete step runs only when the master write touches a row.
     */
    public void deleteInvoice() {
        POS_toDb toDb = new POS_toDb(this, observer);
        int rows = toDb.deleteAllItems();
        if (rows > 0) {
            new POS_Stock(posItems.getItemList()).onDeleteAll();

            new Update_BillSundry(master).delete(posItems.getItemList());

        }
        posItems.removeItems();
        // The inactive flag and the emptied totals are set before the master write, so the stored
        // row carries both.
        master.setIsActive("N");
        calculateMaster();

        rows = new POS_toDb(this, observer).updateMaster();
        if (rows > 0) {
            new POS_Ledger(master).onInvoiceDelete();
        }
    }

    /**
     * Hands the current items to Stock_Reconciler. Nothing in memory or on screen changes here.
     */
    public void reconcileStock() {
        new Stock_Reconciler().reconcileVoucherItems(posItems.getItemList());
    }

    /**
     * Edit mode is set before the master is pushed to the UI. The balance and credit limit passed
     * on are cached values; only showBalance and setLedger refresh them.
     */
    public void reloadMasterUI() {
        setIsEditMode(true);
        posUI.setMaster(this.master);
        observer.updateUI(posUI);
        observer.onLedgerBalanceChange(ledgerBalance, creditLimit);
    }

    /**
     * Only a voucher not yet in edit mode shows a next number. Once reloadMasterUI has run, the
     * label is left alone unless setIsEditMode(false) is called.
     */
    public void setNextVchNo(JLabel l) {
        if (!isEditMode) {
            posUI.setMaster(this.master);
            posUI.setNextVchNo(l);
        }
    }

    /**
     * Does nothing unless setHasAdditionalInfo(true) was called.
     */
    public void showAdditionalInfo(InvVoucher voucher) {
        if (hasAdditionalInfo) {
            System.out.println("Additional Information Exists.." + voucher);
            observer.showAdditional(voucher);
        }
    }

    /**
     * The balance shown is the party ledger's balance minus this voucher's grand total, e.g.
     * 5000.00 less 1200.00 gives 3800.00. The credit limit is read from the stored ledger object.
     */
    public void showBalance() {
        LedgerBalance lb = new LedgerBalance();
        this.ledgerBalance = lb.getBalance(this.master.getLedgerId());
        this.ledgerBalance -= this.master.getGrandTotal();
        System.out.println("Ledger Balance: " + this.ledgerBalance);
        observer.onLedgerBalanceChange(this.ledgerBalance, this.ledger.getCreditLimit());
    }

    public void resetVoucher() {
        observer.resetVoucher();
    }

    /**
     * Passed to every updateLedger call. It stays at this value until setLedgerVchType is called.
     */
    int ledgerVchType = POS_Ledger.VCH_TYPE__NOT_APPLICABLE;

    /**
     * Turns true on the first reloadMasterUI and gates setNextVchNo.
     */
    boolean isEditMode = false;
    boolean loadSalePrice = false;
    boolean counterSale = false;
    /**
     * Read by calculateMaster to choose between whole-unit and 2-place grand totals.
     */
    boolean roundOffGT = true;
    boolean hasAdditionalInfo = false;
    boolean isCounterSale = false;
    boolean negativeAllowed = true;
    boolean expiredItemAllowd = false;
    boolean salesPerson = false;
    boolean incentiveInItem = false;
    boolean incentiveInItemTotal = true;
    boolean incentiveDuringSale = false;
    boolean itemDiscAllowed = true;
    boolean itemDiscInP = true;
    boolean freeQntyAllowed = true;
    boolean allowDuplicateItem = false;
    boolean hasMultipleGodown = false;
    boolean batchEnabled = false;
    boolean autoCreateBatch = false;
    boolean generateBatchNo = false;
    boolean generateBarcode = false;
    boolean enableItemDescr = false;
    boolean enable3rdUnit = false;
    boolean priceChangeAllowed = true;
    boolean enableLiveSearch = true;
    boolean enableVolumeCalc = true;
    boolean enableAreaCalc = true;

    // User Controls
    boolean userCanChangePrice = true;
    boolean userCanDiscountItem = true;
    boolean userCanDiscountVch = true;

    boolean userCanEditInvoice = true;
    boolean userCanCreateInvoice = true;
    boolean iAmAdmin = true;

    // Others
    double creditLimit = 0;
    /**
     * Cached for reloadMasterUI. The grand total has already been taken off this value.
     */
    double ledgerBalance = 0;
    /**
     * Divisor that turns a percent into a fraction in calculateMaster.
     */
    BigDecimal ONE_HUNDRED = new BigDecimal("100");

    // Objects
    POS_UI posUI;
    POS_Items posItems;

    InvVoucherType invVchType;
    POSObserver observer;

    /**
     * Empty until setGodowns runs.
     */
    ArrayList<InvGodown> godowns = new ArrayList<>();

    // UI
    JInternalFrame frame;
    JTable item_table;
    /**
     * Null until setMaster. The same object is read by the background ledger and bill sundry
     * threads and serves as the lock in calculateMaster.
     */
    InvVoucherMaster master;

    // Ledger
    Ledgers ledger = new Ledgers();

    public Ledgers getLedger() {
        return ledger;
    }

    /**
     * Copies the party's id, address, phone and GSTN onto the master, stores its ledger name both
     * as ledger name and as name, and caches its credit limit for reloadMasterUI.
     */
    public void setLedger(Ledgers ledger) {
        this.ledger = ledger;

        // Bind the master
        this.master.setLedgerId(ledger.getId());
        this.master.setLedgerName(ledger.getLedgerName());
        this.master.setName(ledger.getLedgerName());
        this.master.setAddress(ledger.getAddress());
        this.master.setPhoneNo(ledger.getPhoneNo());
        this.master.setBuyerGSTN(ledger.getGstn());
        this.creditLimit = ledger.getCreditLimit();

        // Interstate is marked Y only when the company's state and the party's state differ
        // ignoring case, e.g. "Kerala" against "KERALA" gives N.
        String isInterState = (Application.getCompany().getState().toLowerCase().equals(ledger.getState().toLowerCase()))
                ? "N" : "Y";
        String isRegistered = ledger.getGstn().isEmpty() ? "N" : "Y";

        this.master.setIsInterstate(isInterState);

    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setIsEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public boolean isLoadSalePrice() {
        return loadSalePrice;
    }

    public void setLoadSalePrice(boolean loadSalePrice) {
        this.loadSalePrice = loadSalePrice;
    }

    public boolean isCounterSale() {
        return counterSale;
    }

    public void setCounterSale(boolean counterSale) {
        this.counterSale = counterSale;
    }

    public void setHasAdditionalInfo(boolean hasAdditionalInfo) {
        this.hasAdditionalInfo = hasAdditionalInfo;
    }

    public boolean hasAdditionalInfo() {
        return hasAdditionalInfo;
    }

    public boolean isRoundOffGT() {
        return roundOffGT;
    }

    public void setRoundOffGT(boolean roundOffGT) {
        this.roundOffGT = roundOffGT;
    }

    public void setIsCounterSale(boolean isCounterSale) {
        this.isCounterSale = isCounterSale;
    }

    public void setNegativeAllowed(boolean negativeAllowed) {
        this.negativeAllowed = negativeAllowed;
    }

    public boolean isNegativeAllowed() {
        return negativeAllowed;
    }

    public void setItemDiscAllowed(boolean itemDiscAllowed) {
        this.itemDiscAllowed = itemDiscAllowed;
    }

    public void setItemDiscInP(boolean itemDiscInP) {
        this.itemDiscInP = itemDiscInP;
    }

    public void setFreeQntyAllowed(boolean freeQntyAllowed) {
        this.freeQntyAllowed = freeQntyAllowed;
    }

    public boolean isItemDiscAllowed() {
        return this.itemDiscAllowed;
    }

    public boolean isItemDiscInP() {
        return this.itemDiscInP;
    }

    public boolean isFreeQntyAllowed() {
        return this.freeQntyAllowed;
    }

    public void setAllowDuplicateItem(boolean allowDuplicateItem) {
        this.allowDuplicateItem = allowDuplicateItem;
    }

    public void setHasMultipleGodown(boolean hasMultipleGodown) {
        this.hasMultipleGodown = hasMultipleGodown;
    }

    public void setBatchEnabled(boolean batchEnabled) {
        this.batchEnabled = batchEnabled;
    }

    public void setEnableItemDescr(boolean enableItemDescr) {
        this.enableItemDescr = enableItemDescr;
    }

    public void setEnable3rdUnit(boolean enable3rdUnit) {
        this.enable3rdUnit = enable3rdUnit;
    }

    public void setiAmAdmin(boolean iAmAdmin) {
        this.iAmAdmin = iAmAdmin;
    }

    public boolean isDuplicateItemAllowed() {
        return allowDuplicateItem;
    }

    public boolean hasMultipleGodown() {
        return hasMultipleGodown;
    }

    public boolean isBatchEnabled() {
        return batchEnabled;
    }

    public boolean isEnableItemDescr() {
        return enableItemDescr;
    }

    public boolean isEnable3rdUnit() {
        return enable3rdUnit;
    }

    /**
     * Admin rights start on and stay on until setiAmAdmin(false).
     */
    public boolean iAmAdmin() {
        return iAmAdmin;
    }

    public void setExpiredItemAllowd(boolean expiredItemAllowd) {
        this.expiredItemAllowd = expiredItemAllowd;
    }

    public boolean isExpiredItemAllowd() {
        return expiredItemAllowd;
    }

    public void setUserCanChangePrice(boolean userCanChangePrice) {
        this.userCanChangePrice = userCanChangePrice;
    }

    public void setUserCanDiscountItem(boolean userCanDiscountItem) {
        this.userCanDiscountItem = userCanDiscountItem;
    }

    public void setUserCanDiscountVch(boolean userCanDiscountVch) {
        this.userCanDiscountVch = userCanDiscountVch;
    }

    public boolean isUserCanChangePrice() {
        return userCanChangePrice;
    }

    public boolean isUserCanDiscountItem() {
        return userCanDiscountItem;
    }

    public boolean isUserCanDiscountVch() {
        return userCanDiscountVch;
    }

    public void setUserCanEditInvoice(boolean userCanEditInvoice) {
        this.userCanEditInvoice = userCanEditInvoice;
    }

    public boolean isUserCanEditInvoice() {
        return this.userCanEditInvoice;
    }

    public void setUserCanCreateInvoice(boolean userCanCreateInvoice) {
        this.userCanCreateInvoice = userCanCreateInvoice;
    }

    public boolean isUserCanCreateInvoice() {
        return this.userCanCreateInvoice;
    }

    /**
     * Batch creation, batch numbering and barcode generation all start off.
     */
    public boolean isAutoCreateBatch() {
        return this.autoCreateBatch;
    }

    public void setAutoCreateBatch(boolean autoCreateBatch) {
        this.autoCreateBatch = autoCreateBatch;
    }

    public boolean isPriceChangeAllowed() {
        return this.priceChangeAllowed;
    }

    public void setPriceChangeAllowed(boolean priceChangeAllowed) {
        this.priceChangeAllowed = priceChangeAllowed;
    }

    public void setEnableLiveSearch(boolean enableLiveSearch) {
        this.enableLiveSearch = enableLiveSearch;
    }

    public boolean isEnableLiveSearch() {
        return this.enableLiveSearch;
    }

    /**
     * Area and volume calculation both start enabled.
     */
    public boolean isEnableAreaCalc() {
        return this.enableAreaCalc;
    }

    public boolean isEnableVolumeCalc() {
        return this.enableVolumeCalc;
    }

    public void setEnableVolumeCalc(boolean enableVolumeCalc) {
        this.enableVolumeCalc = enableVolumeCalc;
    }

    public void setEnableAreaCalc(boolean enableAreaCalc) {
        this.enableAreaCalc = enableAreaCalc;
    }

    public void setGenerateBatchNo(boolean generateBatchNo) {
        this.generateBatchNo = generateBatchNo;
    }

    public void setGenerateBarcode(boolean generateBarcode) {
        this.generateBarcode = generateBarcode;
    }

    public boolean isGenerateBatchNo() {
        return this.generateBatchNo;
    }

    public boolean isGenerateBarcode() {
        return this.generateBarcode;
    }

    public boolean isSalesPerson() {
        return salesPerson;
    }

    public void setSalesPerson(boolean salesPerson) {
        this.salesPerson = salesPerson;
    }

    public boolean isIncentiveInItem() {
        return incentiveInItem;
    }

    public void setIncentiveInItem(boolean incentiveInItem) {
        this.incentiveInItem = incentiveInItem;
    }

    public void setIncentiveInItemTotal(boolean incentiveInItemTotal) {
        this.incentiveInItemTotal = incentiveInItemTotal;
    }

    /**
     * This incentive flag starts true, while the per-item and during-sale incentive flags start
     * false.
     */
    public boolean isIncentiveInItemTotal() {
        return this.incentiveInItemTotal;
    }

    public void setIncentiveDuringSale(boolean incentiveDuringSale) {
        this.incentiveDuringSale = incentiveDuringSale;
    }

    public boolean isIncentiveDuringSale() {
        return incentiveDuringSale;
    }
}
