/*
 * Wires keyboard, mouse and date actions for a point-of-sale entry screen and drives an item-entry
 * layer shown over it. Callers inject the fields, table, date picker and check box through the
 * setters, and setObserver supplies the POS_Components that holds the ledger, master and item
 * rows. setEntryLayer takes the entry panel's controls and builds the LayerManager. All this must
 * happen before setActions or setLayerActions, which read those fields. Subclasses supply focus
 * order, pickers and the add-party action; closing the layer returns focus to item search.
 */
package px.cbw.pos.entr.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXDatePicker;

import px.accounts.v3.db.ledger.LedgerList__POS;
import px.accounts.v3.models.Ledgers;
import px.cbw.pos.entr.utils.POSObserver;
import px.cbw.pos.entr.utils.POS_Components;
import px.cbw.pos.entr.utils.Pos_EntryUI;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.table.TableKeysAction;
import uiAction.tfield.TFieldFocus;
import uiAction.tfield.TFieldKeys;
import uiAction.win.LayerManager;
import uiAction.win.WinKeysAction;

public abstract class UIActions {

	public POS_Components pos;	
	public POSObserver observer;
	public JInternalFrame frame;
	public JPanel layerPanel;
	public LayerManager layerManager;

	public Pos_EntryUI itemEntry;
	
	public JTextField tf_LedgerName;
	public JTextField tf_Address;
	public JTextField tf_PhoneNo;
	public JTextField tf_ItemSearch;
	
	public JTextField TF_Qnty;
	
	public JComboBox Box_Batch;
	public JButton BtnSave;
	public JButton BtnUpdate;
	public JLabel L_LayerCloser;
	public JLabel L_LedgerBalance;
	public JCheckBox pricePolicy;

	public JTable itemTable;
	public JXDatePicker dtPkr;

	public UIActions(JInternalFrame frame) {
		this.frame = frame;
	}

	public abstract void setFocus();

	public abstract void setLezerPicker();

	public abstract void setItemPicker();

	public abstract void openMoreOptions();
	
	public abstract void addParty();

	public abstract void setActions2();
	
	/**
	 * Loads the ledger by id, fills the three party fields from it and hands it to pos.
	 * showBalance then runs on a new plain thread, so the caller is not held up by it.
	 */
	public void loadLedger(long ledgerId) {

		Ledgers ledger = new LedgerList__POS().LoadDataById(ledgerId);
		tf_LedgerName.setText(ledger.getLedgerName());
		tf_Address.setText(ledger.getAddress());
		tf_PhoneNo.setText(ledger.getPhoneNo());

		pos.setLedger(ledger);
		new Thread(() -> {
			pos.showBalance();
		}).start();

	}

	public void setActions() {

		// Ctrl+Space moves focus to the first table row. It does nothing while the entry layer is
		// open or the table has no rows, since setRowSelectionInterval(0, 0) throws on an empty
		// table.
		WinKeysAction wKey = new WinKeysAction(frame);
		wKey.setFocusOnSearch(tf_ItemSearch);
		wKey.setCTRL_SPACE(() -> {

			if (layerManager.isVisible()) {
				return;
			}

			if (itemTable.getRowCount() == 0) {
				return;
			}

			itemTable.requestFocus();
			itemTable.grabFocus();
			itemTable.setRowSelectionAllowed(true);
			itemTable.setRowSelectionInterval(0, 0);
			itemTable.scrollRectToVisible(itemTable.getCellRect(0, 0, true));

		});
		wKey.setCTRL_U(() -> {

			
		});

		TableKeysAction tKey = new TableKeysAction(itemTable);
		// Enter on a row opens the entry layer loaded with that row's index for editing.
		tKey.onENTER(() -> showlayerToEdit(itemTable.getSelectedRow()));
		tKey.onDELETE(() -> {

			// Any answer but YES, including NO, CANCEL or closing the dialog, keeps the row.
			int ans = JOptionPane.showConfirmDialog(null, "Item will be removed. Proceed? ");
			if (ans != JOptionPane.YES_OPTION) {
				return;
			}

			pos.deleteItem(itemTable.getSelectedRow());
		});

		// Ctrl+N in the ledger name field goes to the subclass's addParty.
		new TFieldKeys(tf_LedgerName).setCtrlN(() -> {
			addParty();
		});
		new TFieldKeys(tf_ItemSearch).setCtrlN(() -> {

		});


		dtPkr.addActionListener(e -> {
			// The picker also fires other action commands; only a committed date is stored, as
			// epoch milliseconds. updateMaster runs only when the master id is above zero;
			// otherwise the date is only kept in the master object.
			if (JXDatePicker.COMMIT_KEY.equals(e.getActionCommand())) {
				pos.getMaster().setLongDate(dtPkr.getDate().getTime());
				if ( pos.getMaster().getId() > 0 ) {
					pos.updateMaster(false, true);
				}
			}
		});
		
		pricePolicy.addItemListener(e -> {
			// Any toggle of the price-policy box resets the entry layer's configuration.
			if(e.getSource() == pricePolicy) {
				itemEntry.resetConfig();
			}
		});

	}

	public void setLayerActions() {

		// Gaining focus in the quantity field hides the frame's glass pane if it is showing.
		new TFieldFocus(TF_Qnty).onGain(() -> hideGlass());

		L_LayerCloser.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				hideLayer();
			}

		});

		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets Escape close the layer from whichever field
		// inside layerPanel has focus.
		layerPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), "ESCAPE");
		layerPanel.getActionMap().put("ESCAPE", new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {
				hideLayer(); 
			}
		});

	}

	private void showlayerToEdit(int listIndex) {

		// The lambda given to showLayer loads the chosen row into the entry form.
		layerManager.showLayer(() -> {
			itemEntry.loadForEdit(listIndex);
		});

	}

	public void showLayer(ViewInventory inventory) {

		// Sets the picked item on the entry UI before loading its details, which read that item.
		layerManager.showLayer(() -> {
			itemEntry.setInventory(inventory);
			itemEntry.loadItemDetails();
		});

	}

	public void hideLayer() {

		// After hiding, the search field is cleared and focused so the next item can be typed at
		// once.
		layerManager.hideLayer(() -> {
			tf_ItemSearch.setText("");
			tf_ItemSearch.requestFocusInWindow();
			tf_ItemSearch.requestFocus();
			tf_ItemSearch.grabFocus();
		});

	}

	private void hideGlass() {

		if (frame.getGlassPane().isVisible()) {
			frame.getGlassPane().setVisible(false);
		}

	}

	// Setters

	public void setObserver(POS_Components pos, POSObserver observer) {
		this.pos = pos;
		this.observer = observer;
	}

	public void setTf_LedgerName(JTextField tf_LedgerName) {
		this.tf_LedgerName = tf_LedgerName;
	}

	public void setTf_Address(JTextField tf_Address) {
		this.tf_Address = tf_Address;
	}

	public void setTf_PhoneNo(JTextField tf_PhoneNo) {
		this.tf_PhoneNo = tf_PhoneNo;
	}
	
	public void setTf_ItemSearch(JTextField tf_ItemSearch) {
		this.tf_ItemSearch = tf_ItemSearch;
	}
	
	public void setItemTable(JTable itemTable) {
		this.itemTable = itemTable;
	}

	public void setPricePolicy(JCheckBox pricePolicy) {
		this.pricePolicy = pricePolicy;
	}
	
	public void setDatPicker(JXDatePicker pkr) {
		this.dtPkr = pkr;
	}
	
	
	/**
	 * Pulls the panel and its controls out of the entry UI and builds the LayerManager on frame,
	 * which the constructor sets. This must precede setLayerActions, which reads TF_Qnty,
	 * L_LayerCloser and layerPanel.
	 */
	public void setEntryLayer(Pos_EntryUI itemEntry) {
		this.itemEntry = itemEntry;
		this.layerPanel = itemEntry.getGlassPanel();
		this.TF_Qnty = itemEntry.getTF_Qnty();
		this.BtnSave = itemEntry.getSaveButton();
		this.BtnUpdate = itemEntry.getUpdateButton();
		this.L_LayerCloser = itemEntry.getL_LayerCloser();
		
		this.layerManager = new LayerManager(frame).build(layerPanel, false);
		
	}

}
