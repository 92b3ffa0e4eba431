/*
 * Holds an invoice master and item list given to setData; deleteInvoice runs the private item
 * step, then empties the item list kept by the shared POS components.
 */
package px.cbw.pos.entr.utils;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POS_UIDelete {

  InvVoucherMaster master;
  ArrayList<InvVoucher> vchList;

  POS_Components components;

  public POS_UIDelete(POS_Components components) {
    this.components = components;
  }

  public void setData(InvVoucherMaster master, ArrayList<InvVoucher> vchList) {
    this.master = master;
    this.vchList = vchList;

  }

  public void deleteInvoice() {
    deleteItems();
    components.getPosItems().removeItems();
  }

  private void deleteItems() {
  }

}
