/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.table;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Runs the caller's action on keys pressed in a table (in place of the table's own handling).
 */
public class TableKeysAction {

    private final JTable table;

    public TableKeysAction(JTable table) {
        this.table = table;
    }

    public TableKeysAction onENTER(Runnable action) {
        bind(KeyEvent.VK_ENTER, "ENTER", action);
        return this;
    }

    public TableKeysAction onDELETE(Runnable action) {
        bind(KeyEvent.VK_DELETE, "DELETE", action);
        return this;
    }

    private void bind(int key, String name, Runnable action) {
        KeyStroke stroke = KeyStroke.getKeyStroke(key, 0);
        table.getInputMap(JComponent.WHEN_FOCUSED).put(stroke, "tableKeys." + name);
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(stroke, "tableKeys." + name);
        table.getActionMap().put("tableKeys." + name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }
        });
    }
}
