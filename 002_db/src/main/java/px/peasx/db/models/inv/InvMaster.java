/*
 * Holds one row of the INVENTORY_MASTER table as a mutable object that the desktop db2 schema
 * annotations map in both directions: each field carries a @Fields column name and each setter
 * repeats that name in @Column. @Identity marks ID as the key column. Every field starts with a
 * non-null default, so a freshly built object already has a value for each column before any
 * setter runs. Getters and setters only read and assign; they do not check, trim or convert
 * values, so a null string passed to a setter replaces its default.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.inv.T__InventoryMaster;

/**
 * The table name here and the column names below must match the database schema exactly, since the
 * annotations are the only link between this class and its table.
 */
@Table(tableName = "INVENTORY_MASTER")
public class InvMaster implements T__InventoryMaster {

    @Identity
    @Fields(column = "ID")
    private long id = 0;

    @Fields(column = "COMPANY_ID")
    private long companyId = 0;

    @Fields(column = "ITEM_CODE")
    private String itemCode = "";

    @Fields(column = "ITEM_NAME")
    private String itemName = "";

    @Fields(column = "PART_NO")
    private String partNo = "";

    @Fields(column = "BRAND_ID")
    private long brandId = 0;

    @Fields(column = "BRAND_NAME")
    private String brandName = "";

    @Fields(column = "HSN_CODE")
    private String hsnCode = "";

    @Fields(column = "PACKING")
    private int packing = 0;

    @Fields(column = "BTL_IN_CASE")
    private int btlInCase = 0;

    @Fields(column = "RACK_NO")
    private String rackNo = "";

    @Fields(column = "SELF_NO")
    private String selfNo = "";

    @Fields(column = "DESCRIPTION")
    private String description = "";
    
    /**
     * The default comes from the shared constant in InvCategory.SupplyTypes, so new items start as
     * that supply type without the caller choosing one.
     */
    @Fields(column = "SUPPLY_TYPE")
    private String supplyType = InvCategory.SupplyTypes.GOODS;
    
    /**
     * Yes/no flags in this class use two spellings: this column and BILL_SUNDRY_IS_INCOME default
     * to "YES", while IS_ACTIVE defaults to "Y". Any code that compares them must use the matching
     * spelling.
     */
    @Fields(column = "MAINTAIN_STOCK")
    private String maintainStock = "YES";

    @Fields(column = "WEIGHT")
    private double weight = 0;

    @Fields(column = "WEIGHT_UNIT")
    private String weightUnit = "";
    
    /**
     * Unlike the other id columns, which start at 0, this one starts at 1 and its name at "--". An
     * item saved without setting them therefore carries that placeholder pair rather than zero and
     * empty text.
     */
    @Fields(column = "MNF_COMPANY_ID")
    private long mnfCompanyId = 1;

    @Fields(column = "MNF_COMPANY_NAME")
    private String mnfCompanyName = "--";

    /**
     * Starts at 1, not 0, so a new item already has a non-zero status.
     */
    @Fields(column = "INV_STATUS")
    private int inventoryStatus = 1;

    @Fields(column = "LEDGER_ID")
    private long ledgerId = 0;

    @Fields(column = "BILL_SUNDRY_IS_INCOME")
    private String billSundryIsIncome = "YES";

    /**
     * Declared long, while the two quantity columns after it are int; the int overload of
     * setRolDays widens into this field.
     */
    @Fields(column = "ROL_DAYS")
    private long rolDays = 1;

    @Fields(column = "ROL_QNTY")
    private int rolQnty = 0;

    @Fields(column = "ROL_MAX_QNTY")
    private int rolMaxQnty = 0;

    @Fields(column = "CREATE_ON")
    private long createOn = 0;

    @Fields(column = "CREATE_BY")
    private long createBy = 0;

    @Fields(column = "MODIFY_ON")
    private long modifyOn = 0;

    @Fields(column = "MODIFY_BY")
    private long modifyBy = 0;

    /**
     * Uses the single-letter "Y" default, unlike the "YES" flags above.
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    public long getId() {
        return this.id;
    }

    public long getCompanyId() {
        return this.companyId;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getPartNo() {
        return this.partNo;
    }

    public long getBrandId() {
        return this.brandId;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getHsnCode() {
        return this.hsnCode;
    }

    public int getPacking() {
        return this.packing;
    }

    public int getBtlInCase() {
        return this.btlInCase;
    }

    public String getRackNo() {
        return this.rackNo;
    }

    public String getSelfNo() {
        return this.selfNo;
    }

    public String getDescription() {
        return this.description;
    }
    
    public String getSupplyType() {
        return this.supplyType;
    }
    
    public String getMaintainStock() {
        return this.maintainStock;
    }

    public double getWeight() {
        return this.weight;
    }

    public String getWeightUnit() {
        return this.weightUnit;
    }

    public int getInventoryStatus() {
        return this.inventoryStatus;
    }

    public long getMnfCompanyId() {
        return this.mnfCompanyId;
    }

    public String getMnfCompanyName() {
        return this.mnfCompanyName;
    }

    public long getLedgerId() {
        return this.ledgerId;
    }

    public String getBillSundryIsIncome() {
        return this.billSundryIsIncome;
    }

    public int getRolQnty() {
        return rolQnty;
    }

    public long getRolDays() {
        return this.rolDays;
    }

    public int getRolMaxQnty() {
        return rolMaxQnty;
    }

    public long getCreateOn() {
        return this.createOn;
    }

    public long getCreateBy() {
        return this.createBy;
    }

    public long getModifyOn() {
        return this.modifyOn;
    }

    public long getModifyBy() {
        return this.modifyBy;
    }

    public String getIsActive() {
        return this.isActive;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "COMPANY_ID")
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    @Column(name = "ITEM_CODE")
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "PART_NO")
    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    @Column(name = "BRAND_ID")
    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    @Column(name = "BRAND_NAME")
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Column(name = "HSN_CODE")
    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    @Column(name = "PACKING")
    public void setPacking(int packing) {
        this.packing = packing;
    }

    @Column(name = "BTL_IN_CASE")
    public void setBtlInCase(int btlInCase) {
        this.btlInCase = btlInCase;
    }

    @Column(name = "RACK_NO")
    public void setRackNo(String rackNo) {
        this.rackNo = rackNo;
    }

    @Column(name = "SELF_NO")
    public void setSelfNo(String selfNo) {
        this.selfNo = selfNo;
    }

    @Column(name = "DESCRIPTION")
    public void setDescription(String description) {
        this.description = description;
    }

    @Column(name = "SUPPLY_TYPE")
    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    @Column(name = "MAINTAIN_STOCK")
    public void setMaintainStock(String maintainStock) {
        this.maintainStock = maintainStock;
    }

    @Column(name = "WEIGHT")
    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Column(name = "WEIGHT_UNIT")
    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    @Column(name = "MNF_COMPANY_ID")
    public void setMnfCompanyId(long mnfCompanyId) {
        this.mnfCompanyId = mnfCompanyId;
    }

    @Column(name = "MNF_COMPANY_NAME")
    public void setMnfCompanyName(String mnfCompanyName) {
        this.mnfCompanyName = mnfCompanyName;
    }

    @Column(name = "INV_STATUS")
    public void setInventoryStatus(int inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "BILL_SUNDRY_IS_INCOME")
    public void setBillSundryIsIncome(String billSundryIsIncome) {
        this.billSundryIsIncome = billSundryIsIncome;
    }

    @Column(name = "ROL_QNTY")
    public void setRolQnty(int rolQnty) {
        this.rolQnty = rolQnty;
    }

    @Column(name = "ROL_MAX_QNTY")
    public void setRolMaxQnty(int rolMaxQnty) {
        this.rolMaxQnty = rolMaxQnty;
    }

    /**
     * Lets callers holding an int set the value without a cast; Java widens the int to long, e.g.
     * 30 is stored as 30L.
     */
    @Column(name = "ROL_DAYS")
    public void setRolDays(int rolDays) {
        this.rolDays = rolDays;
    }

    /**
     * A second setter tagged with the same ROL_DAYS column; both overloads write the same long
     * field, so either one gives the same stored value.
     */
    @Column(name = "ROL_DAYS")
    public void setRolDays(long rolDays) {
        this.rolDays = rolDays;
    }

    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    @Column(name = "MODIFY_BY")
    public void setModifyBy(long modifyBy) {
        this.modifyBy = modifyBy;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

}
