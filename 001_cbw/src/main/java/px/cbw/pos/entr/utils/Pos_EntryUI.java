/*
 * Contract for the item entry layer: exposes its panel, buttons, quantity field and close label,
 * and loads a picked inventory item, loads a listed item for editing or resets its configuration.
 */
package px.cbw.pos.entr.utils;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.peasx.db.models.inv.ViewInventory;

public interface Pos_EntryUI {

    JPanel getGlassPanel();

    JButton getSaveButton();

    JButton getUpdateButton();

    JTextField getTF_Qnty();

    JLabel getL_LayerCloser();

    public void setInventory(ViewInventory inv);

    public void loadItemDetails();

    public void loadForEdit(int listIndex);

    public void resetConfig();
     
}
