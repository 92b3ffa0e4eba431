/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.win;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * Opens an internal frame into the desktop pane that the given component sits in (or is, or
 * holds, for a main window).
 */
public class WindowOpener {

    private final Component from;

    public WindowOpener(Component from) {
        this.from = from;
    }

    /** Adds the frame to the desktop, centred, shown and selected. */
    public void OpenDown(JInternalFrame frame) {
        JDesktopPane desktop = findDesktop();
        if (desktop == null) {
            throw new IllegalStateException("No desktop pane to open " + frame.getTitle() + " in");
        }
        if (frame.getWidth() == 0 || frame.getHeight() == 0) {
            frame.pack();
        }
        desktop.add(frame);
        Dimension d = desktop.getSize();
        frame.setLocation(Math.max(0, (d.width - frame.getWidth()) / 2),
                Math.max(0, (d.height - frame.getHeight()) / 2));
        frame.setVisible(true);
        frame.toFront();
        try {
            frame.setSelected(true);
        } catch (PropertyVetoException e) {
            // the frame stays open, just not selected
        }
    }

    private JDesktopPane findDesktop() {
        if (from instanceof JDesktopPane) {
            return (JDesktopPane) from;
        }
        if (from instanceof JInternalFrame && ((JInternalFrame) from).getDesktopPane() != null) {
            return ((JInternalFrame) from).getDesktopPane();
        }
        Container c = SwingUtilities.getAncestorOfClass(JDesktopPane.class, from);
        if (c != null) {
            return (JDesktopPane) c;
        }
        if (from instanceof RootPaneContainer) {
            return findIn(((RootPaneContainer) from).getContentPane());
        }
        return null;
    }

    private static JDesktopPane findIn(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JDesktopPane) {
                return (JDesktopPane) child;
            }
            if (child instanceof Container) {
                JDesktopPane d = findIn((Container) child);
                if (d != null) {
                    return d;
                }
            }
        }
        return null;
    }
}
