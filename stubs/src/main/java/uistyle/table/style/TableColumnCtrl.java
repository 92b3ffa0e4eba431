/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uistyle.table.style;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Whether one column of a list table (by its model index) is shown, and at what width.
 */
public class TableColumnCtrl {

    private final int index;
    private final String name;
    private final int width;
    private boolean visible;

    public TableColumnCtrl(int index, String name, int width, boolean visible) {
        this.index = index;
        this.name = name;
        this.width = width;
        this.visible = visible;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Shows the column at its width, or hides it by narrowing it to nothing. */
    public void applyTo(JTable table) {
        TableColumn column = table.getColumnModel().getColumn(table.convertColumnIndexToView(index));
        int w = visible ? width : 0;
        column.setMinWidth(0);
        column.setMaxWidth(visible ? Integer.MAX_VALUE : 0);
        column.setPreferredWidth(w);
        column.setWidth(w);
    }
}
