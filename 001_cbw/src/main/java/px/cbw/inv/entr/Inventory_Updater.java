/*
 * Shows an internal form for editing one existing inventory item, picked by its database id. The
 * constructor builds the widgets, loads supply types into the type box, reads preferences into
 * flags and wires field-to-field movement. It then loads the record and copies its code, name,
 * packing, bottles per case and supply type into the fields. Saving validates code and name,
 * writes the edited values back onto that same loaded InvMaster and passes it to
 * InventorySave.update. The frame runs its default close action only when a positive row count
 * comes back; as an RxJava Observer, each onNext reruns the preference and action setup.
 */
package px.cbw.inv.entr;

import com.peasx.desktop.db2.query.DbObjects;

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
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.inv.InvCategory;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.xtra.AppPreference;

import uiAction.focus.CBox;
import uiAction.focus.TField;
import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * Keeps the loaded InvMaster in master between load and save. The preference flags declared at the
 * end are refreshed by loadConfig on construction and again on every onNext.
 */
public class Inventory_Updater extends javax.swing.JInternalFrame implements PreferenceNos, Observer  <ArrayList<AppPreference>> {

    /**
     * The order matters: initComponents must run first because every widget field is null until it
     * does. The type model is installed before Load_toEdit so the stored supply type can be
     * selected from it. Field initializers such as id = 0 run before this body, so the assignment
     * below is not overwritten.
     */
    public Inventory_Updater(long id) {
        this.id = id;
        initComponents();
        boxItemType.setModel(new DefaultComboBoxModel<>(InvCategory.SupplyTypes.listOfTypes));
        Load_DefaultData();
        Load_toEdit();
    }

    /**
     * Shared by the constructor and onNext, so anything added here also runs on every preference
     * reload. The background colour has alpha 100 out of 255, so it is about 39 percent opaque.
     */
    private void Load_DefaultData() {
        this.setBackground(new Color(240, 240, 240, 100));
        loadConfig();
       
        setActions();

    }

     /**
      * Reads the row whose key is id through DbObjects and keeps it in master, so later saves
      * change this same object rather than a fresh one. Packing and bottle counts become text by
      * string concatenation, so a stored 12 shows as "12". The transport box is always reset to
      * its first entry, Inside State, because no record value is read into it here.
      */
     private void Load_toEdit() {
         
        master = (InvMaster) new DbObjects(InvMaster.class).loadById(id);
        
        tf_ItemCode.setText(master.getItemCode());
        tf_ItemName.setText(master.getItemName());
        tf_Packing.setText(""+master.getPacking());
        tf_BtlCount.setText(""+master.getBtlInCase());
        boxItemType.setSelectedItem(master.getSupplyType());
        cbx_TpType.setSelectedIndex(0);
    }

    /**
     * Pairs each widget with the one named in its moveTo call. This gives the chain item code,
     * name, packing, bottles per case, transport type, Save, with item type also leading to name.
     * Both combo boxes then get SwingX autocompletion, which matches typed text against their list
     * entries.
     */
    private void setActions() {
        new CBox(boxItemType).moveTo(tf_ItemName);
        new TField(tf_ItemCode).moveTo(tf_ItemName);
        new TField(tf_ItemName).moveTo(tf_Packing);
        new TField(tf_Packing).moveTo(tf_BtlCount);
        new TField(tf_BtlCount).moveTo(cbx_TpType);
        new CBox(cbx_TpType).moveTo(Btn_Save);        
        AutoCompleteDecorator.decorate(boxItemType);
        AutoCompleteDecorator.decorate(cbx_TpType);
    }

     /**
      * Turns text preferences into flags. A single-argument lookup counts as enabled only when its
      * text equals "YES" exactly, case included, so "yes" or any other value leaves the flag
      * false. The item type preference is kept as text, and the type box counts as enabled only
      * when that text is "SELECT". The two-argument overload used for brand and description yields
      * the boolean itself.
      */
     private void loadConfig() {      
       
        // LOADING PREFERENCES        
        String priceInclusive = Preference.getValue(PREF_PRICE_INCLUSIVE_OF_TAX);
        String altUnit = Preference.getValue(PREF_ALT_UNIT);
        String batch = Preference.getValue(PREF_MAINTAIN_BATCH);
        String stdPrice = Preference.getValue(PREF_STANDARD_PRICE);
        String packing = Preference.getValue(PREF_PACKING);
        
        itemType = Preference.getValue(PREF_ITEM_TYPE);
        enableItemType = itemType.equals("SELECT");
        priceIsinclusiveOfTax = priceInclusive.equals("YES");
        altUnitIsActive = altUnit.equals("YES");
        maintainBatch = batch.equals("YES");
        standardPrice = stdPrice.equals("YES");
        allowPacking = packing.equals("YES");
        allowItemGroup = Preference.getValue(PREF_ITEM_GROUP).equals("YES");
        allowItemCode = Preference.getValue(PREF_ITEM_CODE).equals("YES");
        altUnitIsDefaultSalesUnit = Preference.getValue(PREF_ALT_UNIT_FOR_SALE).equals("YES");

        enableBrand = Preference.getValue(PREF_ENABLE_BRAND, "YES");
        enableDescription = Preference.getValue(PREF_ENABLE_DESCRIPTION, "YES");
      
    }
  
    /**
     * Builds the form on nested GridBagLayouts. A teal outer panel of 900 by 350 holds one column:
     * the [x] close label, the headline, a separator, a bordered field grid, and a bottom strip
     * with the message label and the Save button. In the field grid, labels sit in columns 0, 2
     * and 4 and inputs in columns 1, 3 and 5. Row 0 has code, type and the auto-code box, row 1
     * has the name spanning five columns, and row 2 has packing, bottles per case and transport
     * type.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jLabel1 = new JLabel();
        jSeparator1 = new JSeparator();
        L_Headline = new JLabel();
        jPanel1 = new JPanel();
        jPanel9 = new JPanel();
        chkCode = new JCheckBox();
        L_TpType = new JLabel();
        tf_ItemName = new TextField().text();
        jLabel14 = new JLabel();
        tf_ItemCode = new TextField().text();
        jLabel13 = new JLabel();
        l_ItemType = new JLabel();
        boxItemType = new JComboBox<>();
        L_Packing = new JLabel();
        tf_Packing = new TextField().integerOnly();
        L_BtlCount = new JLabel();
        tf_BtlCount = new TextField().integerOnly();
        cbx_TpType = new JComboBox();
        jPanel8 = new JPanel();
        L_Message_1 = new JLabel();
        Btn_Save = new JButton();

        // Only the added event does anything; it hands off to formAncestorAdded so focus lands on
        // the item code.
        addAncestorListener(new AncestorListener() {
            public void ancestorMoved(AncestorEvent evt) {
            }
            public void ancestorAdded(AncestorEvent evt) {
                formAncestorAdded(evt);
            }
            public void ancestorRemoved(AncestorEvent evt) {
            }
        });
        getContentPane().setLayout(new GridBagLayout());

        jPanel2.setBackground(new Color(0, 102, 102));
        jPanel2.setMinimumSize(new Dimension(900, 350));
        jPanel2.setPreferredSize(new Dimension(900, 350));
        jPanel2.setLayout(new GridBagLayout());

        jPanel3.setLayout(new GridBagLayout());

        jLabel1.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setText("[x]");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        jPanel3.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel3.add(jSeparator1, gridBagConstraints);

        L_Headline.setFont(new Font("Tahoma", 1, 20)); // NOI18N
        L_Headline.setForeground(new Color(0, 102, 102));
        L_Headline.setText("INVENTORY MASTER | UPDATE ITEM");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 5, 10);
        jPanel3.add(L_Headline, gridBagConstraints);

        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jPanel1.setLayout(new GridBagLayout());

        jPanel9.setLayout(new GridBagLayout());

        chkCode.setBackground(new Color(204, 204, 204));
        chkCode.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        chkCode.setText("Auto create item code");
        // Disabled, and its state is not read anywhere in this form, so item codes are not
        // generated from here.
        chkCode.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(10, 1, 1, 10);
        jPanel9.add(chkCode, gridBagConstraints);

        L_TpType.setBackground(new Color(204, 204, 204));
        L_TpType.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        L_TpType.setText(" Transport Type");
        L_TpType.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel9.add(L_TpType, gridBagConstraints);

        tf_ItemName.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel9.add(tf_ItemName, gridBagConstraints);

        jLabel14.setBackground(new Color(204, 204, 204));
        jLabel14.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel14.setText(" Item Name");
        jLabel14.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel9.add(jLabel14, gridBagConstraints);

        tf_ItemCode.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel9.add(tf_ItemCode, gridBagConstraints);

        jLabel13.setBackground(new Color(204, 204, 204));
        jLabel13.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel13.setText(" Item Code");
        jLabel13.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(10, 10, 1, 1);
        jPanel9.add(jLabel13, gridBagConstraints);

        l_ItemType.setBackground(new Color(204, 204, 204));
        l_ItemType.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        l_ItemType.setText(" Item Type");
        l_ItemType.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel9.add(l_ItemType, gridBagConstraints);

        boxItemType.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel9.add(boxItemType, gridBagConstraints);

        L_Packing.setBackground(new Color(204, 204, 204));
        L_Packing.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        L_Packing.setText(" Packing/Size");
        L_Packing.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel9.add(L_Packing, gridBagConstraints);

        tf_Packing.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        tf_Packing.setMinimumSize(new Dimension(120, 26));
        tf_Packing.setPreferredSize(new Dimension(120, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel9.add(tf_Packing, gridBagConstraints);

        L_BtlCount.setBackground(new Color(204, 204, 204));
        L_BtlCount.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        L_BtlCount.setText(" Btls Per Case");
        L_BtlCount.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel9.add(L_BtlCount, gridBagConstraints);

        tf_BtlCount.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        tf_BtlCount.setMinimumSize(new Dimension(120, 26));
        tf_BtlCount.setPreferredSize(new Dimension(120, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel9.add(tf_BtlCount, gridBagConstraints);

        cbx_TpType.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        // The transport choices are fixed in this list. getInvMaster does not read this box, so
        // the choice is not copied onto the item that gets saved.
        cbx_TpType.setModel(new DefaultComboBoxModel<>(new String[] { "Inside State", "Inside NE", "Outside NE" }));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel9.add(cbx_TpType, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jPanel9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel3.add(jPanel1, gridBagConstraints);

        jPanel8.setBackground(new Color(255, 255, 204));
        jPanel8.setLayout(new GridBagLayout());

        L_Message_1.setBackground(new Color(204, 204, 204));
        L_Message_1.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        L_Message_1.setForeground(new Color(255, 51, 0));
        // Placeholder text until update clears it or Savable writes an error into it.
        L_Message_1.setText("::");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel8.add(L_Message_1, gridBagConstraints);

        Btn_Save.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        Btn_Save.setText("SAVE");
        Btn_Save.setBorder(BorderFactory.createLineBorder(new Color(255, 51, 51)));
        Btn_Save.setContentAreaFilled(false);
        Btn_Save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Btn_SaveActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 40;
        gridBagConstraints.ipady = 12;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel8.add(Btn_Save, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        jPanel3.add(jPanel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 15, 15);
        jPanel2.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        getContentPane().add(jPanel2, gridBagConstraints);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Clicking the [x] label runs the frame's default close action, the same step update takes
     * after a successful save.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked

        this.doDefaultCloseAction();
    }//GEN-LAST:event_jLabel1MouseClicked

    private void Btn_SaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Btn_SaveActionPerformed

        update();
    }//GEN-LAST:event_Btn_SaveActionPerformed

    /**
     * Fires when the frame joins a component tree, so the cursor starts in the item code field
     * each time the frame is shown this way.
     */
    private void formAncestorAdded(AncestorEvent evt) {//GEN-FIRST:event_formAncestorAdded
       tf_ItemCode.grabFocus();
    }//GEN-LAST:event_formAncestorAdded

    /**
     * Clears the message, then stops at the first validation failure and leaves Savable's red text
     * in place. Otherwise it switches the message colour to teal before saving. A result of 0 rows
     * keeps the frame open with an empty message, while any positive count closes it.
     */
    private void update() {
        L_Message_1.setText(""); //NOI18N
        if (!Savable()) {
            return;
        }
        L_Message_1.setForeground(new Color(0, 102, 102));      

        // Reassigning master changes nothing about which object is used, since getInvMaster edits
        // and returns the same loaded instance.
        master = getInvMaster();         
        int rows = new InventorySave().update(master);        
        
        if (rows > 0) {
             this.doDefaultCloseAction(); 
        }
    }

 

    /**
     * Checks the code, then the name, then the name length, and returns at the first failure, so
     * only one message shows at a time. The tests use isEmpty without trimming, so a field holding
     * only spaces passes. A name of 149 characters is accepted, and one of 150 or more is rejected
     * with "too long".
     */
    private boolean Savable() {
        boolean ok = true;

        // Red is set up front so every error message below appears in red; update switches to teal
        // only after this returns true.
        L_Message_1.setForeground(Color.red); //NOI18N

        if (tf_ItemCode.getText().isEmpty()) {
            L_Message_1.setText("Item code is empty."); //NOI18N
            ok = false;
            return ok;
        }

        if (tf_ItemName.getText().isEmpty()) {
            L_Message_1.setText("Item name is empty."); //NOI18N
            ok = false;
            return ok;
        }
        
        if(tf_ItemName.getText().length() > 149) {
            L_Message_1.setText("Item name is too long.");
           ok = false;
            return ok;
        }

        return ok;
    }

 

    /**
     * Copies form values onto the loaded master instead of building a new InvMaster, so properties
     * this form does not show keep the values read in Load_toEdit. Code, name and supply type are
     * uppercased, so "old rum" is stored as "OLD RUM". Maintain stock is set to "YES" on every
     * save, whatever the record held before.
     */
    private InvMaster getInvMaster() {
        master.setItemCode(tf_ItemCode.getText().toUpperCase());
        master.setItemName(tf_ItemName.getText().toUpperCase());        
        // getSelectedItem returns an Object, so toString turns the chosen type into text before it
        // is uppercased.
        master.setSupplyType(boxItemType.getSelectedItem().toString().toUpperCase());
                
        master.setMaintainStock("YES");
        master.setPacking(TFieldValue.getInt(tf_Packing));
        master.setBtlInCase(TFieldValue.getInt(tf_BtlCount));
        
        return master;
    }
    /**
     * Starts as an empty InvMaster and is replaced by the loaded row in Load_toEdit. getInvMaster
     * and update then work on that loaded object.
     */
    InvMaster master = new InvMaster();
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton Btn_Save;
    private JLabel L_Headline;
    private JLabel L_Message_1;
    private JLabel L_TpType;
    private JLabel L_Packing;
    private JLabel L_BtlCount;
    private JComboBox<String> boxItemType;
    private JComboBox cbx_TpType;
    private JCheckBox chkCode;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JSeparator jSeparator1;
    private JLabel l_ItemType;
    private JTextField tf_BtlCount;
    private JTextField tf_ItemCode;
    private JTextField tf_ItemName;
    private JTextField tf_Packing;
    // End of variables declaration//GEN-END:variables

    @Override
    public void onSubscribe(Disposable dspsbl) {
    }

    /**
     * The reloaded preference list passed in is not used itself. Load_DefaultData rereads every
     * preference on its own and runs setActions again.
     */
    @Override
    public void onNext(ArrayList<AppPreference> t) {
        System.out.println("Preference reloaded..");
        Load_DefaultData();
    }

    /**
     * Errors and completion from the preference stream are ignored, so the frame keeps the flags
     * it last loaded.
     */
    @Override
    public void onError(Throwable thrwbl) {
    }

    @Override
    public void onComplete() {
    }
    /**
     * Primary key of the row to edit, set by the constructor and read in Load_toEdit.
     */
    long id = 0;
    /**
     * Start as false and are overwritten by loadConfig on construction and on each onNext.
     */
    boolean priceIsinclusiveOfTax = false;
    boolean altUnitIsActive = false;
    boolean maintainBatch = false;
    boolean standardPrice = false;
    boolean allowPacking = false;
    boolean itemHasTransaction = false;
    boolean allowItemGroup = false;
    boolean allowItemCode = false;
    boolean altUnitIsDefaultSalesUnit = false;
    boolean enableBrand = false;
    /**
     * Holds the GOODS supply type until loadConfig replaces it with the preference text;
     * enableItemType is then derived from that text.
     */
    String itemType = InvCategory.SupplyTypes.GOODS;
    boolean enableItemType = false;
    boolean enableDescription = false;
}
