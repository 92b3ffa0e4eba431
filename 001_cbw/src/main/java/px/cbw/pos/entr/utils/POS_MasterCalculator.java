/*
 * Recomputes a voucher's totals in two steps. The item totals in POS_Items are refreshed first,
 * then the master is calculated through POS_Components.calculateMaster, so the master is built
 * from current item sums.
 */
package px.cbw.pos.entr.utils;

import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POS_MasterCalculator {

    POS_Components pos;
    InvVoucherMaster master; 
    POS_ItemCalculator itemCalculator;

    private POS_MasterCalculator(POS_Components pos) {
        this.pos = pos;
        master = pos.getMaster();
    }

    public void calculateAll()
    {
        for(int i=0; i<pos.getPosItems().getItemCount(); i++)
        {
            InvVoucher inv = pos.getPosItems().getVoucher(i);
            pos.getPosItems().getItemList().set(i, inv);
        }
        pos.getPosItems().calculateTotal();
        pos.calculateMaster();
    }
    
}
