/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.utils.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.peasx.desktop.conf.Application;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Writes a UPI payment QR code as a PNG: pay the shop's UPI id (system property peasx.upi.id)
 * the given amount in rupees.
 */
public class UPIQRCode {

    public void create(String pngFile, double amount) {
        String uri = "upi://pay?pa=" + URLEncoder.encode(System.getProperty("peasx.upi.id", ""), StandardCharsets.UTF_8)
                + "&pn=" + URLEncoder.encode(Application.APP_NAME, StandardCharsets.UTF_8)
                + "&am=" + String.format(Locale.ROOT, "%.2f", amount) + "&cu=INR";
        File file = new File(pngFile);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            MatrixToImageWriter.writeToPath(new QRCodeWriter().encode(uri, BarcodeFormat.QR_CODE, 300, 300), "PNG", file.toPath());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException("Cannot write QR code " + pngFile + ": " + e.getMessage(), e);
        }
    }
}
