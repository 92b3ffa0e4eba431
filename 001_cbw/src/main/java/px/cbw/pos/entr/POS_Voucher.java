/*
 * Builds one voucher with shared POS helpers: POS_Components holds the master, items and totals,
 * POS_Print prints, UIActions_POS wires the fields and the table, and an ItemEntry enters the
 * lines. The order matters. pos and print come first, then the widgets, then a fresh master, so
 * that setupUI, the title and the action wiring find both in place; showNewVoucher comes last. The
 * frame also serves as the POSObserver. Every callback except onMasterUpdate posts its widget work
 * to the event thread with invokeLater. Closing the frame starts stock reconciliation on a new
 * thread.
 */
package px.cbw.pos.entr;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.cbw.pos.entr.actions.UIActions_POS;
import px.cbw.pos.entr.itemui.ItemEntry;
import px.cbw.pos.entr.itemui.ItemEntry_Purchase;
import px.cbw.pos.entr.itemui.ItemEntry_Sale;
import px.cbw.pos.entr.utils.POSObserver;
import px.cbw.pos.entr.utils.POS_Components;
import px.cbw.pos.entr.utils.POS_Ledger;
import px.cbw.pos.entr.utils.POS_Print;
import px.cbw.pos.entr.utils.POS_PrintDC;
import px.cbw.pos.entr.utils.POS_PrintTP;
import px.cbw.pos.entr.utils.POS_UI;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

/**
 * The POS voucher window that serves sale, sale return, purchase and purchase return: the party,
 * the date, the item search, the item table and the totals of one voucher. Given the voucher group,
 * the ledger voucher type (POS_Ledger constants) and the inventory IO ("O" out, "I" in).
 */
public class POS_Voucher extends JInternalFrame implements POSObserver {

    public POS_Voucher(int vchGroup, int ledgerVchType, String inventoryIO) {
        // Empty title, and the frame is resizable, closable, maximizable and iconifiable; the
        // title is set once the master's voucher type is known.
        super("", true, true, true, true);
        this.vchGroup = vchGroup;
        this.inventoryIO = inventoryIO;

        pos = new POS_Components(this, this);
        pos.setLedgerVchType(ledgerVchType);
        pos.setGodowns();
        print = new POS_Print(this, pos);

        // T_Items and the other widgets are created here, so this call must come before
        // setupUI(T_Items) and the actions setters.
        initComponents();
        newMaster();
        pos.setupUI(T_Items);
        // The title is read only after newMaster has given pos the voucher group.
        setTitle(pos.getMaster().getVchType());

        // Sale and sale return price a line at the sale price, purchase and purchase return at
        // cost.
        boolean saleSide = ledgerVchType == POS_Ledger.VCH_TYPE__SALE || ledgerVchType == POS_Ledger.VCH_TYPE__SALE_RETURN;
        itemEntry = saleSide ? new ItemEntry_Sale(pos) : new ItemEntry_Purchase(pos);

        // Every widget is handed to actions before the set* wiring calls, and the entry layer is
        // set before setLayerActions.
        actions = new UIActions_POS(this);
        actions.setObserver(pos, this);
        actions.setTf_LedgerName(TF_LedgerName);
        actions.setTf_Address(TF_Address);
        actions.setTf_PhoneNo(TF_PhoneNo);
        actions.setTf_ItemSearch(TF_ItemSearch);
        actions.setItemTable(T_Items);
        actions.setPricePolicy(CB_PricePolicy);
        actions.setDatPicker(DT_Date);
        actions.setEntryLayer(itemEntry);
        actions.setFocus();
        actions.setLezerPicker();
        actions.setItemPicker();
        actions.setActions();
        actions.setActions2();
        actions.setLayerActions();
        // The shortcut prints in the same format as the PREVIEW and PRINT buttons, taken from
        // printType.
        print.printWithShortcut(printType());

        // Runs last because it uses actions.loadLedger and the date picker, which are both ready
        // only by now.
        showNewVoucher();

        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameClosed(InternalFrameEvent e) {
                // Reconciliation runs on its own thread after the frame has closed, so closing
                // does not wait for it.
                new Thread(() -> pos.reconcileStock()).start();
            }
        });
    }

    /**
     * A new master: its id is taken now, so the first line can be written under it; its number
     * comes with that first line.
     */
    private void newMaster() {
        InvVoucherMaster master = new InvVoucherMaster();
        master.setId(AutoIncrement.get().getId());
        // The date starts as the current time, and every master of this frame gets the stock
        // direction given to the constructor.
        master.setLongDate(System.currentTimeMillis());
        master.setInventoryIO(inventoryIO);
        pos.setMaster(master);
        pos.setInvVoucherType(vchGroup);
        // Each call replaces the previous master in pos and leaves edit mode.
        pos.setIsEditMode(false);
    }

    /**
     * Shows the new master: the voucher type's party, the next number, today's date and zero
     * totals.
     */
    private void showNewVoucher() {
        actions.loadLedger(pos.getMaster().getLedgerId());
        pos.setNextVchNo(L_VchNo);
        pos.getPosUI().setDate(DT_Date);
        showTotals(pos.getPosUI());
        // Focus goes to the item search, so the next voucher can start with an item.
        TF_ItemSearch.requestFocusInWindow();
    }

    /** The print format of this frame's voucher group. */
    private String printType() {
        // Groups 2, 3 and 5 have their own formats; group 1 and any other value print as a tax
        // invoice. Sale, group 1, therefore gives TAX_INVOICE.
        switch (vchGroup) {
            case 2:
                return POS_Print.SALE_RETURN;
            case 3:
                return POS_Print.PURCHASE_INVOICE;
            case 5:
                return POS_Print.PURCHASE_RETURN;
            default:
                return POS_Print.TAX_INVOICE;
        }
    }

    private void showTotals(POS_UI ui) {
        ui.setItemCounts(L_ItemCount);
        ui.setItemTotal(L_ItemTotal);
        ui.setRoundOff(L_RoundOff);
        ui.setGrandTotal(L_GrandTotal);
    }

    // -------------------------------------------------------------
    // POSObserver
    // -------------------------------------------------------------
    @Override
    public void onMasterUpdate(InvVoucherMaster master) {
        // Unlike the other callbacks, this one swaps the master and reloads the master UI on the
        // calling thread, without invokeLater.
        pos.setMaster(master);
        pos.reloadMasterUI();
    }

    @Override
    public void onLedgerChange(long ledger_id) {
        SwingUtilities.invokeLater(() -> actions.loadLedger(ledger_id));
    }

    @Override
    public void onDateChange(long longDate) {
        SwingUtilities.invokeLater(() -> DT_Date.setDate(new Date(longDate)));
    }

    @Override
    public void onVchTypeChange(InvVoucherType invoucherType) {
        SwingUtilities.invokeLater(() -> setTitle(invoucherType.getVoucherName()));
    }

    /**
     * The balance is the party's balance before this voucher; the second value is its credit
     * limit.
     */
    @Override
    public void onLedgerBalanceChange(double balance, double creditLimit) {
        // The text is built before invokeLater. A negative balance shows its absolute value
        // followed by " Cr"; zero and positive balances show " Dr". For example, -1250.5 appears
        // as get2(1250.5) + " Cr".
        String text = Decimals.get2(Math.abs(balance)) + (balance < 0 ? " Cr" : " Dr");
        SwingUtilities.invokeLater(() -> {
            L_LedgerBalance.setText(text);
            L_LedgerBalance.setToolTipText("Credit limit: " + Decimals.get2(creditLimit));
        });
    }

    @Override
    public void updateUI(POS_UI ui) {
        SwingUtilities.invokeLater(() -> {
            // The number label is overwritten only when the master has a serial number above 0.
            // Until then it keeps the next number from setNextVchNo.
            if (pos.getMaster().getSlNo() > 0) {
                ui.setInvoiceNo(L_VchNo);
            }
            ui.setDate(DT_Date);
            showTotals(ui);
        });
    }

    @Override
    public void showAdditional(InvVoucher row) {
        SwingUtilities.invokeLater(() -> L_Info.setText(row.getItemName() + " " + row.getBatchNo()));
    }

    @Override
    public void resetVoucher() {
        // Starts a fresh voucher: new master, items removed, table redrawn, header and totals
        // reset. The DELETE button also uses this, after deleting.
        SwingUtilities.invokeLater(() -> {
            newMaster();
            pos.getPosItems().removeItems();
            pos.getPosUI().updateTable(pos.getPosItems());
            showNewVoucher();
        });
    }

    /**
     * After a line is added, changed or removed the entry layer closes and the search field is
     * ready for the next item.
     */
    @Override
    public void onItemIO() {
        SwingUtilities.invokeLater(() -> {
            // The layer is hidden only if it is showing, so repeated notices do nothing.
            if (actions.layerManager.isVisible()) {
                actions.hideLayer();
            }
        });
    }

    // -------------------------------------------------------------
    // UI
    // -------------------------------------------------------------
    private void initComponents() {
        Font font = new Font("Tahoma", Font.PLAIN, 14);
        Font bold = new Font("Tahoma", Font.BOLD, 16);

        TF_LedgerName = field(font, 22);
        TF_Address = field(font, 30);
        TF_PhoneNo = field(font, 12);
        TF_ItemSearch = field(new Font("Tahoma", Font.PLAIN, 16), 40);
        DT_Date = new JXDatePicker();
        DT_Date.setFormats("dd-MM-yyyy");
        DT_Date.setFont(font);
        L_VchNo = label(bold);
        L_LedgerBalance = label(font);
        L_ItemCount = label(bold);
        L_ItemTotal = label(bold);
        L_RoundOff = label(bold);
        L_GrandTotal = label(new Font("Tahoma", Font.BOLD, 22));
        L_GrandTotal.setForeground(new Color(0, 102, 102));
        L_Info = label(font);
        CB_PricePolicy = new JCheckBox("Price Policy");

        JPanel header = new JPanel(new GridBagLayout());
        header.setBorder(BorderFactory.createEmptyBorder(8, 8, 4, 8));
        addRow(header, 0, "Party", TF_LedgerName, "Voucher No.", L_VchNo);
        addRow(header, 1, "Address", TF_Address, "Date", DT_Date);
        addRow(header, 2, "Phone", TF_PhoneNo, "Balance", L_LedgerBalance);

        JPanel search = new JPanel(new BorderLayout(8, 0));
        search.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
        search.add(new JLabel("Item (name / code)"), BorderLayout.WEST);
        search.add(TF_ItemSearch, BorderLayout.CENTER);

        T_Items = new JTable(new DefaultTableModel(new Object[]{
            "SL", "CODE", "ITEM NAME", "BATCH", "SIZE", "QNTY (CS-BT)", "MRP", "PRICE", "EXCISE", "VAT", "TOTAL"}, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                // No cell can be edited; the table only displays lines, and lines are changed
                // through the entry layer.
                return false;
            }
        });
        T_Items.setFont(font);
        T_Items.setRowHeight(24);

        JPanel center = new JPanel(new BorderLayout());
        center.add(search, BorderLayout.NORTH);
        center.add(new JScrollPane(T_Items), BorderLayout.CENTER);

        JPanel footer = new JPanel(new FlowLayout(FlowLayout.RIGHT, 14, 6));
        footer.add(L_Info);
        footer.add(CB_PricePolicy);
        footer.add(L_ItemCount);
        footer.add(new JLabel("Item Total"));
        footer.add(L_ItemTotal);
        footer.add(new JLabel("Round Off"));
        footer.add(L_RoundOff);
        footer.add(new JLabel("Grand Total"));
        footer.add(L_GrandTotal);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(header, BorderLayout.NORTH);
        getContentPane().add(center, BorderLayout.CENTER);
        JPanel printBar = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 4));
        printBar.add(button("PREVIEW", () -> print.printPreview(printType())));
        printBar.add(button("PRINT (Ctrl+P)", () -> print.printSilent(printType())));
        printBar.add(button("SAVE PDF", () -> print.savePDF()));
        // The despatch challan and transport pass buttons are added only for voucher group 1,
        // Sale.
        if (vchGroup == 1) {
            printBar.add(button("DESPATCH CHALLAN", () -> new POS_PrintDC(this).setPOS(pos).print()));
            printBar.add(button("TRANSPORT PASS", () -> new POS_PrintTP(this).setPOS(pos).print()));
        }
        printBar.add(button("DELETE INVOICE", () -> {
            // showConfirmDialog also offers No and Cancel; only Yes deletes the invoice and starts
            // a new voucher.
            if (JOptionPane.showConfirmDialog(this, "Invoice will be deleted. Proceed? ") == JOptionPane.YES_OPTION) {
                pos.deleteInvoice();
                resetVoucher();
            }
        }));
        JPanel south = new JPanel(new BorderLayout());
        south.add(footer, BorderLayout.CENTER);
        south.add(printBar, BorderLayout.SOUTH);
        getContentPane().add(south, BorderLayout.SOUTH);
        // pack lays the frame out at this preferred 1000 by 600 size.
        setPreferredSize(new Dimension(1000, 600));
        pack();
    }

    private static JTextField field(Font font, int columns) {
        JTextField tf = new JTextField(columns);
        tf.setFont(font);
        return tf;
    }

    private static JButton button(String text, Runnable action) {
        JButton b = new JButton(text);
        b.addActionListener(e -> action.run());
        return b;
    }

    private static JLabel label(Font font) {
        JLabel l = new JLabel(" ");
        l.setFont(font);
        return l;
    }

    /**
     * Each row holds two label/value pairs in columns 0-3. The left value has weight 1 and the
     * right 0.3, so extra width splits about 77% to 23% between them.
     */
    private static void addRow(JPanel p, int row, String leftName, JComponent left, String rightName, JComponent right) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = row;
        c.insets = new Insets(2, 4, 2, 4);
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        p.add(new JLabel(leftName), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        p.add(left, c);
        c.gridx = 2;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        p.add(new JLabel(rightName), c);
        c.gridx = 3;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.3;
        p.add(right, c);
    }

    /**
     * 1, 2, 3 or 5 from MainWindow. It picks the print format and the extra Sale buttons, and it
     * goes to pos in every new master.
     */
    int vchGroup;
    /**
     * "O" or "I", copied into every master this frame creates.
     */
    String inventoryIO;

    POS_Components pos;
    POS_Print print;
    UIActions_POS actions;
    ItemEntry itemEntry;

    JTextField TF_LedgerName;
    JTextField TF_Address;
    JTextField TF_PhoneNo;
    JTextField TF_ItemSearch;
    JXDatePicker DT_Date;
    JTable T_Items;
    JCheckBox CB_PricePolicy;
    JLabel L_VchNo;
    JLabel L_LedgerBalance;
    JLabel L_ItemCount;
    JLabel L_ItemTotal;
    JLabel L_RoundOff;
    JLabel L_GrandTotal;
    JLabel L_Info;
}
