/*
 * Turns one inventory row, POS master data, entered quantities, rates and tax amounts into an
 * InvVoucher line. Callers chain setInv, then setQnty (it reads inv.getBtlInCase()), setPrice and
 * setTaxs, then call calculate, and only then getInvVoucher, which also needs setPOS for the
 * header fields. calculate divides every rate except mrp by btlInCase, multiplies by the combined
 * quantity ioQntyBTL and rounds each total to two places. getInvVoucher copies inputs and totals
 * out, turning quantities into ints and amounts into doubles.
 */
package px.cbw.pos.entr.utils;

import com.peasx.desktop.utils.xtra.DateTimes;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static java.math.RoundingMode.HALF_EVEN;

import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;

public class POS_InvVoucher {

    public POS_InvVoucher setInv(ViewInventory v) {
        this.inv = v;
        return this;
    }

    public POS_InvVoucher setPOS(POS_Components pos) {
        this.pos = pos;
        return this;
    }

    /**
     * Blank inputs become "0" so BigDecimal parsing succeeds, and the raw strings are kept for the
     * voucher; non-numeric text throws NumberFormatException. ioQntyBTL = qntyCS × btlInCase +
     * qntyBTL, e.g. QntyCase "2", QntyBtl "3" and btlInCase 12 give 27. inv must already be set.
     */
    public POS_InvVoucher setQnty(String QntyCase, String QntyBtl) {
        this.qntyStrBTL = QntyBtl.isEmpty() ? "0" : QntyBtl;
        this.qntyStrCS = QntyCase.isEmpty() ? "0" : QntyCase;
        this.qntyBTL = new BigDecimal(qntyStrBTL);
        this.qntyCS = new BigDecimal(qntyStrCS);
        this.ioQntyBTL = (qntyCS).multiply(new BigDecimal(inv.getBtlInCase()))
                .add(qntyBTL);
        return this;
    }

    /**
     * mrp is used as the amount for one unit of ioQntyBTL, while inputPrice and inputCost are
     * later divided by btlInCase, so they are taken as amounts for btlInCase units.
     */
    public POS_InvVoucher setPrice(BigDecimal mrp, BigDecimal inputPrice, BigDecimal inputCost) {
        this.mrp = mrp;
        this.priceExclTax = inputPrice;
        this.costExclTax = inputCost;
        return this;
    }

    /**
     * Argument order differs from field order: lf goes to lfee and rlf to rlfee, and adv is stored
     * as exciseDuty. Each of these is divided by btlInCase in calculate, like the price.
     */
    public POS_InvVoucher setTaxs(BigDecimal adv, BigDecimal vat, BigDecimal tpf, BigDecimal ipf, BigDecimal lf, BigDecimal rlf) {
        this.exciseDuty = adv;
        this.vat = vat;
        this.tpfee = tpf;
        this.ipfee = ipf;
        this.rlfee = rlf;
        this.lfee = lf;
        return this;
    }

    /**
     * Each rate is first brought to a per-unit value at scale 10 so small per-unit amounts keep
     * their precision, then multiplied by ioQntyBTL and rounded HALF_EVEN to two places. A
     * btlInCase of zero makes divide throw ArithmeticException. Example: priceExclTax 600 and
     * btlInCase 12 give 50.0000000000 per unit; with ioQntyBTL 27, priceTotal is 1350.00.
     */
    public void calculate() {

        BigDecimal conv = new BigDecimal(inv.getBtlInCase());
        BigDecimal pricePerBtl = priceExclTax.divide(conv, 10, HALF_EVEN);
        BigDecimal costPerBtl = costExclTax.divide(conv, 10, HALF_EVEN);
        BigDecimal adv = exciseDuty.divide(conv, 10, HALF_EVEN);
        BigDecimal vatPerBtl = vat.divide(conv, 10, HALF_EVEN);
        BigDecimal tpf = tpfee.divide(conv, 10, HALF_EVEN);
        BigDecimal ipf = ipfee.divide(conv, 10, HALF_EVEN);
        BigDecimal lf = lfee.divide(conv, 10, HALF_EVEN);
        BigDecimal rlf = rlfee.divide(conv, 10, HALF_EVEN);

        mrpTotal = mrp.multiply(ioQntyBTL)
                .setScale(2, RoundingMode.HALF_EVEN);
        priceTotal = pricePerBtl.multiply(ioQntyBTL)
                .setScale(2, RoundingMode.HALF_EVEN);
        costTotal = costPerBtl.multiply(ioQntyBTL)
                .setScale(2, RoundingMode.HALF_EVEN);
        exciseTotal = adv.multiply(ioQntyBTL)
                .setScale(2, RoundingMode.HALF_EVEN);
        vatTotal = vatPerBtl.multiply(ioQntyBTL)
                .setScale(2, RoundingMode.HALF_EVEN);
        tpfTotal = tpf.multiply(ioQntyBTL)
                .setScale(2, RoundingMode.HALF_EVEN);
        ipfTotal = ipf.multiply(ioQntyBTL)
                .setScale(2, RoundingMode.HALF_EVEN);
        lfTotal = lf.multiply(ioQntyBTL)
                .setScale(2, RoundingMode.HALF_EVEN);
        rlfTotal = rlf.multiply(ioQntyBTL)
                .setScale(2, RoundingMode.HALF_EVEN);
        // Sums the already rounded price and six tax totals, so rounding happens per component;
        // mrpTotal and costTotal are not part of it.
        totalAmountInclTax = (priceTotal.add(exciseTotal).add(vatTotal).add(tpfTotal).add(ipfTotal).add(lfTotal).add(rlfTotal));
        // priceTotal already has scale 2, so this setScale leaves the value unchanged.
        totalAmountExclTax = (priceTotal).setScale(2, RoundingMode.HALF_EVEN);
    }

    /**
     * Reads pos.getMaster() for the header fields, so setPOS must have been called; the totals are
     * whatever the last calculate left, or zero if it never ran.
     */
    public InvVoucher getInvVoucher() {
        InvVoucher vch = new InvVoucher();
        vch.setMasterId(pos.getMaster().getId());
        vch.setLongDate(pos.getMaster().getLongDate());
        vch.setLedgerId(pos.getMaster().getLedgerId());
        vch.setLedgerName(pos.getMaster().getLedgerName());
        vch.setInventoryIO(pos.getMaster().getInventoryIO());
        vch.setVchNo(pos.getMaster().getVchNo());
        vch.setVchType(pos.getMaster().getVchType());
        vch.setItemId(inv.getItemId());
        // Both pricingId and stockId take the inventory row's id.
        vch.setPricingId(inv.getId());
        vch.setStockId(inv.getId());
        vch.setBatchNo(inv.getBatchNo());
        vch.setBarcode(inv.getBarcode());
        vch.setItemPacking(inv.getPacking());
        vch.setItemLedgerId(inv.getLedgerId());
        vch.setItemSupplyType(inv.getSupplyType());
        vch.setItemCode(inv.getItemCode());
        vch.setItemName(inv.getItemName());
        vch.setBtlInCase(inv.getBtlInCase());
        vch.setExpDate(DateTimes.getStrMonth(inv.getExpDate()));
        vch.setMnfCompanyId(inv.getMnfCompanyId());
        vch.setMnfCompany(inv.getMnfCompanyName());
        // intValue drops any fractional part of the parsed quantities, while the string fields
        // keep the text as entered, with blanks replaced by "0".
        vch.setQntyCase(qntyCS.intValue());
        vch.setQntyBtls(qntyBTL.intValue());
        vch.setQntyShipped(ioQntyBTL.intValue());
        vch.setQntyStrCase(qntyStrCS);
        vch.setQntyStrBtls(qntyStrBTL);
        // Unit rates are stored as entered, not divided by btlInCase; only the totals below
        // reflect that division.
        vch.setMrp(mrp.doubleValue());
        vch.setPriceExclTax(priceExclTax.doubleValue());
        vch.setCostExclTax(costExclTax.doubleValue());
        vch.setExciseDuty(exciseDuty.doubleValue());
        vch.setVat(vat.doubleValue());
        vch.setTpFee(tpfee.doubleValue());
        vch.setIpFee(ipfee.doubleValue());
        vch.setlFee(lfee.doubleValue());
        vch.setRlFee(rlfee.doubleValue());
        vch.setMrpTotal(mrpTotal.doubleValue());
        vch.setPriceTotal(priceTotal.doubleValue());
        vch.setCostTotal(costTotal.doubleValue());
        vch.setExciseDutyTotal(exciseTotal.doubleValue());
        vch.setVatTotal(vatTotal.doubleValue());
        vch.setTpfeeTotal(tpfTotal.doubleValue());
        vch.setIpfeeTotal(ipfTotal.doubleValue());
        vch.setLfeeTotal(lfTotal.doubleValue());
        vch.setRlfeeTotal(rlfTotal.doubleValue());
        vch.setTotalAmountInclTax(totalAmountInclTax.doubleValue());
        vch.setTotalAmountExclTax(totalAmountExclTax.doubleValue());
        vch.setIntDate(new DateTimes().getIntDate(pos.getMaster().getLongDate()));
        return vch;
    }

    /*
    INPUT
     */
    ViewInventory inv;
    /**
     * Supplies getMaster() for the voucher header; getInvVoucher is its only reader here.
     */
    POS_Components pos;

    BigDecimal ONE_HUNDRED = new BigDecimal("100");
    BigDecimal ONE_PERCENT = new BigDecimal("0.01");
    BigDecimal taxPercentage = BigDecimal.ZERO;
    BigDecimal cessPercentage = BigDecimal.ZERO;
    BigDecimal totalTaxP = BigDecimal.ZERO;
    BigDecimal taxAmount = BigDecimal.ZERO;
    BigDecimal cessAmount = BigDecimal.ZERO;
    BigDecimal totalTaxAmount = BigDecimal.ZERO;
    BigDecimal totalCessAmount = BigDecimal.ZERO;
    BigDecimal totalTax = BigDecimal.ZERO;

    /**
     * Parsed in setQnty; ioQntyBTL is the combined quantity every total in calculate is multiplied
     * by.
     */
    BigDecimal qntyBTL = BigDecimal.ZERO;
    BigDecimal qntyCS = BigDecimal.ZERO;
    BigDecimal ioQntyBTL = BigDecimal.ZERO;
    String qntyStrCS = "";
    String qntyStrBTL = "";
    BigDecimal mrp = BigDecimal.ZERO;
    BigDecimal priceExclTax = BigDecimal.ZERO;
    BigDecimal costExclTax = BigDecimal.ZERO;
    BigDecimal exciseDuty = BigDecimal.ZERO;
    BigDecimal vat = BigDecimal.ZERO;
    BigDecimal tpfee = BigDecimal.ZERO;
    BigDecimal ipfee = BigDecimal.ZERO;
    BigDecimal lfee = BigDecimal.ZERO;
    BigDecimal rlfee = BigDecimal.ZERO;
    BigDecimal itemDiscP = BigDecimal.ZERO;
    BigDecimal itemDiscA = BigDecimal.ZERO;
    BigDecimal itemDiscAIncl = BigDecimal.ZERO;
    BigDecimal itemDiscAExcl = BigDecimal.ZERO;
    BigDecimal tradeDiscPrice = BigDecimal.ZERO;
    BigDecimal tradeDiscPriceInclTax = BigDecimal.ZERO;
    BigDecimal tradeDiscPriceExclTax = BigDecimal.ZERO;
    BigDecimal cashDiscP = BigDecimal.ZERO;
    BigDecimal cashDiscA = BigDecimal.ZERO;
    BigDecimal cashDiscAIncl = BigDecimal.ZERO;
    BigDecimal cashDiscAExcl = BigDecimal.ZERO;
    BigDecimal discountedPrice = BigDecimal.ZERO;
    BigDecimal discPriceInclTax = BigDecimal.ZERO;
    BigDecimal discPriceExclTax = BigDecimal.ZERO;

    /**
     * Written only by calculate, so they stay zero until it runs.
     */
    BigDecimal mrpTotal = BigDecimal.ZERO;
    BigDecimal priceTotal = BigDecimal.ZERO;
    BigDecimal costTotal = BigDecimal.ZERO;
    BigDecimal exciseTotal = BigDecimal.ZERO;
    BigDecimal vatTotal = BigDecimal.ZERO;
    BigDecimal tpfTotal = BigDecimal.ZERO;
    BigDecimal ipfTotal = BigDecimal.ZERO;
    BigDecimal lfTotal = BigDecimal.ZERO;
    BigDecimal rlfTotal = BigDecimal.ZERO;
    BigDecimal totalAmountExclTax = BigDecimal.ZERO;
    BigDecimal totalAmountInclTax = BigDecimal.ZERO;

}
