/*
 * Builds a dispatch challan as a table and shows it through Print_JTable. setPOS must come first:
 * it takes the master and loads that master's items through VchItemLoader. print then sorts the
 * items by category and writes one heading row per category, followed by one row per item name. It
 * passes the table and a parameter map to the report viewer. Each category has its own list of
 * pack sizes, so the same column slot can stand for a different size in different categories.
 */
package px.cbw.pos.entr.utils;

import com.peasx.desktop.print.preview.ui.Print_JTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class POS_PrintDC {

    Object[] mdlObj;
    InvVoucherMaster master;
    JInternalFrame frame;
    JTable table;
    ArrayList<InvVoucher> vchList;

    TableStyle ts;
    DefaultTableModel tblModel;

    int tCase;

    /**
     * Holds category ids, ascending and free of duplicates, rebuilt by each loadCategories call.
     */
    List<Long> catList = new ArrayList<>();

    public POS_PrintDC(JInternalFrame frame) {
        this.frame = frame;
    }

    public POS_PrintDC setPOS(POS_Components pos) {
        master = pos.getMaster();
        // Items are loaded once here. print works on this list and sorts it in place.
        vchList = new VchItemLoader().byMasterId(master.getId()).getList();
        return this;
    }

    /**
     * Column 0 holds the serial or category id, column 1 the category and column 2 the item. The
     * remaining 30 columns form ten slots of three cells, one slot per size.
     */
    private void setupTable() {
        table = new JTable();
        table.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{"SL NO.", "CATEGORY", "ITEM / DESCRIPTION", "SIZE1_C", "SIZE1_B", "SIZE1_T", "SIZE2_C", "SIZE2_B", "SIZE2_T", "SIZE3_C", "SIZE3_B", "SIZE3_T",
                "SIZE4_C", "SIZE4_B", "SIZE4_T", "SIZE5_C", "SIZE5_B", "SIZE5_T", "SIZE6_C", "SIZE6_B", "SIZE6_T", "SIZE7_C", "SIZE7_B", "SIZE7_T",
                "SIZE8_C", "SIZE8_B", "SIZE8_T", "SIZE9_C", "SIZE9_B", "SIZE9_T", "SIZE10_C", "SIZE10_B", "SIZE10_T"
                }
        ));

        tblModel = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);

    }

    /**
     * Orders the items by category id only. Items within one category keep their loaded order,
     * because Collections.sort is stable.
     */
    private void sortVchList() {
        Collections.sort(vchList, (InvVoucher o1, InvVoucher o2) -> {
            if (o1.getItemCategoryId() == o2.getItemCategoryId()) {
                return 0;
            }
            return o1.getItemCategoryId() < o2.getItemCategoryId() ? -1 : 1;
        });
    }

    private void loadCategories() {
        catList = new ArrayList<>();
        for (InvVoucher vch : vchList) {
            catList.add(vch.getItemCategoryId());
            System.out.println("CategoryId: " + vch.getItemCategoryId());
        }
        // Duplicates are dropped through a HashSet, which has no order, so the sort below restores
        // ascending id order.
        Set<Long> cl = new HashSet<>(catList);
        catList = new ArrayList<>(cl);

        Collections.sort(catList);
        for (long l : catList) {
            List<Integer> sizeList = new ArrayList<>();
            List<InvVoucher> invlst = new ArrayList<>();
            String categoryName = "";
            for (InvVoucher inv : vchList) {
                if (inv.getItemCategoryId() == l) {
                    invlst.add(inv);
                    sizeList.add(inv.getItemPacking());
                    categoryName = inv.getItemCategoryName();
                }
            }
            // The sizes in a category become distinct and run largest first, e.g. packings 750,
            // 180, 750, 375 give [750, 375, 180], so slot 0 is 750.
            Set<Integer> pkg = new HashSet<>(sizeList);
            sizeList = new ArrayList<>(pkg);
            Collections.sort(sizeList, Collections.reverseOrder());
            Object[] mdl = getBlankRow();
            // On a heading row, column 0 carries the category id itself rather than a serial
            // number.
            mdl[0] = String.valueOf(l);
            mdl[1] = categoryName;
            mdl[2] = "";
            for (int i = 0; i < sizeList.size(); i++) {
                int s1 = i * 3 + 3;
                int s2 = i * 3 + 4;
                int s3 = i * 3 + 5;
                mdl[s1] = String.valueOf(sizeList.get(i));
                mdl[s2] = String.valueOf(sizeList.get(i));
                mdl[s3] = String.valueOf(sizeList.get(i));
            }
            // The category row carries the sizes its item rows' quantities stand under.
            tblModel.addRow(mdl);
            addName(l, categoryName, sizeList, invlst);
            tblModel.fireTableDataChanged();
        }
    }

    private void addName(long catId, String catName, List<Integer> sizes, List<InvVoucher> invlst) {

        // The second reversed flips the whole chain. Items end up ordered by packing ascending
        // and, within one packing, by name descending.
        Comparator<InvVoucher> comparator = Comparator.comparing(InvVoucher::getItemPacking).reversed();
        comparator = comparator.thenComparing(InvVoucher::getItemName).reversed();
        invlst.sort(comparator);

        List<String> iList = new ArrayList<>();
        for (InvVoucher vch : invlst) {
            iList.add(vch.getItemName());
        }
        // Duplicates go, and names keep the order of the sort above.
        Set<String> ii = new LinkedHashSet<>(iList);
        iList = new ArrayList<>(ii);

        for (String itemName : iList) {
            Object mdl[] = getBlankRow();
            mdl[0] = "";
            mdl[1] = catName;
            mdl[2] = itemName;
            // Each size uses the 3 cells of its slot, 3x + 3 to 3x + 5, under the size the category
            // row shows there. For example, x = 0 fills 3 to 5 and x = 1 fills 6 to 8. A 33-entry
            // row fits 10 sizes.
            for (int x = 0; x < sizes.size(); x++) {

                int sizeName = sizes.get(x);
                // If two items share a name and size, the later one in sorted order overwrites the
                // cells, so only one set of quantities shows.
                for (InvVoucher vch : invlst) {
                    if ((vch.getItemName().equals(itemName) && vch.getItemPacking() == sizeName)) {

                        int colCS = x * 3 + 3;
                        int colBTL = x * 3 + 4;
                        int colTTL = x * 3 + 5;
                        // Each slot's three cells get cases, bottles and quantity shipped, in that
                        // order.
                        mdl[colCS] = String.valueOf(vch.getQntyCase());
                        mdl[colBTL] = String.valueOf(vch.getQntyBtls());
                        mdl[colTTL] = String.valueOf(vch.getQntyShipped());
                    }
                }
            }
            tblModel.addRow(mdl);
        }
        tblModel.fireTableDataChanged();

    }

    public void print() {
        setupTable();
        sortVchList();

        loadCategories();

        Map hm = new POS_PrintMap(master.getId()).getMap();

        // Each column name is mapped to its position label, e.g. "SIZE1_C" to "COLUMN_3". The
        // labels are added to the voucher's parameter map before the viewer opens.
        for (int col = 0; col < table.getColumnCount(); col++) {
            hm.put(table.getColumnName(col), "COLUMN_" + col);
        }
        String fileName = "pos_despatch_challan.jasper";

        Print_JTable PT = new Print_JTable("pos_despatch_challan", fileName, hm, table);
        new WindowOpener(frame).OpenDown(PT);
    }

    /**
     * Returns 33 empty strings, one per column, so any cell that no item fills prints blank.
     */
    private Object[] getBlankRow() {
        return new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""};
    }

}
