/*
 * Carries one ledger between the database layer and its callers. The annotated fields hold
 * LEDGER_MASTER columns, with defaults suited to a new ledger. The unannotated address and tax
 * fields get values only through their @Column setters, so they stay "" unless a read supplies
 * those columns. Getters return name, alias, credit limit, the outstanding flag and the address
 * fields. The group ids have setters but no getters, and the audit fields keep their defaults
 * because they have neither.
 */
package px.accounts.v3.models;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.accounts.v3.schema.tables.T__LedgerMaster;

/**
 * A ledger as VIEW_LEDGER_MASTER shows it: the @Fields columns are those of LEDGER_MASTER, which a
 * write stores; the address columns come from ADDRESS_BOOK through the view and are only read.
 */
@Table(tableName = "LEDGER_MASTER")
public class Ledgers implements T__LedgerMaster {

    /**
     * Stays 0 until setId assigns a key.
     */
    @Identity
    @Fields(column = "ID")
    private long id = 0;

    @Fields(column = "LEDGER_NAME")
    private String ledgerName = "";

    @Fields(column = "LEDGER_ALIAS")
    private String ledgerAlias = "";

    /**
     * The ledger's top-level group, while childGroupId holds the group it sits in directly. Both
     * start at 0, which names no group, until their setters run.
     */
    @Fields(column = "PARENT_GROUP_ID")
    private long parentGroupId = 0;

    @Fields(column = "CHILD_GROUP_ID")
    private long childGroupId = 0;

    /**
     * ledgerAlias, creditLimit and maintainOutstanding have getters but no setter in this class,
     * so an instance built in code returns their defaults: "", 0 and "NO".
     */
    @Fields(column = "CREDIT_LIMIT")
    private double creditLimit = 0;

    /**
     * YES or NO; a party with YES gets its outstanding balance on its printed invoices.
     */
    @Fields(column = "MAINTAIN_OUTSTANDING")
    private String maintainOutstanding = "NO";

    /**
     * Taken when the object is built, so a ledger saved later records its build time here and in
     * modifyOn.
     */
    @Fields(column = "CREATE_ON")
    private long createOn = System.currentTimeMillis();

    /**
     * The application's current user id at construction, as also used for modifyBy.
     */
    @Fields(column = "CREATE_BY")
    private long createBy = Application.PEASX_USER_ID;

    @Fields(column = "MODIFY_ON")
    private long modifyOn = System.currentTimeMillis();

    @Fields(column = "MODIFY_BY")
    private long modifyBy = Application.PEASX_USER_ID;

    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    /**
     * Address fields stay "" for a ledger with no ADDRESS_BOOK row.
     */
    private String address = "";
    private String address2 = "";
    private String address3 = "";
    private String state = "";
    private String stateCode = "";
    private String city = "";
    private String zip = "";
    private String phoneNo = "";
    private String email = "";
    private String gstn = "";
    private String panItNo = "";
    private String salesTaxNo = "";
    private String cstNo = "";
    private String licenceNo = "";

    public long getId() {
        return id;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getLedgerAlias() {
        return ledgerAlias;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    /**
     * Returns the stored text unchanged. Callers compare it as text: "NO" on a new object, and YES
     * or NO as read.
     */
    public String getMaintainOutstanding() {
        return maintainOutstanding;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public String getGstn() {
        return gstn;
    }

    public String getPanItNo() {
        return panItNo;
    }

    public String getSalesTaxNo() {
        return salesTaxNo;
    }

    public String getCstNo() {
        return cstNo;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    /**
     * The only setter among the LEDGER_MASTER key and name columns, together with setLedgerName
     * and the two group setters.
     */
    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    @Column(name = "PARENT_GROUP_ID")
    public void setParentGroupId(long parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    @Column(name = "CHILD_GROUP_ID")
    public void setChildGroupId(long childGroupId) {
        this.childGroupId = childGroupId;
    }

    @Column(name = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    @Column(name = "ADDRESS2")
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    @Column(name = "ADDRESS3")
    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    @Column(name = "STATE")
    public void setState(String state) {
        this.state = state;
    }

    @Column(name = "STATE_CODE")
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    @Column(name = "CITY")
    public void setCity(String city) {
        this.city = city;
    }

    @Column(name = "ZIP")
    public void setZip(String zip) {
        this.zip = zip;
    }

    @Column(name = "PHONE_NO")
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Column(name = "EMAIL")
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * GSTN, PAN_IT_NO, SALES_TAX_NO, CST_NO and LICENCE_NO keep whatever text is read, with no
     * format check here.
     */
    @Column(name = "GSTN")
    public void setGstn(String gstn) {
        this.gstn = gstn;
    }

    @Column(name = "PAN_IT_NO")
    public void setPanItNo(String panItNo) {
        this.panItNo = panItNo;
    }

    @Column(name = "SALES_TAX_NO")
    public void setSalesTaxNo(String salesTaxNo) {
        this.salesTaxNo = salesTaxNo;
    }

    @Column(name = "CST_NO")
    public void setCstNo(String cstNo) {
        this.cstNo = cstNo;
    }

    @Column(name = "LICENCE_NO")
    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

}
