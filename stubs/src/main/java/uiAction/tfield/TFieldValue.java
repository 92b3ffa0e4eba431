/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.tfield;

import java.math.BigDecimal;

import javax.swing.JTextField;

/**
 * Reads a number from a text field. Empty or non-numeric text reads as zero.
 */
public class TFieldValue {

    public static BigDecimal getBigDecimal(JTextField field) {
        try {
            return new BigDecimal(field.getText().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** A decimal text gives its whole part. */
    public static int getInt(JTextField field) {
        return getBigDecimal(field).intValue();
    }
}
