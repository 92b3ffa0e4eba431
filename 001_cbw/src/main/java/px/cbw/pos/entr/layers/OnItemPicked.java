package px.cbw.pos.entr.layers;

import px.peasx.db.models.inv.ViewInventory;

/**
 * Told by Glass_ItemPicker_P what the user chose: process on Enter, processUi on a mouse click,
 * onBlankHit on Enter when no row is listed.
 */
public interface OnItemPicked {

    void process(ViewInventory vInventory);

    void processUi(ViewInventory vInventory);

    void onBlankHit(int Key, String text);

}
