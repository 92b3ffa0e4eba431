/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.print.preview.ui;

import com.peasx.desktop.print.export.PdfExporter;

import java.io.File;
import java.util.Map;

/**
 * Prints a format with no dialog. A printer is a device this stand-in does not drive: what it
 * would print goes to a PDF in the print folder (system property peasx.print.dir), named after
 * the format and the time.
 */
public class PrintSilent {

    public void print(String jasperFile, Map params, boolean fromDb) {
        String name = new File(jasperFile).getName().replaceAll("\\.jasper$", "");
        new PdfExporter(jasperFile, name + "-" + System.currentTimeMillis() + ".pdf").export(params, fromDb);
    }
}
