/*
 * Holds one row of the INV_VOUCHER_ITEM table as plain mutable state: identifiers, batch and
 * barcode data, case and bottle quantities, per-unit prices, duties and fees, their totals, flags
 * and audit fields, each tied to a column by @Fields. A second group of fields has no @Fields and
 * is filled only through setters whose @Column names (ledger, voucher, item, group, category,
 * godown) do not appear among the table's own columns. No method computes or checks anything: each
 * setter stores its argument and each getter returns the field. Keeping quantities, unit values
 * and totals consistent is therefore left to the caller.
 */
package px.peasx.db.models.pos;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.models.inv.InvCategory;
import px.peasx.db.schema.tables.invvch.T__InvVoucherItem;

@Table(tableName = "INV_VOUCHER_ITEM")
public class InvVoucher implements T__InvVoucherItem {

    @Fields(column = "ID") @Identity
    private long id = 0;

    /**
     * Like the other id fields, stored as given with no check that the referenced record exists; 0
     * is the default when never set.
     */
    @Fields(column = "MASTER_ID")
    private long masterId = 0;

    @Fields(column = "ITEM_ID")
    private long itemId = 0;

    @Fields(column = "PRICING_ID")
    private long pricingId = 0;

    @Fields(column = "STOCK_ID")
    private long stockId = 0;

    @Fields(column = "ITEM_LEDGER_ID")
    private long itemLedgerId = 0;

    @Fields(column = "BATCH_NO")
    private String batchNo = "";

    @Fields(column = "BARCODE")
    private String barcode = "";

    /**
     * Defaults to 1 together with godownName "MAIN LOCATION", so an item built without a location
     * gets that pair; changing one default without the other leaves the two fields disagreeing.
     */
    @Fields(column = "GODOWN_ID")
    private long godownId = 1;

    @Fields(column = "DESCRIPTION")
    private String description = "";

    /**
     * Defaults to 1 while mnfCompany defaults to "", so the id and the name start out unmatched.
     */
    @Fields(column = "MNF_COMPANY_ID")
    private long mnfCompanyId = 1;

    @Fields(column = "MNF_COMPANY")
    private String mnfCompany = "";

    /**
     * Kept as a String with no parsing or format check, unlike createOn and modifyOn, which are
     * longs.
     */
    @Fields(column = "EXP_DATE")
    private String expDate = "";

    /**
     * Quantities are held twice, as ints here and as the qntyStr fields below, and nothing here
     * converts one into the other; a caller that sets only qntyCase leaves qntyStrCase at "".
     */
    @Fields(column = "QNTY_CASE")
    private int qntyCase = 0;

    @Fields(column = "QNTY_BTLS")
    private int qntyBtls = 0;

    @Fields(column = "QNTY_SHIPPED")
    private int qntyShipped = 0;

    @Fields(column = "QNTY_STR_CASE")
    private String qntyStrCase = "";

    @Fields(column = "QNTY_STR_BTLS")
    private String qntyStrBtls = "";

    /**
     * Per-unit values start at 0.00 and are plain doubles, so any rounding of money amounts must
     * happen before they are set.
     */
    @Fields(column = "MRP")
    private double mrp = 0.00;

    @Fields(column = "PRICE_EXCL_TAX")
    private double priceExclTax = 0.00;

    @Fields(column = "COST_EXCL_TAX")
    private double costExclTax = 0.00;

    @Fields(column = "EXCISE_DUTY")
    private double exciseDuty = 0.00;

    @Fields(column = "VAT")
    private double vat = 0.00;

    @Fields(column = "TPFEE")
    private double tpFee = 0.00;

    @Fields(column = "IPFEE")
    private double ipFee = 0.00;

    @Fields(column = "LFEE")
    private double lFee = 0.00;

    @Fields(column = "RLFEE")
    private double rlFee = 0.00;

    /**
     * Each total is stored independently of its per-unit field and of the quantities; for example,
     * setting mrp to 50.0 and qntyBtls to 4 still leaves mrpTotal at 0.00 until setMrpTotal(200.0)
     * is called.
     */
    @Fields(column = "MRP_TOTAL")
    private double mrpTotal = 0.00;

    @Fields(column = "PRICE_TOTAL")
    private double priceTotal = 0.00;

    @Fields(column = "COST_TOTAL")
    private double costTotal = 0.00;

    @Fields(column = "EXCISE_DUTY_TOTAL")
    private double exciseDutyTotal = 0.00;

    @Fields(column = "VAT_TOTAL")
    private double vatTotal = 0.00;

    @Fields(column = "TPFEE_TOTAL")
    private double tpfeeTotal = 0.00;

    @Fields(column = "IPFEE_TOTAL")
    private double ipfeeTotal = 0.00;

    @Fields(column = "LFEE_TOTAL")
    private double lfeeTotal = 0.00;

    @Fields(column = "RLFEE_TOTAL")
    private double rlfeeTotal = 0.00;

    /**
     * Nothing links the excl-tax and incl-tax totals to the duty, VAT and fee totals above, so
     * they stay whatever the caller last set.
     */
    @Fields(column = "TOTAL_AMOUNT_EXCL_TAX")
    private double totalAmountExclTax = 0.00;

    @Fields(column = "TOTAL_AMOUNT_INCL_TAX")
    private double totalAmountInclTax = 0.00;

    /**
     * A Y/N style text flag that starts at "N"; the setter accepts any string, null included.
     */
    @Fields(column = "IS_STOCK_RECONCILED")
    private String isStockReconciled = "N";

    @Fields(column = "CREATE_ON")
    private long createOn = 0;

    /**
     * The initializer reads Application.PEASX_USER_ID each time an instance is constructed, so a
     * change to that value affects only objects created afterwards.
     */
    @Fields(column = "CREATE_BY")
    private long createBy = Application.PEASX_USER_ID;

    @Fields(column = "MODIFY_ON")
    private long modifyOn = 0;

    @Fields(column = "MODIFY_BY")
    private long modifyBy = Application.PEASX_USER_ID;

    /**
     * Starts at "Y", so a newly built item counts as active unless setIsActive says otherwise.
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    private int intDate = 0;
    private long longDate = 0;
    private long ledgerId = 0;
    private String ledgerName = "";
    /**
     * Defaults to "N/A" rather than "", so code testing for an empty string will not treat an
     * unset value as empty.
     */
    private String inventoryIO = "N/A";
    private String vchNo = "";
    private String vchType = "";
    /**
     * Starts at 1, not 0, unlike the other numeric fields in this group.
     */
    private int vchGroup = 1;
    private long itemGroupId = 0;
    private long itemCategoryId = 0;
    private String itemCode = "";
    private String itemName = "";
    private int itemPacking = 0;
    private int btlInCase = 0;
    private String itemGroupName = "";
    private String itemCategoryName = "";
    /**
     * Defaults to the GOODS constant from InvCategory.SupplyTypes, so an item read without a
     * SUPPLY_TYPE value is treated as goods.
     */
    private String itemSupplyType = InvCategory.SupplyTypes.GOODS;
    private String godownName = "MAIN LOCATION";

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    @Column(name = "ITEM_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Column(name = "PRICING_ID")
    public void setPricingId(long pricingId) {
        this.pricingId = pricingId;
    }

    @Column(name = "STOCK_ID")
    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    @Column(name = "ITEM_LEDGER_ID")
    public void setItemLedgerId(long itemLedgerId) {
        this.itemLedgerId = itemLedgerId;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @Column(name = "BARCODE")
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @Column(name = "GODOWN_ID")
    public void setGodownId(long godownId) {
        this.godownId = godownId;
    }

    @Column(name = "DESCRIPTION")
    public void setDescription(String description) {
        this.description = description;
    }

    @Column(name = "MNF_COMPANY_ID")
    public void setMnfCompanyId(long mnfCompanyId) {
        this.mnfCompanyId = mnfCompanyId;
    }

    @Column(name = "MNF_COMPANY")
    public void setMnfCompany(String mnfCompany) {
        this.mnfCompany = mnfCompany;
    }

    @Column(name = "EXP_DATE")
    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    @Column(name = "QNTY_CASE")
    public void setQntyCase(int qntyCase) {
        this.qntyCase = qntyCase;
    }

    @Column(name = "QNTY_BTLS")
    public void setQntyBtls(int qntyBtls) {
        this.qntyBtls = qntyBtls;
    }

    @Column(name = "QNTY_SHIPPED")
    public void setQntyShipped(int qntyShipped) {
        this.qntyShipped = qntyShipped;
    }

    @Column(name = "QNTY_STR_CASE")
    public void setQntyStrCase(String qntyStrCase) {
        this.qntyStrCase = qntyStrCase;
    }

    @Column(name = "QNTY_STR_BTLS")
    public void setQntyStrBtls(String qntyStrBtls) {
        this.qntyStrBtls = qntyStrBtls;
    }

    @Column(name = "MRP")
    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    @Column(name = "PRICE_EXCL_TAX")
    public void setPriceExclTax(double priceExclTax) {
        this.priceExclTax = priceExclTax;
    }

    @Column(name = "COST_EXCL_TAX")
    public void setCostExclTax(double costExclTax) {
        this.costExclTax = costExclTax;
    }

    @Column(name = "EXCISE_DUTY")
    public void setExciseDuty(double exciseDuty) {
        this.exciseDuty = exciseDuty;
    }

    @Column(name = "VAT")
    public void setVat(double vat) {
        this.vat = vat;
    }

    @Column(name = "TPFEE")
    public void setTpFee(double tpFee) {
        this.tpFee = tpFee;
    }

    @Column(name = "IPFEE")
    public void setIpFee(double ipFee) {
        this.ipFee = ipFee;
    }

    /**
     * The accessor names keep the field's lowercase l (setlFee, getlFee), unlike the other fee
     * accessors such as setTpFee.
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
     * Stores the total as given; it is not derived from mrp and the quantities here.
     */
    @Column(name = "MRP_TOTAL")
    public void setMrpTotal(double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    @Column(name = "PRICE_TOTAL")
    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    @Column(name = "COST_TOTAL")
    public void setCostTotal(double costTotal) {
        this.costTotal = costTotal;
    }

    @Column(name = "EXCISE_DUTY_TOTAL")
    public void setExciseDutyTotal(double exciseDutyTotal) {
        this.exciseDutyTotal = exciseDutyTotal;
    }

    @Column(name = "VAT_TOTAL")
    public void setVatTotal(double vatTotal) {
        this.vatTotal = vatTotal;
    }

    @Column(name = "TPFEE_TOTAL")
    public void setTpfeeTotal(double tpfeeTotal) {
        this.tpfeeTotal = tpfeeTotal;
    }

    @Column(name = "IPFEE_TOTAL")
    public void setIpfeeTotal(double ipfeeTotal) {
        this.ipfeeTotal = ipfeeTotal;
    }

    @Column(name = "LFEE_TOTAL")
    public void setLfeeTotal(double lfeeTotal) {
        this.lfeeTotal = lfeeTotal;
    }

    @Column(name = "RLFEE_TOTAL")
    public void setRlfeeTotal(double rlfeeTotal) {
        this.rlfeeTotal = rlfeeTotal;
    }

    @Column(name = "TOTAL_AMOUNT_EXCL_TAX")
    public void setTotalAmountExclTax(double totalAmountExclTax) {
        this.totalAmountExclTax = totalAmountExclTax;
    }

    @Column(name = "TOTAL_AMOUNT_INCL_TAX")
    public void setTotalAmountInclTax(double totalAmountInclTax) {
        this.totalAmountInclTax = totalAmountInclTax;
    }

    @Column(name = "IS_STOCK_RECONCILED")
    public void setIsStockReconciled(String isStockReconciled) {
        this.isStockReconciled = isStockReconciled;
    }

    /**
     * Both audit timestamps start at 0, and nothing here sets them, so a record is saved with 0
     * unless the caller fills them in.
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

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    @Column(name = "INTDATE")
    public void setIntDate(int intDate) {
        this.intDate = intDate;
    }

    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    /**
     * LEDGER_ID feeds ledgerId, which is a separate field from itemLedgerId, mapped to
     * ITEM_LEDGER_ID.
     */
    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    @Column(name = "INVENTORY_IO")
    public void setInventoryIO(String inventoryIO) {
        this.inventoryIO = inventoryIO;
    }

    @Column(name = "VCH_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    @Column(name = "VCH_GROUP")
    public void setVchGroup(int vchGroup) {
        this.vchGroup = vchGroup;
    }

    /**
     * The column name GROUP_ID differs from the property name itemGroupId, so a search by property
     * name will not find the column.
     */
    @Column(name = "GROUP_ID")
    public void setItemGroupId(long itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    @Column(name = "CATEGORY_ID")
    public void setItemCategoryId(long itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    @Column(name = "ITEM_CODE")
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * PACKING and BTL_IN_CASE are stored separately, and nothing here uses btlInCase to split
     * qntyBtls into cases.
     */
    @Column(name = "PACKING")
    public void setItemPacking(int itemPacking) {
        this.itemPacking = itemPacking;
    }

    @Column(name = "BTL_IN_CASE")
    public void setBtlInCase(int btlInCase) {
        this.btlInCase = btlInCase;
    }

    @Column(name = "GROUP_NAME")
    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    @Column(name = "CATEGORY_NAME")
    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    /**
     * SUPPLY_TYPE overwrites the GOODS default; passing null leaves getItemSupplyType returning
     * null.
     */
    @Column(name = "SUPPLY_TYPE")
    public void setItemSupplyType(String itemSupplyType) {
        this.itemSupplyType = itemSupplyType;
    }

    /**
     * Overwrites the "MAIN LOCATION" default without touching godownId, so name and id can
     * disagree.
     */
    @Column(name = "GODOWN_NAME")
    public void setGodownName(String godownName) {
        this.godownName = godownName;
    }

    /**
     * The getters return fields unchanged, and a getter of a String field can return null if a
     * setter was given null.
     */
    public long getId() {
        return id;
    }

    public long getMasterId() {
        return masterId;
    }

    public long getItemId() {
        return itemId;
    }

    public long getPricingId() {
        return pricingId;
    }

    public long getStockId() {
        return stockId;
    }

    public long getItemLedgerId() {
        return itemLedgerId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBarcode() {
        return barcode;
    }

    public long getGodownId() {
        return godownId;
    }

    public String getDescription() {
        return description;
    }

    public long getMnfCompanyId() {
        return mnfCompanyId;
    }

    public String getMnfCompany() {
        return mnfCompany;
    }

    public String getExpDate() {
        return expDate;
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

    public String getQntyStrCase() {
        return qntyStrCase;
    }

    public String getQntyStrBtls() {
        return qntyStrBtls;
    }

    public double getMrp() {
        return mrp;
    }

    public double getPriceExclTax() {
        return priceExclTax;
    }

    public double getCostExclTax() {
        return costExclTax;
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
     * Pairs with setlFee and keeps the same lowercase-l spelling.
     */
    public double getlFee() {
        return lFee;
    }

    public double getRlFee() {
        return rlFee;
    }

    public double getMrpTotal() {
        return mrpTotal;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public double getCostTotal() {
        return costTotal;
    }

    public double getExciseDutyTotal() {
        return exciseDutyTotal;
    }

    public double getVatTotal() {
        return vatTotal;
    }

    public double getTpfeeTotal() {
        return tpfeeTotal;
    }

    public double getIpfeeTotal() {
        return ipfeeTotal;
    }

    public double getLfeeTotal() {
        return lfeeTotal;
    }

    public double getRlfeeTotal() {
        return rlfeeTotal;
    }

    /**
     * Returns only the stored value; it is not recomputed from priceTotal, the duties or the fees.
     */
    public double getTotalAmountExclTax() {
        return totalAmountExclTax;
    }

    public double getTotalAmountInclTax() {
        return totalAmountInclTax;
    }

    /**
     * Returns the raw flag text, "N" by default, not a boolean.
     */
    public String getIsStockReconciled() {
        return isStockReconciled;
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

    /**
     * Returns 0 unless setIntDate was called, because INTDATE is not a column of this table.
     */
    public int getIntDate() {
        return intDate;
    }

    public long getLongDate() {
        return longDate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getInventoryIO() {
        return inventoryIO;
    }

    public String getVchNo() {
        return vchNo;
    }

    public String getVchType() {
        return vchType;
    }

    public int getVchGroup() {
        return vchGroup;
    }

    public long getItemGroupId() {
        return itemGroupId;
    }

    public long getItemCategoryId() {
        return itemCategoryId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemPacking() {
        return itemPacking;
    }

    public int getBtlInCase() {
        return btlInCase;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public String getItemSupplyType() {
        return itemSupplyType;
    }

    /**
     * Returns "MAIN LOCATION" unless setGodownName was called, whatever godownId holds.
     */
    public String getGodownName() {
        return godownName;
    }

}
