/*
 * Builds the item list frame through Utils__Item_Table.layOut and leaves the loading of data and
 * each row action to abstract methods. The constructor lays the frame out, then calls setHeadLine
 * and setColumns on the subclass, and loadLatest first runs when the frame opens. A subclass
 * stores rows with setList and then calls setTableItems to copy them into the model, so model rows
 * and list entries line up by index, which getSelectedItemId depends on.
 */
package px.cbw.xrpts.inv.list;

import static px.cbw.xrpts.inv.Utils__Item_Table.*;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;

import uistyle.table.style.TableColumnCtrl;

/**
 * Item list frame: a titled table of items, Latest / All buttons, a search field and Enter or a
 * double click on a row to open the item. The subclass loads the rows and handles the row actions.
 */
public abstract class ListOfAllItems extends JInternalFrame {

    /**
     * Model column indexes; getTColumns names them, and the value order in setTableItems must
     * match them.
     */
    public static final int COL_ID = 0;
    public static final int COL_CODE = 1;
    public static final int COL_NAME = 2;
    public static final int COL_GROUP = 3;
    public static final int COL_CATEGORY = 4;
    public static final int COL_PACKING = 5;
    public static final int COL_BTLS = 6;
    public static final int COL_STOCK = 7;

    public ListOfAllItems() {
        // These calls run from the constructor, so a subclass's own field initialisers have not
        // yet run when setHeadLine and setColumns execute.
        initComponents();
        setHeadLine();
        setColumns();
    }

    private void initComponents() {
        // layOut wires a double click to openSelected and the frame's first opening to loadLatest.
        layOut(this, 1000, 560, L_Title, tf_Search, table, this::loadLatest, this::openSelected, Btn_Latest, Btn_All, Btn_Open);
        Btn_Latest.addActionListener(e -> loadLatest());
        Btn_All.addActionListener(e -> loadAll());
        Btn_Open.addActionListener(e -> openSelected());
        // Enter in the search field passes the trimmed text to loadSearch, even when it is empty.
        tf_Search.addActionListener(e -> loadSearch(tf_Search.getText().trim()));

        // Binding Enter here replaces the table's own Enter action, which would move to the next
        // row, so Enter opens the selected item instead.
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "open");
        table.getActionMap().put("open", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                openSelected();
            }
        });
    }

    private void openSelected() {
        long itemId = getSelectedItemId();
        // An id of 0 or below, as returned when no row is selected, opens nothing.
        if (itemId > 0) {
            updateItem(itemId);
        }
    }

    /**
     * The item id of the selected row, or 0 when no row is selected.
     */
    public long getSelectedItemId() {
        // selected maps the sorted view row back to a model row, which is also the index into list
        // because setTableItems adds one row per list entry in order.
        ViewInventory item = selected(table, list);
        return item == null ? 0 : item.getItemId();
    }

    /**
     * Sets both the frame's title bar and the large heading label.
     */
    public void setTitlE(String title) {
        setTitle(title);
        L_Title.setText(title);
    }

    public ArrayList<TableColumnCtrl> getTColumns() {
        ArrayList<TableColumnCtrl> cols = new ArrayList<>();
        // The ID column has width 0 and is not shown, so the item id stays in the model without
        // being displayed.
        cols.add(new TableColumnCtrl(COL_ID, "ID", 0, false));
        cols.add(new TableColumnCtrl(COL_CODE, "CODE", 90, true));
        cols.add(new TableColumnCtrl(COL_NAME, "ITEM NAME", 320, true));
        cols.add(new TableColumnCtrl(COL_GROUP, "GROUP", 120, true));
        cols.add(new TableColumnCtrl(COL_CATEGORY, "CATEGORY", 120, true));
        cols.add(new TableColumnCtrl(COL_PACKING, "PACKING", 70, true));
        cols.add(new TableColumnCtrl(COL_BTLS, "BTLS/CASE", 70, true));
        cols.add(new TableColumnCtrl(COL_STOCK, "CLOSING STOCK", 140, true));
        return cols;
    }

    public void setTColumns(ArrayList<TableColumnCtrl> cols) {
        nameColumns(model, table, cols);
    }

    public void setList(ArrayList<ViewInventory> list) {
        // Null becomes an empty list, so setTableItems and getSelectedItemId never meet a null
        // list.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setTableItems() {
        // Rows are cleared first, so each call replaces the table contents instead of adding to
        // them.
        model.setRowCount(0);
        for (ViewInventory item : list) {
            // Last cell: for an item with a per-case count above zero, the value from
            // StockFactory.getCurrentStock; otherwise the closing stock as text.
            model.addRow(new Object[]{
                item.getItemId(),
                item.getItemCode(),
                item.getItemName(),
                item.getGroupName(),
                item.getCategoryName(),
                item.getPacking(),
                item.getBtlInCase(),
                item.getBtlInCase() > 0 ? StockFactory.getCurrentStock(item) : "" + item.getClosingStock()
            });
        }
    }

    public abstract void setHeadLine();

    public abstract void setColumns();

    public abstract void loadAll();

    public abstract void loadLatest();

    public abstract void loadSearch(String text);

    public abstract void loadByGroup(long grpId);

    public abstract void loadByCategory(long catId);

    public abstract void openingStock(long itemId);

    public abstract void changePrice(long itemId);

    public abstract void updateItem(long itemId);

    public abstract void newBatch(long itemId);

    public abstract void showStockDetail(long itemId);

    public abstract void viewItemIO(long itemId);

    /**
     * Rows behind the table, index for index with the model; replaced by setList.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();

    private final JLabel L_Title = new JLabel();
    private final JTextField tf_Search = new JTextField();
    private final JButton Btn_Latest = new JButton("Latest");
    private final JButton Btn_All = new JButton("All Items");
    private final JButton Btn_Open = new JButton("Update Item");
    private final DefaultTableModel model = model();
    private final JTable table = new JTable(model);
}
