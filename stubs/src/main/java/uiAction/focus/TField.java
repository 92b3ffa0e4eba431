/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.focus;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Focus chain for a text field: Enter moves focus to the next component, the Up arrow back to the
 * previous one.
 */
public class TField {

    private final JTextField field;
    private Component next;
    private Component previous;

    public TField(JTextField field) {
        this.field = field;
        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER && next != null) {
                    next.requestFocusInWindow();
                } else if (e.getKeyCode() == KeyEvent.VK_UP && previous != null) {
                    previous.requestFocusInWindow();
                }
            }
        });
    }

    public TField(JTextField field, Component previous) {
        this(field);
        this.previous = previous;
    }

    public TField moveTo(Component next) {
        this.next = next;
        return this;
    }

    public TField remember(Component previous) {
        this.previous = previous;
        return this;
    }
}
