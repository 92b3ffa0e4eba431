package px.cbw.pos.entr.layers;

import com.peasx.desktop.utils.xtra.Decimals;

import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import px.cbw.pos.entr.utils.POS_Components;
import px.peasx.db.db.inv.master.InventoryListPOS;
import px.peasx.db.models.inv.ViewInventory;

/**
 * Lists the stock rows whose name holds the typed text, or whose code or barcode is the text, under
 * the item search field; rows out of stock are left out unless the voucher allows negative stock.
 * The chosen row goes to the OnItemPicked action.
 */
public class Glass_ItemPicker_P extends GlassPicker<ViewInventory> {

    POS_Components pos;
    OnItemPicked action;

    public Glass_ItemPicker_P(JTextField field, JInternalFrame frame, POS_Components pos) {
        super(field, frame);
        this.pos = pos;
    }

    public void setAction(OnItemPicked action) {
        this.action = action;
    }

    @Override
    List<ViewInventory> find(String text) {
        return new InventoryListPOS()
                .allowNegative(pos.isNegativeAllowed())
                .search(text.toUpperCase());
    }

    @Override
    String text(ViewInventory v) {
        return v.getItemName() + "   " + v.getPacking() + " ML"
                + (v.getBatchNo() == null || v.getBatchNo().isEmpty() ? "" : "   BATCH " + v.getBatchNo())
                + "   MRP " + Decimals.get2(v.getMrp())
                + "   STOCK " + v.getClosingStock();
    }

    @Override
    void onEnter(ViewInventory v) {
        action.process(v);
    }

    @Override
    void onClick(ViewInventory v) {
        action.processUi(v);
    }

    @Override
    void onBlank(int key, String text) {
        action.onBlankHit(key, text);
    }
}
