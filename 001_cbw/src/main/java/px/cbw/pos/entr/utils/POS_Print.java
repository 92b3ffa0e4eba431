/*
 * Prints the current voucher, either through a preview window or straight to the printer, and
 * exports it to PDF. Each public entry point first sets the shared fileType field. setFileName
 * then turns it into a .jasper path under info/print, hasFormat checks that a format exists, and
 * getMap builds the report parameters afresh from the master id. The preview path recalculates and
 * updates the voucher before printing, while the silent path prints whatever the master id yields
 * at that point. The keyboard shortcuts read fileType only when the key is pressed, so a later
 * entry call changes what they print.
 */
package px.cbw.pos.entr.utils;

import com.peasx.desktop.print.export.PdfExporter;
import com.peasx.desktop.print.preview.ui.PrintPreview;
import com.peasx.desktop.print.preview.ui.PrintSilent;

import java.io.File;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import px.cbw.pos.entr.parts.Change_PrintFormat;

import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

/**
 * THIS CLASS HANDLES ALL PRINTING COMMANDS.
 */
public class POS_Print {

    /**
     * Each value is a report base name: setFileName appends .jasper, so TAX_INVOICE loads
     * invoice.jasper.
     */
    public static String TAX_INVOICE = "invoice";
    public static String POS_INVOICE = "pos_invoice";
    public static String PURCHASE_INVOICE = "purchase";
    public static String SALE_RETURN = "sale_return";
    public static String PURCHASE_RETURN = "purchase_return";
    public static String SALE_ORDER = "sale_order";
    public static String PURCHASE_ORDER = "purchase_order";
    public static String CHALLAN = "challan";
    public static String PROFORMA = "proforma";
    public static String QUOTATION = "quotation";
    public static String DR_NOTES = "inv_dr_notes";
    public static String CR_NOTES = "inv_cr_notes";
    public static String GRN = "grn";
    public static String JOB_ORDER = "job_order";
    public static String DISPATCH_CHALLAN = "dispatch_challan";
    POS_Components posComponent;
    JInternalFrame frame;
    /**
     * Base folder for report files. setFileName joins it to the file name, and hasFormat also
     * looks here for a .jrxml.
     */
    String filePath = "info/print/";
    String fileType = "";
    String fileName = "";
    String absoluteFileName = "";

    public POS_Print(JInternalFrame frame, POS_Components posComponent) {
        this.frame = frame;
        this.posComponent = posComponent;
    }

    /**
     * Binds Ctrl+P on the frame to a silent print. The handler uses fileType as it stands when the
     * key is pressed, not necessarily the value set here.
     */
    public void printWithShortcut(String FileType) {
        fileType = FileType;
        WinKeysAction wKey = new WinKeysAction(frame);
        wKey.setCTRL_P(() -> {
            printSilent();
        });
    }

    /**
     * Both keys reset the voucher once printSilent has printed.
     */
    public void printWithShortcutAndResetVoucher(String FileType) {
        fileType = FileType;
        WinKeysAction wKey = new WinKeysAction(frame);
        wKey.setCTRL_P(() -> {
            if (printSilent()) {
                posComponent.resetVoucher();
            }
        });

        wKey.setF9(() -> {
            if (printSilent()) {
                posComponent.resetVoucher();
            }
        });
    }

    /**
     * Only Sale and dispatchChallan reset the voucher, and only on the silent path once it has
     * printed. The preview path leaves it in place.
     */
    public void Sale(boolean showPreview) {
        fileType = TAX_INVOICE;
        if (showPreview) {
            printWithPreview();
        } else if (printSilent()) {
            posComponent.resetVoucher();
        }
    }
    
    public void dispatchChallan(boolean showPreview) {
        fileType = DISPATCH_CHALLAN;
        if (showPreview) {
            printWithPreview();
        } else if (printSilent()) {
            posComponent.resetVoucher();
        }
    }

    /**
     * The remaining voucher kinds follow one pattern: set fileType, then preview or print
     * silently, and keep the voucher in both cases.
     */
    public void SaleOrder(boolean showPreview) {
        fileType = SALE_ORDER;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    public void Purchase(boolean showPreview) {
        fileType = PURCHASE_INVOICE;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    public void PurchaseOrder(boolean showPreview) {
        fileType = PURCHASE_ORDER;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }
    public void PurchaseReturn(boolean showPreview) {
        fileType = PURCHASE_RETURN;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }
    public void SaleReturn(boolean showPreview) {
        fileType = SALE_RETURN;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }
    public void Challan(boolean showPreview) {
        fileType = CHALLAN;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }
    public void Proforma(boolean showPreview) {
        fileType = PROFORMA;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }
    public void Quotation(boolean showPreview) {
        fileType = QUOTATION;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }
    public void DrNote(boolean showPreview) {
        fileType = DR_NOTES;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }
    public void CrNote(boolean showPreview) {
        fileType = CR_NOTES;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }
    public void Grn(boolean showPreview) {
        fileType = GRN;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    /**
     * These two accept any report base name, e.g. "grn" uses grn.jasper. Neither resets the
     * voucher.
     */
    public void printPreview(String fType) {
        fileType = fType;
        printWithPreview();
    }

    public void printSilent(String fType) {
        fileType = fType;
        printSilent();
    }

    private void printWithPreview() {
        // The items and master are recalculated and the master updated before the map is read, so
        // the preview shows the current figures.
        posComponent.calculateAll();
        posComponent.updateMaster(true, true);
        setFileName();
        // With no format, the format picker opens for this fileType instead of the preview, and
        // nothing is printed.
        if (!hasFormat()) {
            new WindowOpener(frame).OpenDown(new Change_PrintFormat(posComponent, fileType));
            return;
        }
        PrintPreview preview = new PrintPreview(fileType, fileName, getMap(), true);
        new WindowOpener(frame).OpenDown(preview);
    }

    /**
     * Unlike printWithPreview, no calculateAll or updateMaster runs here. The map comes from
     * whatever the master id yields at this point. Returns false, after the no-format message,
     * when the format is not there.
     */
    private boolean printSilent() {
        setFileName();
        if (!hasFormat()) {
            JOptionPane.showMessageDialog(null, "No Default format found");
            return false;
        }
        PrintSilent print = new PrintSilent();
        print.print(absoluteFileName, getMap(), true);
        return true;
    }

    public void savePDF() {
        // The report is chosen from the master's voucher group, not from the last entry call. The
        // export is always named document.pdf.
        setFileType();
        setFileName();
        PdfExporter exporter = new PdfExporter(absoluteFileName, "document.pdf");
        exporter.export(getMap(), true);
    }

    private void setFileName() {
        // For example, fileType "invoice" gives fileName "invoice.jasper" and absoluteFileName
        // "info/print/" plus the platform separator plus "invoice.jasper". The separator is added
        // even though the folder already ends in a slash.
        fileName = fileType + ".jasper";
        absoluteFileName = filePath + File.separator + fileName;
        System.out.println("file name: " + absoluteFileName);
    }

    /**
     * A format is there as its .jasper file, or as the .jrxml that the first print compiles.
     */
    private boolean hasFormat() {
        return new File(absoluteFileName).exists() || new File(filePath + fileType + ".jrxml").exists();
    }

    /**
     * A new POS_PrintMap is built from the master id on every call, so each print reads values as
     * of that moment.
     */
    private Map getMap() {
        return new POS_PrintMap(posComponent.getMaster().getId()).getMap();
    }

    /**
     * Maps voucher group codes to report names, e.g. group 9 gives sale_order and group 30 gives
     * job_order. The codes are distinct, so at most one branch applies. A group not listed leaves
     * fileType at its earlier value, which is the empty string if no entry point has set it.
     */
    private void setFileType() {
        if (posComponent.getMaster().getVchGroup() == 1) {
            fileType = TAX_INVOICE;
        }
        if (posComponent.getMaster().getVchGroup() == 2) {
            fileType = SALE_RETURN;
        }
        if (posComponent.getMaster().getVchGroup() == 9) {
            fileType = SALE_ORDER;
        }
        if (posComponent.getMaster().getVchGroup() == 3) {
            fileType = PURCHASE_INVOICE;
        }
        if (posComponent.getMaster().getVchGroup() == 5) {
            fileType = PURCHASE_RETURN;
        }

        if (posComponent.getMaster().getVchGroup() == 10) {
            fileType = PURCHASE_ORDER;
        }
        if (posComponent.getMaster().getVchGroup() == 8) {
            fileType = PROFORMA;
        }
        if (posComponent.getMaster().getVchGroup() == 25) {
            fileType = QUOTATION;
        }
        if (posComponent.getMaster().getVchGroup() == 28) {
            fileType = DR_NOTES;
        }
        if (posComponent.getMaster().getVchGroup() == 29) {
            fileType = CR_NOTES;
        }
        if (posComponent.getMaster().getVchGroup() == 30) {
            fileType = JOB_ORDER;
        }
    }
}
