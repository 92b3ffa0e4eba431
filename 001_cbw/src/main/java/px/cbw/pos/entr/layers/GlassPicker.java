/*
 * Drives a type-ahead list for one text field: every insert into or removal from the field's
 * document queues search, which fills the model from find and shows the scroll pane on the
 * internal frame's glass pane just under the field, or hides it when nothing matches. Keys pressed
 * in the field move the selection, close the list or pick a row, and a click on the list also
 * picks. Subclasses supply find, text, onEnter and onClick, and may override onBlank for Enter
 * when no row is listed. The picking flag, shared by pick and changed, keeps text that a callback
 * writes from reopening the list.
 */
package px.cbw.pos.entr.layers;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Live search under a text field: each change of the text typed in it lists the matching rows on
 * the frame's glass pane just below the field. Up and Down move the selection, Enter or a click
 * picks the selected row, Escape or leaving the field closes the list.
 */
abstract class GlassPicker<T> {

    final JTextField field;
    final JInternalFrame frame;
    final DefaultListModel<T> model = new DefaultListModel<>();
    final JList<T> list = new JList<>(model);
    final JScrollPane scroll = new JScrollPane(list);
    /**
     * Null layout, so the scroll pane sits only where show puts it with setBounds; the panel
     * becomes the frame's glass pane on the first show.
     */
    final JPanel glass = new JPanel(null);
    /**
     * True only while a pick callback runs; changed reads it and skips searching.
     */
    boolean picking = false;

    GlassPicker(JTextField field, JInternalFrame frame) {
        this.field = field;
        this.frame = frame;

        glass.setOpaque(false);
        glass.add(scroll);
        // The list never takes focus, so typing stays in the field and the field's key listener
        // handles Up, Down, Enter and Escape for the list.
        list.setFocusable(false);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setFont(field.getFont());
        list.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public java.awt.Component getListCellRendererComponent(JList<?> l, Object value, int index,
                    boolean isSelected, boolean cellHasFocus) {
                // Each row is drawn from the subclass's text(row) rather than from the row's
                // toString.
                return super.getListCellRendererComponent(l, text((T) value), index, isSelected, cellHasFocus);
            }
        });

        field.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                changed();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                changed();
            }

            // Only inserts and removals reach changed; changedUpdate reports attribute changes,
            // which leave the text as it was.
            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });

        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                onKey(e);
            }
        });

        field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                hide();
            }
        });

        list.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // locationToIndex gives -1 only for an empty list; otherwise it gives the nearest
                // row, so a click below the last row picks that last row.
                int i = list.locationToIndex(e.getPoint());
                if (i > -1) {
                    T row = model.get(i);
                    pick(() -> onClick(row));
                }
            }
        });
    }

    abstract List<T> find(String text);

    abstract String text(T row);

    abstract void onEnter(T row);

    abstract void onClick(T row);

    void onBlank(int key, String text) {
    }

    private void changed() {
        if (!picking) {
            // Deferred to the event queue so the search runs after the document event ends; each
            // edit queues its own search, and each one reads the field's text at the moment it
            // runs.
            SwingUtilities.invokeLater(this::search);
        }
    }

    void search() {
        String text = field.getText().trim();
        model.clear();
        // Blank text, or a field that no longer owns focus, leaves the model empty and so falls
        // through to hide.
        if (!text.isEmpty() && field.isFocusOwner()) {
            for (T row : find(text)) {
                model.addElement(row);
            }
        }
        if (model.isEmpty()) {
            hide();
            return;
        }
        // The top match is preselected, so Enter right after typing picks it.
        list.setSelectedIndex(0);
        show();
    }

    private void onKey(KeyEvent e) {
        // Counts as listed only while this panel is still the frame's glass pane, is visible and
        // has rows; otherwise the keys pass through untouched.
        boolean listed = glass.isVisible() && frame.getGlassPane() == glass && !model.isEmpty();
        switch (e.getKeyCode()) {
            case KeyEvent.VK_DOWN -> {
                if (listed) {
                    move(1);
                    e.consume();
                }
            }
            case KeyEvent.VK_UP -> {
                if (listed) {
                    move(-1);
                    e.consume();
                }
            }
            case KeyEvent.VK_ESCAPE -> {
                if (listed) {
                    hide();
                    e.consume();
                }
            }
            case KeyEvent.VK_ENTER -> {
                // Enter is not consumed in either branch; with nothing listed or selected, the raw
                // field text goes to onBlank.
                if (listed && list.getSelectedIndex() > -1) {
                    T row = list.getSelectedValue();
                    pick(() -> onEnter(row));
                } else {
                    onBlank(e.getKeyCode(), field.getText());
                }
            }
            default -> {
            }
        }
    }

    private void move(int step) {
        // Clamped to the list: with 3 rows and row 2 selected, Down gives min(2, 3) = 2 and stays;
        // with row 0 selected, Up gives max(0, -1) = 0.
        int i = Math.max(0, Math.min(model.size() - 1, list.getSelectedIndex() + step));
        list.setSelectedIndex(i);
        list.ensureIndexIsVisible(i);
    }

    /**
     * The list closes first; text the callback writes into the field starts no new search.
     */
    private void pick(Runnable callback) {
        hide();
        picking = true;
        try {
            callback.run();
        } finally {
            // Cleared in finally so a failing callback cannot leave later typing unable to search.
            picking = false;
        }
    }

    private void show() {
        if (frame.getGlassPane() != glass) {
            frame.setGlassPane(glass);
        }
        // The point just under the field's bottom-left corner, moved from the parent's coordinates
        // into the root pane's, which the glass pane covers.
        Point p = SwingUtilities.convertPoint(field.getParent(), field.getX(), field.getY() + field.getHeight(), frame.getRootPane());
        // At most 10 rows show; the scroll pane holds the rest.
        int rows = Math.min(model.size(), 10);
        int rowHeight = list.getFontMetrics(list.getFont()).getHeight() + 2;
        int width = Math.max(field.getWidth(), 520);
        // With a 300-pixel field, a 700-pixel root pane and p.x = 250: max(300, 520) = 520, then
        // min(520, max(200, 450)) = 450.
        width = Math.min(width, Math.max(200, frame.getRootPane().getWidth() - p.x));
        scroll.setBounds(p.x, p.y, width, rows * rowHeight + 6);
        scroll.setPreferredSize(new Dimension(width, rows * rowHeight + 6));
        glass.setVisible(true);
        glass.revalidate();
        glass.repaint();
    }

    void hide() {
        // Touches the panel only while it is still the frame's glass pane, so a glass pane that
        // another component set later is left alone.
        if (frame.getGlassPane() == glass) {
            glass.setVisible(false);
        }
    }
}
