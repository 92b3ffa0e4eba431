/*
 * Applies voucher lines to stock through Stock_Updater_POS. Inward lines ("I") call updateInward
 * and outward lines ("O") call updateOutward, each with a quantity and a flag; lines with any
 * other inventory code change nothing. Build it with one voucher to use onAdd, onUpdate and
 * onDelete, or with a list to use onAddAll and onDeleteAll, which set the voucher field to each
 * entry in turn.
 */
package px.cbw.pos.entr.utils;

import java.util.ArrayList;

import px.peasx.db.db.inv.stock.Stock_Updater_POS;
import px.peasx.db.models.pos.InvVoucher;

public class POS_Stock {

    ArrayList<InvVoucher> vchList;
    InvVoucher voucher;
    InvVoucher oldVoucher;

    private static final String INWARD = "I";
    private static final String OUTWARD = "O";
    private static final String ADJUSTMENT = "A";
    private static final String NOT_APPLICABLE = "N/A";

    public POS_Stock(InvVoucher voucher) {
        this.voucher = voucher;
    }

    public POS_Stock(ArrayList<InvVoucher> vchList) {
        this.vchList = vchList;
    }

    /**
     * Adding passes true to updateInward and false to updateOutward; onDelete passes the opposite
     * flags with the same shipped quantity.
     */
    public synchronized void onAdd() {
        if (voucher.getInventoryIO().equals(INWARD)) {
            new Stock_Updater_POS(voucher).updateInward(voucher.getQntyShipped(), true);
        }
        if (voucher.getInventoryIO().equals(OUTWARD)) {
            new Stock_Updater_POS(voucher).updateOutward(voucher.getQntyShipped(), false);
        }

    }

    public synchronized void onUpdate(InvVoucher eVch) {
        int nStock = voucher.getQntyShipped();
        double nValue = voucher.getTotalAmountExclTax();

        int oStock = eVch.getQntyShipped();
        double oValue = eVch.getTotalAmountExclTax();

        // Only the size of the change goes to the updater, and the flag matches what onAdd passes
        // when the new quantity is larger. For example, an inward line going from 10 to 15 gives q
        // = -5, qnty 5 and flag true; an outward line going from 10 to 15 gives flag false.
        int q = oStock - nStock;
        int qnty = q < 0 ? q * -1 : q;

        double d = oValue - nValue;
        double value = d < 0 ? d * -1 : d;

        if (voucher.getInventoryIO().equals(INWARD)) {
            new Stock_Updater_POS(voucher).updateInward(qnty, q < 0);
        }
        if (voucher.getInventoryIO().equals(OUTWARD)) {
            new Stock_Updater_POS(voucher).updateOutward(qnty, q > 0);
        }

    }

    public synchronized void onDelete() {
        if (voucher.getInventoryIO().equals(INWARD)) {
            new Stock_Updater_POS(voucher).updateInward(voucher.getQntyShipped(), false);
        }
        if (voucher.getInventoryIO().equals(OUTWARD)) {
            new Stock_Updater_POS(voucher).updateOutward(voucher.getQntyShipped(), true);
        }
    }

    /**
     * The methods are synchronized on this instance, so this loop's reuse of the voucher field
     * cannot interleave with another call on the same object.
     */
    public synchronized void onAddAll() {
        for (InvVoucher vch : vchList) {
            voucher = vch;
            onAdd();
        }
    }

    public synchronized void onDeleteAll() {
        for (InvVoucher vch : vchList) {
            voucher = vch;
            onDelete();
        }
    }

}
