/*
 * Wraps the parent layer manager for an internal frame. build and hideLayer pass straight through
 * to the parent class, while showLayer is overridden with an empty body and does not call the
 * parent.
 */
package px.cbw.pos.entr.utils;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

import uiAction.win.LayerManager;

public class EntryLayer extends LayerManager {

	public EntryLayer(JInternalFrame parentFrame) {
		super(parentFrame);
	}

	@Override
	public LayerManager build(JPanel contentPanel, boolean allowEscClose) {
		return super.build(contentPanel, allowEscClose);
	}

	@Override
	public void showLayer(OnLayerActive onLayerActive) {
	}

	@Override
	public void hideLayer(OnLayerHide onLayerHide) {
		super.hideLayer(onLayerHide);
	}

}
