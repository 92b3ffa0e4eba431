/* Stand-in for the maker's library (not available): written from its callers in this program. */
package styles;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * Styled text fields.
 */
public class TF {

    /** A plain text field with a larger font and a thin border with padding. */
    public JTextField TF2() {
        JTextField tf = new JTextField();
        tf.setFont(new Font("Tahoma", Font.PLAIN, 14));
        tf.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(new Color(180, 180, 180)),
                BorderFactory.createEmptyBorder(4, 6, 4, 6)));
        return tf;
    }
}
