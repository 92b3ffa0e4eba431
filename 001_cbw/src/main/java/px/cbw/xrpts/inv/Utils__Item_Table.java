package px.cbw.xrpts.inv;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import uistyle.table.style.TableColumnCtrl;

/**
 * The parts ListOfAllItems and PriceList_AllItems share: a titled search bar over a read-only
 * table of items.
 */
public final class Utils__Item_Table {

    /**
     * A table model whose cells cannot be edited.
     */
    public static DefaultTableModel model() {
        return new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
    }

    /**
     * Makes the frame closable, resizable, maximizable and iconifiable at the given size, with
     * the title and a bar (Search, the search field, the buttons) on top and the table below. A
     * double click on a row runs open. The first load runs once the frame shows, after the
     * subclass has set its own fields.
     */
    public static void layOut(JInternalFrame frame, int width, int height, JLabel title, JTextField search,
            JTable table, Runnable load, Runnable open, JButton... buttons) {
        frame.setClosable(true);
        frame.setResizable(true);
        frame.setMaximizable(true);
        frame.setIconifiable(true);
        frame.setSize(width, height);

        title.setFont(new Font("Tahoma", 1, 20));
        title.setForeground(new Color(0, 102, 102));

        JPanel bar = new JPanel();
        bar.add(new JLabel("Search"));
        search.setColumns(20);
        bar.add(search);
        for (JButton button : buttons) {
            bar.add(button);
        }

        JPanel top = new JPanel(new BorderLayout());
        top.setBorder(BorderFactory.createEmptyBorder(8, 10, 8, 10));
        top.add(title, BorderLayout.WEST);
        top.add(bar, BorderLayout.EAST);

        table.setRowHeight(24);
        table.setFont(new Font("Tahoma", 0, 14));
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setAutoCreateRowSorter(true);

        frame.getContentPane().setLayout(new BorderLayout());
        frame.getContentPane().add(top, BorderLayout.NORTH);
        frame.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);

        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    open.run();
                }
            }
        });
        frame.addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                load.run();
            }
        });
    }

    /**
     * Names the model's columns and applies each column's width and visibility to the table.
     */
    public static void nameColumns(DefaultTableModel model, JTable table, ArrayList<TableColumnCtrl> cols) {
        String[] names = new String[cols.size()];
        for (TableColumnCtrl col : cols) {
            names[col.getIndex()] = col.getName();
        }
        model.setColumnIdentifiers(names);
        for (TableColumnCtrl col : cols) {
            col.applyTo(table);
        }
    }

    /**
     * The list element of the selected table row, or null when no row is selected.
     */
    public static <T> T selected(JTable table, ArrayList<T> list) {
        int row = table.getSelectedRow();
        return row < 0 ? null : list.get(table.convertRowIndexToModel(row));
    }
}
