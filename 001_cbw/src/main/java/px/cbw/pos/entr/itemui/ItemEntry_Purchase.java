package px.cbw.pos.entr.itemui;

import px.cbw.pos.entr.utils.POS_Components;

/**
 * Item entry of the purchase side (purchase, purchase return): the price is the item's cost.
 */
public class ItemEntry_Purchase extends ItemEntry {

    public ItemEntry_Purchase(POS_Components pos) {
        super(pos);
    }

    @Override
    public void setPrice() {
        setPPrice();
    }
}
