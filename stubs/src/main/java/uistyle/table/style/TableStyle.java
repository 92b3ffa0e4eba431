/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uistyle.table.style;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Look of a table: cell alignment per column, clearing rows and fitting column widths.
 */
public class TableStyle {

    public static final int CELL_ALIGN_RIGHT = DefaultTableCellRenderer.RIGHT;

    private final JTable table;

    public TableStyle(JTable table) {
        this.table = table;
    }

    public void cellAlign(int column, int align) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(align);
        table.getColumnModel().getColumn(column).setCellRenderer(renderer);
    }

    /** Removes every row; the table's model must be a DefaultTableModel. */
    public void clearRows() {
        ((DefaultTableModel) table.getModel()).setRowCount(0);
    }

    /** Gives each column the width of its header or widest cell, then lets columns fill the table. */
    public void autoResize() {
        for (int col = 0; col < table.getColumnCount(); col++) {
            TableColumn column = table.getColumnModel().getColumn(col);
            TableCellRenderer header = column.getHeaderRenderer() != null
                    ? column.getHeaderRenderer() : table.getTableHeader().getDefaultRenderer();
            Component c = header.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, col);
            int width = c.getPreferredSize().width;
            for (int row = 0; row < table.getRowCount(); row++) {
                c = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
                width = Math.max(width, c.getPreferredSize().width);
            }
            column.setPreferredWidth(width + 10);
        }
        table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    }
}
