/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.print.export;

import java.io.File;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;

/**
 * Writes a filled print format as the PDF it names, into the print folder (system property
 * peasx.print.dir, default print-out under the working directory).
 */
public class PdfExporter {

    public static final String PRINT_DIR = "peasx.print.dir";

    private final String jasperFile;
    private final String pdfName;

    public PdfExporter(String jasperFile, String pdfName) {
        this.jasperFile = jasperFile;
        this.pdfName = pdfName;
    }

    public static File printDir() {
        File dir = new File(System.getProperty(PRINT_DIR, "print-out"));
        dir.mkdirs();
        return dir;
    }

    public void export(Map params, boolean fromDb) {
        File pdf = new File(printDir(), pdfName);
        try {
            JasperExportManager.exportReportToPdfFile(ReportFiller.fill(jasperFile, params, fromDb), pdf.getPath());
        } catch (JRException e) {
            throw new IllegalStateException("Cannot write " + pdf + ": " + e.getMessage(), e);
        }
        System.out.println("PDF saved: " + pdf.getAbsolutePath());
    }
}
