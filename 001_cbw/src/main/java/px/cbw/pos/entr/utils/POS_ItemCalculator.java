/*
 * Prices one line item from a single input price, tax and cess percentages, an item discount, a
 * cash discount and three quantities. The constructor fixes whether the input price includes tax,
 * and setInputPrice uses that flag to store it as priceWT or as price. calculate derives the other
 * price, runs hasTax or noTax to apply the item discount, work out the quantity amounts and a
 * tax-exclusive totalAmount, then masterTax applies the cash discount and computes tax and cess.
 * All setters must run before calculate, and the getters then read the stored results.
 */
package px.cbw.pos.entr.utils;

import java.math.BigDecimal;

import static java.math.RoundingMode.HALF_EVEN;

public class POS_ItemCalculator {

    /**
     * The flag has to be fixed here because setInputPrice reads it to decide which field receives
     * the price.
     */
    public POS_ItemCalculator(boolean inclusiveOfTax) {
        this.inclusiveOfTax = inclusiveOfTax;
    }

    public void calculate() {
        if (inclusiveOfTax) {
//           Tax% will be included
            BigDecimal taxP = (taxPercentage.add(cessPercentage));

            // The tax share of a tax-inclusive price is taxP/(100+taxP). Example: tax 18, cess 0
            // and priceWT 118 give 0.152542 × 118 = 17.999956, so price rounds to 100.00.
            BigDecimal ta = taxP.divide(taxP.add(ONE_HUNDRED), 6, HALF_EVEN).multiply(priceWT);

// priceWT - Taxes will gain price
            price = ((priceWT.subtract(ta))).setScale(2, HALF_EVEN);
            priceExclTax = price;
            priceInclTax = priceWT;
            hasTax();
            masterTax();

        } else {
// Tax% will not be included
            BigDecimal taxP = taxPercentage.add(cessPercentage);
            // Example: price 100, tax 18 and cess 0 give taxA 18.000000 and priceWT 118.00.
            BigDecimal taxA = taxP.divide(ONE_HUNDRED, 6, HALF_EVEN).multiply(price);
            priceWT = (price.add(taxA)).setScale(2, HALF_EVEN);

            priceExclTax = price;
            priceInclTax = priceWT;
            noTax();
            masterTax();
        }

    }

    /**
     * The item discount comes off the tax-inclusive priceWT, and the three amounts reuse that
     * discounted price with different quantities, while mrpTotal uses qntyU. totalAmount strips
     * tax from billedAmount with the same taxP/(100+taxP) share, so it is the tax-exclusive billed
     * value. Percentages are divided at scale 6 and the products are not rounded, so these amounts
     * can carry many decimal places.
     */
    private void hasTax() {
        itemDisAmount = itemDisPercentage.divide(ONE_HUNDRED, 6, HALF_EVEN).multiply(priceWT);
        discountedPrice = priceWT.subtract(itemDisAmount);
        billedAmount = discountedPrice.multiply(qntyB);
        shippedAmount = discountedPrice.multiply(qntyS);
        unbilledAmount = discountedPrice.multiply(qntyU);

        mrpTotal = mrp.multiply(qntyU);

        totalTaxP = (taxPercentage).add(cessPercentage);
        BigDecimal ta = totalTaxP.divide(totalTaxP.add(ONE_HUNDRED), 6, HALF_EVEN).multiply(billedAmount);
        totalAmount = billedAmount.subtract(ta);
    }

    /**
     * Mirrors hasTax but works on the tax-exclusive price, so billedAmount is already exclusive of
     * tax and becomes totalAmount directly.
     */
    private void noTax() {
        itemDisAmount = itemDisPercentage.divide(ONE_HUNDRED, 6, HALF_EVEN).multiply(price);
        discountedPrice = price.subtract(itemDisAmount);
        billedAmount = discountedPrice.multiply(qntyB);
        shippedAmount = discountedPrice.multiply(qntyS);
        unbilledAmount = discountedPrice.multiply(qntyU);

        mrpTotal = mrp.multiply(qntyU);

        totalAmount = billedAmount;
    }

    /**
     * The cash discount is a percentage of totalAmount and only lowers the base for tax and cess,
     * which are computed separately and then added. totalAmountExclTax and totalAmountInclTax
     * start from totalAmount before the cash discount. Example: totalAmount 1000, cashDiscP 2 and
     * tax 18 give cashDisc 20, actualTaxable 980, taxAmount 176.4 and totalAmountInclTax 1176.4.
     */
    private void masterTax() {
        cashDisc = cashDiscP.divide(ONE_HUNDRED, 6, HALF_EVEN).multiply(totalAmount);
        actualTaxable = totalAmount.subtract(cashDisc);

        System.out.println("Actual Taxables: " + actualTaxable.doubleValue());

        taxAmount = taxPercentage.divide(ONE_HUNDRED, 6, HALF_EVEN).multiply(actualTaxable);
        cessAmount = cessPercentage.divide(ONE_HUNDRED, 6, HALF_EVEN).multiply(actualTaxable);

        totalTaxAmount = taxAmount.add(cessAmount);

        actualTaxAmount = totalTaxAmount;
        totalAmountExclTax = totalAmount;
        totalAmountInclTax = totalAmount.add(actualTaxAmount);
    }

    /**
     * Defaults to true, but the only constructor always overwrites it.
     */
    boolean inclusiveOfTax = true;
    BigDecimal ONE_HUNDRED = new BigDecimal("100");
    private BigDecimal ONE_PERCENT = new BigDecimal("0.01");
    BigDecimal taxPercentage = BigDecimal.ZERO;
    BigDecimal cessPercentage = BigDecimal.ZERO;
    BigDecimal totalTaxP = BigDecimal.ZERO;
    BigDecimal taxAmount = BigDecimal.ZERO;
    BigDecimal cessAmount = BigDecimal.ZERO;
    BigDecimal totalTaxAmount = BigDecimal.ZERO;
    /**
     * qntyB drives billedAmount and therefore every tax figure; qntyS feeds only shippedAmount,
     * and qntyU feeds unbilledAmount and mrpTotal.
     */
    BigDecimal qntyB = BigDecimal.ZERO;
    BigDecimal qntyS = BigDecimal.ZERO;
    BigDecimal qntyU = BigDecimal.ZERO;
    BigDecimal mrp = BigDecimal.ZERO;
    BigDecimal price = BigDecimal.ZERO;
    BigDecimal priceWT = BigDecimal.ZERO;
    BigDecimal priceExclTax = BigDecimal.ZERO;
    BigDecimal priceInclTax = BigDecimal.ZERO;
    BigDecimal itemDisPercentage = BigDecimal.ZERO;
    BigDecimal itemDisAmount = BigDecimal.ZERO;
    BigDecimal discountedPrice = BigDecimal.ZERO;
    BigDecimal billedAmount = BigDecimal.ZERO;
    BigDecimal shippedAmount = BigDecimal.ZERO;
    BigDecimal unbilledAmount = BigDecimal.ZERO;
    BigDecimal mrpTotal = BigDecimal.ZERO;
    BigDecimal cashDiscP = BigDecimal.ZERO;
    BigDecimal cashDisc = BigDecimal.ZERO;
    BigDecimal totalDisc = BigDecimal.ZERO;
    BigDecimal actualTaxable = BigDecimal.ZERO;
    BigDecimal actualTaxAmount = BigDecimal.ZERO;
    BigDecimal totalAmount = BigDecimal.ZERO;
    BigDecimal totalAmountExclTax = BigDecimal.ZERO;
    BigDecimal totalAmountInclTax = BigDecimal.ZERO;

    public void setQntyB(BigDecimal qntyB) {
        this.qntyB = qntyB;
    }

    public void setQntyS(BigDecimal qntyS) {
        this.qntyS = qntyS;
    }

    public void setQntyU(BigDecimal qntyU) {
        this.qntyU = qntyU;
    }

    public void setMrp(BigDecimal mrp) {
        this.mrp = mrp;
    }

    /**
     * Stores P as priceWT in inclusive mode and as price otherwise; calculate then overwrites the
     * other field with the derived price.
     */
    public void setInputPrice(BigDecimal P) {
        if (inclusiveOfTax) {
            priceWT = P;
        } else {
            price = P;
        }
    }

    public void setTaxPercentage(BigDecimal taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setCessPercentage(BigDecimal cessPercentage) {
        this.cessPercentage = cessPercentage;
    }

    public void setItemDisPercentage(BigDecimal itemDisPercentage) {
        this.itemDisPercentage = itemDisPercentage;
    }

    public void setCashDiscP(BigDecimal cashDiscP) {
        this.cashDiscP = cashDiscP;
    }

    /*
    OUTPUT
     */
    public BigDecimal getTaxPercentage() {
        return taxPercentage;
    }

    public BigDecimal getCessPercentage() {
        return cessPercentage;
    }

    public BigDecimal getTotalTaxP() {
        return totalTaxP;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public BigDecimal getCessAmount() {
        return cessAmount;
    }

    public BigDecimal getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public BigDecimal getQntyB() {
        return qntyB;
    }

    public BigDecimal getQntyS() {
        return qntyS;
    }

    public BigDecimal getQntyU() {
        return qntyU;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getPriceWT() {
        return priceWT;
    }

    public BigDecimal getItemDisPercentage() {
        return itemDisPercentage;
    }

    public BigDecimal getItemDisAmount() {
        return itemDisAmount;
    }

    public BigDecimal getDiscountedPrice() {
        return discountedPrice;
    }

    public BigDecimal getBilledAmount() {
        return billedAmount;
    }

    public BigDecimal getShippedAmount() {
        return shippedAmount;
    }

    public BigDecimal getUnbilledAmount() {
        return unbilledAmount;
    }

    public BigDecimal getMrpTotal() {
        return mrpTotal;
    }

    public BigDecimal getCashDiscP() {
        return cashDiscP;
    }

    public BigDecimal getCashDisc() {
        return cashDisc;
    }

    public BigDecimal getTotalDisc() {
        return totalDisc;
    }

    /**
     * The tax-exclusive billed value before the cash discount; getTotalAmountExclTax returns the
     * same figure after calculate.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getActualTaxable() {
        return actualTaxable;
    }

    /**
     * After calculate this holds the same value as getTotalAmountInclTax minus
     * getTotalAmountExclTax.
     */
    public BigDecimal getActualTaxAmount() {
        return actualTaxAmount;
    }

    public BigDecimal getPriceExclTax() {
        return priceExclTax;
    }

    public BigDecimal getPriceInclTax() {
        return priceInclTax;
    }

    public BigDecimal getTotalAmountExclTax() {
        return totalAmountExclTax;
    }

    public BigDecimal getTotalAmountInclTax() {
        return totalAmountInclTax;
    }

}
