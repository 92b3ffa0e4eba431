/*
 * Builds the shared frame layout for the entry forms with GridBagLayout, plus two helpers for
 * placing components. layOut puts a padded inner panel inside a teal outer panel that fills the
 * content pane. The inner panel stacks the close label, headline, form and message bar in rows 0,
 * 1, 3 and 4. It styles the caller's headline, message label and Save button but adds no Save
 * action; each caller adds its own listener and fills the returned form with addField and gbc.
 */
package px.cbw.inv.entr;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The layout Entr_Price and Inventory_Creator share: a dark frame around a panel with a [x]
 * close label, the headline, the bordered form and a message bar with the Save button.
 */
final class Utils__Entr_Form {

    /**
     * Lays out the frame at the given width; returns the form panel the caller fills.
     */
    static JPanel layOut(JInternalFrame frame, int width, JLabel headline, JLabel message, JButton save) {
        // The height is always 420; only the width comes from the caller.
        frame.setSize(new Dimension(width, 420));
        frame.getContentPane().setLayout(new GridBagLayout());
        JPanel outer = new JPanel(new GridBagLayout());
        outer.setBackground(new Color(0, 102, 102));
        JPanel inner = new JPanel(new GridBagLayout());

        JLabel close = new JLabel("[x]");
        close.setFont(new Font("Tahoma", 0, 14));
        close.setCursor(new Cursor(Cursor.HAND_CURSOR));
        close.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                // The [x] label goes through the same default close path as the frame's own close
                // button.
                frame.doDefaultCloseAction();
            }
        });
        GridBagConstraints c = gbc(0, 0, 1, GridBagConstraints.EAST, new Insets(10, 10, 0, 10));
        // gbc fills horizontally by default; NONE with anchor EAST keeps [x] at its natural size
        // at the right edge.
        c.fill = GridBagConstraints.NONE;
        inner.add(close, c);

        headline.setFont(new Font("Tahoma", 1, 20));
        headline.setForeground(new Color(0, 102, 102));
        inner.add(headline, gbc(0, 1, 1, GridBagConstraints.WEST, new Insets(0, 10, 5, 10)));

        JPanel form = new JPanel(new GridBagLayout());
        form.setBorder(BorderFactory.createEtchedBorder());
        c = gbc(0, 3, 1, GridBagConstraints.CENTER, new Insets(10, 10, 10, 10));
        c.fill = GridBagConstraints.BOTH;
        // weighty 1 gives the form all spare height, so the message bar stays at the bottom as the
        // frame grows.
        c.weighty = 1.0;
        inner.add(form, c);

        JPanel bar = new JPanel(new GridBagLayout());
        bar.setBackground(new Color(255, 255, 204));
        message.setFont(new Font("Tahoma", 0, 16));
        message.setForeground(new Color(255, 51, 0));
        // The message shows "::" until the caller sets its own text.
        message.setText("::");
        bar.add(message, gbc(0, 0, 1, GridBagConstraints.WEST, new Insets(0, 10, 0, 10)));
        save.setFont(new Font("Tahoma", 0, 14));
        save.setBorder(BorderFactory.createLineBorder(new Color(255, 51, 51)));
        save.setContentAreaFilled(false);
        // The button gets plain constraints in column 1 with no weight and internal padding of 40
        // by 12. It keeps its size to the right of the message, which takes the spare width.
        c = new GridBagConstraints();
        c.gridx = 1;
        c.ipadx = 40;
        c.ipady = 12;
        c.insets = new Insets(10, 10, 10, 10);
        bar.add(save, c);
        inner.add(bar, gbc(0, 4, 1, GridBagConstraints.SOUTH, new Insets(0, 0, 0, 0)));

        c = gbc(0, 0, 1, GridBagConstraints.CENTER, new Insets(15, 15, 15, 15));
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 1.0;
        outer.add(inner, c);
        // Weight 1 both ways lets the outer panel grow with the frame.
        c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        frame.getContentPane().add(outer, c);
        return form;
    }

    /**
     * Every constraint starts with horizontal fill and weightx 1; callers change fill or weights
     * afterwards where needed.
     */
    static GridBagConstraints gbc(int x, int y, int width, int anchor, Insets insets) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = width;
        c.anchor = anchor;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.insets = insets;
        return c;
    }

    /**
     * Places the label at column x and the field at column x + 1, spanning width columns. The
     * label's weightx of 0 gives all extra width to the fields. For example, x 2, y 1, width 1
     * puts the label at (2,1) and the field at (3,1).
     */
    static void addField(JPanel form, String label, JComponent field, int x, int y, int width) {
        JLabel l = new JLabel(label);
        l.setBackground(new Color(204, 204, 204));
        l.setFont(new Font("Tahoma", 0, 16));
        l.setOpaque(true);
        GridBagConstraints c = gbc(x, y, 1, GridBagConstraints.WEST, new Insets(1, 10, 1, 1));
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0;
        c.ipadx = 6;
        c.ipady = 6;
        form.add(l, c);
        // The field's own font is replaced by 16-point Tahoma, to match the label.
        field.setFont(new Font("Tahoma", 0, 16));
        c = gbc(x + 1, y, width, GridBagConstraints.WEST, new Insets(1, 1, 1, 10));
        c.fill = GridBagConstraints.BOTH;
        c.ipady = 6;
        form.add(field, c);
    }
}
