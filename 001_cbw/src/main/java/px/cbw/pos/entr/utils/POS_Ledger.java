/*
 * Routes a voucher master to the ledger update that matches its voucher kind. The master is given
 * once to the constructor. Each update or delete passes that same master to a new worker object,
 * which does the work through its UpdateLedger or delete call. Each update path prints the elapsed
 * milliseconds.
 */
package px.cbw.pos.entr.utils;

import px.peasx.db.db.pos.lezer.Delete_PosLedger;
import px.peasx.db.db.pos.lezer.Update_Purchase;
import px.peasx.db.db.pos.lezer.Update_PurchaseR;
import px.peasx.db.db.pos.lezer.Update_Sale;
import px.peasx.db.db.pos.lezer.Update_SaleR;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POS_Ledger {

    /**
     * These are the codes passed to updateLedger. A value with no case in its switch, such as 0 or
     * 101, runs no update.
     */
    public static final int VCH_TYPE__NOT_APPLICABLE = 0;
    public static final int VCH_TYPE__SALE = 1;
    public static final int VCH_TYPE__PURCHASE = 2;
    public static final int VCH_TYPE__SALE_RETURN = 3;
    public static final int VCH_TYPE__PURCHASE_RETURN = 4;
    public static final int VCH_TYPE__VCH_DEBIT_NOTE = 100;
    public static final int VCH_TYPE__VCH_CREDIT_NOTE = 101;
    InvVoucherMaster vchMaster;

    public POS_Ledger(InvVoucherMaster mst) {
        vchMaster = mst;
    }

    public void updateLedger(int vchtype) {
        switch (vchtype) {
            case VCH_TYPE__SALE -> {
                Update_OnSale();
            }
            case VCH_TYPE__PURCHASE -> {
                Update_OnPurchase();
            }
            case VCH_TYPE__SALE_RETURN -> {
                Update_OnSaleReturn();
            }
            case VCH_TYPE__PURCHASE_RETURN -> {
                Update_OnPurchaseReturn();
            }
            case VCH_TYPE__VCH_DEBIT_NOTE -> {
                Update_OnDebitVch();
            }
        }
    }

    /**
     * Synchronized on this POS_Ledger instance, so two sale or purchase updates through the same
     * instance run one after the other. Separate instances are not ordered against each other.
     */
    private synchronized void Update_OnSale() {
        long start = System.currentTimeMillis();
        new Update_Sale(vchMaster).UpdateLedger();
        long end   = System.currentTimeMillis();
        System.out.println("Time taken in ledger update: "+(end-start));
    }

    private synchronized void Update_OnPurchase() {
        long start = System.currentTimeMillis();
        new Update_Purchase(vchMaster).UpdateLedger();
        long end   = System.currentTimeMillis();
        System.out.println("Time taken in ledger update: "+(end-start));      
    }

    private void Update_OnSaleReturn() {
        long start = System.currentTimeMillis();
        new Update_SaleR(vchMaster).UpdateLedger();
        long end   = System.currentTimeMillis();
        System.out.println("Time taken in ledger update: "+(end-start));
    }

    private void Update_OnPurchaseReturn() {
        long start = System.currentTimeMillis();
        new Update_PurchaseR(vchMaster).UpdateLedger();
        long end   = System.currentTimeMillis();
        System.out.println("Time taken in ledger update: "+(end-start));
    }

    /**
     * Hands the held master to Delete_PosLedger's delete call. No voucher type is checked here.
     */
    public void onInvoiceDelete() {  
        new Delete_PosLedger(vchMaster).delete();
     }

    private void Update_OnDebitVch() {
        
    }

}
