/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.tfield;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Runs the caller's action on keys typed into a text field.
 */
public class TFieldKeys {

    private final JTextField field;

    public TFieldKeys(JTextField field) {
        this.field = field;
    }

    public TFieldKeys setENTER(Runnable action) {
        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    action.run();
                }
            }
        });
        return this;
    }

    public TFieldKeys setCtrlN(Runnable action) {
        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_N && e.isControlDown()) {
                    action.run();
                }
            }
        });
        return this;
    }

    public TFieldKeys onKeyRelease(Runnable action) {
        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                action.run();
            }
        });
        return this;
    }
}
