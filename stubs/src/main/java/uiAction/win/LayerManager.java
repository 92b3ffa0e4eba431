/* Stand-in for the maker's library (not available): written from its callers in this program. */
package uiAction.win;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Shows a panel as a layer over the whole of an internal frame, on a shaded backdrop that keeps
 * mouse clicks from the frame below.
 */
public class LayerManager {

    /** Run once the layer shows. */
    public interface OnLayerActive {
        void onActive();
    }

    /** Run once the layer hides. */
    public interface OnLayerHide {
        void onHide();
    }

    private static final Color SHADE = new Color(0, 0, 0, 90);

    private final JInternalFrame frame;
    private JPanel layer;

    public LayerManager(JInternalFrame frame) {
        this.frame = frame;
    }

    /** Puts the content panel, hidden, into the frame's layered pane. */
    public LayerManager build(JPanel contentPanel, boolean allowEscClose) {
        layer = new JPanel(new BorderLayout()) {
            @Override
            protected void paintComponent(Graphics g) {
                g.setColor(SHADE);
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        };
        layer.setOpaque(false);
        layer.add(contentPanel, BorderLayout.CENTER);
        layer.addMouseListener(new MouseAdapter() {
        });
        layer.setVisible(false);

        JLayeredPane pane = frame.getLayeredPane();
        pane.add(layer, JLayeredPane.MODAL_LAYER);
        layer.setBounds(0, 0, pane.getWidth(), pane.getHeight());
        pane.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                layer.setBounds(0, 0, pane.getWidth(), pane.getHeight());
                layer.revalidate();
            }
        });

        if (allowEscClose) {
            layer.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                    .put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "layer.ESCAPE");
            layer.getActionMap().put("layer.ESCAPE", new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    hideLayer(() -> {
                    });
                }
            });
        }
        return this;
    }

    public void showLayer(OnLayerActive onLayerActive) {
        JLayeredPane pane = frame.getLayeredPane();
        layer.setBounds(0, 0, pane.getWidth(), pane.getHeight());
        layer.setVisible(true);
        layer.revalidate();
        layer.repaint();
        onLayerActive.onActive();
    }

    public void hideLayer(OnLayerHide onLayerHide) {
        layer.setVisible(false);
        onLayerHide.onHide();
    }

    public boolean isVisible() {
        return layer.isVisible();
    }
}
