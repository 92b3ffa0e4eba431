/*
 * Holds the line items of one point-of-sale voucher and keeps running totals of their quantities
 * and amounts. Each method that adds, replaces or removes items through this class then calls
 * calculateTotal, which zeroes every total in resetAllValues and sums them again over the whole
 * list. The totals live in fields read through the getters, so they match the list only as of the
 * last calculateTotal. Edits made directly on the list from getItemList, or later changes to a
 * list passed to setItemList, stay out of the totals until calculateTotal runs again.
 */
package px.cbw.pos.entr.utils;

import java.math.BigDecimal;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

public class POS_Items {

    // -------------------------------------------------------------
//    Methods
//------------------------------------------------------------
    public void addItem(InvVoucher vch) {
        itemList.add(vch);
        System.out.println("Item added: " + vch.getItemId() + " " + vch.getItemName());
        calculateTotal();
    }

    /**
     * Inserts at index and shifts later items down one place. An index below 0 or above the size
     * throws IndexOutOfBoundsException before anything is logged or summed.
     */
    public void addItem(int index, InvVoucher vch) {
        itemList.add(index, vch);
        System.out.println("Item added: " + vch.getItemId() + " " + vch.getItemName());
        calculateTotal();
    }

    /**
     * Replaces the whole list rather than appending, so any items already held are dropped.
     */
    public void addItems(ArrayList<InvVoucher> vchList) {
        setItemList(vchList);
    }

    /**
     * Replaces the item at index in place, so the index must already exist.
     */
    public void updateItem(InvVoucher vch, int index) {
        itemList.set(index, vch);
        calculateTotal();
    }

    public void removeItem(int index) {
        itemList.remove(index);
        calculateTotal();
    }

    /**
     * Removes index 0 until nothing is left, then recalculates so every total and the count drop
     * to zero.
     */
    public void removeItems() {
        while (itemList.size() > 0)
        {
            itemList.remove(0);
        }
        calculateTotal();
    }

    /**
     * Moves the item at index to position 0 and shifts the ones before it down one place, e.g. [A,
     * B, C] with index 2 gives [C, A, B]. The totals are sums, so reordering needs no
     * recalculation.
     */
    public void shiftItemToTop(int index) {
        InvVoucher vch = itemList.get(index);
        itemList.remove(index);
        itemList.add(0, vch);
    }

    public InvVoucher getVoucher(int index) {
        return itemList.get(index);
    }

    /**
     * Only the item's id changes, none of the summed values, so the totals are left as they are.
     */
    public void updateItemId(int index, long id) {
        itemList.get(index).setId(id);
        System.out.println("List updated: List Index: " + index + " Item Id: " + id);
    }

    /**
     * Compares the argument with each item's stock id, scanning from the end, so with duplicates
     * the highest matching index wins, e.g. stock ids [5, 7, 5] and 5 give 2. No match or an empty
     * list gives -1.
     */
    public int alreadyAdded(long itemId) {
        int index = -1;
        if (itemList.isEmpty()) {
            return -1;
        }
        for (int i = itemList.size() - 1; i >= 0; i--) {
            if (itemId == itemList.get(i).getStockId()) {
                index = i;
                break;
            }
        }
        return index;
    }
    
    /**
     * Sets group, type and inventory direction on every item. The totals are not recalculated.
     */
    public void changeIoType(int vchGroup, String vchType, String taxIO, String invIO)
    {
        for(InvVoucher vch : itemList)
        {
            vch.setVchGroup(vchGroup);
            vch.setVchType(vchType);
            vch.setInventoryIO(invIO);
        }
    }

    /**
     * Rebuilds every total from scratch rather than adjusting by a delta, so the result depends
     * only on the current list, e.g. two items with 3 and 2 cases give qntyCase 5 whatever method
     * ran before.
     */
    public void calculateTotal() {
        resetAllValues();

        // The count is taken from the list size only here, so getItemCount is current only after
        // this call.
        itemCount = itemList.size();

        for (InvVoucher vch : itemList) {
            qntyCase += vch.getQntyCase();
            qntyBtls += vch.getQntyBtls();
            qntyShipped += vch.getQntyShipped();
            mrpTotal  = mrpTotal.add(new BigDecimal(vch.getMrpTotal()));
            priceTotal  = priceTotal.add(new BigDecimal(vch.getPriceTotal()));
            costTotal  = costTotal.add(new BigDecimal(vch.getCostTotal()));
            exciseDutyTotal  = exciseDutyTotal.add(new BigDecimal(vch.getExciseDutyTotal()));
            vatTotal  = vatTotal.add(new BigDecimal(vch.getVatTotal()));
            tpfeeTotal  = tpfeeTotal.add(new BigDecimal(vch.getTpfeeTotal()));
            ipfeeTotal  = ipfeeTotal.add(new BigDecimal(vch.getIpfeeTotal()));
            lfeeTotal  = lfeeTotal.add(new BigDecimal(vch.getLfeeTotal()));
            rlfeeTotal  = rlfeeTotal.add(new BigDecimal(vch.getRlfeeTotal()));
            totalAmountInclTax = totalAmountInclTax.add(new BigDecimal(vch.getTotalAmountInclTax()));
            totalAmountExclTax = totalAmountExclTax.add(new BigDecimal(vch.getTotalAmountExclTax()));
            System.out.println("totalAmountInclTax: " + vch.getTotalAmountInclTax());
            System.out.println("totalAmountExclTax: " + vch.getTotalAmountExclTax());
            System.out.println("totalAmountInclTax: " + totalAmountInclTax);
            System.out.println("totalAmountExclTax: " + totalAmountExclTax);

        }
    }

    /**
     * Returns the held list itself, and changes made through it bypass calculateTotal.
     */
    public ArrayList<InvVoucher> getItemList() {
        return this.itemList;
    }

    /**
     * Keeps the caller's list object as the item list, so both sides see the same items from here
     * on.
     */
    public void setItemList(ArrayList<InvVoucher> iList) {
        itemList = iList;
        calculateTotal();
    }

    /**
     * Assigns fresh zeros before each summation. Without this reset, every recalculation would add
     * onto the previous totals.
     */
    private void resetAllValues() {
        itemCount = 0;
        qntyCase = 0;
        qntyBtls = 0;
        qntyShipped = 0;
        mrpTotal = new BigDecimal("0");
        priceTotal = new BigDecimal("0");
        costTotal = new BigDecimal("0");
        exciseDutyTotal = new BigDecimal("0");
        vatTotal = new BigDecimal("0");
        tpfeeTotal = new BigDecimal("0");
        ipfeeTotal = new BigDecimal("0");
        lfeeTotal = new BigDecimal("0");
        
        rlfeeTotal = new BigDecimal("0");
        totalAmountExclTax = new BigDecimal("0");
        totalAmountInclTax = new BigDecimal("0");
    }

    // -------------------------------------------------------------
//    Properties
//------------------------------------------------------------
    ArrayList<InvVoucher> itemList = new ArrayList<>();
    int itemCount = 0;
    int qntyCase = 0;
    int qntyBtls = 0;
    int qntyShipped = 0;

    BigDecimal mrpTotal = new BigDecimal("0");
    BigDecimal priceTotal = new BigDecimal("0");
    BigDecimal costTotal = new BigDecimal("0");
    BigDecimal exciseDutyTotal = new BigDecimal("0");
    BigDecimal vatTotal = new BigDecimal("0");
    BigDecimal tpfeeTotal = new BigDecimal("0");
    BigDecimal ipfeeTotal = new BigDecimal("0");
    BigDecimal lfeeTotal = new BigDecimal("0");
    BigDecimal rlfeeTotal = new BigDecimal("0");
    BigDecimal totalAmountExclTax = new BigDecimal("0");
    BigDecimal totalAmountInclTax = new BigDecimal("0");

    // -------------------------------------------------------------
//    Getters
//------------------------------------------------------------
    public int getItemCount() {
        return itemCount;
    }

    public int getQntyCase() {
        return qntyCase;
    }

    public int getQntyBtls() {
        return qntyBtls;
    }

    public int getQntyShipped() {
        return qntyShipped;
    }

    public BigDecimal getMrpTotal() {
        return mrpTotal;
    }

    public BigDecimal getPriceTotal() {
        return priceTotal;
    }

    public BigDecimal getCostTotal() {
        return costTotal;
    }

    public BigDecimal getExciseDutyTotal() {
        return exciseDutyTotal;
    }

    public BigDecimal getVatTotal() {
        return vatTotal;
    }

    public BigDecimal getTpfeeTotal() {
        return tpfeeTotal;
    }

    public BigDecimal getIpfeeTotal() {
        return ipfeeTotal;
    }

    public BigDecimal getLfeeTotal() {
        return lfeeTotal;
    }

    public BigDecimal getRlfeeTotal() {
        return rlfeeTotal;
    }

    public BigDecimal getTotalAmountExclTax() {
        return totalAmountExclTax;
    }

    public BigDecimal getTotalAmountInclTax() {
        return totalAmountInclTax;
    }
    
      
}
