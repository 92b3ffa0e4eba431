/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.focus;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Keys of a focused button: Enter presses it, the Up arrow moves focus back.
 */
public class BtnKeys {

    private final JButton button;

    public BtnKeys(JButton button) {
        this.button = button;
        button.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "btnKeys.ENTER");
        button.getActionMap().put("btnKeys.ENTER", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                button.doClick();
            }
        });
    }

    public BtnKeys setUP(Component previous) {
        button.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "btnKeys.UP");
        button.getActionMap().put("btnKeys.UP", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                previous.requestFocusInWindow();
            }
        });
        return this;
    }
}
