/*
 * Prints and saves documents against a database and a print directory under one class-wide
 * temporary directory. Sales are built with POS_VoucherTest helpers in a POS_Voucher frame. Print
 * previews are found by walking the Swing component tree. The preview's Save button is clicked on
 * the event thread, while the test thread polls for the file chooser and then fills it in on the
 * event thread. The saved PDF's first page is read back as text with spaces removed. The static
 * whisky and beer fields are set by saleOfWhiskyAndBeer and read by the checks that follow it, so
 * each test builds its sale before asserting on them.
 */
package px.cbw.pos.entr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import px.cbw.app.CBW_Start;
import px.cbw.pos.entr.parts.Change_PrintFormat;
import px.cbw.pos.entr.utils.POS_Ledger;
import px.cbw.pos.entr.utils.POS_Print;
import px.cbw.pos.entr.utils.POS_PrintMap;
import px.cbw.pos.entr.utils.POS_Print_StockIO;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.xtra.AppPreference;

/**
 * A saved sale printed through POS_Print (the printer writes a PDF) and its print map; the
 * despatch challan, transport pass and stock journal saved as PDF from their print preview.
 */
class POS_PrintTest {

    @TempDir
    static Path dir;

    @BeforeAll
    static void setUp() {
        System.setProperty("peasx.db.dir", dir.resolve("db").toString());
        // Only printSilent writes into print; the previews are saved straight under dir. That
        // keeps the later file count down to the invoice.
        System.setProperty("peasx.print.dir", dir.resolve("print").toString());
        CBW_Start.setUp();
    }

    @Test
    void savedSalePrintsToPdfWithItsQrCode() throws Exception {
        // An active UPI QR preference row is saved before the sale so the print map carries a QR
        // image path.
        AppPreference qr = new AppPreference();
        qr.setId(PreferenceNos.PREF_UPI_QR_CODE);
        qr.setPrefValue("WITH-VALUE");
        qr.setIsActive("Y");
        new DbUpdater().save(qr);

        ViewInventory rum = POS_VoucherTest.item(24);
        POS_Voucher f = new POS_Voucher(1, POS_Ledger.VCH_TYPE__SALE, "O");
        POS_VoucherTest.save(f, rum, "2");
        InvVoucherMaster m = f.pos.getMaster();
        String total = String.format("%.2f", m.getGrandTotal());

        // MASTER_QR_CODE holds the path of a PNG, which ZXing decodes. The amount parameter must
        // show the grand total with two decimals, e.g. 4406.0 as 4406.00.
        Map map = new POS_PrintMap(m.getId()).getMap();
        assertEquals(m.getVchNo(), map.get("MASTER_VCH_NO"));
        assertEquals(m.getGrandTotal(), map.get("MASTER_GRAND_TOTAL"));
        File png = new File((String) map.get("MASTER_QR_CODE"));
        String upi = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new BufferedImageLuminanceSource(ImageIO.read(png))))).getText();
        assertTrue(upi.startsWith("upi://pay?") && upi.contains("&am=" + total), upi);

        new POS_Print(f, f.pos).printSilent(POS_Print.TAX_INVOICE);
        // The QR image is deleted before the print directory is listed, so only the printed file
        // is counted.
        png.delete();
        File[] pdfs = dir.resolve("print").toFile().listFiles();
        assertEquals(1, pdfs.length);
        String text = new PdfTextExtractor(new PdfReader(pdfs[0].getPath())).getTextFromPage(1);
        assertTrue(text.contains(m.getVchNo()) && text.contains(rum.getItemName()) && text.contains(total), text);
    }

    @Test
    void despatchChallanShowsEachItemUnderItsCategory() throws Exception {
        // This builds two whisky lines, of 750 and 375 ML, and one beer line. Each whisky row
        // shows 2 cases, 0 bottles and 24 in all, since 2 cases of 12 bottles make 24.
        POS_Voucher f = saleOfWhiskyAndBeer(750, 375);
        String text = preview(f, "DESPATCH CHALLAN");
        assertTrue(text.contains(flat("DESPATCH CHALLAN")) && text.contains(f.pos.getMaster().getVchNo()), text);
        // the category row with its sizes, then category, item and its case, bottle and total cells
        assertTrue(text.contains(flat("WHISKY 750 ML 375 ML")) && text.contains(flat("WHISKY " + whisky.getItemName() + " 2 0 24")), text);
        assertTrue(text.contains(flat("LAGER 750 ML")) && text.contains(flat("LAGER " + beer.getItemName() + " 1 0 12")), text);
    }

    @Test
    void transportPassShowsEachItemUnderItsGroup() throws Exception {
        // With eight sizes the group header lists every size. Rows are headed by group name, IMFL
        // or BEER, rather than by category.
        POS_Voucher f = saleOfWhiskyAndBeer(2000, 1000, 750, 650, 500, 375, 180, 90);
        String text = preview(f, "TRANSPORT PASS");
        assertTrue(text.contains(flat("TRANSPORT PASS")) && text.contains(f.pos.getMaster().getVchNo()), text);
        assertTrue(text.contains(flat("IMFL 2000 ML 1000 ML 750 ML 650 ML 500 ML 375 ML 180 ML 90 ML")), text);
        assertTrue(text.contains(flat("IMFL " + whisky.getItemName() + " 2 0 24")), text);
        assertTrue(text.contains(flat("BEER 750 ML")) && text.contains(flat("BEER " + beer.getItemName() + " 1 0 12")), text);
    }

    @Test
    void aTypeWithNoFormatOpensTheFormatChooserAndIsNotPrinted() throws Exception {
        // SALE_ORDER has no default format, so the preview opens a Change_PrintFormat frame
        // instead of printing.
        POS_Voucher f = saleOfWhiskyAndBeer(750);
        POS_Print print = new POS_Print(f, f.pos);
        print.printPreview(POS_Print.SALE_ORDER);
        assertTrue(find(f.getDesktopPane(), Change_PrintFormat.class, c -> true) != null);

        // printSilent is posted to the event thread because its modal message would block. The
        // test thread polls for that message, then disposes its window on the event thread.
        SwingUtilities.invokeLater(() -> print.printSilent(POS_Print.SALE_ORDER));
        JOptionPane message = showing(JOptionPane.class);
        assertEquals("No Default format found", message.getMessage());
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(message).dispose());
    }

    @Test
    void stockJournalShowsOutwardAndInwardSides() throws Exception {
        // The two lines share one journal id and voucher number: one takes 2 cases and 6 bottles
        // out, the other brings the same in.
        ViewInventory gin = POS_VoucherTest.item(24);
        long journal = AutoIncrement.get().getId();
        journalLine(journal, "O", gin, "2", "6");
        journalLine(journal, "I", gin, "2", "6");
        // The frame is added to a new desktop pane so save can search frame.getDesktopPane() for
        // the preview.
        JInternalFrame frame = new JInternalFrame();
        new JDesktopPane().add(frame);

        new POS_Print_StockIO(frame, journal).loadData();
        String text = save(frame.getDesktopPane(), "journal");
        assertTrue(text.contains(flat("STOCK JOURNAL")) && text.contains("J-" + journal), text);
        // SRC GODOWN, QNTY OUT, DEST GODOWN, IN QNTY
        assertTrue(text.contains(flat(gin.getItemName() + " MAIN LOCATION 2 6 MAIN LOCATION 2-6 120.00")), text);
    }

    /**
     * These hold the last whisky and the beer of the latest saleOfWhiskyAndBeer call.
     */
    static ViewInventory whisky, beer;

    /**
     * A sale of 2 cases of a whisky (IMFL, category WHISKY) of each size, the last one kept in
     * whisky, and 1 of a beer (BEER, LAGER) of 750 ML.
     */
    static POS_Voucher saleOfWhiskyAndBeer(int... sizes) {
        // The frame is added to a desktop pane so preview can later search f.getDesktopPane() for
        // the preview frame.
        POS_Voucher f = new POS_Voucher(1, POS_Ledger.VCH_TYPE__SALE, "O");
        new JDesktopPane().add(f);
        for (int size : sizes) {
            whisky = grouped(1, "IMFL", "WHISKY", size);
            POS_VoucherTest.save(f, whisky, "2");
        }
        beer = grouped(3, "BEER", "LAGER", 750);
        POS_VoucherTest.save(f, beer, "1");
        return f;
    }

    /**
     * This makes a fresh item with 24 in stock, then writes its stock row's group and category
     * straight into the table, with the category id as group + 10 (group 3 gives 13). It also
     * writes its master's PACKING. The view is reloaded because the one from item was read before
     * these updates.
     */
    static ViewInventory grouped(long group, String groupName, String category, int size) {
        ViewInventory v = POS_VoucherTest.item(24);
        Map<String, Object> cols = new HashMap<>();
        cols.put("GROUP_ID", group);
        cols.put("GROUP_NAME", groupName);
        cols.put("CATEGORY_ID", group + 10);
        cols.put("CATEGORY_NAME", category);
        new DbUpdater().update("INVENTORY_STOCKS", cols, new HashMap<>(Map.of("ID", v.getId())));
        new DbUpdater().update("INVENTORY_MASTER", new HashMap<>(Map.of("PACKING", size)), new HashMap<>(Map.of("ID", v.getItemId())));
        return POS_VoucherTest.item(v);
    }

    /**
     * Each call inserts one master under the journal id as parent, numbered "J-" plus that id,
     * with one line for the item's stock row. Every id comes from AutoIncrement.
     */
    static void journalLine(long journal, String io, ViewInventory v, String cases, String btls) {
        InvVoucherMaster m = new InvVoucherMaster();
        m.setId(AutoIncrement.get().getId());
        m.setParentId(journal);
        m.setInventoryIO(io);
        m.setVchNo("J-" + journal);
        m.setLongDate(System.currentTimeMillis());
        new DbUpdater().insert(m);
        InvVoucher line = new InvVoucher();
        line.setId(AutoIncrement.get().getId());
        line.setMasterId(m.getId());
        line.setItemId(v.getItemId());
        line.setStockId(v.getId());
        line.setQntyStrCase(cases);
        line.setQntyStrBtls(btls);
        line.setMrp(v.getMrp());
        new DbUpdater().insert(line);
    }

    /** Presses the frame's print button, then saves the preview it opens. */
    static String preview(POS_Voucher f, String button) throws Exception {
        // The first button whose text equals the label exactly is clicked.
        find(f, AbstractButton.class, b -> button.equals(b.getText())).doClick();
        return save(f.getDesktopPane(), button);
    }

    /** Saves the open preview as a user does: its Save button, the PDF file type and a name. */
    static String save(JDesktopPane desk, String name) throws Exception {
        // The preview is found by a title that starts with "Print Preview".
        JInternalFrame preview = find(desk, JInternalFrame.class, fr -> fr.getTitle().startsWith("Print Preview"));
        // The Save click is posted to the event thread because it opens a modal file chooser,
        // which the test thread then waits for with showing.
        SwingUtilities.invokeLater(() -> find(preview, AbstractButton.class, b -> "Save".equals(b.getToolTipText())).doClick());
        JFileChooser fc = showing(JFileChooser.class);
        File pdf = dir.resolve(name + ".pdf").toFile();
        // Every filter whose description contains PDF is set in turn, so the last one wins.
        SwingUtilities.invokeAndWait(() -> {
            Arrays.stream(fc.getChoosableFileFilters()).filter(ff -> ff.getDescription().contains("PDF"))
                    .forEach(fc::setFileFilter);
            fc.setSelectedFile(pdf);
            fc.approveSelection();
        });
        // This empty task runs only once the event thread reaches it, after the Save click's task
        // has returned and the file has been written.
        SwingUtilities.invokeAndWait(() -> { });
        return flat(new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1));
    }

    /** Waits up to 10 s for a window holding a component of the type. */
    static <T> T showing(Class<T> type) throws InterruptedException {
        T found = null;
        for (int i = 0; i < 200 && found == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (found == null && w.isShowing()) {
                    found = find(w, type, c -> true);
                }
            }
        }
        return found;
    }

    /** Without spaces: the PDF's text joins some cells with one and others with none. */
    static String flat(String text) {
        return text.replace(" ", "");
    }

    /**
     * The search is depth-first: a matching component is returned before its children are
     * searched, and null comes back when nothing matches.
     */
    static <T> T find(Container c, Class<T> type, Predicate<T> test) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && test.test(type.cast(child))) {
                return type.cast(child);
            }
            T found = child instanceof Container ? find((Container) child, type, test) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
