/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.print.preview.ui;

import com.peasx.desktop.print.export.ReportFiller;

import java.io.File;
import java.util.Map;

import javax.swing.JTable;

import net.sf.jasperreports.engine.data.JRTableModelDataSource;

/**
 * A print preview of a table: the format the caller names (a bare name is looked up in
 * info/print/) is filled with the caller's map as parameters and the table's rows as data, whose
 * fields are COLUMN_0, COLUMN_1, ...
 */
public class Print_JTable extends PrintPreview {

    public Print_JTable(String type, String fileName, Map params, JTable table) {
        super(type, ReportFiller.fill(new File(fileName).getParent() == null ? "info/print/" + fileName : fileName,
                params, new JRTableModelDataSource(table.getModel())));
    }

    public Print_JTable(String fileName, Map params, JTable table) {
        this(new File(fileName).getName().replaceAll("\\.jasper$", ""), fileName, params, table);
    }
}
