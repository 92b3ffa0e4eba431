/*
 * Builds the one top-level window as a desktop pane with two menus, Inventory and Vouchers. Each
 * menu entry holds a supplier instead of a finished frame, and WindowOpener opens the result in
 * the shared desktop. So every click makes a fresh internal frame, and choosing the same entry
 * twice gives two separate frames. The four voucher entries differ only in the three arguments
 * they pass to POS_Voucher.
 */
package px.cbw.app;

import com.peasx.desktop.conf.Application;

import java.awt.Color;
import java.awt.Dimension;
import java.util.function.Supplier;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import px.cbw.inv.entr.Entr_Cats;
import px.cbw.inv.entr.Inventory_Creator;
import px.cbw.inv.lists.ItemList_All;
import px.cbw.inv.price.Pricing_AllItems;
import px.cbw.pos.entr.POS_Voucher;
import px.cbw.pos.entr.utils.POS_Ledger;

import uiAction.win.WindowOpener;

/**
 * The main window: a desktop pane that the menu entries open their internal frames into.
 */
public class MainWindow extends JFrame {

    /**
     * desktop, menuBar and vouchers are declared below, but field initializers run before this
     * body, so all three exist by the time they are used here.
     */
    public MainWindow() {
        super(Application.APP_NAME);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(new Dimension(1280, 800));
        setLocationRelativeTo(null);
        desktop.setBackground(new Color(0, 102, 102));
        setContentPane(desktop);

        JMenu inventory = new JMenu("Inventory");
        inventory.add(item("Item Category", Entr_Cats::new));
        inventory.add(item("New Item", Inventory_Creator::new));
        inventory.add(item("Item List", ItemList_All::new));
        inventory.add(item("Price List", Pricing_AllItems::new));
        menuBar.add(inventory);
        // Each voucher entry passes its voucher group, its ledger voucher type and its stock
        // direction. Sale and Purchase Return pass "O" (stock out), and Sale Return and Purchase
        // pass "I" (stock in).
        vouchers.add(item("Sale", () -> new POS_Voucher(1, POS_Ledger.VCH_TYPE__SALE, "O")));
        vouchers.add(item("Sale Return", () -> new POS_Voucher(2, POS_Ledger.VCH_TYPE__SALE_RETURN, "I")));
        vouchers.add(item("Purchase", () -> new POS_Voucher(3, POS_Ledger.VCH_TYPE__PURCHASE, "I")));
        vouchers.add(item("Purchase Return", () -> new POS_Voucher(5, POS_Ledger.VCH_TYPE__PURCHASE_RETURN, "O")));
        menuBar.add(vouchers);
        setJMenuBar(menuBar);
    }

    /**
     * A menu entry that opens a new frame from the given maker into the desktop.
     */
    JMenuItem item(String text, Supplier<JInternalFrame> frame) {
        JMenuItem item = new JMenuItem(text);
        // frame.get() is called inside the listener, so the frame is built when the entry is
        // clicked, not when the menu is built.
        item.addActionListener(e -> new WindowOpener(desktop).OpenDown(frame.get()));
        return item;
    }

    final JDesktopPane desktop = new JDesktopPane();
    final JMenuBar menuBar = new JMenuBar();
    /**
     * Filled with the voucher entries (Sale, Sale Return, Purchase, Purchase Return).
     */
    final JMenu vouchers = new JMenu("Vouchers");
}
