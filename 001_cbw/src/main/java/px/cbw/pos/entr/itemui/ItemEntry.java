/*
 * Swing panel for entering one line of a point-of-sale voucher: item name and packing, quantity in
 * cases and loose bottles, unit price, and the totals excluding and including tax. setInventory
 * chooses the stock row and loadItemDetails shows it in new-entry mode. loadForEdit instead
 * reloads an existing voucher row and switches to edit mode, and the editIndex field records which
 * mode is active. Key releases in the case-quantity, total-bottles and price fields rerun
 * calculator, which feeds the inventory rates and the typed values into POS_InvVoucher and
 * displays the resulting totals. Save and Edit validate first, then pass a freshly calculated
 * InvVoucher to POS_Components and clear the form, while preference emissions refresh the cached
 * configuration flags.
 */
package px.cbw.pos.entr.itemui;

import com.peasx.desktop.utils.xtra.DateTimes;
import com.peasx.desktop.utils.xtra.Decimals;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import px.cbw.pos.entr.utils.POS_Components;
import px.cbw.pos.entr.utils.POS_InvVoucher;
import px.cbw.pos.entr.utils.Pos_EntryUI;
import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.models.data.PrefObserver;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.xtra.AppPreference;

import uiAction.tfield.TFieldFocus;
import uiAction.tfield.TFieldKeys;
import uiAction.tfield.TFieldValue;
import uiAction.win.WinKeysAction;

import uistyle.tf.TextField;

/**
 * Abstract because the concrete subclass decides, through setPrice, which inventory price fills
 * the price field (setSPrice for the sale price, setPPrice for the cost). It observes preference
 * lists so that its configuration flags follow preference changes.
 */
public abstract class ItemEntry extends javax.swing.JPanel implements Pos_EntryUI, Observer<ArrayList<AppPreference>>, PreferenceNos {

    /**
     * Enabled only while a row loaded by loadForEdit is on screen; loadItemDetails and resetFields
     * disable it again.
     */
    public JButton Btn_Edit;
    /**
     * Enabled in new-entry mode; loadForEdit disables it so that an edited row cannot be added a
     * second time.
     */
    public JButton Btn_Save;
    private JLabel L_Close;
    private JLabel L_LitFee;
    private JLabel L_Headline;
    private JLabel L_Message;
    private JLabel L_Vat;
    private JLabel L_Stock;
    private JTextField TF_ItemName;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JLabel jLabel50;
    private JLabel jLabel51;
    private JLabel jLabel52;
    private JLabel jLabel54;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JSeparator jSeparator1;
    private JLabel l_TpfIpf;
    private JLabel l_Price;
    private JLabel l_Mrp;
    private JLabel l_ExciseDuty;
    private JLabel l_QntyBtls;
    private JPanel pnl_Holder;
    private JTextField tf_Packing;
    private JTextField tf_Price;
    private JTextField tf_QntyBtls;
    private JTextField tf_QntyCase;
    private JTextField tf_TotalBtls;
    private JTextField tf_TotalExcl;
    private JTextField tf_TotalIncl;

    /**
     * The field initializers declared at the bottom of the class run before this body, so
     * editIndex is already -1 here. posComponent must be assigned before loadDefault, which reads
     * the voucher type, the frame and the configuration flags from it.
     */
    public ItemEntry(POS_Components pos) {

        posComponent = pos;

        // Must come before loadDefault, because loadDefault writes into L_Headline and attaches
        // key and focus handlers to fields that only exist after this call.
        initComponents();
        loadDefault();

        // Subscribed last so that an emission arriving immediately, which calls loadConfig, finds
        // posComponent already set.
        PrefObserver.get().getPub().subscribe(this);

    }

    /**
     * Completes construction: shows the voucher type, copies the duplicate, negative and expired
     * flags, and wires the keyboard flow.
     */
    private void loadDefault() {

        setOpaque(false);
        // Replaces the placeholder "SALE" text set in initComponents with the actual voucher type
        // of the master.
        L_Headline.setText(posComponent.getMaster().getVchType());
        loadConfig();
        setActions();

    }

    /**
     * Enter moves focus in a fixed order: cases, then bottles, then price, then total incl. tax,
     * then the button that matches the current mode.
     */
    private void setActions() {

        new TFieldKeys(tf_QntyCase).setENTER(() -> tf_QntyBtls.grabFocus());

        new TFieldKeys(tf_QntyBtls).setENTER(() -> tf_Price.grabFocus());

        new TFieldKeys(tf_Price).setENTER(() -> tf_TotalIncl.grabFocus());

        // editIndex below zero means new-entry mode, so Enter lands on Save; otherwise it lands on
        // Edit, which updates the row being edited.
        new TFieldKeys(tf_TotalIncl).setENTER(() -> {
            if (editIndex < 0) {
                Btn_Save.grabFocus();
            } else {
                Btn_Edit.grabFocus();
            }
        });

        // Entering the total-bottles field reapplies the subclass price. setSPrice and setPPrice
        // do nothing in edit mode, so a price loaded from a saved row is not overwritten there.
        new TFieldFocus(tf_TotalBtls).onGain(() -> setPrice());

        // Selecting the whole value on focus lets typed digits replace the current number instead
        // of being appended to it.
        new TFieldFocus(tf_QntyCase).onGain(() -> tf_QntyCase.selectAll());

        new TFieldFocus(tf_QntyBtls).onGain(() -> tf_QntyBtls.selectAll());

        new TFieldFocus(tf_Price).onGain(() -> tf_Price.selectAll());

        // Totals are recalculated on every key release in these fields. Each recalculation reads
        // inventory, so an item must be set before the user types here.
        new TFieldKeys(tf_QntyCase).onKeyRelease(() -> calculator());

        new TFieldKeys(tf_TotalBtls).onKeyRelease(() -> calculator());

        new TFieldKeys(tf_Price).onKeyRelease(() -> calculator());

        WinKeysAction wKey = new WinKeysAction(posComponent.getFrame());

        wKey.setCTRL_F9(() -> {
        });

    }

    /**
     * Entry point for a newly chosen item after setInventory has been called: it fills the fields,
     * switches to Save mode and puts the cursor in the case quantity.
     */
    @Override
    public void loadItemDetails() {
        setItem();
        Btn_Save.setEnabled(true);
        Btn_Edit.setEnabled(false);
        tf_QntyCase.grabFocus();
    }

    /**
     * Clears any earlier validation message and shows the item's name and packing in ML, then lets
     * the subclass fill in the price. inventory must be non-null at this point.
     */
    public void setItem() {

        L_Message.setForeground(Color.BLACK);
        L_Message.setText("");
        TF_ItemName.setText(inventory.getItemName());
        tf_Packing.setText(inventory.getPacking() + " ML");
        setPrice();
        System.out.println("Item id: " + inventory.getItemId());

    }

    /**
     * Implemented by subclasses; setSPrice and setPPrice are the helpers it can use. It is called
     * from setItem and again whenever the total-bottles field gains focus.
     */
    public abstract void setPrice();

    /**
     * Loads row index of the POS item list into the form. editIndex is set first so that the
     * setPrice call inside setItem leaves the price alone. The price and totals are then written
     * from the stored voucher rather than recalculated.
     */
    @Override
    public void loadForEdit(int index) {

        editIndex = index;
        // index must be a valid position in the item list. The same index is later passed to
        // updateItem by edit().
        InvVoucher vch = posComponent.getPosItems().getItemList().get(editIndex);
        id = vch.getId();

        System.out.println("Loaded id is: " + id + " " + vch.getItemId());

        // Focus is placed before the values are filled in. The focus handler's selectAll therefore
        // acts on the old text, while the case field still ends up holding the loaded value.
        tf_QntyCase.grabFocus();

        tf_QntyCase.setText("" + vch.getQntyStrCase());

        tf_QntyBtls.setText("" + vch.getQntyStrBtls());

        // The stock row is fetched again by its stock id, so validation and recalculation during
        // the edit use current stock, rates and expiry rather than the values in effect when the
        // line was first added.
        inventory = new InventoryLoader().getInventoryByStockId(vch.getStockId());

        setItem();

        // The stored shipped quantity is shown as the total bottle count for the row.
        tf_TotalBtls.setText(String.valueOf(vch.getQntyShipped()));

        tf_Price.setText(Decimals.get2(vch.getPriceExclTax()));

        // Totals come straight from the saved voucher, formatted by df to two decimals, for
        // example 1234.5 becomes "1234.50". They stay as shown until a key release triggers
        // calculator.
        tf_TotalExcl.setText(df.format(vch.getTotalAmountExclTax()));
        tf_TotalIncl.setText(df.format(vch.getTotalAmountInclTax()));

        Btn_Save.setEnabled(false);
        Btn_Edit.setEnabled(true);

    }

    /**
     * Sale-price variant: fills the price with the item's price excl. tax and shows the MRP. It
     * has no effect in edit mode.
     */
    public void setSPrice() {
        if (editIndex < 0) {
            tf_Price.setText(Decimals.get2(inventory.getPriceExclTax()));
            l_Mrp.setText(Decimals.get2(inventory.getMrp()));
        }
    }

    /**
     * Purchase-side variant: uses the cost excl. tax instead of the sale price. Like setSPrice, it
     * changes nothing when a row is being edited.
     */
    public void setPPrice() {
        if (editIndex < 0) {
            tf_Price.setText(Decimals.get2(inventory.getCostExclTax()));
            l_Mrp.setText(Decimals.get2(inventory.getMrp()));
        }
    }

    /**
     * Builds the layout. pnl_Holder wraps jPanel2, which stacks the close label, headline,
     * separator, the entry grid jPanel3 and the rate panel jPanel4 in rows 0 to 4. Inside jPanel3,
     * row 0 holds the name and packing, row 3 the quantities, row 5 the price and totals, and row
     * 8 the message and buttons.
     */
    private void initComponents() {

        pnl_Holder = new JPanel();
        jPanel2 = new JPanel();
        jSeparator1 = new JSeparator();
        L_Headline = new JLabel();
        L_Close = new JLabel();
        jPanel3 = new JPanel();
        jLabel13 = new JLabel();
        tf_TotalBtls = new TextField().decimal();
        jLabel14 = new JLabel();
        tf_QntyCase = new TextField().text();
        tf_Price = new TextField().decimal();
        l_Price = new JLabel();
        jLabel17 = new JLabel();
        tf_TotalExcl = new TextField().decimal();
        l_QntyBtls = new JLabel();
        tf_QntyBtls = new TextField().text();
        TF_ItemName = new TextField().text();
        jLabel16 = new JLabel();
        jPanel1 = new JPanel();
        L_Message = new JLabel();
        Btn_Save = new JButton();
        Btn_Edit = new JButton();
        tf_Packing = new TextField().integerOnly();
        jLabel15 = new JLabel();
        tf_TotalIncl = new TextField().decimal();
        jPanel4 = new JPanel();
        jLabel48 = new JLabel();
        l_ExciseDuty = new JLabel();
        jLabel50 = new JLabel();
        L_Vat = new JLabel();
        jLabel49 = new JLabel();
        L_Stock = new JLabel();
        jLabel54 = new JLabel();
        l_Mrp = new JLabel();
        jLabel51 = new JLabel();
        l_TpfIpf = new JLabel();
        jLabel52 = new JLabel();
        L_LitFee = new JLabel();

        // Each time the panel is attached to a displayed hierarchy, the cursor moves to the case
        // quantity, so reopening the layer starts input at the same field.
        addAncestorListener(new AncestorListener() {
            public void ancestorMoved(AncestorEvent evt) {
            }
            public void ancestorAdded(AncestorEvent evt) {
                formAncestorAdded(evt);
            }
            public void ancestorRemoved(AncestorEvent evt) {
            }
        });
        setLayout(new GridBagLayout());

        // The holder has a fixed minimum and preferred size of 850 by 300, and this is the size
        // the outer GridBagLayout centres.
        pnl_Holder.setBackground(new Color(0, 102, 102));
        pnl_Holder.setMinimumSize(new Dimension(850, 300));
        pnl_Holder.setPreferredSize(new Dimension(850, 300));
        pnl_Holder.setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jSeparator1, gridBagConstraints);

        // "SALE" is only a default; loadDefault overwrites it with the master's voucher type.
        L_Headline.setFont(new Font("Tahoma", 1, 20)); // NOI18N
        L_Headline.setForeground(new Color(0, 102, 102));
        L_Headline.setText("SALE");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 3, 10);
        jPanel2.add(L_Headline, gridBagConstraints);

        L_Close.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        L_Close.setText("[x]");
        L_Close.setCursor(new Cursor(Cursor.HAND_CURSOR));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        jPanel2.add(L_Close, gridBagConstraints);

        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new GridBagLayout());

        jLabel13.setBackground(new Color(204, 204, 204));
        jLabel13.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel13.setText(" Total Btls");
        jLabel13.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel13, gridBagConstraints);

        tf_TotalBtls.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        tf_TotalBtls.setText("0");
        tf_TotalBtls.setMinimumSize(new Dimension(60, 26));
        tf_TotalBtls.setPreferredSize(new Dimension(60, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(tf_TotalBtls, gridBagConstraints);

        jLabel14.setBackground(new Color(204, 204, 204));
        jLabel14.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel14.setText(" Qnty. in Case");
        jLabel14.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel14, gridBagConstraints);

        tf_QntyCase.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        tf_QntyCase.setMinimumSize(new Dimension(60, 26));
        tf_QntyCase.setPreferredSize(new Dimension(60, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(tf_QntyCase, gridBagConstraints);

        tf_Price.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        tf_Price.setText("0");
        tf_Price.setMinimumSize(new Dimension(60, 26));
        tf_Price.setPreferredSize(new Dimension(60, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(tf_Price, gridBagConstraints);

        l_Price.setBackground(new Color(204, 204, 204));
        l_Price.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        l_Price.setText(" Price");
        l_Price.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(l_Price, gridBagConstraints);

        jLabel17.setBackground(new Color(204, 204, 204));
        jLabel17.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel17.setText(" Total (Excl Tax)");
        jLabel17.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel17, gridBagConstraints);

        tf_TotalExcl.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        tf_TotalExcl.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(tf_TotalExcl, gridBagConstraints);

        l_QntyBtls.setBackground(new Color(204, 204, 204));
        l_QntyBtls.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        l_QntyBtls.setText(" Qnty in Btls");
        l_QntyBtls.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(l_QntyBtls, gridBagConstraints);

        tf_QntyBtls.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        tf_QntyBtls.setText("0");
        tf_QntyBtls.setMinimumSize(new Dimension(60, 26));
        tf_QntyBtls.setPreferredSize(new Dimension(60, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(tf_QntyBtls, gridBagConstraints);

        TF_ItemName.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(TF_ItemName, gridBagConstraints);

        jLabel16.setBackground(new Color(204, 204, 204));
        jLabel16.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel16.setText(" Item Name");
        jLabel16.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel16, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        // The message line spans three columns on the left of the button row. Validation turns it
        // red with its reason, and setItem clears it.
        L_Message.setBackground(new Color(204, 204, 204));
        L_Message.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        L_Message.setHorizontalAlignment(SwingConstants.LEFT);
        L_Message.setText("::");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel1.add(L_Message, gridBagConstraints);

        Btn_Save.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        Btn_Save.setText("SAVE");
        Btn_Save.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 102)));
        Btn_Save.setContentAreaFilled(false);
        // Save is routed through save(), which validates before anything is added.
        Btn_Save.addActionListener((ActionEvent evt) -> {
            Btn_SaveActionPerformed(evt);
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.ipady = 12;
        gridBagConstraints.insets = new Insets(10, 1, 1, 10);
        jPanel1.add(Btn_Save, gridBagConstraints);

        Btn_Edit.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        Btn_Edit.setText("EDIT");
        Btn_Edit.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 102)));
        Btn_Edit.setContentAreaFilled(false);
        // Edit is routed through edit(), which validates and then replaces the row at editIndex.
        Btn_Edit.addActionListener((ActionEvent evt) -> {
            Btn_EditActionPerformed(evt);
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.ipady = 12;
        gridBagConstraints.insets = new Insets(10, 1, 1, 10);
        jPanel1.add(Btn_Edit, gridBagConstraints);

        // The message and button strip spans all six columns of the entry grid, below the price
        // row.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        jPanel3.add(jPanel1, gridBagConstraints);

        tf_Packing.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        tf_Packing.setText("0");
        tf_Packing.setMinimumSize(new Dimension(60, 26));
        tf_Packing.setPreferredSize(new Dimension(60, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(tf_Packing, gridBagConstraints);

        jLabel15.setBackground(new Color(204, 204, 204));
        jLabel15.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel15.setText(" Total (Incl Tax)");
        jLabel15.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel15, gridBagConstraints);

        tf_TotalIncl.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        tf_TotalIncl.setText("0");
        tf_TotalIncl.setMinimumSize(new Dimension(60, 26));
        tf_TotalIncl.setPreferredSize(new Dimension(60, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(tf_TotalIncl, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        // The entry grid takes both weights, so it absorbs any extra space inside the teal holder.
        jPanel2.add(jPanel3, gridBagConstraints);

        // Rate summary in two rows: MRP, excise duty and VAT on the first, stock, TPF+IPF and the
        // fee on the second. Of these value labels, only l_Mrp is written outside this method, by
        // setSPrice and setPPrice.
        jPanel4.setLayout(new GridBagLayout());

        jLabel48.setBackground(new Color(204, 204, 204));
        jLabel48.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel48.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel48.setText("Excise Duty");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(jLabel48, gridBagConstraints);

        l_ExciseDuty.setBackground(new Color(204, 204, 204));
        l_ExciseDuty.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        l_ExciseDuty.setHorizontalAlignment(SwingConstants.LEFT);
        l_ExciseDuty.setText("0.00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(l_ExciseDuty, gridBagConstraints);

        jLabel50.setBackground(new Color(204, 204, 204));
        jLabel50.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel50.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel50.setText("VAT");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(jLabel50, gridBagConstraints);

        L_Vat.setBackground(new Color(204, 204, 204));
        L_Vat.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        L_Vat.setHorizontalAlignment(SwingConstants.LEFT);
        L_Vat.setText("0.00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(L_Vat, gridBagConstraints);

        jLabel49.setBackground(new Color(204, 204, 204));
        jLabel49.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel49.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel49.setText("Stock");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(jLabel49, gridBagConstraints);

        L_Stock.setBackground(new Color(204, 204, 204));
        L_Stock.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        L_Stock.setHorizontalAlignment(SwingConstants.LEFT);
        L_Stock.setText("0.00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(L_Stock, gridBagConstraints);

        jLabel54.setBackground(new Color(204, 204, 204));
        jLabel54.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel54.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel54.setText("MRP");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(jLabel54, gridBagConstraints);

        l_Mrp.setBackground(new Color(204, 204, 204));
        l_Mrp.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        l_Mrp.setHorizontalAlignment(SwingConstants.LEFT);
        l_Mrp.setText("0.00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(l_Mrp, gridBagConstraints);

        jLabel51.setBackground(new Color(204, 204, 204));
        jLabel51.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel51.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel51.setText("TPF+IPF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(jLabel51, gridBagConstraints);

        l_TpfIpf.setBackground(new Color(204, 204, 204));
        l_TpfIpf.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        l_TpfIpf.setHorizontalAlignment(SwingConstants.LEFT);
        l_TpfIpf.setText("0.00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(l_TpfIpf, gridBagConstraints);

        jLabel52.setBackground(new Color(204, 204, 204));
        jLabel52.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel52.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel52.setText("Lit. Fee");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(jLabel52, gridBagConstraints);

        L_LitFee.setBackground(new Color(204, 204, 204));
        L_LitFee.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        L_LitFee.setHorizontalAlignment(SwingConstants.LEFT);
        L_LitFee.setText("0.00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new Insets(1, 3, 1, 3);
        jPanel4.add(L_LitFee, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jPanel2.add(jPanel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 15, 15);
        pnl_Holder.add(jPanel2, gridBagConstraints);

        // Added with default constraints (no weight or fill), so the holder keeps its preferred
        // size and stays centred when the panel grows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(pnl_Holder, gridBagConstraints);
    }

    /**
     * Invoked by the ancestor listener; it gives the case-quantity field focus so input starts
     * there.
     */
    private void formAncestorAdded(AncestorEvent evt) {
        tf_QntyCase.grabFocus();
    }

    private void Btn_SaveActionPerformed(ActionEvent evt) {
        save();
    }

    private void Btn_EditActionPerformed(ActionEvent evt) {
        edit();
    }

    /**
     * Adds a new line only after isSavable passes. getInvVoucher recalculates before the hand-off,
     * so the stored voucher reflects the field text at the moment of the click.
     */
    private void save() {

        if (!isSavable()) {
            return;
        }

        posComponent.addItem(getInvVoucher());

        // Returns the form to new-entry mode with zeroed quantities, ready for the next item.
        resetFields();

    }

    /**
     * Same flow as save but uses the lighter isEditable checks and replaces the row at editIndex.
     * resetFields then sets editIndex back to -1.
     */
    private void edit() {

        if (!isEditable()) {
            return;
        }
        posComponent.updateItem(getInvVoucher(), editIndex);

        resetFields();

    }

    /**
     * Recomputes the line. The rates (MRP, cost, excise, VAT, TP and IP fees and the two other fee
     * values) come from inventory, and only the price is read from its field. The quantities are
     * passed as raw text for POS_InvVoucher to interpret, and the result is kept in invVch.
     */
    private void calculator() {

        BigDecimal mrp = new BigDecimal(inventory.getMrp());

        BigDecimal price = TFieldValue.getBigDecimal(tf_Price);
        BigDecimal cost = new BigDecimal(inventory.getCostExclTax());

        BigDecimal adv = new BigDecimal(inventory.getExciseDuty());
        BigDecimal vat = new BigDecimal(inventory.getVat());

        BigDecimal tpf = new BigDecimal(inventory.getTpFee());
        BigDecimal ipf = new BigDecimal(inventory.getIpFee());

        BigDecimal lf = new BigDecimal(inventory.getlFee());
        BigDecimal rlf = new BigDecimal(inventory.getRlFee());

        // Builder chain: it binds the POS context and item, then the case and bottle quantity
        // strings, the prices and the tax rates, before calculate() fills the voucher.
        POS_InvVoucher posInv = new POS_InvVoucher()
                .setPOS(posComponent)
                .setInv(inventory)
                .setQnty(tf_QntyCase.getText(), tf_QntyBtls.getText())
                .setPrice(mrp, price, cost)
                .setTaxs(adv, vat, tpf, ipf, lf, rlf);

        posInv.calculate();

        // invVch is shared with getInvVoucher, so the voucher that is saved is always the one from
        // the most recent calculation.
        invVch = posInv.getInvVoucher();

        // Only the two totals are refreshed here; the price and quantity fields keep what the user
        // typed.
        tf_TotalExcl.setText(Decimals.get2(invVch.getTotalAmountExclTax()));
        tf_TotalIncl.setText(Decimals.get2(invVch.getTotalAmountInclTax()));

    }

    /**
     * Recalculates before returning, so callers never receive a voucher computed from older field
     * values.
     */
    public InvVoucher getInvVoucher() {
        calculator();
        return invVch;
    }

    /**
     * Runs the checks in order and stops at the first failure, leaving the message red. Checking
     * in order: a zero id or zero item id only prints to the console, and an empty name shows a
     * message. Next come stock, expiry and duplicate checks, each applied only when the
     * corresponding setting forbids it.
     */
    public boolean isSavable() {

        L_Message.setForeground(Color.RED);

        if (inventory.getId() == 0) {
            System.out.println("Unknown Error. Cannot Save");
            return false;
        }

        if (inventory.getItemId() == 0) {
            System.out.println("Unknown Error. Cannot Save");
            return false;
        }

        if (TF_ItemName.getText().isEmpty()) {
            L_Message.setText("Item name cannot be empty");
            return false;
        }

        // The negative-stock setting is read live from posComponent here, not from the cached
        // negativeBilling field.
        if (!posComponent.isNegativeAllowed()) {

            int caseQ = TFieldValue.getInt(tf_QntyCase);
            int btlQ = TFieldValue.getInt(tf_QntyBtls);
            // Quantity is converted to bottles. For example, 2 cases at 12 bottles per case plus 5
            // bottles gives 29, which is refused when the closing stock is 28.
            int totalQ = btlQ + (caseQ * inventory.getBtlInCase());
            if (totalQ > inventory.getClosingStock()) {
                L_Message.setText("Item out of stock!");
                tf_QntyCase.grabFocus();
                return false;
            }

        }

        if (!posComponent.isExpiredItemAllowd()) {

            // An expiry date of 0 or less counts as no expiry; otherwise it is compared with the
            // current time in epoch milliseconds.
            if (inventory.getExpDate() > 0
                    && inventory.getExpDate() < System.currentTimeMillis()) {
                L_Message.setText("Item expired on : " + new DateTimes().getStrDate(inventory.getExpDate()) + ". Not allowed");
                tf_QntyCase.grabFocus();
                return false;
            }

        }

        // Uses the cached duplicateEntry flag from loadConfig. alreadyAdded returns the row of an
        // existing line with this inventory id, or -1 if there is none, and a match highlights
        // that row in the POS table.
        if (!duplicateEntry) {
            int row = posComponent.getPosItems().alreadyAdded(this.inventory.getId());
            if (row > -1) {
                L_Message.setText("Item already added");
                posComponent.getPosUI().showRowSelected(row);
                return false;
            }
        }

        // Reaching here means every check passed, so the message colour is put back to black for
        // the next informational text.
        L_Message.setForeground(Color.BLACK);

        return true;
    }

    /**
     * Same identity, name and stock checks as isSavable, but without the expiry and duplicate
     * checks. The stock check compares the full entered quantity with the closing stock.
     */
    public boolean isEditable() {

        L_Message.setForeground(Color.red);

        if (inventory.getId() == 0) {
            System.out.println("Unknown Error. Cannot Save");
            return false;
        }

        if (inventory.getItemId() == 0) {
            System.out.println("Unknown Error. Cannot Save");
            return false;
        }

        if (TF_ItemName.getText().isEmpty()) {
            L_Message.setText("Item name cannot be empty");
            return false;
        }

        if (!posComponent.isNegativeAllowed()) {

            int caseQ = TFieldValue.getInt(tf_QntyCase);
            int btlQ = TFieldValue.getInt(tf_QntyBtls);
            int totalQ = btlQ + (caseQ * inventory.getBtlInCase());
            if (totalQ > inventory.getClosingStock()) {
                L_Message.setText("Item out of stock!");
                tf_QntyCase.grabFocus();
                return false;
            }

        }

        L_Message.setForeground(Color.BLACK);

        return true;
    }

    /**
     * Clears every input and returns to new-entry mode. inventory is left untouched, so a later
     * recalculation still uses the last item.
     */
    public void resetFields() {
        TF_ItemName.setText("");
        tf_Packing.setText("");
        tf_QntyCase.setText("0");
        tf_QntyBtls.setText("0");
        tf_TotalBtls.setText("0");
        tf_Price.setText("0");
        tf_TotalExcl.setText("0");
        tf_TotalIncl.setText("0");
        Btn_Save.setEnabled(true);
        Btn_Edit.setEnabled(false);
        editIndex = -1;
    }

    /**
     * The whole panel serves as the glass/layer component shown by the host UI.
     */
    @Override
    public JPanel getGlassPanel() {
        return this;
    }

    @Override
    public JButton getSaveButton() {
        return Btn_Save;
    }

    @Override
    public JButton getUpdateButton() {
        return Btn_Edit;
    }

    @Override
    public JTextField getTF_Qnty() {
        return tf_QntyCase;
    }

    /**
     * The "[x]" label is handed to the host, which attaches the behaviour that closes this layer.
     */
    @Override
    public JLabel getL_LayerCloser() {
        return L_Close;
    }

    public JLabel getL_Message() {
        return L_Message;
    }

    /**
     * Selects the item for a new line and forces new-entry mode; loadItemDetails then shows it.
     */
    @Override
    public void setInventory(ViewInventory inv) {
        inventory = inv;
        editIndex = -1;
    }

    @Override
    public void resetConfig() {

    }

    /**
     * Voucher id of the row loaded by loadForEdit; no other method shown here assigns it.
     */
    long id = 0;
    /**
     * -1 means new-entry mode; any other value is the row index in the POS item list. It drives
     * the Enter target, the price guard and which button is enabled.
     */
    int editIndex = -1;

    POS_Components posComponent;
    /**
     * Current stock row; it stays null until setInventory or loadForEdit assigns it, and
     * calculator, setItem and the validators all dereference it.
     */
    ViewInventory inventory;

    /**
     * Result of the last calculator run, returned by getInvVoucher.
     */
    InvVoucher invVch;

    int windowHeight = 450;
    boolean iAmAdmin = false;

    /**
     * Two-decimal formatter used when loadForEdit shows the stored totals.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    DecimalFormat dff = new DecimalFormat("0.000");

    /**
     * These defaults last only until loadConfig runs in the constructor, which replaces them with
     * the POS settings.
     */
    boolean duplicateEntry = true;
    boolean negativeBilling = true;
    boolean allowExpiredItem = true;
    boolean isBillSundry = false;

    /**
     * Copies the POS settings into the flags. It runs once during construction and again on every
     * preference emission.
     */
    private void loadConfig() {

        duplicateEntry = posComponent.isDuplicateItemAllowed();
        negativeBilling = posComponent.isNegativeAllowed();
        allowExpiredItem = posComponent.isExpiredItemAllowd();
        isBillSundry = false;

    }

    @Override
    public void onSubscribe(Disposable dspsbl) {
    }

    /**
     * Any preference emission triggers a reload; the list itself is ignored, and the flags are
     * re-read from posComponent instead.
     */
    @Override
    public void onNext(ArrayList<AppPreference> t) {
        System.out.println("Preference reloaded.. in Layer Item Entry...");
        loadConfig();
    }

    /**
     * Errors from the preference stream are ignored, and the flags keep their last loaded values.
     */
    @Override
    public void onError(Throwable thrwbl) {
    }

    @Override
    public void onComplete() {
    }

}
