package px.cbw.pos.entr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.peasx.desktop.db2.query.DbUpdater;

import java.io.File;
import java.nio.file.Path;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import px.cbw.app.CBW_Start;
import px.cbw.pos.entr.utils.POS_Ledger;
import px.cbw.pos.entr.utils.POS_Print;
import px.cbw.pos.entr.utils.POS_PrintMap;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.xtra.AppPreference;

/** A saved sale printed through POS_Print (the printer writes a PDF) and its print map. */
class POS_PrintTest {

    @TempDir
    static Path dir;

    @Test
    void savedSalePrintsToPdfWithItsQrCode() throws Exception {
        System.setProperty("peasx.db.dir", dir.resolve("db").toString());
        System.setProperty("peasx.print.dir", dir.resolve("print").toString());
        CBW_Start.setUp();
        AppPreference qr = new AppPreference();
        qr.setId(2022);
        qr.setPrefValue("WITH-VALUE");
        qr.setIsActive("Y");
        new DbUpdater().save(qr);

        ViewInventory rum = POS_VoucherTest.item(24);
        POS_Voucher f = new POS_Voucher(1, POS_Ledger.VCH_TYPE__SALE, "O");
        POS_VoucherTest.save(f, rum, "2");
        InvVoucherMaster m = f.pos.getMaster();
        String total = String.format("%.2f", m.getGrandTotal());

        Map map = new POS_PrintMap(m.getId()).getMap();
        assertEquals(m.getVchNo(), map.get("MASTER_VCH_NO"));
        assertEquals(m.getGrandTotal(), map.get("MASTER_GRAND_TOTAL"));
        File png = new File((String) map.get("MASTER_QR_CODE"));
        String upi = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new BufferedImageLuminanceSource(ImageIO.read(png))))).getText();
        assertTrue(upi.startsWith("upi://pay?") && upi.contains("&am=" + total), upi);

        new POS_Print(f, f.pos).printSilent(POS_Print.TAX_INVOICE);
        png.delete();
        File[] pdfs = dir.resolve("print").toFile().listFiles();
        assertEquals(1, pdfs.length);
        String text = new PdfTextExtractor(new PdfReader(pdfs[0].getPath())).getTextFromPage(1);
        assertTrue(text.contains(m.getVchNo()) && text.contains(rum.getItemName()) && text.contains(total), text);
    }
}
