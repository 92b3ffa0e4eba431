/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.tfield;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * Runs the caller's action when a text field gains focus.
 */
public class TFieldFocus {

    private final JTextField field;

    public TFieldFocus(JTextField field) {
        this.field = field;
    }

    public TFieldFocus onGain(Runnable action) {
        field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                action.run();
            }
        });
        return this;
    }
}
