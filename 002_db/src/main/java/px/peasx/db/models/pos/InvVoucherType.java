/*
 * Unlike the table models, it has no @Table, @Identity or @Fields, only @Column setters. It is
 * filled from view rows, as VoucherSetup.getList does for one group, and it holds no id of its
 * own. Every ledger id stays 0 until a row supplies it.
 */
package px.peasx.db.models.pos;

import com.peasx.desktop.db2.schema.Column;

/**
 * A voucher type with its default ledgers, read from VIEW_INV_VOUCHER_SETUP.
 */
public class InvVoucherType {

    /**
     * Uses the same group numbers as the ledger posting: 1 sale, 2 sale return, 3 purchase, 5
     * purchase return.
     */
    private int groupId = 0;
    /**
     * VchNoUtils.loadMaxNum looks up a type's prefix and start number by VOUCHER_NAME.
     */
    private String voucherName = "";
    private String printName = "";
    private String vchPrefix = "";
    /**
     * The six ledger ids match the six entries PosLedger posts: party, account, tax, extra charge,
     * adjustment and round off. In post, a ledger id of 0 or less removes the entry and clears its
     * id.
     */
    private long partyLedgerId = 0;
    private long acLedgerId = 0;
    private long taxLedgerId = 0;
    private long extChargeLedgerId = 0;
    private long adjustmentLedgerId = 0;
    /**
     * Round off takes whatever difference the other entries leave, so if this ledger is 0, that
     * difference is not posted.
     */
    private long roundOffLedgerId = 0;

    public int getGroupId() {
        return groupId;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public String getPrintName() {
        return printName;
    }

    public String getVchPrefix() {
        return vchPrefix;
    }

    public long getPartyLedgerId() {
        return partyLedgerId;
    }

    public long getAcLedgerId() {
        return acLedgerId;
    }

    public long getTaxLedgerId() {
        return taxLedgerId;
    }

    public long getExtChargeLedgerId() {
        return extChargeLedgerId;
    }

    public long getAdjustmentLedgerId() {
        return adjustmentLedgerId;
    }

    public long getRoundOffLedgerId() {
        return roundOffLedgerId;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Column(name = "VOUCHER_NAME")
    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    @Column(name = "PRINT_NAME")
    public void setPrintName(String printName) {
        this.printName = printName;
    }

    @Column(name = "VCH_PREFIX")
    public void setVchPrefix(String vchPrefix) {
        this.vchPrefix = vchPrefix;
    }

    @Column(name = "PARTY_LEDGER_ID")
    public void setPartyLedgerId(long partyLedgerId) {
        this.partyLedgerId = partyLedgerId;
    }

    @Column(name = "AC_LEDGER_ID")
    public void setAcLedgerId(long acLedgerId) {
        this.acLedgerId = acLedgerId;
    }

    @Column(name = "TAX_LEDGER_ID")
    public void setTaxLedgerId(long taxLedgerId) {
        this.taxLedgerId = taxLedgerId;
    }

    @Column(name = "EXTRA_CHARGE_LEDGER_ID")
    public void setExtChargeLedgerId(long extChargeLedgerId) {
        this.extChargeLedgerId = extChargeLedgerId;
    }

    @Column(name = "ADJUSTMENT_LEDGER_ID")
    public void setAdjustmentLedgerId(long adjustmentLedgerId) {
        this.adjustmentLedgerId = adjustmentLedgerId;
    }

    @Column(name = "ROUND_OFF_LEDGER_ID")
    public void setRoundOffLedgerId(long roundOffLedgerId) {
        this.roundOffLedgerId = roundOffLedgerId;
    }

}
