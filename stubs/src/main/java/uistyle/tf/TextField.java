/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uistyle.tf;

import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * A text field in one of three modes: any text, integers only or decimals only. The mode filters
 * what is typed; text set by the program is taken as it is.
 */
public class TextField extends JTextField {

    private static final int TEXT = 0;
    private static final int INTEGER = 1;
    private static final int DECIMAL = 2;

    private int mode = TEXT;

    public TextField() {
        setFont(new Font("Tahoma", Font.PLAIN, 14));
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (!accepts(e.getKeyChar())) {
                    e.consume();
                }
            }
        });
    }

    public TextField text() {
        mode = TEXT;
        return this;
    }

    public TextField integerOnly() {
        mode = INTEGER;
        setHorizontalAlignment(RIGHT);
        return this;
    }

    public TextField decimal() {
        mode = DECIMAL;
        setHorizontalAlignment(RIGHT);
        return this;
    }

    private boolean accepts(char c) {
        if (mode == TEXT || Character.isISOControl(c) || Character.isDigit(c)) {
            return true;
        }
        if (mode == DECIMAL && c == '.') {
            String selected = getSelectedText();
            String kept = selected == null ? getText() : getText().replace(selected, "");
            return !kept.contains(".");
        }
        return false;
    }
}
