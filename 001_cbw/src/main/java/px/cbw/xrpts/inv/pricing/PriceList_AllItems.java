/*
 * Builds the price list frame through Utils__Item_Table.layOut, adds a bottom bar of row buttons,
 * and leaves loading and the row actions to abstract methods. Enter in the search field runs
 * search, which falls back to loadLatest when the text is blank; the frame's first opening also
 * runs loadLatest, and a double click runs openPrice. A subclass passes rows to setItemList, which
 * replaces list and refills the model in the same order, so getSelectedRow can map the selected
 * view row back to its stock row.
 */
package px.cbw.xrpts.inv.pricing;

import static px.cbw.xrpts.inv.Utils__Item_Table.*;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import com.peasx.desktop.utils.xtra.Decimals;

import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;

import uistyle.table.style.TableColumnCtrl;

/**
 * Price list frame: one row per stock row with its prices, Latest / All buttons, a search field
 * (Enter searches; an empty search loads the latest rows) and row buttons for update item, update
 * price (also a double click) and add batch. The subclass loads the rows and opens the frames.
 */
public abstract class PriceList_AllItems extends JInternalFrame {

    /**
     * Model column indexes; MRP through RL must stay contiguous, because setTColumns right-aligns
     * every column from COL_MRP to COL_RL.
     */
    public static final int COL_ID = 0;
    public static final int COL_CODE = 1;
    public static final int COL_NAME = 2;
    public static final int COL_BATCH = 3;
    public static final int COL_GROUP = 4;
    public static final int COL_MRP = 5;
    public static final int COL_COST = 6;
    public static final int COL_PRICE = 7;
    public static final int COL_EXCISE = 8;
    public static final int COL_VAT = 9;
    public static final int COL_TP = 10;
    public static final int COL_IP = 11;
    public static final int COL_L = 12;
    public static final int COL_RL = 13;
    public static final int COL_STOCK = 14;

    public PriceList_AllItems() {
        // setColumns runs from the constructor, before a subclass's own field initialisers.
        initComponents();
        setTitle("PRICE LIST");
        setColumns();
    }

    private void initComponents() {
        // The heading label is created here and not kept, so the heading reads PRICE LIST whatever
        // title is set later.
        layOut(this, 1200, 600, new JLabel("PRICE LIST"), tf_Search, table, this::loadLatest, this::openPrice, Btn_Latest, Btn_All);
        JPanel rowBar = new JPanel();
        rowBar.add(Btn_UpdateItem);
        rowBar.add(Btn_UpdatePrice);
        rowBar.add(Btn_AddBatch);
        // layOut has already given the content pane a BorderLayout with NORTH and CENTER filled,
        // so the row buttons take the free SOUTH slot.
        getContentPane().add(rowBar, BorderLayout.SOUTH);

        Btn_Latest.addActionListener(e -> loadLatest());
        // All Items loads through loadData, not a method named for all rows.
        Btn_All.addActionListener(e -> loadData());
        tf_Search.addActionListener(e -> search());

        Btn_UpdateItem.addActionListener(e -> {
            // The row buttons do nothing when no row is selected.
            ViewInventory row = getSelectedRow();
            if (row != null) {
                updateItem(row.getItemId());
            }
        });
        Btn_UpdatePrice.addActionListener(e -> openPrice());
        Btn_AddBatch.addActionListener(e -> {
            ViewInventory row = getSelectedRow();
            if (row != null) {
                addBatch(row.getItemId());
            }
        });
    }

    private void search() {
        String text = tf_Search.getText().trim();
        if (text.isEmpty()) {
            loadLatest();
        } else {
            searchItem(text);
        }
    }

    private void openPrice() {
        ViewInventory row = getSelectedRow();
        if (row != null) {
            // Passes both the item id and the stock row's own id, so the price of that one stock
            // row is opened.
            updatePrice(row.getItemId(), row.getId());
        }
    }

    /**
     * The stock row of the selected table row, or null when no row is selected.
     */
    public ViewInventory getSelectedRow() {
        return selected(table, list);
    }

    public ArrayList<TableColumnCtrl> getTColumns() {
        ArrayList<TableColumnCtrl> cols = new ArrayList<>();
        cols.add(new TableColumnCtrl(COL_ID, "ID", 0, false));
        cols.add(new TableColumnCtrl(COL_CODE, "CODE", 80, true));
        cols.add(new TableColumnCtrl(COL_NAME, "ITEM NAME", 260, true));
        cols.add(new TableColumnCtrl(COL_BATCH, "BATCH", 70, true));
        cols.add(new TableColumnCtrl(COL_GROUP, "GROUP", 90, true));
        cols.add(new TableColumnCtrl(COL_MRP, "MRP", 70, true));
        cols.add(new TableColumnCtrl(COL_COST, "COST", 70, true));
        cols.add(new TableColumnCtrl(COL_PRICE, "PRICE", 70, true));
        cols.add(new TableColumnCtrl(COL_EXCISE, "EXCISE", 60, true));
        cols.add(new TableColumnCtrl(COL_VAT, "VAT", 60, true));
        cols.add(new TableColumnCtrl(COL_TP, "TP", 50, true));
        cols.add(new TableColumnCtrl(COL_IP, "IP", 50, true));
        cols.add(new TableColumnCtrl(COL_L, "L", 50, true));
        cols.add(new TableColumnCtrl(COL_RL, "RL", 50, true));
        cols.add(new TableColumnCtrl(COL_STOCK, "STOCK", 110, true));
        return cols;
    }

    public void setTColumns(ArrayList<TableColumnCtrl> cols) {
        // Naming comes first because setColumnIdentifiers creates the table's columns that the
        // renderer loop then reads.
        nameColumns(model, table, cols);
        DefaultTableCellRenderer right = new DefaultTableCellRenderer();
        right.setHorizontalAlignment(SwingConstants.RIGHT);
        // COL_MRP = 5 to COL_RL = 13 gives nine right-aligned columns, MRP through RL; CODE, NAME
        // and STOCK keep the default renderer.
        for (int i = COL_MRP; i <= COL_RL; i++) {
            table.getColumnModel().getColumn(i).setCellRenderer(right);
        }
    }

    public void setItemList(ArrayList<ViewInventory> list) {
        // Null becomes an empty list, so getSelectedRow never reads a null list.
        this.list = list == null ? new ArrayList<>() : list;
        // Rows are cleared first, so each call replaces the table contents.
        model.setRowCount(0);
        for (ViewInventory item : this.list) {
            // The ID cell holds the stock row id from getId, not the item id; money columns go
            // through Decimals.get2, and the stock cell is worked out as in the item list.
            model.addRow(new Object[]{
                item.getId(),
                item.getItemCode(),
                item.getItemName(),
                item.getBatchNo(),
                item.getGroupName(),
                Decimals.get2(item.getMrp()),
                Decimals.get2(item.getCostExclTax()),
                Decimals.get2(item.getPriceExclTax()),
                Decimals.get2(item.getExciseDuty()),
                Decimals.get2(item.getVat()),
                Decimals.get2(item.getTpFee()),
                Decimals.get2(item.getIpFee()),
                Decimals.get2(item.getlFee()),
                Decimals.get2(item.getRlFee()),
                item.getBtlInCase() > 0 ? StockFactory.getCurrentStock(item) : "" + item.getClosingStock()
            });
        }
    }

    public abstract void setColumns();

    public abstract void loadLatest();

    public abstract void loadData();

    public abstract void searchItem(String text);

    public abstract void loadByGroup(long groupId);

    public abstract void loadByCategory(long catId);

    public abstract void updateItem(long itemId);

    public abstract void updatePrice(long itemId, long priceId);

    public abstract void addBatch(long itemId);

    /**
     * Rows behind the table, index for index with the model; replaced by setItemList.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();

    private final JTextField tf_Search = new JTextField();
    private final JButton Btn_Latest = new JButton("Latest 500");
    private final JButton Btn_All = new JButton("All");
    private final JButton Btn_UpdateItem = new JButton("Update Item");
    private final JButton Btn_UpdatePrice = new JButton("Update Price");
    private final JButton Btn_AddBatch = new JButton("Add Batch");
    private final DefaultTableModel model = model();
    private final JTable table = new JTable(model);
}
