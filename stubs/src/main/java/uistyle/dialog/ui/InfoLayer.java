/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uistyle.dialog.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A layer panel that shows one message in its centre.
 */
public class InfoLayer extends JPanel {

    public InfoLayer(String message) {
        super(new GridBagLayout());
        setBackground(new Color(240, 240, 240));
        JLabel label = new JLabel(message);
        label.setFont(new Font("Tahoma", Font.BOLD, 16));
        label.setBorder(BorderFactory.createEmptyBorder(20, 30, 20, 30));
        add(label);
    }
}
