/*
 * Prints a stock journal as a table of items moved from a source godown to a destination godown.
 * loadData finds the outward ("O") and inward ("I") voucher masters whose parent is the journal id
 * and loads both line lists. It then builds the table, fills one row per distinct item id and
 * opens a report preview. The steps in loadData must keep that order: rows go into the model that
 * createTable makes, and the preview reads that table's headers.
 */
package px.cbw.pos.entr.utils;

import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.xtra.Decimals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

import uiAction.win.WindowOpener;

public class POS_Print_StockIO {

    ArrayList<String[]> tableItems;
    JTable table;

    /**
     * These are column indexes into each row and follow the header order, so the destination
     * godown is 5 and the outward quantity is 4.
     */
    int _ID = 0;
    int _ITEM_CODE = 1;
    int _ITEM_NAME = 2;
    int _GODOWN_SRC = 3;
    int _GODOWN_DEST = 5;
    int _QNTY_OUT = 4;
    int _QNTY_IN = 6;
    int _MRP = 7;
    int _MRP_VALU = 8;
    int _ITEM_VALU = 9;

    long stockJournalId = 0;
    InvVoucherMaster outMaster;
    InvVoucherMaster inMaster;
    ArrayList<InvVoucher> outList = new ArrayList<>();
    ArrayList<InvVoucher> inList = new ArrayList<>();
    JInternalFrame frame;

    public POS_Print_StockIO(JInternalFrame frame, long stockJournalId) {
        this.frame = frame;
        this.stockJournalId = stockJournalId;
    }

    public void loadData() {
        outMaster = new VchMasterLoader().byParent(this.stockJournalId, "O").get();
        inMaster = new VchMasterLoader().byParent(this.stockJournalId, "I").get();
        outList = new VchItemLoader().byMasterId(outMaster.getId()).getList();
        inList = new VchItemLoader().byMasterId(inMaster.getId()).getList();
        createTable();
        prepareData();
        showPreview();
    }

    private void createTable() {
        table = new JTable();
        table.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "ITEM ID", "ITEM CODE", "ITEM NAME", "SRC GODOWN", "QNTY OUT", "DEST GODOWN", "IN QNTY", "MRP", "MRP_VALUE", "VALUE"
                }
        ) {
            // One flag per header; every column is read-only.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });

    }

    private void prepareData() {
        List<Long> itemIds = new ArrayList<>();
        for (InvVoucher out : outList) {
            itemIds.add(out.getItemId());
        }
        for (InvVoucher in : inList) {
            itemIds.add(in.getItemId());
        }
        // An item that appears on both sides gets one row. The HashSet leaves row order
        // unspecified rather than sorted by id.
        Set<Long> uniq = new HashSet<>(itemIds);
        itemIds = new ArrayList<>(uniq);
        tableItems = new ArrayList<>();
        for (long itemId : itemIds) {
            // Column 0 holds the id as text, and the passes below find the row again by parsing it
            // back.
            String[] arr = {String.valueOf(itemId), "", "", "", "", "", "", "", "", ""};
            tableItems.add(arr);

        }

        // The outward pass fills source godown and outward quantity. It also writes code, name,
        // MRP and values, which the inward pass rewrites for items present on both sides.
        for (InvVoucher out : outList) {
            long itemId = out.getItemId();
            for (int i = 0; i < tableItems.size(); i++) {
                String[] obj = tableItems.get(i);
                if (Long.parseLong(obj[0]) == itemId) {
                    obj[_ITEM_CODE] = out.getItemCode();
                    obj[_ITEM_NAME] = out.getItemName();
                    obj[_GODOWN_SRC] = "" + out.getGodownName();
                    // Case and bottle strings are joined with a space here and with a hyphen for
                    // the inward quantity.
                    obj[_QNTY_OUT] = out.getQntyStrCase() + " " + out.getQntyStrBtls();
                    // Both value columns take the line's MRP total.
                    obj[_ITEM_VALU] = Decimals.get2(out.getMrpTotal());
                    obj[_MRP_VALU] = Decimals.get2(out.getMrpTotal());
                    obj[_MRP] = Decimals.get2(out.getMrp());
                }
            }
        }

        for (InvVoucher in : inList) {
            long itemId = in.getItemId();
            for (int i = 0; i < tableItems.size(); i++) {
                String[] obj = tableItems.get(i);
                if (Long.parseLong(obj[0]) == itemId) {
                    obj[_ITEM_CODE] = in.getItemCode();
                    obj[_ITEM_NAME] = in.getItemName();
                    obj[_GODOWN_DEST] = "" + in.getGodownName();
                    obj[_QNTY_IN] = in.getQntyStrCase() + "-" + in.getQntyStrBtls();
                    obj[_ITEM_VALU] = Decimals.get2(in.getMrpTotal());
                    obj[_MRP_VALU] = Decimals.get2(in.getMrpTotal());
                    obj[_MRP] = Decimals.get2(in.getMrp());
                }
            }
        }

        DefaultTableModel tModel = (DefaultTableModel) table.getModel();
        for (String[] str : tableItems) {
            tModel.addRow(str);
        }
    }

    private void showPreview() {
        // Master values come from the outward voucher. Each header is then mapped to COLUMN_ plus
        // its index for the report.
        Map maps = new POS_PrintMap(outMaster.getId()).getMap();
        maps.put(table.getColumnName(0), "COLUMN_0");
        maps.put(table.getColumnName(1), "COLUMN_1");
        maps.put(table.getColumnName(2), "COLUMN_2");
        maps.put(table.getColumnName(3), "COLUMN_3");
        maps.put(table.getColumnName(4), "COLUMN_4");
        maps.put(table.getColumnName(5), "COLUMN_5");
        maps.put(table.getColumnName(6), "COLUMN_6");
        maps.put(table.getColumnName(7), "COLUMN_7");
        maps.put(table.getColumnName(8), "COLUMN_8");
        maps.put(table.getColumnName(9), "COLUMN_9");
        String fileName = "info/print/728_a4_stockjoural_io.jasper";
        Print_JTable PT = new Print_JTable(fileName, maps, table);
        new WindowOpener(frame).OpenDown(PT);
    }
}
