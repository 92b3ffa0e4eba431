/*
 * Holds one row of INVENTORY_STOCKS as a plain mutable bean. Each private field names its column
 * through @Fields, the id field is also marked @Identity, and each setter repeats that column name
 * in @Column; getters carry no annotation. Besides item descriptors (code, name, group, category,
 * brand, supplier, tax code, packing), it holds stock quantities as ints, their money values as
 * doubles, and cost, price and duty and fee amounts. No method validates or derives anything:
 * StockFactory reads the quantities and btlInCase to build case/bottle text, closing stock and
 * average unit value.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.inv.T__InventoryStocks;

@Table(tableName = "INVENTORY_STOCKS")
public class InvStock implements  T__InventoryStocks {
	

	@Identity
	@Fields(column = "ID")
	private long id = 0;

	/**
	 * Holds a separate id from the row's own id, so one inventory id can appear on several stock
	 * rows, for example one per batch or godown.
	 */
	@Fields(column = "INV_ID")
	private long invId = 0;
	
	@Fields(column = "ITEM_CODE")
	private String itemCode = "";
	
	@Fields(column = "ITEM_NAME")
	private String itemName = "";
	
	@Fields(column = "GROUP_ID")
	private long groupId = 0;

	@Fields(column = "GROUP_NAME")
	private String groupName = "";
	
	@Fields(column = "CATEGORY_ID")
	private long categoryId = 0;

	@Fields(column = "CATEGORY_NAME")
	private String categoryName = "";
	

	@Fields(column = "BRAND_ID")
	private long brandId = 0;
	
	@Fields(column = "BRAND_NAME")
	private String brandName = "";
	

	/**
	 * Defaults to 1, unlike the other id fields, which start at 0, so a new bean points at id 1
	 * unless set.
	 */
	@Fields(column = "SUPPLIER_ID")
	private long supplierId = 1;
	
	@Fields(column = "SUPPLIER_NAME")
	private String supplierName = "";
	
	@Fields(column = "LEDGER_ID")
	private long ledgerId = 0;
	
	@Fields(column = "HSN_CODE")
	private String hsnCode = "";
	
	@Fields(column = "PACKING")
	private int packing = 0;
	
	/**
	 * StockFactory uses this as the bottles-per-case divisor. Its default of 0 makes that integer
	 * division throw ArithmeticException for any nonzero quantity, so set it before any stock is
	 * formatted.
	 */
	@Fields(column = "BTL_IN_CASE")
	private int btlInCase = 0;
	
	@Fields(column = "RACK_NO")
	private String rackNo = "";
	
	@Fields(column = "SELF_NO")
	private String selfNo = ""; 
	
	@Fields(column = "DESCRIPTION")
	private String description = "";
	
	/**
	 * Takes its default from the InvCategory.SupplyTypes.GOODS constant rather than a literal, so
	 * changing that constant changes the default of every new bean.
	 */
	@Fields(column = "SUPPLY_TYPE")
	private String supplyType = InvCategory.SupplyTypes.GOODS;
	
	/**
	 * Holds the text "YES" rather than a boolean, so readers must compare the exact string.
	 */
	@Fields(column = "BILL_SUNDRY_IS_INCOME")
	private String billSundryIsIncome = "YES";

	/**
	 * Defaults to "YES" as text as well, in the same style as the flag above.
	 */
	@Fields(column = "MAINTAIN_STOCK")
	private String maintainStock = "YES";

	/**
	 * Defaults to 1, not 0, so a freshly built bean already carries status 1.
	 */
	@Fields(column = "INV_STATUS")
	private int inventoryStatus = 1;
	
	/**
	 * Defaults to 1, and the name below defaults to "--", so a new bean points at id 1 with a
	 * placeholder name.
	 */
	@Fields(column = "MNF_COMPANY_ID")
	private long mnfCompanyId = 1;
	
	@Fields(column = "MNF_COMPANY_NAME")
	private String mnfCompanyName = "--";
	
	@Fields(column = "ROL_QNTY")
	private int rolQnty = 0;
	
	@Fields(column = "ROL_MAX_QNTY")
	private int rolMaxQnty = 0;
	
	/**
	 * Defaults to 1 while the two quantities above default to 0.
	 */
	@Fields(column = "ROL_DAYS")
	private long rolDays = 1;
	
	@Fields(column = "WEIGHT")
	private double weight = 0;
	
	@Fields(column = "WEIGHT_UNIT")
	private String weightUnit = "";

	/**
	 * Defaults to "--", not "", so checks for an empty batch number won't match a new bean.
	 */
	@Fields(column = "BATCH_NO")
	private String batchNO = "--";

	/**
	 * Defaults to 1, like the other ids that start at 1 above.
	 */
	@Fields(column = "GODOWN_ID")
	private long godownId = 1;

	/**
	 * All four quantities are whole bottle counts held in int. StockFactory splits them into cases
	 * using btlInCase, and getClosingStk computes opening plus inward minus outward.
	 */
	@Fields(column = "OPENING_STOCK")
	private int openingStock = 0;

	@Fields(column = "INWARD_STOCK")
	private int inwardStock = 0;

	@Fields(column = "OUTWARD_STOCK")
	private int outwardStock = 0;

	/**
	 * Holds the stored closing figure, which is set only through its setter. Nothing here keeps it
	 * equal to opening + inward - outward, so it and StockFactory.getClosingStk can differ.
	 */
	@Fields(column = "CLOSING_STOCK")
	private int closingStock = 0;

	/**
	 * StockFactory.getProductValue divides (openingValue + inwardValue) by (openingStock +
	 * inwardStock) to get an average per unit. For example, 100.0 over 10 plus 260.0 over 20 gives
	 * 360 / 30 = 12.00.
	 */
	@Fields(column = "OPENING_VALUE")
	private double openingValue = 0;

	@Fields(column = "INWARD_VALUE")
	private double inwardValue = 0;

	@Fields(column = "OUTWARD_VALUE")
	private double outwardValue = 0;

	@Fields(column = "CLOSING_VALUE")
	private double closingValue = 0;

	/**
	 * Held as int, while the value fields above are doubles.
	 */
	@Fields(column = "LAST_VALUATION")
	private int lastValuation = 0;

	/**
	 * The create and modify fields are plain longs, and no conversion or stamping happens in this
	 * class.
	 */
	@Fields(column = "CREATE_ON")
	private long createOn = 0;

	@Fields(column = "CREATE_BY")
	private long createBy = 0;

	@Fields(column = "MODIFY_ON")
	private long modifyOn = 0;

	@Fields(column = "MODIFY_BY")
	private long modifyBy = 0;

	/**
	 * Defaults to "Y", while the flags above use "YES", so the two kinds of flag don't share one
	 * set of values.
	 */
	@Fields(column = "IS_ACTIVE")
	private String isActive = "Y";
	
	/**
	 * The field name differs from its column, P_BARCODE, so search by the column string when
	 * tracing database use.
	 */
	@Fields(column = "P_BARCODE")
	private String barcode = "";
	
	/**
	 * Held as a long, and 0 is the unset value.
	 */
	@Fields(column = "EXP_DATE")
	private long expDate = 0;

	@Fields(column = "MRP")
	private double mrp = 0;

	@Fields(column = "APPLY_FROM")
	private long applyFrom = 0;
	
	@Fields(column = "COST_INCL_TAX")
	private double costInclTax = 0;

	@Fields(column = "COST_EXCL_TAX")
	private double costExclTax = 0;

	@Fields(column = "PRICE_INCL_TAX")
	private double priceInclTax = 0;

	@Fields(column = "PRICE_EXCL_TAX")
	private double priceExclTax = 0;

	/**
	 * StockFactory.getProductValueTaxIncl adds these six amounts (excise duty, VAT and the four
	 * fees) to the average unit value.
	 */
	@Fields(column = "EXCISE_DUTY")
	private double exciseDuty = 0;

	@Fields(column = "VAT")
	private double vat = 0;

	@Fields(column = "TPFEE")
	private double tpFee = 0;

	@Fields(column = "IPFEE")
	private double ipFee = 0;

	/**
	 * The accessors for this field are spelled getlFee and setlFee, with a lowercase l after get
	 * and set.
	 */
	@Fields(column = "LFEE")
	private double lFee = 0;

	@Fields(column = "RLFEE")
	private double rlFee = 0;

	
	public long getId() {
		return id;
	}

	public long getInvId() {
		return invId;
	}

	public String getBatchNO() {
		return batchNO;
	}

	public long getGodownId() {
		return godownId;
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
		return closingValue;
	}

	public int getLastValuation() {
		return lastValuation;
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
		return isActive;
	}

	public String getItemCode() {
		return itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public String getSupplyType() {
		return supplyType;
	}

	public String getMaintainStock() {
		return maintainStock;
	}
	


	public String getGroupName() {
		return groupName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public long getGroupId() {
		return groupId;
	}

	public long getCategoryId() {
		return categoryId;
	}

	@Column(name="ID")
	public void setId(long id) {
		this.id = id;
	}

	@Column(name="INV_ID")
	public void setInvId(long invId) {
		this.invId = invId;
	}

	@Column(name="BATCH_NO")
	public void setBatchNO(String batchNO) {
		this.batchNO = batchNO;
	}
	/**
	 * Maps to GODOWN_ID, like the field that defaults to 1.
	 */
	@Column(name="GODOWN_ID")
	public void setGodownId(long godownId) {
		this.godownId = godownId;
	}

	@Column(name="OPENING_STOCK")
	public void setOpeningStock(int openingStock) {
		this.openingStock = openingStock;
	}

	@Column(name="INWARD_STOCK")
	public void setInwardStock(int inwardStock) {
		this.inwardStock = inwardStock;
	}

	@Column(name="OUTWARD_STOCK")
	public void setOutwardStock(int outwardStock) {
		this.outwardStock = outwardStock;
	}

	/**
	 * Stores whatever it is given. Nothing recomputes closing stock from the opening, inward and
	 * outward fields.
	 */
	@Column(name="CLOSING_STOCK")
	public void setClosingStock(int closingStock) {
		this.closingStock = closingStock;
	}

	@Column(name="OPENING_VALUE")
	public void setOpeningValue(double openingValue) {
		this.openingValue = openingValue;
	}

	@Column(name="INWARD_VALUE")
	public void setInwardValue(double inwardValue) {
		this.inwardValue = inwardValue;
	}

	@Column(name="OUTWARD_VALUE")
	public void setOutwardValue(double outwardValue) {
		this.outwardValue = outwardValue;
	}

	@Column(name="CLOSING_VALUE")
	public void setClosingValue(double closingValue) {
		this.closingValue = closingValue;
	}

	@Column(name="CREATE_ON")
	public void setCreateOn(long createOn) {
		this.createOn = createOn;
	}

	@Column(name="CREATE_BY")
	public void setCreateBy(long createBy) {
		this.createBy = createBy;
	}

	@Column(name="MODIFY_ON")
	public void setModifyOn(long modifyOn) {
		this.modifyOn = modifyOn;
	}

	@Column(name="MODIFY_BY")
	public void setModifyBy(long modifyBy) {
		this.modifyBy = modifyBy;
	}

	@Column(name="IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	@Column(name="ITEM_CODE")
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	@Column(name="ITEM_NAME")
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	@Column(name="SUPPLY_TYPE")
	public void setSupplyType(String supplyType) {
		this.supplyType = supplyType;
	}

	@Column(name="MAINTAIN_STOCK")
	public void setMaintainStock(String maintainStock) {
		this.maintainStock = maintainStock;
	}




	@Column(name="GROUP_NAME")
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	@Column(name="CATEGORY_NAME")
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	@Column(name="GROUP_ID")
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	@Column(name="CATEGORY_ID")
	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * The setter for the int valuation field above.
	 */
	@Column(name="LAST_VALUATION")
	public void setLastValuation(int lastValuation) {
		this.lastValuation = lastValuation;
	}

	public long getExpDate() {
		return expDate;
	}

	@Column(name="EXP_DATE")
	public void setExpDate(long expDate) {
		this.expDate = expDate;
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
	public String getDescription() {
		return description;
	}

	public String getBillSundryIsIncome() {
		return billSundryIsIncome;
	}

	public int getInventoryStatus() {
		return inventoryStatus;
	}

	public long getMnfCompanyId() {
		return mnfCompanyId;
	}

	public String getMnfCompanyName() {
		return mnfCompanyName;
	}

	public int getRolQnty() {
		return rolQnty;
	}

	public int getRolMaxQnty() {
		return rolMaxQnty;
	}

	public long getRolDays() {
		return rolDays;
	}

	@Column(name="LEDGER_ID")
	public void setLedgerId(long ledgerId) {
		this.ledgerId = ledgerId;
	}

	@Column(name="HSN_CODE")
	public void setHsnCode(String hsnCode) {
		this.hsnCode = hsnCode;
	}

	@Column(name="PACKING")
	public void setPacking(int packing) {
		this.packing = packing;
	}

	/**
	 * Whatever value this stores becomes the divisor in every StockFactory quantity string for
	 * this item.
	 */
	@Column(name="BTL_IN_CASE")
	public void setBtlInCase(int btlInCase) {
		this.btlInCase = btlInCase;
	}

	@Column(name="RACK_NO")
	public void setRackNo(String rackNo) {
		this.rackNo = rackNo;
	}

	@Column(name="SELF_NO")
	public void setSelfNo(String selfNo) {
		this.selfNo = selfNo;
	}

	@Column(name="DESCRIPTION")
	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name="BILL_SUNDRY_IS_INCOME")
	public void setBillSundryIsIncome(String billSundryIsIncome) {
		this.billSundryIsIncome = billSundryIsIncome;
	}

	@Column(name="INV_STATUS")
	public void setInventoryStatus(int inventoryStatus) {
		this.inventoryStatus = inventoryStatus;
	}

	@Column(name="MNF_COMPANY_ID")
	public void setMnfCompanyId(long mnfCompanyId) {
		this.mnfCompanyId = mnfCompanyId;
	}

	@Column(name="MNF_COMPANY_NAME")
	public void setMnfCompanyName(String mnfCompanyName) {
		this.mnfCompanyName = mnfCompanyName;
	}

	@Column(name="ROL_QNTY")
	public void setRolQnty(int rolQnty) {
		this.rolQnty = rolQnty;
	}

	@Column(name="ROL_MAX_QNTY")
	public void setRolMaxQnty(int rolMaxQnty) {
		this.rolMaxQnty = rolMaxQnty;
	}

	@Column(name="ROL_DAYS")
	public void setRolDays(long rolDays) {
		this.rolDays = rolDays;
	}

	public String getBarcode() {
		return barcode;
	}

	public double getMrp() {
		return mrp;
	}

	public long getApplyFrom() {
		return applyFrom;
	}

	@Column(name="P_BARCODE")
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	/**
	 * Maps the MRP column, as do the price setters below, with no rounding applied to the double.
	 */
	@Column(name= "MRP")
	public void setMrp(double mrp) {
		this.mrp = mrp;
	}

	@Column(name= "APPLY_FROM")
	public void setApplyFrom(long applyFrom) {
		this.applyFrom = applyFrom;
	}
	
	@Column(name="BRAND_ID")
	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}
	@Column(name="BRAND_NAME")
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	@Column(name="SUPPLIER_ID")
	public void setSupplierId(long supplierId) {
		this.supplierId = supplierId;
	}
	@Column(name="SUPPLIER_NAME")
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}


	public long getSupplierId() {
		return supplierId;
	}

	public String getSupplierName() {
		return supplierName;
	}



	public long getBrandId() {
		return brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	@Column(name="WEIGHT")
	public void setWeight(double weight) {
		this.weight = weight;
	}

	@Column(name="WEIGHT_UNIT")
	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	public double getWeight() {
		return weight;
	}

	public String getWeightUnit() {
		return weightUnit;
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

	/**
	 * Spelled with a lowercase l after get. It is called by exactly this name in
	 * StockFactory.getProductValueTaxIncl.
	 */
	public double getlFee() {
		return lFee;
	}

	public double getRlFee() {
		return rlFee;
	}
	
	@Column(name="COST_INCL_TAX")
	public void setCostInclTax(double costInclTax) {
		this.costInclTax = costInclTax;
	}

	@Column(name="COST_EXCL_TAX")
	public void setCostExclTax(double costExclTax) {
		this.costExclTax = costExclTax;
	}

	@Column(name="PRICE_INCL_TAX")
	public void setPriceInclTax(double priceInclTax) {
		this.priceInclTax = priceInclTax;
	}

	@Column(name="PRICE_EXCL_TAX")
	public void setPriceExclTax(double priceExclTax) {
		this.priceExclTax = priceExclTax;
	}

	@Column(name="EXCISE_DUTY")
	public void setExciseDuty(double exciseDuty) {
		this.exciseDuty = exciseDuty;
	}

	@Column(name="VAT")
	public void setVat(double vat) {
		this.vat = vat;
	}

	@Column(name="TPFEE")
	public void setTpFee(double tpFee) {
		this.tpFee = tpFee;
	}
	
	@Column(name="IPFEE")
	public void setIpFee(double ipFee) {
		this.ipFee = ipFee;
	}
	
	/**
	 * Spelled with a lowercase l after set to match the getter; the column is LFEE.
	 */
	@Column(name="LFEE")
	public void setlFee(double lFee) {
		this.lFee = lFee;
	}
	
	@Column(name="RLFEE")
	public void setRlFee(double rlFee) {
		this.rlFee = rlFee;
	}
	
	
	
	
}
