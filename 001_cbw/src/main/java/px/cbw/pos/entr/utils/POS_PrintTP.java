/*
 * Builds and previews a transport-pass print from one voucher's lines. setPOS must run first: it
 * sets the master and loads that master's lines, which every later step reads. print then creates
 * a 33-column table, orders the lines by group and adds a group row plus item rows for each group.
 * It then merges voucher values from POS_PrintMap with header-to-column keys and opens the report
 * preview in the given frame.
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

/**
 * Builds a transport-pass print. Lines are grouped by item group: a group row with the group's
 * pack sizes, then one row per item name holding case, bottle and total quantities under each.
 */
public class POS_PrintTP {

    /**
     * Holds the distinct group ids of the loaded lines; each loadGroups call rebuilds it.
     */
    List<Long> groupList = new ArrayList<>();
    ArrayList<InvVoucher> vchList;
    InvVoucherMaster master;
    int tCase;
    DefaultTableModel tblModel;
    JInternalFrame frame;
    JTable table;
    TableStyle ts;

    public POS_PrintTP(JInternalFrame frame) {
        this.frame = frame;
    }

    /**
     * Returns this so it can be chained before print.
     */
    public POS_PrintTP setPOS(POS_Components pos) {
        this.master = pos.getMaster();
        this.vchList = new VchItemLoader().byMasterId(master.getId()).getList();
        return this;
    }

    /**
     * After the three text columns come case, bottle and total columns for ten sizes, 33 in all,
     * which matches getBlankRow. print later maps each header to COLUMN_ plus its index.
     */
    private void setupTable() {
        table = new JTable();
        table.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{"SL NO.", "GROUP", "ITEM / DESCRIPTION", "SIZE1_C", "SIZE1_B", "SIZE1_T", "SIZE2_C", "SIZE2_B", "SIZE2_T", "SIZE3_C", "SIZE3_B", "SIZE3_T", "SIZE4_C", "SIZE4_B", "SIZE4_T", "SIZE5_C", "SIZE5_B", "SIZE5_T", "SIZE6_C", "SIZE6_B", "SIZE6_T", "SIZE7_C", "SIZE7_B", "SIZE7_T", "SIZE8_C", "SIZE8_B", "SIZE8_T", "SIZE9_C", "SIZE9_B", "SIZE9_T", "SIZE10_C", "SIZE10_B", "SIZE10_T"}
        ));

        tblModel = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);
    }

    /**
     * Orders lines by item group id ascending. Collections.sort is stable, so lines within one
     * group keep their loaded order.
     */
    private void sortVchList() {
        Collections.sort(vchList, (o1, o2) -> {
            if (o1.getItemGroupId() == o2.getItemGroupId()) {
                return 0;
            }
            return o1.getItemGroupId() < o2.getItemGroupId() ? -1 : 1;
        });
    }

    private void loadGroups() {
        groupList = new ArrayList<>();
        for (InvVoucher vch : vchList) {
            groupList.add(vch.getItemGroupId());
            System.out.println("GoupId: " + vch.getItemGroupId());
        }

        // The HashSet drops duplicates but leaves the order unspecified, so the list is sorted
        // again to print groups in ascending id order.
        Set<Long> cl = new HashSet<>(groupList);
        groupList = new ArrayList<>(cl);
        Collections.sort(groupList);

        for (Long l : groupList) {
            List<Integer> sizeList = new ArrayList<>();
            List<InvVoucher> invlst = new ArrayList<>();
            String groupName = "";
            for (InvVoucher inv : vchList) {
                if (inv.getItemGroupId() == l) {
                    invlst.add(inv);
                    sizeList.add(inv.getItemPacking());
                    groupName = inv.getItemGroupName();
                }
            }

            // Packings are made distinct and sorted largest first. For example, 180, 750, 375
            // becomes 750, 375, 180, so slot 0 (columns 3 to 5) holds the largest size.
            Set<Integer> pkg = new HashSet<>(sizeList);
            sizeList = new ArrayList<>(pkg);
            Collections.sort(sizeList, Collections.reverseOrder());

            Object[] mdl = getBlankRow();
            // Column 0 of a group row shows the group id; item rows leave it empty.
            mdl[0] = String.valueOf(l);
            mdl[1] = groupName;
            mdl[2] = "";

            for (int i = 0; i < sizeList.size(); i++) {
                int s1 = (i * 3) + 3;
                int s2 = (i * 3) + 4;
                int s3 = (i * 3) + 5;

                mdl[s1] = String.valueOf(sizeList.get(i));
                mdl[s2] = String.valueOf(sizeList.get(i));
                mdl[s3] = String.valueOf(sizeList.get(i));
            }

            // The group row carries the sizes its item rows' quantities stand under.
            tblModel.addRow(mdl);
            addName(l, groupName, sizeList, invlst);
            tblModel.fireTableDataChanged();
        }

    }

    /**
     * Adds one row per distinct item name. Size slot x puts its quantities in columns 3x+3 to
     * 3x+5, under the size the group row shows there, e.g. x=1 uses columns 6 to 8. The row has
     * 33 entries, so a group can have ten distinct sizes.
     */
    private void addName(long groupId, String groupName, List<Integer> sizes, List<InvVoucher> invlst) {
        // Create a comparator for InvVoucher
        Comparator<InvVoucher> comparator = Comparator.comparing(InvVoucher::getItemPacking).reversed();
        // The final reversed() flips the whole chain, so the list ends up ordered by packing
        // ascending, then by name descending. Distinct names are printed in that order.
        comparator = comparator.thenComparing(InvVoucher::getItemName).reversed();

        // Sort the list using the comparator
        invlst.sort(comparator);

        List<String> iList = new ArrayList<>();
        for (InvVoucher vch : invlst) {
            iList.add(vch.getItemName());
        }

        // Duplicates are removed, and names keep the order of the sort above.
        Set<String> ii = new LinkedHashSet<>(iList);
        iList = new ArrayList<>(ii);

        for (String str : iList) {

            Object[] mdl = getBlankRow();
            mdl[0] = "";
            mdl[1] = groupName;
            mdl[2] = str;

            for (int x = 0; x < sizes.size(); x++) {
                int sizeName = sizes.get(x);

                // Every line of the group is scanned. If one name has two lines at the same
                // packing, the later one in the sorted list overwrites the earlier values.
                for (InvVoucher vch : invlst) {
                    if (vch.getItemName().equals(str)) {
                        if (vch.getItemPacking() == sizeName) {
                            int colCS = (x * 3) + 3;
                            int colBTL = (x * 3) + 4;
                            int colTTL = (x * 3) + 5;

                            mdl[colCS] = String.valueOf(vch.getQntyCase());
                            mdl[colBTL] = String.valueOf(vch.getQntyBtls());
                            mdl[colTTL] = String.valueOf(vch.getQntyShipped());

                        }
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
        loadGroups();

        // The header keys go into the same map as the voucher values; for example, SIZE1_C maps to
        // COLUMN_3.
        Map hm = new POS_PrintMap(master.getId()).getMap();
        for (int col = 0; col < table.getColumnCount(); col++) {
            hm.put(table.getColumnName(col), "COLUMN_" + col);
        }
        String fileName = "pos_transport_pass.jasper";

        Print_JTable PT = new Print_JTable("pos_transport_pass", fileName, hm, table);
        new WindowOpener(frame).OpenDown(PT);
    }

    /**
     * Returns 33 empty strings, one per column, so cells with no size or quantity print blank.
     */
    private Object[] getBlankRow() {
        return new Object[]{"", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", ""};
    }
}
