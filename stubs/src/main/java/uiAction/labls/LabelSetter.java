/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.labls;

import java.awt.Color;

import javax.swing.JLabel;

/**
 * Writes a message into a label.
 */
public class LabelSetter {

    private static final Color INFO = new Color(0, 70, 140);

    private final JLabel label;

    public LabelSetter(JLabel label) {
        this.label = label;
    }

    public void setInfoText(String text) {
        label.setForeground(INFO);
        label.setText(text);
    }
}
