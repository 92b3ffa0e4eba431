/*
 * Enters new items one after another. The constructor builds the widgets, then hands the four
 * combo boxes to Utils__Inv_Master, which fills them and later reports the selected group and
 * category. setActions runs last, after the boxes are filled. Its listeners keep group and
 * category consistent: the selected group is taken from a chosen category's parent, and a category
 * is dropped when a group it does not belong to is chosen. save builds one InvMaster and one
 * matching InvStock and passes both to a single InventorySave.createNew call.
 */
package px.cbw.inv.entr;

import static px.cbw.inv.entr.Utils__Entr_Form.*;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ItemEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.models.inv.InvCategory;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvStock;

import uiAction.focus.CBox;
import uiAction.focus.TField;
import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * New item form: the fields of Inventory_Updater plus group and category. Save creates the
 * INVENTORY_MASTER row and its first INVENTORY_STOCKS row (godown 1, no stock, no prices; prices
 * come later from the price list) and clears the form for the next item.
 */
public class Inventory_Creator extends JInternalFrame {

    public Inventory_Creator() {
        initComponents();
        // utils is given this frame, and then the combo boxes it fills and reads.
        utils = new Utils__Inv_Master(this);
        utils.setCBox(boxItemType, boxGroup, boxCategory, cbx_TpType);
        utils.loadItemsTypes();
        utils.loadGroupNCategory();
        utils.LoadGroups();
        setActions();
        // requestFocusInWindow only works once the frame is shown, so focus on the code field is
        // asked for when the frame opens, not in the constructor.
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                tf_ItemCode.requestFocusInWindow();
            }
        });
    }

    /**
     * Focus chain as in Inventory_Updater, with group and category after the transport type.
     * Choosing a category selects its group; choosing another group drops a category of a
     * different group.
     */
    private void setActions() {
        // Both the item type box and the code field move on to the name field.
        new CBox(boxItemType).moveTo(tf_ItemName);
        new TField(tf_ItemCode).moveTo(tf_ItemName);
        new TField(tf_ItemName).moveTo(tf_Packing);
        new TField(tf_Packing).moveTo(tf_BtlCount);
        new TField(tf_BtlCount).moveTo(cbx_TpType);
        new CBox(cbx_TpType).moveTo(boxGroup);
        new CBox(boxGroup).moveTo(boxCategory);
        new CBox(boxCategory).moveTo(Btn_Save);
        // The index check keeps getSelectedCategory from being asked while nothing is chosen.
        // Selecting the category's parent group fires the group listener, which then finds that
        // the ids match and leaves the category alone.
        boxCategory.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED && boxCategory.getSelectedIndex() >= 0) {
                utils.setSelectedGroup(utils.getSelectedCategory().getPid());
            }
        });
        boxGroup.addItemListener(e -> {
            // Clears the category only when both boxes hold a selection and the category's parent
            // id differs from the chosen group's id.
            if (e.getStateChange() == ItemEvent.SELECTED && boxCategory.getSelectedIndex() >= 0
                    && boxGroup.getSelectedIndex() >= 0
                    && utils.getSelectedCategory().getPid() != utils.getSelectedGroup().getId()) {
                boxCategory.setSelectedIndex(-1);
            }
        });
        // Setting the index to -1 fires only a DESELECTED event, so neither listener acts. The
        // category box starts empty, whatever the filling selected.
        boxCategory.setSelectedIndex(-1);
        // SwingX auto-complete lets typing select a matching entry in these two boxes; the group
        // and category boxes are not decorated.
        AutoCompleteDecorator.decorate(boxItemType);
        AutoCompleteDecorator.decorate(cbx_TpType);
    }

    private void initComponents() {
        JPanel form = layOut(this, 900, new JLabel("INVENTORY MASTER | NEW ITEM"), L_Message_1, Btn_Save);
        Btn_Save.addActionListener(evt -> save());
        tf_Packing.setMinimumSize(new Dimension(120, 26));
        tf_Packing.setPreferredSize(new Dimension(120, 26));
        tf_BtlCount.setMinimumSize(new Dimension(120, 26));
        tf_BtlCount.setPreferredSize(new Dimension(120, 26));
        // The transport type is one of three fixed strings.
        cbx_TpType.setModel(new DefaultComboBoxModel<>(new String[]{"Inside State", "Inside NE", "Outside NE"}));
        addField(form, " Item Code", tf_ItemCode, 0, 0, 1);
        addField(form, " Item Type", boxItemType, 2, 0, 3);
        addField(form, " Item Name", tf_ItemName, 0, 1, 5);
        addField(form, " Packing/Size", tf_Packing, 0, 2, 1);
        addField(form, " Btls Per Case", tf_BtlCount, 2, 2, 1);
        addField(form, " Transport Type", cbx_TpType, 4, 2, 1);
        addField(form, " Group", boxGroup, 0, 3, 1);
        addField(form, " Category", boxCategory, 2, 3, 3);
    }

    private void save() {
        L_Message_1.setText("");
        // Savable sets red and shows the failure message. When it passes, the colour changes to
        // teal for the success text.
        if (!Savable()) {
            return;
        }
        L_Message_1.setForeground(new Color(0, 102, 102));

        InvMaster master = new InvMaster();
        // The master and the stock row each take their own id from AutoIncrement, and the stock
        // row points to the master through setInvId.
        master.setId(AutoIncrement.get().getId());
        master.setCompanyId(Application.COMPANY_ID);
        // The code and the name are uppercased but not trimmed.
        master.setItemCode(tf_ItemCode.getText().toUpperCase());
        master.setItemName(tf_ItemName.getText().toUpperCase());
        master.setSupplyType(boxItemType.getSelectedItem().toString().toUpperCase());
        master.setMaintainStock("YES");
        master.setPacking(TFieldValue.getInt(tf_Packing));
        master.setBtlInCase(TFieldValue.getInt(tf_BtlCount));

        InvCategory group = utils.getSelectedGroup();
        InvStock stock = new InvStock();
        stock.setId(AutoIncrement.get().getId());
        stock.setInvId(master.getId());
        // The stock row repeats the master's code, name, type, stock flag, packing and case count,
        // next to the group and category that only the stock row holds.
        stock.setItemCode(master.getItemCode());
        stock.setItemName(master.getItemName());
        stock.setSupplyType(master.getSupplyType());
        stock.setMaintainStock(master.getMaintainStock());
        stock.setPacking(master.getPacking());
        stock.setBtlInCase(master.getBtlInCase());
        stock.setGroupId(group.getId());
        stock.setGroupName(group.getCategoryName());
        // The category is optional; with none chosen, the stock row's category fields stay unset.
        if (boxCategory.getSelectedIndex() >= 0) {
            InvCategory category = utils.getSelectedCategory();
            stock.setCategoryId(category.getId());
            stock.setCategoryName(category.getCategoryName());
        }
        stock.setGodownId(1);
        stock.setCreateOn(System.currentTimeMillis());
        stock.setCreateBy(Application.PEASX_USER_ID);
        stock.setModifyOn(System.currentTimeMillis());
        stock.setModifyBy(Application.PEASX_USER_ID);

        // createNew returns a row count, and any count above 0 counts as saved.
        int rows = new InventorySave().createNew(master, stock);
        if (rows > 0) {
            // Only the four text fields are cleared. Item type, transport type, group and category
            // keep their selection for the next item.
            tf_ItemCode.setText("");
            tf_ItemName.setText("");
            tf_Packing.setText("");
            tf_BtlCount.setText("");
            tf_ItemCode.requestFocusInWindow();
            L_Message_1.setText("Item saved successfully");
        } else {
            L_Message_1.setForeground(Color.red);
            L_Message_1.setText("Item not saved.");
        }
    }

    /**
     * The checks of Inventory_Updater, in its order; the first failure is shown.
     */
    private boolean Savable() {
        L_Message_1.setForeground(Color.red);
        // The fields are checked untrimmed, so a code or name of only spaces passes. Names of up
        // to 149 characters are accepted, and 150 is rejected.
        if (tf_ItemCode.getText().isEmpty()) {
            L_Message_1.setText("Item code is empty.");
            return false;
        }
        if (tf_ItemName.getText().isEmpty()) {
            L_Message_1.setText("Item name is empty.");
            return false;
        }
        if (tf_ItemName.getText().length() > 149) {
            L_Message_1.setText("Item name is too long.");
            return false;
        }
        return true;
    }

    /**
     * Fills the four combo boxes and returns the InvCategory behind the selected group or
     * category.
     */
    Utils__Inv_Master utils;

    private final JLabel L_Message_1 = new JLabel();
    private final JButton Btn_Save = new JButton("SAVE");
    private final JTextField tf_ItemCode = new TextField().text();
    private final JTextField tf_ItemName = new TextField().text();
    private final JTextField tf_Packing = new TextField().integerOnly();
    private final JTextField tf_BtlCount = new TextField().integerOnly();
    private final JComboBox<String> boxItemType = new JComboBox<>();
    private final JComboBox<String> cbx_TpType = new JComboBox<>();
    private final JComboBox boxGroup = new JComboBox();
    private final JComboBox boxCategory = new JComboBox();
}
