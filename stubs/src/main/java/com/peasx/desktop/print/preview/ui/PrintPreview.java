/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.print.preview.ui;

import com.peasx.desktop.print.export.ReportFiller;

import java.util.Map;

import javax.swing.JInternalFrame;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;

/**
 * An internal frame showing a filled print format (a file in info/print/) in JasperReports'
 * viewer, which also prints and saves it.
 */
public class PrintPreview extends JInternalFrame {

    public PrintPreview(String type, String fileName, Map params, boolean fromDb) {
        this(type, ReportFiller.fill("info/print/" + fileName, params, fromDb));
    }

    protected PrintPreview(String type, JasperPrint print) {
        super("Print Preview: " + type, true, true, true, true);
        add(new JRViewer(print));
        setSize(900, 650);
    }
}
