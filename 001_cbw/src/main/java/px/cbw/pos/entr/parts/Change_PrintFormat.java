/*
 * Opens a small internal frame that lists each .jasper or .jrxml file in info/print/ by its name
 * without the extension, sorted, with the requested format preselected. Preview or Print hands the
 * chosen name to POS_Print for the open voucher, then closes the frame.
 */
package px.cbw.pos.entr.parts;

import java.awt.BorderLayout;
import java.io.File;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import px.cbw.pos.entr.utils.POS_Components;
import px.cbw.pos.entr.utils.POS_Print;

/**
 * Lists the print formats found in info/print/ and previews or prints the open voucher with the
 * one chosen, in place of the format type that was asked for.
 */
public class Change_PrintFormat extends JInternalFrame {

    POS_Components posComponent;
    JList<String> formatList;

    public Change_PrintFormat(POS_Components posComponent, String fileType) {
        super("Print Format: " + fileType, true, true, false, false);
        this.posComponent = posComponent;
        // The TreeSet sorts the names and merges a format present as both .jasper and .jrxml into
        // one entry.
        TreeSet<String> formats = new TreeSet<>();
        File[] files = new File("info/print/").listFiles();
        // listFiles returns null when the folder is missing or cannot be read; the list is then
        // empty.
        if (files != null) {
            for (File file : files) {
                if (file.getName().matches(".*\\.(jasper|jrxml)")) {
                    formats.add(file.getName().replaceAll("\\.(jasper|jrxml)$", ""));
                }
            }
        }
        formatList = new JList<>(formats.toArray(new String[0]));
        // When fileType is not among the names, nothing is selected and both buttons do nothing
        // until a row is chosen.
        formatList.setSelectedValue(fileType, true);

        JButton btnPreview = new JButton("PREVIEW");
        btnPreview.addActionListener(e -> print(true));
        JButton btnPrint = new JButton("PRINT");
        btnPrint.addActionListener(e -> print(false));
        JPanel buttons = new JPanel();
        buttons.add(btnPreview);
        buttons.add(btnPrint);
        add(new JScrollPane(formatList), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        setSize(320, 300);
    }

    private void print(boolean preview) {
        String format = formatList.getSelectedValue();
        if (format == null) {
            return;
        }
        POS_Print print = new POS_Print(this, posComponent);
        if (preview) {
            print.printPreview(format);
        } else {
            print.printSilent(format);
        }
        // The frame closes after either action.
        dispose();
    }
}
