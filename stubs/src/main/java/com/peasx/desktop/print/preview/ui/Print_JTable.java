/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.print.preview.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * An internal frame showing a table under the voucher's header (print name, number, date, party
 * and address from the print map).
 */
public class Print_JTable extends JInternalFrame {

    public Print_JTable(String type, String fileName, Map params, JTable table) {
        super(type, true, true, true, true);
        JPanel header = new JPanel(new GridLayout(0, 1));
        header.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
        Object date = params.get("MASTER_LONGDATE");
        header.add(new JLabel(text(params, "MASTER_PRINT_NAME") + "   No. " + text(params, "MASTER_VCH_NO")
                + "   Date: " + (date instanceof Long ? new SimpleDateFormat("dd-MM-yyyy").format(new Date((Long) date)) : "")));
        header.add(new JLabel("Party: " + text(params, "MASTER_NAME") + "   " + text(params, "MASTER_ADDRESS")));
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        add(header, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        setSize(900, 500);
    }

    public Print_JTable(String fileName, Map params, JTable table) {
        this(new File(fileName).getName().replaceAll("\\.jasper$", ""), fileName, params, table);
    }

    private static String text(Map params, String key) {
        Object value = params.get(key);
        return value == null ? "" : value.toString();
    }
}
