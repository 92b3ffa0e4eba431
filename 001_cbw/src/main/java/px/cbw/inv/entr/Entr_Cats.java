/*
 * Shows an internal frame where a category name is typed and a parent group picked, then inserts
 * or updates that category record. The constructor chosen sets the mode: no argument or an
 * observer opens a blank form for new entries, while a category id opens that record for editing.
 * Every constructor builds the widgets, then loadDefault fills cbxParent from grpList in the same
 * order, and only after that may LoadForEdit run, because it looks the parent up in that list.
 * Save checks the form through Savable, copies the parent's supply type and stock flag onto the
 * category, and either updates and closes or inserts and clears the name for the next entry.
 */
package px.cbw.inv.entr;

import com.peasx.desktop.utils.xtra.KeyValue;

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
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import px.peasx.db.db.inv.category.CategoryList;
import px.peasx.db.db.inv.category.CategoryLoader;
import px.peasx.db.db.inv.category.CategorySave;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.models.inv.InvCategory;
import px.peasx.db.models.inv.InvObserver;

import styles.TF;

import uiAction.focus.BtnKeys;
import uiAction.focus.CBox;
import uiAction.focus.TField;
import uiAction.labls.LabelSetter;

public class Entr_Cats extends JInternalFrame {

    public Entr_Cats() {
        initComponents();
        loadDefault();
    }

    /**
     * Same blank form as the no-argument constructor; onCreate receives the id of each category
     * inserted through this frame.
     */
    public Entr_Cats(InvObserver.OnCategoryCreate onCreate) {
        this.onCreate = onCreate;
        initComponents();
        loadDefault();
    }

    /**
     * isEditMode and id are set before loadDefault and LoadForEdit run, so Save later updates this
     * record instead of inserting.
     */
    public Entr_Cats(long id) {
        this.id = id;
        this.isEditMode = true;
        initComponents();
        loadDefault();
        LoadForEdit();
    }

    /**
     * Runs after initComponents, since every step touches its widgets. The focus helpers chain the
     * name field to cbxParent and cbxParent to the save button, and the designer text on the
     * message label is blanked before the groups are loaded.
     */
    private void loadDefault() {
        setBackground(new Color(240, 240, 240, 100));
        msgSetter = new LabelSetter(L_Message_1);
        new TField(TF_CategoryName).moveTo(cbxParent);
        new CBox(cbxParent).moveTo(Btn_Save);
        L_Message_1.setText("");
        loadGroups();
        upKeys();
    }

    private void upKeys() {
        new BtnKeys(Btn_Save).setUP(TF_CategoryName);
    }

    /**
     * Reads the record by id, then walks grpList counting positions until the parent id matches
     * and selects that index, relying on cbxParent holding grpList in the same order. If no group
     * matches, the box keeps the first group, which a JComboBox selects on its first addItem. For
     * example, with groups A(3), B(7), C(9) and pid 7, count reaches 1 and B is selected.
     */
    private void LoadForEdit() {
        category = new CategoryLoader().getById(id).get();
        TF_CategoryName.setText(category.getCategoryName());
        int count = 0;
        for (InvCategory cat : grpList) {
            if (cat.getId() == category.getPid()) {
                cbxParent.setSelectedIndex(count);
                break;
            }
            count++;
        }
    }

    /**
     * Adds one KeyValue per group in list order, so cbxParent index i is grpList.get(i); Save and
     * LoadForEdit depend on that. The SwingX decorator then lets the user type into the box to
     * match a group name. Groups are loaded only here, so the box holds what the database had when
     * the frame was built.
     */
    private void loadGroups() {
        grpList = new CategoryList().loadGroup().getList();
        for (InvCategory cat : grpList) {
            KeyValue kv = new KeyValue(cat.getId(), cat.getCategoryName());
            cbxParent.addItem(kv);
        }
        AutoCompleteDecorator.decorate(cbxParent);
    }

    /**
     * Built by the form designer: jPanel1 is fixed at 400 by 300, and inside jPanel3 the name sits
     * on row 0, the parent box on row 1, and the message label and save button share row 10 across
     * five columns.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        Panel_GroupBasic = new JPanel();
        jPanel3 = new JPanel();
        jLabel13 = new JLabel();
        TF_CategoryName = new TF().TF2();
        jPanel9 = new JPanel();
        L_Message_1 = new JLabel();
        Btn_Save = new JButton();
        jLabel14 = new JLabel();
        cbxParent = new JComboBox<>();
        jLabel1 = new JLabel();

        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setBackground(new Color(0, 102, 102));
        jPanel1.setMaximumSize(new Dimension(400, 300));
        jPanel1.setMinimumSize(new Dimension(400, 300));
        jPanel1.setPreferredSize(new Dimension(400, 300));
        jPanel1.setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());

        jLabel2.setFont(new Font("Tahoma", 1, 20)); // NOI18N
        jLabel2.setForeground(new Color(0, 102, 102));
        jLabel2.setText("ITEM CATEGORY");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 5, 10);
        jPanel2.add(jLabel2, gridBagConstraints);

        Panel_GroupBasic.setLayout(new GridBagLayout());

        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new GridBagLayout());

        jLabel13.setBackground(new Color(204, 204, 204));
        jLabel13.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel13.setText(" Category");
        jLabel13.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel13, gridBagConstraints);

        TF_CategoryName.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_CategoryName, gridBagConstraints);

        jPanel9.setLayout(new GridBagLayout());

        L_Message_1.setBackground(new Color(204, 204, 204));
        L_Message_1.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        L_Message_1.setForeground(new Color(255, 51, 0));
        // loadDefault blanks this text right after initComponents returns.
        L_Message_1.setText("Enable tax in preference");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel9.add(L_Message_1, gridBagConstraints);

        Btn_Save.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        Btn_Save.setText("Save");
        Btn_Save.setBorder(BorderFactory.createLineBorder(new Color(153, 0, 0)));
        Btn_Save.setContentAreaFilled(false);
        // A click on Save runs the whole check-and-store path through Save.
        Btn_Save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Btn_SaveActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 40;
        gridBagConstraints.ipady = 12;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel9.add(Btn_Save, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel3.add(jPanel9, gridBagConstraints);

        jLabel14.setBackground(new Color(204, 204, 204));
        jLabel14.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel14.setText(" Under");
        jLabel14.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel14, gridBagConstraints);

        cbxParent.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(cbxParent, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 10, 10);
        Panel_GroupBasic.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(Panel_GroupBasic, gridBagConstraints);

        jLabel1.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        // This label acts as the close control; clicking it runs the frame's default close action.
        jLabel1.setText("[x]");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel2.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 15, 15);
        jPanel1.add(jPanel2, gridBagConstraints);

        getContentPane().add(jPanel1, new GridBagConstraints());

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void Btn_SaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Btn_SaveActionPerformed
        Save();
    }//GEN-LAST:event_Btn_SaveActionPerformed

    private void jLabel1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        doDefaultCloseAction();
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Runs only when Savable passes. The category inherits supply type and stock flag from its
     * parent group, so choosing another group changes those as well.
     */
    private void Save() {
        if (!Savable()) {
            return;
        }

        L_Message_1.setForeground(new Color(0, 102, 102));

        // Relies on cbxParent's index matching grpList; Savable refuses a save with no selection.
        InvCategory parent = grpList.get(cbxParent.getSelectedIndex());
        category.setPid(parent.getId());
        // The same upper-cased text goes to updateCategoryName below; for example, a typed soaps
        // is stored as SOAPS in both calls.
        category.setCategoryName(TF_CategoryName.getText().toUpperCase());
        category.setSupplyType(parent.getSupplyType());
        category.setMaintainStock(parent.getMaintainStock());

        if (isEditMode) {

            // The wait text appears only in edit mode; if update reports no rows changed, nothing
            // more happens, the frame stays open and that text remains.
            new LabelSetter(L_Message_1).setInfoText("Please wait...");
            int rows = new CategorySave(category).update();

            if (rows > 0) {
                // After the category row changes, the new name and the parent's id, name, supply
                // type and stock flag are passed to InventorySave, and then the frame closes.
                InventorySave is = new InventorySave();
                is.updateCategoryName(id, TF_CategoryName.getText().toUpperCase());
                is.updateGroupName(parent.getId(), parent.getGroupName(), parent.getSupplyType(), parent.getMaintainStock());
                doDefaultCloseAction();
            }

        } else {

            // Insert returns the new id, and a value above zero means success. The frame then
            // stays open with the name cleared for the next entry, and the chosen parent is kept;
            // the caller that opened it with an observer is told the new id.
            id = new CategorySave(category).insert();
            // A result of zero or less leaves the name and message untouched, though id still
            // holds the returned value.
            if (id > 0) {
                TF_CategoryName.setText("");
                TF_CategoryName.grabFocus();
                L_Message_1.setText("Category saved successfully");
                if (onCreate != null) {
                    onCreate.setCategory(id);
                }
            }

        }
    }

    /**
     * Checks run in order and stop at the first failure, with a red message and focus on the field
     * at fault. isEmpty means a name of only spaces passes. On success the label returns to the
     * normal colour but its text is left as it was.
     */
    private boolean Savable() {

        L_Message_1.setForeground(Color.red);

        if (TF_CategoryName.getText().isEmpty()) {
            L_Message_1.setText("Category cannot be empty.");
            TF_CategoryName.grabFocus();
            return false;
        }

        // -1 means no group is chosen, for example when no groups exist; Save's grpList.get would
        // throw on it.
        if (cbxParent.getSelectedIndex() < 0) {
            L_Message_1.setText("Select a group.");
            cbxParent.grabFocus();
            return false;
        }

        L_Message_1.setForeground(new Color(0, 102, 102));

        return true;
    }

    /**
     * Set only by the id constructor; it decides between update and insert in Save.
     */
    boolean isEditMode = false;

    /**
     * In edit mode this is the id of the record being edited; in new mode it is overwritten by
     * each insert's result.
     */
    long id;
    ArrayList<InvCategory> grpList;
    /**
     * A fresh object for new entries, replaced by the loaded record in edit mode; Save writes the
     * form into it, and the same object is reused for every insert from this frame.
     */
    InvCategory category = new InvCategory();
    /**
     * Null when the frame was opened without an observer; Save checks for that before notifying.
     */
    InvObserver.OnCategoryCreate onCreate;
    LabelSetter msgSetter;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton Btn_Save;
    private JLabel L_Message_1;
    private JPanel Panel_GroupBasic;
    private JTextField TF_CategoryName;
    /**
     * Holds the groups as KeyValue items in grpList order.
     */
    private JComboBox<KeyValue> cbxParent;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel9;
    // End of variables declaration//GEN-END:variables
}
