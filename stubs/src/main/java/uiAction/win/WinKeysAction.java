/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.win;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Keys of an internal frame, active while focus is inside it. Escape closes the frame; the other
 * keys run what the caller sets.
 */
public class WinKeysAction {

    private final JInternalFrame frame;

    public WinKeysAction(JInternalFrame frame) {
        this.frame = frame;
        bind(KeyEvent.VK_ESCAPE, 0, "ESCAPE", () -> frame.doDefaultCloseAction());
    }

    /** Ctrl+F moves focus to the search field. */
    public void setFocusOnSearch(JTextField search) {
        bind(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK, "CTRL_F", () -> search.requestFocusInWindow());
    }

    public void setCTRL_SPACE(Runnable action) {
        bind(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK, "CTRL_SPACE", action);
    }

    public void setCTRL_U(Runnable action) {
        bind(KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK, "CTRL_U", action);
    }

    public void setCTRL_P(Runnable action) {
        bind(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK, "CTRL_P", action);
    }

    public void setCTRL_F9(Runnable action) {
        bind(KeyEvent.VK_F9, InputEvent.CTRL_DOWN_MASK, "CTRL_F9", action);
    }

    public void setF9(Runnable action) {
        bind(KeyEvent.VK_F9, 0, "F9", action);
    }

    private void bind(int key, int modifiers, String name, Runnable action) {
        JComponent root = frame.getRootPane();
        root.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(key, modifiers), "winKeys." + name);
        root.getActionMap().put("winKeys." + name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }
        });
    }
}
