/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.print.export;

import com.peasx.desktop.db2.query.DbConnection;

import java.io.File;
import java.sql.SQLException;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

/**
 * Fills a print format with the given parameters. The format is read from its .jasper file,
 * compiled first from the .jrxml of the same name beside it when the .jasper is missing or older. With fromDb the
 * format's own query runs on the database connection; without it the format gets one empty row,
 * unless a data source gives the rows.
 */
public class ReportFiller {

    public static JasperPrint fill(String jasperFile, Map params, boolean fromDb) {
        try {
            if (fromDb) {
                return JasperFillManager.fillReport(load(jasperFile), params, DbConnection.get());
            }
            return fill(jasperFile, params, new JREmptyDataSource(1));
        } catch (JRException | SQLException e) {
            throw new IllegalStateException("Cannot fill print format " + jasperFile + ": " + e.getMessage(), e);
        }
    }

    /** Fills the format with the rows of the given data source. */
    public static JasperPrint fill(String jasperFile, Map params, JRDataSource data) {
        try {
            return JasperFillManager.fillReport(load(jasperFile), params, data);
        } catch (JRException e) {
            throw new IllegalStateException("Cannot fill print format " + jasperFile + ": " + e.getMessage(), e);
        }
    }

    private static JasperReport load(String jasperFile) throws JRException {
        File file = new File(jasperFile);
        File source = new File(jasperFile.replaceAll("\\.jasper$", ".jrxml"));
        if (!file.exists() || source.lastModified() > file.lastModified()) {
            JasperCompileManager.compileReportToFile(source.getPath(), jasperFile);
        }
        return (JasperReport) JRLoader.loadObject(file);
    }
}
