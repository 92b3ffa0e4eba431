package px.cbw.pos.entr.itemui;

import px.cbw.pos.entr.utils.POS_Components;

/**
 * Item entry of the sale side (sale, sale return): the price is the item's sale price.
 */
public class ItemEntry_Sale extends ItemEntry {

    public ItemEntry_Sale(POS_Components pos) {
        super(pos);
    }

    @Override
    public void setPrice() {
        setSPrice();
    }
}
