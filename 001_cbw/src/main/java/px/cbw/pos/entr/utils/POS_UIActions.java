/*
 * Wires keyboard, mouse and focus behaviour for a POS entry screen and answers item and ledger
 * picks. Setup is staged: prepareTextField, prepareEntryLayer and setupUI store the widgets and
 * build the LayerManager, and only after that can setActions and layerActions attach handlers that
 * use them. A picked inventory item, or ENTER on a table row, opens the entry layer. Picking or
 * loading a ledger copies its name, address and phone into the fields and fetches the balance on a
 * separate thread. Clicking the close label, pressing Escape or focusing the item search closes
 * the layer, clearing and refocusing the search field.
 */
package px.cbw.pos.entr.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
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
import px.cbw.pos.entr.layers.Glass_ItemPicker_P;
import px.cbw.pos.entr.layers.Glass_LedgerPicker;
import px.cbw.pos.entr.layers.OnItemPicked;
import px.cbw.pos.entr.layers.OnLedgerPicked;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.focus.TField;
import uiAction.table.TableKeysAction;
import uiAction.tfield.TFieldFocus;
import uiAction.tfield.TFieldKeys;
import uiAction.win.LayerManager;
import uiAction.win.WinKeysAction;

public class POS_UIActions implements OnItemPicked, OnLedgerPicked {

    POS_Components pos;
    POSObserver observer;
    JInternalFrame frame;
    JPanel layerPanel;
    JTextField TF_LedgerName, TF_Address, TF_PhoneNo, TF_ItemSearch, TF_Qnty;
    JComboBox Box_Batch;
    JButton BtnSave, BtnUpdate;
    JLabel L_LayerCloser, L_LedgerBalance;
    JCheckBox pricePolicy;
    Pos_EntryUI itemEntry;
    JTable itemTable;

    public POS_UIActions(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setPosComponent(POS_Components pos, POSObserver observer) {
        this.pos = pos;
        this.observer = observer;
    }

    public void prepareTextField(
            JTextField TF_LedgerName,
            JTextField TF_Address,
            JTextField TF_PhoneNo,
            JTextField TF_ItemSearch
    ) {

        this.TF_LedgerName = TF_LedgerName;
        this.TF_Address = TF_Address;
        this.TF_PhoneNo = TF_PhoneNo;
        this.TF_ItemSearch = TF_ItemSearch;

        // Chains the customer fields through TField in the order ledger name, address, phone
        // number, item search.
        new TField(TF_LedgerName)
                .moveTo(TF_Address);

        new TField(TF_Address, TF_LedgerName)
                .moveTo(TF_PhoneNo);

        new TField(TF_PhoneNo, TF_Address)
                .moveTo(TF_ItemSearch);

        new TField(TF_ItemSearch)
                .remember(TF_PhoneNo);
    }

    public void prepareEntryLayer(Pos_EntryUI itemEntry) {
        this.itemEntry = itemEntry;
        this.layerPanel = itemEntry.getGlassPanel();
        this.TF_Qnty = itemEntry.getTF_Qnty();
        this.BtnSave = itemEntry.getSaveButton();
        this.BtnUpdate = itemEntry.getUpdateButton();
        this.L_LayerCloser = itemEntry.getL_LayerCloser();
        // The layer manager is created here, so this must run before setActions, layerActions or
        // any showLayer call.
        this.layerManager = new LayerManager(frame).build(layerPanel, false);
    }

    public void setItemPicker() {
        // Registers this object as the picker's action, which is how picks reach process and
        // processUi.
        Glass_ItemPicker_P iPicker = new Glass_ItemPicker_P(TF_ItemSearch, frame, pos);
        iPicker.setAction(this);
    }

    public void setLezerPicker() {
        Glass_LedgerPicker ledger = new Glass_LedgerPicker(TF_LedgerName, frame);
        ledger.AddAction(this);
    }

    public void loadLedger(long ledgerId) {
        // The lookup runs on the calling thread; only the balance display is moved to a new thread
        // afterwards.
        Ledgers ledger = new LedgerList__POS()
                .LoadDataById(ledgerId);
        TF_LedgerName.setText(ledger.getLedgerName());
        TF_Address.setText(ledger.getAddress());
        TF_PhoneNo.setText(ledger.getPhoneNo());
        // The ledger is stored on the components before the balance thread starts.
        pos.setLedger(ledger);

        new Thread(() -> pos.showBalance())
                .start();
    }

    @Override
    public void process(ViewInventory vInventory) {
        // Both pick callbacks open the entry layer with the chosen inventory.
        showLayer(vInventory);
    }

    @Override
    public void processUi(ViewInventory vInventory) {
        showLayer(vInventory);
    }

    @Override
    public void onBlankHit(int Key, String text) {
    }

    @Override
    public void process(Ledgers ledger) {
        pos.setLedger(ledger);
        TF_LedgerName.setText(ledger.getLedgerName());
        TF_Address.setText(ledger.getAddress());
        TF_PhoneNo.setText(ledger.getPhoneNo());
        // Focus moves to item search so entry can continue right after choosing a customer.
        TF_ItemSearch.grabFocus();

        new Thread(() -> pos.showBalance()).start();

        // Only an invoice in edit mode has its master written back when the customer changes.
        if (pos.isEditMode) {
            pos.updateMaster(true, true);
        }
    }

    public void setupUI(JTable itemTable, JCheckBox pricePolicy) {
        this.itemTable = itemTable;
        this.pricePolicy = pricePolicy;
    }

    public void setActions() {

        WinKeysAction wKey = new WinKeysAction(frame);
        wKey.setFocusOnSearch(TF_ItemSearch);
        wKey.setCTRL_SPACE(() -> {
            // CTRL+SPACE does nothing while the entry layer is open or the table is empty;
            // otherwise it focuses and selects the first row.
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

        // The selected table row index is passed on as the list index for editing.
        tKey.onENTER(() -> showlayerToEdit(itemTable.getSelectedRow()));

        tKey.onDELETE(() -> {

            int ans = JOptionPane.showConfirmDialog(
                    null, "Item will be removed. Proceed? ");
            // No, Cancel or closing the dialog keeps the item.
            if (ans != JOptionPane.YES_OPTION) {
                return;
            }

            pos.deleteItem(itemTable.getSelectedRow());
        });

        new TFieldKeys(TF_LedgerName).setCtrlN(() -> {
            long lezerGroup = 26L;
            if (pos.getMaster().getVchGroup() == 3
                    || pos.getMaster().getVchGroup() == 5
                    || pos.getMaster().getVchGroup() == 10
                    || pos.getMaster().getVchGroup() == 4) {
                lezerGroup = 25L;
            }
        });

        new TFieldKeys(TF_ItemSearch).setCtrlN(() -> {
        });

        // An item listener fires on both checking and unchecking, so any change of the price
        // policy resets the entry layer's configuration.
        pricePolicy.addItemListener((ItemEvent e) -> {

            if (e.getSource() == pricePolicy) {
                itemEntry.resetConfig();
            }
        });
    }

    public void setAction(JXDatePicker dt) {

        dt.addActionListener((ActionEvent e) -> {
            // Only a committed date is applied; the master stores it as epoch milliseconds.
            if (JXDatePicker.COMMIT_KEY.equals(e.getActionCommand())) {
                pos.getMaster().setLongDate(dt.getDate().getTime());
                // A master not yet saved (id 0) only keeps the new date in memory; a saved one is
                // written back at once.
                if (pos.getMaster().getId() > 0) {
                    pos.updateMaster(false, true);
                }
            }
        });

    }

    public void layerActions() {

        // Focusing quantity hides the frame's glass pane, which is separate from the entry layer
        // the manager shows.
        new TFieldFocus(TF_Qnty).onGain(() -> {
            hideGlass();
        });

        // Returning focus to item search closes the entry layer.
        new TFieldFocus(TF_ItemSearch).onGain(() -> {
            hideLayer();
        });

        L_LayerCloser.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                hideLayer();
            }
        });

        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Escape work while focus is anywhere inside the
        // layer panel.
        layerPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), "ESCAPE");

        layerPanel.getActionMap().put("ESCAPE", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                hideLayer();
            }
        });
    }

    private void showlayerToEdit(int listIndex) {
        // The loading step is handed to the layer manager together with the show request.
        layerManager.showLayer(
                () -> {
                    itemEntry.loadForEdit(listIndex);
                }
        );
    }

    public void showLayer(ViewInventory inventory) {
        layerManager.showLayer(
                () -> {
                    // The inventory is set before the details are loaded, so the load sees the
                    // picked item.
                    itemEntry.setInventory(inventory);
                    itemEntry.loadItemDetails();
                }
        );
    }

    public void hideLayer() {
        layerManager.hideLayer(
                () -> {
                    // The hide callback clears the search text and refocuses it so the next search
                    // starts empty.
                    TF_ItemSearch.setText("");
                    TF_ItemSearch.grabFocus();
                }
        );
    }

    private void hideGlass() {
        // Changes visibility only when the glass pane is showing.
        if (frame.getGlassPane().isVisible()) {
            frame.getGlassPane().setVisible(false);
        }
    }

    boolean inFullScreen = false;
    JPanel p;

    /**
     * Built in prepareEntryLayer and null until then, so the key and focus handlers that use it
     * need that call first.
     */
    LayerManager layerManager;

}
