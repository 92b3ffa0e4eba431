/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.focus;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

/**
 * Focus chain for a combo box: Enter moves focus to the next component once the box has taken the
 * key (closing its popup). Works on the editor too, also when the box is made editable later.
 */
public class CBox {

    private final JComboBox<?> box;
    private Component next;
    private Component editorComponent;

    private final KeyListener enterKey = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER && next != null) {
                SwingUtilities.invokeLater(() -> next.requestFocusInWindow());
            }
        }
    };

    public CBox(JComboBox<?> box) {
        this.box = box;
        box.addKeyListener(enterKey);
        watchEditor();
        box.addPropertyChangeListener("editor", e -> watchEditor());
    }

    private void watchEditor() {
        if (editorComponent != null) {
            editorComponent.removeKeyListener(enterKey);
        }
        editorComponent = box.getEditor() == null ? null : box.getEditor().getEditorComponent();
        if (editorComponent != null) {
            editorComponent.addKeyListener(enterKey);
        }
    }

    public CBox moveTo(Component next) {
        this.next = next;
        return this;
    }
}
