/*
 * Holds one inventory row: the item's identity, its group, category, brand, supplier and
 * manufacturer ids with names, its storage place, stock quantities and values, prices, tax and fee
 * amounts, and audit fields. The constructor gives every field a starting value. Each setter
 * carries a @Column annotation naming the column its value comes from, and each getter returns its
 * field as stored. No method checks, converts or derives a value, so any relation between fields
 * holds only if whoever fills the object keeps it.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;

/**
 * A mutable holder with no synchronization and no copying. Sharing one instance across threads
 * needs outside locking.
 */
public class ViewInventory {

    /**
     * Row key, filled from column ID. It is a separate field from itemId, which comes from INV_ID.
     */
    private long id;
    private long itemId;
    private String itemCode;
    private String itemName;
    private String description;
    private String partNo;
    /**
     * Reference ids are always paired with a name field. The id and the name are set by separate
     * setters, so nothing keeps the pair consistent.
     */
    private long groupId;
    private String groupName;
    private long categoryId;
    private String categoryName;
    private long brandId;
    private String brandName;
    private long supplierId;
    private String supplierName;
    private long mnfCompanyId;
    private String mnfCompanyName;
    private long ledgerId;
    private String hsnCode;
    /**
     * Packing and btlInCase are whole-number ints, while weight is a double with a free-text unit.
     */
    private int packing;
    private int btlInCase;
    private String rackNo;
    private String selfNo;
    private String supplyType;
    private String maintainStock;
    private String billSundryIsIncome;
    private int inventoryStatus;
    /**
     * Reorder quantity is a double, but rolMaxQnty is an int. A fractional maximum is therefore
     * not representable in this object.
     */
    private double rolQnty;
    private int rolDays;
    private int rolMaxQnty;
    private double weight;
    private String weightUnit;
    private String barcode;
    private String batchNo;
    /**
     * Stored as a raw long, like createOn and modifyOn. Its meaning depends entirely on the value
     * written by the caller.
     */
    private long expDate;
    private long godownId;
    private String godownName;
    /**
     * Stock counts are ints and their money values are doubles. A count and its value are set
     * independently, with no cross-check.
     */
    private int openingStock;
    private int inwardStock;
    private int outwardStock;
    private int closingStock;
    private double openingValue;
    private double inwardValue;
    private double outwardValue;
    private double closingValue;
    private int lastValuation;
    private double mrp;
    private double applyFrom;
    private double costInclTax;
    private double costExclTax;
    private double priceInclTax;
    private double priceExclTax;
    private double exciseDuty;
    private double vat;
    private double tpFee;
    private double ipFee;
    private double lFee;
    private double rlFee;
    private long createOn;
    private long createBy;
    private long modifyOn;
    private long modifyBy;
    private String isActive;

    /**
     * Sets every field, so the getters for the literal-initialised String fields return "" or a
     * word on a fresh object rather than null. Only supplyType takes its start value from another
     * class's constant.
     */
    public ViewInventory() {
        this.id = 0L;
        this.itemId = 0L;
        this.itemCode = "";
        this.itemName = "";
        this.description = "";
        this.partNo = "";
        // Group, category, brand, supplier, manufacturer and godown ids start at nonzero fixed ids
        // (2, 3, 1, 1, 1, 1). By contrast, id, itemId and ledgerId start at 0. The start value
        // alone therefore cannot tell whether a caller set the id.
        this.groupId = 2L;
        this.groupName = "";
        this.categoryId = 3L;
        this.categoryName = "";
        this.brandId = 1L;
        this.brandName = "";
        this.supplierId = 1L;
        this.supplierName = "";
        this.mnfCompanyId = 1L;
        // Unlike the other name fields, which start empty, the manufacturer name starts as "--".
        this.mnfCompanyName = "--";
        this.ledgerId = 0L;
        this.hsnCode = "";
        this.packing = 0;
        this.btlInCase = 0;
        this.rackNo = "";
        this.selfNo = "";
        // The default supply type comes from the constant InvCategory.SupplyTypes.GOODS, so
        // changing that constant changes every newly built object.
        this.supplyType = InvCategory.SupplyTypes.GOODS;
        // Both flags start as the word "YES", while isActive uses the single letter "Y". Code that
        // compares these strings must use the matching literal for each field.
        this.maintainStock = "YES";
        this.billSundryIsIncome = "YES";
        this.inventoryStatus = 0;
        this.rolQnty = 0.0;
        this.rolDays = 0;
        this.rolMaxQnty = 0;
        this.weight = 0.0;
        this.weightUnit = "";
        this.barcode = "";
        this.batchNo = "";
        // The lowercase suffix 0l is the same long zero as 0L.
        this.expDate = 0l;
        // The godown id and name are preset together as id 1 with "MAIN-LOCATION". Setting only
        // one of them through its setter leaves the other at this default.
        this.godownId = 1l;
        this.godownName = "MAIN-LOCATION";
        this.openingStock = 0;
        this.inwardStock = 0;
        this.outwardStock = 0;
        this.closingStock = 0;
        this.openingValue = 0.0;
        this.inwardValue = 0.0;
        this.outwardValue = 0.0;
        this.closingValue = 0.0;
        this.lastValuation = 0;
        this.mrp = 0.0;
        this.applyFrom = 0.0;
        this.costInclTax = 0.0;
        this.costExclTax = 0.0;
        this.priceInclTax = 0.0;
        this.priceExclTax = 0.0;
        this.exciseDuty = 0.0;
        this.vat = 0.0;
        this.tpFee = 0.0;
        this.ipFee = 0.0;
        this.lFee = 0.0;
        this.rlFee = 0.0;
        this.createOn = 0L;
        this.createBy = 0L;
        this.modifyOn = 0L;
        this.modifyBy = 0L;
        // Starts as "Y" and changes only through setIsActive, which accepts any string, including
        // null.
        this.isActive = "Y";
    }

    
    
    //--------------------- SETTERS - USING COLUMN ANNOTATION ---------------------
    //-----------------------------------------------------------------------------
    
    
    @Column(name = "ID")
    public void setId(long id) {
        // Each setter copies its argument straight into its field, with no check for range, null
        // or duplicate.
        this.id = id;
    }

    /**
     * Takes its value from column INV_ID, although the field and method are named itemId.
     */
    @Column(name = "INV_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * String setters store the reference as given. Passing null replaces the constructor's empty
     * default with null, which the matching getter then returns.
     */
    @Column(name = "ITEM_CODE")
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "DESCRIPTION")
    public void setDescription(String description) {
        this.description = description;
    }

    @Column(name = "PART_NO")
    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Column(name = "BRAND_ID")
    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    @Column(name = "BRAND_NAME")
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Column(name = "SUPPLIER_ID")
    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    @Column(name = "SUPPLIER_NAME")
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * The manufacturer id and name are set by separate calls. Updating one without the other can
     * leave an id paired with the "--" default or a stale name.
     */
    @Column(name = "MNF_COMPANY_ID")
    public void setMnfCompanyId(long mnfCompanyId) {
        this.mnfCompanyId = mnfCompanyId;
    }

    @Column(name = "MNF_COMPANY_NAME")
    public void setMnfCompanyName(String mnfCompanyName) {
        this.mnfCompanyName = mnfCompanyName;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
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

    /**
     * Any string is accepted here. Nothing compares it against the InvCategory.SupplyTypes
     * constant used as the default.
     */
    @Column(name = "SUPPLY_TYPE")
    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    @Column(name = "MAINTAIN_STOCK")
    public void setMaintainStock(String maintainStock) {
        this.maintainStock = maintainStock;
    }

    @Column(name = "BILL_SUNDRY_IS_INCOME")
    public void setBillSundryIsIncome(String billSundryIsIncome) {
        this.billSundryIsIncome = billSundryIsIncome;
    }

    /**
     * Fed from column INV_STATUS. The int is stored without interpretation.
     */
    @Column(name = "INV_STATUS")
    public void setInventoryStatus(int inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    @Column(name = "ROL_QNTY")
    public void setRolQnty(double rolQnty) {
        this.rolQnty = rolQnty;
    }

    @Column(name = "ROL_DAYS")
    public void setRolDays(int rolDays) {
        this.rolDays = rolDays;
    }

    @Column(name = "ROL_MAX_QNTY")
    public void setRolMaxQnty(int rolMaxQnty) {
        // The int parameter means a caller passing a fractional maximum must round or truncate it
        // before calling.
        this.rolMaxQnty = rolMaxQnty;
    }

    @Column(name = "WEIGHT")
    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Column(name = "WEIGHT_UNIT")
    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    /**
     * Fed from column P_BARCODE, not BARCODE.
     */
    @Column(name = "P_BARCODE")
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * The long is stored unchanged. No unit or epoch conversion happens here.
     */
    @Column(name = "EXP_DATE")
    public void setExpDate(long expDate) {
        this.expDate = expDate;
    }

    @Column(name = "GODOWN_ID")
    public void setGodownId(long godownId) {
        this.godownId = godownId;
    }

    @Column(name = "GODOWN_NAME")
    public void setGodownName(String godownName) {
        this.godownName = godownName;
    }

    @Column(name = "OPENING_STOCK")
    public void setOpeningStock(int openingStock) {
        this.openingStock = openingStock;
    }

    @Column(name = "INWARD_STOCK")
    public void setInwardStock(int inwardStock) {
        this.inwardStock = inwardStock;
    }

    @Column(name = "OUTWARD_STOCK")
    public void setOutwardStock(int outwardStock) {
        this.outwardStock = outwardStock;
    }

    /**
     * Stored as supplied and not computed from the other stock fields. For example, opening 10,
     * inward 5 and outward 3 still leave closingStock at whatever value this setter last received,
     * or 0 if it was never called.
     */
    @Column(name = "CLOSING_STOCK")
    public void setClosingStock(int closingStock) {
        this.closingStock = closingStock;
    }

    @Column(name = "OPENING_VALUE")
    public void setOpeningValue(double openingValue) {
        this.openingValue = openingValue;
    }

    @Column(name = "INWARD_VALUE")
    public void setInwardValue(double inwardValue) {
        this.inwardValue = inwardValue;
    }

    @Column(name = "OUTWARD_VALUE")
    public void setOutwardValue(double outwardValue) {
        this.outwardValue = outwardValue;
    }

    @Column(name = "CLOSING_VALUE")
    public void setClosingValue(double closingValue) {
        // The closing value is likewise independent of costInclTax, costExclTax and closingStock.
        // This object never multiplies a count by a rate.
        this.closingValue = closingValue;
    }

    @Column(name = "LAST_VALUATION")
    public void setLastValuation(int lastValuation) {
        this.lastValuation = lastValuation;
    }

    @Column(name = "MRP")
    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    /**
     * Despite its name, this is a double that is stored and returned as-is.
     */
    @Column(name = "APPLY_FROM")
    public void setApplyFrom(double applyFrom) {
        this.applyFrom = applyFrom;
    }

    @Column(name = "COST_INCL_TAX")
    public void setCostInclTax(double costInclTax) {
        this.costInclTax = costInclTax;
    }

    @Column(name = "COST_EXCL_TAX")
    public void setCostExclTax(double costExclTax) {
        this.costExclTax = costExclTax;
    }

    @Column(name = "PRICE_INCL_TAX")
    public void setPriceInclTax(double priceInclTax) {
        this.priceInclTax = priceInclTax;
    }

    @Column(name = "PRICE_EXCL_TAX")
    public void setPriceExclTax(double priceExclTax) {
        this.priceExclTax = priceExclTax;
    }

    @Column(name = "EXCISE_DUTY")
    public void setExciseDuty(double exciseDuty) {
        this.exciseDuty = exciseDuty;
    }

    @Column(name = "VAT")
    public void setVat(double vat) {
        this.vat = vat;
    }

    /**
     * Column names for the fee fields have no underscore (TPFEE, IPFEE, LFEE, RLFEE), unlike most
     * other columns here.
     */
    @Column(name = "TPFEE")
    public void setTpFee(double tpFee) {
        this.tpFee = tpFee;
    }

    @Column(name = "IPFEE")
    public void setIpFee(double ipFee) {
        this.ipFee = ipFee;
    }

    /**
     * The method name keeps a lowercase l after "set" (setlFee, with getlFee as its getter). Code
     * that looks up accessors by exact name must use that spelling.
     */
    @Column(name = "LFEE")
    public void setlFee(double lFee) {
        this.lFee = lFee;
    }

    @Column(name = "RLFEE")
    public void setRlFee(double rlFee) {
        this.rlFee = rlFee;
    }

    /**
     * The audit setters take plain longs. Nothing here records the current time or user when other
     * fields change.
     */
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

    /**
     * Accepts any string, so values other than "Y" are possible once set.
     */
    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    
    //--------------------- GETTERS ---------------------
    //---------------------------------------------------

    public long getId() {
        // Getters carry no annotation. In this class, only the setters say which column a field
        // corresponds to.
        return id;
    }

    public long getItemId() {
        // Returns the value last set through setItemId, which is fed from column INV_ID, or 0 by
        // default.
        return itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getDescription() {
        return description;
    }

    public String getPartNo() {
        return partNo;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public long getMnfCompanyId() {
        return mnfCompanyId;
    }

    public String getMnfCompanyName() {
        // Returns "--" until setMnfCompanyName is called.
        return mnfCompanyName;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public int getPacking() {
        return packing;
    }

    public int getBtlInCase() {
        return btlInCase;
    }

    public String getRackNo() {
        return rackNo;
    }

    public String getSelfNo() {
        return selfNo;
    }

    public String getSupplyType() {
        // Returns the InvCategory.SupplyTypes.GOODS constant until setSupplyType replaces it.
        return supplyType;
    }

    public String getMaintainStock() {
        return maintainStock;
    }

    public String getBillSundryIsIncome() {
        return billSundryIsIncome;
    }

    public int getInventoryStatus() {
        return inventoryStatus;
    }

    public double getRolQnty() {
        return rolQnty;
    }

    public int getRolDays() {
        return rolDays;
    }

    public int getRolMaxQnty() {
        return rolMaxQnty;
    }

    public double getWeight() {
        return weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public long getExpDate() {
        return expDate;
    }

    public long getGodownId() {
        return godownId;
    }

    public String getGodownName() {
        // Returns "MAIN-LOCATION" by default, even if setGodownId has changed the id.
        return godownName;
    }

    public int getOpeningStock() {
        return openingStock;
    }

    public int getInwardStock() {
        return inwardStock;
    }

    public int getOutwardStock() {
        return outwardStock;
    }

    public int getClosingStock() {
        // Returns the stored closing count. It does not recompute it from openingStock,
        // inwardStock and outwardStock.
        return closingStock;
    }

    public double getOpeningValue() {
        return openingValue;
    }

    public double getInwardValue() {
        return inwardValue;
    }

    public double getOutwardValue() {
        return outwardValue;
    }

    public double getClosingValue() {
        // Returns the stored closing value. It is not derived from any price, cost or stock field.
        return closingValue;
    }

    public int getLastValuation() {
        return lastValuation;
    }

    public double getMrp() {
        return mrp;
    }

    public double getApplyFrom() {
        return applyFrom;
    }

    public double getCostInclTax() {
        return costInclTax;
    }

    public double getCostExclTax() {
        return costExclTax;
    }

    public double getPriceInclTax() {
        return priceInclTax;
    }

    public double getPriceExclTax() {
        return priceExclTax;
    }

    public double getExciseDuty() {
        return exciseDuty;
    }

    public double getVat() {
        return vat;
    }

    public double getTpFee() {
        return tpFee;
    }

    public double getIpFee() {
        return ipFee;
    }

    public double getlFee() {
        // Paired with setlFee, and it keeps the same lowercase-l spelling.
        return lFee;
    }

    public double getRlFee() {
        return rlFee;
    }

    public long getCreateOn() {
        return createOn;
    }

    public long getCreateBy() {
        return createBy;
    }

    public long getModifyOn() {
        return modifyOn;
    }

    public long getModifyBy() {
        return modifyBy;
    }

    public String getIsActive() {
        // Returns "Y" on a new object. Otherwise it returns whatever setIsActive last stored, null
        // included.
        return isActive;
    }
}
