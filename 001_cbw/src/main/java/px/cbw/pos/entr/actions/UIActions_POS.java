/*
 * Point-of-sale variant of UIActions that also receives the results of the item and ledger
 * pickers. setFocus chains focus from ledger name to address, phone and item search. The two
 * picker setters attach overlays to the ledger name and item search fields, with this object as
 * listener. An item pick opens the entry layer, and a ledger pick fills the party fields and
 * updates pos.
 */
package px.cbw.pos.entr.actions;

import javax.swing.JInternalFrame;

import px.accounts.v3.models.Ledgers;
import px.cbw.pos.entr.layers.Glass_ItemPicker_P;
import px.cbw.pos.entr.layers.Glass_LedgerPicker;
import px.cbw.pos.entr.layers.OnItemPicked;
import px.cbw.pos.entr.layers.OnLedgerPicked;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.focus.TField;
import uiAction.win.WinKeysAction;

public class UIActions_POS extends UIActions implements OnItemPicked, OnLedgerPicked {

	public UIActions_POS(JInternalFrame frame) {
		super(frame);
	}

	@Override
	public void setFocus() {

		new TField(tf_LedgerName).moveTo(tf_Address);
		new TField(tf_Address).moveTo(tf_PhoneNo);
		new TField(tf_PhoneNo).moveTo(tf_ItemSearch);

	}

	@Override
	public void setActions2() {
		
		WinKeysAction wKey = new WinKeysAction(frame);
		
	}

	@Override
	public void setLezerPicker() {

		// The ledger picker is tied to tf_LedgerName and reports its choice back through
		// process(Ledgers).
		Glass_LedgerPicker ledger = new Glass_LedgerPicker(tf_LedgerName, frame);
		ledger.AddAction(this);

	}

	@Override
	public void setItemPicker() {

		// pos is passed to the item picker here, so setObserver must be called before this.
		Glass_ItemPicker_P iPicker = new Glass_ItemPicker_P(tf_ItemSearch, frame,pos);
		iPicker.setAction(this);

	}

	@Override
	public void openMoreOptions() {
		

	}

	@Override
	public void addParty() {
		
		
	}

	@Override
	public void process(ViewInventory vInventory) {
		// Both item callbacks act the same: refocus the search field, then open the entry layer
		// for the item.
		tf_ItemSearch.grabFocus();
		showLayer(vInventory);
	}

	@Override
	public void processUi(ViewInventory vInventory) {
		tf_ItemSearch.grabFocus();
		showLayer(vInventory);
	}

	@Override
	public void onBlankHit(int Key, String text) {
	}

	@Override
	public void process(Ledgers ledger) {
		
		// Stores the ledger in pos, fills the party fields and moves focus to address. The balance
		// is fetched on a separate thread, and pos.updateMaster(true, true) runs only in edit
		// mode.
		pos.setLedger(ledger);
		tf_LedgerName.setText(ledger.getLedgerName());
		tf_Address.setText(ledger.getAddress());
		tf_PhoneNo.setText(ledger.getPhoneNo());
		
		tf_Address.grabFocus();

		new Thread(() -> {
			pos.showBalance();
		}).start();
		
		if ( pos.isEditMode() ) {
			pos.updateMaster(true, true);
		}
		
		
	}

	

	
}
