/*
 * Holds one LEDGER_ACCOUNT row for the database layer to write. The @Fields annotations tie each
 * field to its column, and @Identity marks ID. The @Column setters assign values one column at a
 * time, except setAmount, which sets DEBIT, CREDIT and CRDR together so the three agree. The audit
 * columns start from construction time and the application user id, and IS_ACTIVE starts at 'Y'.
 */
package px.accounts.v3.models;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.accounts.v3.schema.tables.T__LedgerAccount;

/**
 * One entry of LEDGER_ACCOUNT. An entry is on one side only: setDebit or setCredit, the other
 * stays 0.
 */
@Table(tableName = "LEDGER_ACCOUNT")
public class LedgerAccount implements T__LedgerAccount {

    /**
     * Stays 0 until setId assigns the row's key.
     */
    @Identity
    @Fields(column = "ID")
    private long id = 0;

    @Fields(column = "LONGDATE")
    private long longDate = 0;

    @Fields(column = "VOUCHER_TYPE")
    private String voucherType = "";

    @Fields(column = "VOUCHER_GROUP")
    private int voucherGroup = 0;

    @Fields(column = "VOUCHER_NO")
    private String voucherNo = "";

    @Fields(column = "LEDGER_ID")
    private long ledgerId = 0;

    @Fields(column = "CREDIT")
    private double credit = 0;

    @Fields(column = "DEBIT")
    private double debit = 0;

    @Fields(column = "CRDR")
    private String crdr = "";

    @Fields(column = "VCH_ID")
    private long vchId = 0;

    @Fields(column = "VCH_ITEM_ID")
    private long vchItemId = 0;

    /**
     * The timestamp is taken when the object is built, not when it is written, so an entry held
     * before saving records its build time.
     */
    @Fields(column = "CREATE_ON")
    private long createOn = System.currentTimeMillis();

    @Fields(column = "CREATE_BY")
    private long createBy = Application.PEASX_USER_ID;

    @Fields(column = "MODIFY_ON")
    private long modifyOn = System.currentTimeMillis();

    @Fields(column = "MODIFY_BY")
    private long modifyBy = Application.PEASX_USER_ID;

    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    @Column(name = "VOUCHER_TYPE")
    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    @Column(name = "VOUCHER_GROUP")
    public void setVoucherGroup(int voucherGroup) {
        this.voucherGroup = voucherGroup;
    }

    @Column(name = "VOUCHER_NO")
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    /**
     * Puts the amount on the debit side, or its absolute value on the credit side when
     * debitWhenPositive is false or the amount is negative (but not both).
     */
    public void setAmount(double amount, boolean debitWhenPositive) {
        // Comparing the sign test with the flag picks the side. With debitWhenPositive true, 250
        // gives debit 250 and CRDR DR, while -250 gives credit 250, debit 0 and CRDR CR; with
        // false the sides swap. Zero counts as non-negative, so 0 with true is a DR entry with
        // both amounts 0.
        boolean onDebitSide = (amount >= 0) == debitWhenPositive;
        this.debit = onDebitSide ? Math.abs(amount) : 0;
        this.credit = onDebitSide ? 0 : Math.abs(amount);
        // CRDR is set in the same call as the amounts, so it names the side that was filled.
        this.crdr = onDebitSide ? "DR" : "CR";
    }

    @Column(name = "VCH_ID")
    public void setVchId(long vchId) {
        this.vchId = vchId;
    }

    @Column(name = "VCH_ITEM_ID")
    public void setVchItemId(long vchItemId) {
        this.vchItemId = vchItemId;
    }

}
