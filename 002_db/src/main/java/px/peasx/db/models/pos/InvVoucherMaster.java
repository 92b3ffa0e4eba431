/*
 * Holds one record of the INV_VOUCHER_MASTER table as a mutable bean. Each stored field carries
 * its column name in @Fields, and its setter repeats the same name in @Column, so a column string
 * appears twice and both copies must change together. Getters and setters only read and write
 * fields. None of them validates, converts or derives a value, so totals, counts and links stay
 * whatever the caller last set. Defaults at construction make a fresh object usable without any
 * setter call: empty strings, zero numbers, ledger 1, active "Y", and audit stamps taken from the
 * clock and Application.PEASX_USER_ID.
 */
package px.peasx.db.models.pos;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.invvch.T__InvVoucherMaster;

/**
 * The table name here and every column string below are plain text, so the compiler does not check
 * them against the database schema. A misspelt or renamed column only shows up at run time.
 */
@Table(tableName = "INV_VOUCHER_MASTER")
public class InvVoucherMaster implements T__InvVoucherMaster
{

	@Identity
	@Fields(column = "ID")
	private long id = 0;
	/**
	 * vchGroup, vchType, fYear, slNo, prefix and vchNo are stored independently. vchNo is never
	 * built here from prefix and slNo, so a caller who changes one of them must keep the others
	 * consistent itself.
	 */
	@Fields(column = "VCH_GROUP")
	private int vchGroup = 0;
	@Fields(column = "VCH_TYPE")
	private String vchType = "";
	@Fields(column = "FYEAR")
	private String fYear = "";
	@Fields(column = "SL_NO")
	private int slNo = 0;
	@Fields(column = "PREFIX")
	private String prefix = "";
	@Fields(column = "VCH_NO")
	private String vchNo = "";
	@Fields(column = "PRINT_NAME")
	private String printName = "";
	@Fields(column = "INVENTORY_IO")
	private String inventoryIO = "";
	@Fields(column = "IS_INTERSTATE")
	private String isInterstate = "";
	@Fields(column = "CREDIT_TERM")
	private int creditTerm = 0;
	@Fields(column = "DUE_DATE")
	private long dueDate = 0;
	@Fields(column = "LONGDATE")
	private long longDate = 0;
	/**
	 * ledgerId starts at 1, while every other ledger and ACID id starts at 0. A voucher stored
	 * without setLedgerId therefore carries ledger 1, not 0.
	 */
	@Fields(column = "LEDGER_ID")
	private long ledgerId = 1;
	/**
	 * The five ledger ids and the six ACID ids that follow are plain longs defaulting to 0. No
	 * method checks that they point at anything or that they agree with one another.
	 */
	@Fields(column = "AC_LEDGER")
	private long acLedger = 0;
	@Fields(column = "TAX_LEDGER")
	private long taxLedger = 0;
	@Fields(column = "EXTRA_CHARGE_LEDGER")
	private long extraChargeLedger = 0;
	@Fields(column = "ADJUSTMENT_LEDGER")
	private long adjustmentLedger = 0;
	@Fields(column = "ROUND_OFF_LEDGER")
	private long roundOffLedger = 0;
	@Fields(column = "ACID_PARTY")
	private long acidParty = 0;
	@Fields(column = "ACID_ACCOUNT")
	private long acidAccount = 0;
	@Fields(column = "ACID_TAX")
	private long acidTax = 0;
	@Fields(column = "ACID_EXT_CHARGE")
	private long acidExtCharge = 0;
	@Fields(column = "ACID_ADJUSTMENT")
	private long acidAdjustment = 0;
	@Fields(column = "ACID_ROFF")
	private long acidRoff = 0;
	/**
	 * Each parent and child link is held as three separate values: id, type and voucher number. A
	 * setter changes only its own value, so clearing a link means resetting all three, for example
	 * to 0, "" and "".
	 */
	@Fields(column = "PARENT_ID")
	private long parentId = 0;
	@Fields(column = "PARENT_TYPE")
	private String parentType = "";
	@Fields(column = "PARENT_VCH_NO")
	private String parentVchNo = "";
	@Fields(column = "CHILD_ID")
	private long childId = 0;
	@Fields(column = "CHILD_TYPE")
	private String childType = "";
	@Fields(column = "CHILD_VCH_NO")
	private String childVchNo = "";
	/**
	 * Bill, order, TP, IP, permit, challan and transporter dates are Strings here, while dueDate
	 * and longDate are longs. No parsing or formatting happens, so a getter returns exactly the
	 * text its setter received.
	 */
	@Fields(column = "BILL_NO")
	private String billNo = "";
	@Fields(column = "BILL_DATE")
	private String billDate = "";
	@Fields(column = "ORDER_NO")
	private String orderNo = "";
	@Fields(column = "ORDER_DATE")
	private String orderDate = "";
	@Fields(column = "TP_NO")
	private String tpNo = "";
	@Fields(column = "IP_NO")
	private String ipNo = "";
	@Fields(column = "TP_DT")
	private String tpDt = "";
	@Fields(column = "IP_DT")
	private String ipDt = "";
	@Fields(column = "PERMIT_TYPE")
	private String permitType = "";
	@Fields(column = "PERMIT_ISSUE_BY")
	private String permitIssueBy = "";
	@Fields(column = "PERMIT_VALID_TILL")
	private String permitValidTill = "";
	@Fields(column = "CHALLAN_NO1")
	private String challanNo1 = "";
	@Fields(column = "CHALLAN_DATE1")
	private String challanDate1 = "";
	@Fields(column = "CHALLAN_NO2")
	private String challanNo2 = "";
	@Fields(column = "CHALLAN_DATE2")
	private String challanDate2 = "";
	/**
	 * The buyer columns are held in fields named name, address and phoneNo. getName and setName
	 * therefore read and write BUYER_NAME, not any name of the voucher itself.
	 */
	@Fields(column = "BUYER_NAME")
	private String name = "";
	@Fields(column = "BUYER_ADDRESS")
	private String address = "";
	@Fields(column = "BUYER_PHONE_NO")
	private String phoneNo = "";
	@Fields(column = "BUYER_GSTN")
	private String buyerGSTN = "";
	@Fields(column = "DELIVERY_ADDRESS")
	private String deliveryAddr = "";
	@Fields(column = "DELIVERY_MODE")
	private String deliveryMode = "";
	@Fields(column = "TRANSPORTER_NAME")
	private String transporter = "";
	@Fields(column = "TRANSPORTER_INV_NO")
	private String transporterInvNo = "";
	@Fields(column = "TRANSPORTER_INV_DT")
	private String transporterInvDt = "";
	@Fields(column = "VEHICLE_NO")
	private String vehicleNo = "";
	@Fields(column = "DELIVERY_NOTE")
	private String deliveryNote = "";
	@Fields(column = "OTHER_NOTE")
	private String otherNote = "";
	@Fields(column = "EXTRA_CHARGE_HEAD")
	private String extraChargeHead = "";
	/**
	 * itemCount, pktCount and the three bottle quantities are ints, but totalWeight is a String.
	 * Weight is kept as given text and is never summed or converted here.
	 */
	@Fields(column = "ITEM_COUNT")
	private int itemCount = 0;
	@Fields(column = "TOTAL_WEIGHT")
	private String totalWeight = "";
	@Fields(column = "PKT_COUNT")
	private int pktCount = 0;
	@Fields(column = "QTY_IN_BTLS")
	private int qntyInBtls = 0;
	@Fields(column = "QTY_IN_CASE")
	private int qntyInCase = 0;
	@Fields(column = "QTY_TOTAL_BTLS")
	private int qtyTotalBtls = 0;
	/**
	 * All sum and amount fields are doubles stored as given. grandTotal and payableAmount are not
	 * recomputed from the sums, extraCharge, adjustment or roundOff, so a caller who changes a
	 * part must update the totals itself.
	 */
	@Fields(column = "SUM_MRP")
	private double sumMRP = 0;
	@Fields(column = "SUM_ITEM_TOTAL")
	private double sumItemTotal = 0;
	@Fields(column = "SUM_COST_TOTAL")
	private double sumCostTotal = 0;
	@Fields(column = "SUM_BILL_SUNDRY")
	private double sumBillSundry = 0;
	@Fields(column = "SUM_ADV_TOTAL")
	private double sumAdvTotal = 0;
	@Fields(column = "SUM_VAT_TOTAL")
	private double sumVatTotal = 0;
	@Fields(column = "SUM_TPF_TOTAL")
	private double sumTpfTotal = 0;
	@Fields(column = "SUM_IPF_TOTAL")
	private double sumIpfTotal = 0;
	@Fields(column = "SUM_LF_TOTAL")
	private double sumLfTotal = 0;
	@Fields(column = "SUM_RLF_TOTAL")
	private double sumRlfTotal = 0;
	@Fields(column = "TCS_P")
	private double tcsP = 0;
	@Fields(column = "TCS_A")
	private double tcsA = 0;
	@Fields(column = "TRNS_BRKG_P")
	private double trnsBrkgP = 0;
	@Fields(column = "TRNS_BRKG_A")
	private double trnsBrkgA = 0;
	@Fields(column = "BRKG_P")
	private double brkgP = 0;
	@Fields(column = "BRKG_A")
	private double brkgA = 0;
	@Fields(column = "EXTRA_CHARGE")
	private double extraCharge = 0;
	@Fields(column = "ADJUSTMENT")
	private double adjustment = 0;
	@Fields(column = "ROUND_OFF")
	private double roundOff = 0;
	@Fields(column = "GRAND_TOTAL")
	private double grandTotal = 0;
	@Fields(column = "PAYABLE_AMOUNT")
	private double payableAmount = 0;
	/**
	 * vchStatus starts as "", and this class defines no fixed set of allowed status values.
	 */
	@Fields(column = "VCH_STATUS")
	private String vchStatus = "";
	/**
	 * createOn and modifyOn each call System.currentTimeMillis at construction, so both hold
	 * milliseconds since the epoch. Because the two calls are separate, the values can differ by a
	 * millisecond. Both reflect when the object was built, not when it is saved, unless their
	 * setters overwrite them.
	 */
	@Fields(column = "CREATE_ON")
	private long createOn = System.currentTimeMillis();
	/**
	 * createBy and modifyBy copy Application.PEASX_USER_ID once, at construction. An object built
	 * before that value changes keeps the earlier id.
	 */
	@Fields(column = "CREATE_BY")
	private long createBy = Application.PEASX_USER_ID;
	@Fields(column = "MODIFY_ON")
	private long modifyOn = System.currentTimeMillis();
	@Fields(column = "MODIFY_BY")
	private long modifyBy = Application.PEASX_USER_ID;
	/**
	 * isActive starts as "Y", so a fresh voucher counts as active until setIsActive changes it.
	 */
	@Fields(column = "IS_ACTIVE")
	private String isActive = "Y";
	private int invoiceCount = 0;
	private String ledgerName = "";

	public long getId()
	{
		return id;
	}

	public int getVchGroup()
	{
		return vchGroup;
	}

	public String getVchType()
	{
		return vchType;
	}

	/**
	 * getfYear and setfYear keep the lower-case f of the field fYear, so callers must use that
	 * exact spelling.
	 */
	public String getfYear()
	{
		return fYear;
	}

	public int getSlNo()
	{
		return slNo;
	}

	public String getPrefix()
	{
		return prefix;
	}

	public String getVchNo()
	{
		return vchNo;
	}

	public String getPrintName()
	{
		return printName;
	}

	public String getInventoryIO()
	{
		return inventoryIO;
	}
	
	public String getIsInterstate()
	{
		return isInterstate;
	}

	public int getCreditTerm()
	{
		return creditTerm;
	}

	public long getDueDate()
	{
		return dueDate;
	}
	
	public long getLongDate()
	{
		return longDate;
	}

	public long getLedgerId()
	{
		return ledgerId;
	}

	public long getAcLedger()
	{
		return acLedger;
	}

	public long getTaxLedger()
	{
		return taxLedger;
	}

	public long getExtraChargeLedger()
	{
		return extraChargeLedger;
	}

	public long getAdjustmentLedger()
	{
		return adjustmentLedger;
	}

	public long getRoundOffLedger()
	{
		return roundOffLedger;
	}

	public long getAcidParty()
	{
		return acidParty;
	}

	public long getAcidAccount()
	{
		return acidAccount;
	}

	public long getAcidTax()
	{
		return acidTax;
	}

	public long getAcidExtCharge()
	{
		return acidExtCharge;
	}

	public long getAcidAdjustment()
	{
		return acidAdjustment;
	}

	public long getAcidRoff()
	{
		return acidRoff;
	}

	public long getParentId()
	{
		return parentId;
	}

	public String getParentType()
	{
		return parentType;
	}

	public String getParentVchNo()
	{
		return parentVchNo;
	}

	public long getChildId()
	{
		return childId;
	}

	public String getChildType()
	{
		return childType;
	}

	public String getChildVchNo()
	{
		return childVchNo;
	}
	
	public String getBillNo()
	{
		return billNo;
	}

	public String getBillDate()
	{
		return billDate;
	}

	public String getOrderNo()
	{
		return orderNo;
	}
	
	public String getOrderDate()
	{
		return orderDate;
	}

	/**
	 * Returns the buyer name held in the BUYER_NAME column, "" until set.
	 */
	public String getName()
	{
		return name;
	}

	public String getAddress()
	{
		return address;
	}
	
	public String getPhoneNo()
	{
		return phoneNo;
	}

	public String getBuyerGSTN()
	{
		return buyerGSTN;
	}

	public String getDeliveryMode()
	{
		return deliveryMode;
	}

	public String getDeliveryAddr()
	{
		return deliveryAddr;
	}
	
	
	public String getDeliveryNote()
	{
		return deliveryNote;
	}

	public String getOtherNote()
	{
		return otherNote;
	}

	public String getExtraChargeHead()
	{
		return extraChargeHead;
	}
	
	public int getItemCount()
	{
		return itemCount;
	}
	
	public int getPktCount()
	{
		return pktCount;
	}

	public String getTotalWeight()
	{
		return totalWeight;
	}

	public double getSumItemTotal()
	{
		return sumItemTotal;
	}

	public double getSumBillSundry()
	{
		return sumBillSundry;
	}

	public double getSumMRP()
	{
		return sumMRP;
	}

	public double getExtraCharge()
	{
		return extraCharge;
	}

	public double getAdjustment()
	{
		return adjustment;
	}

	public double getRoundOff()
	{
		return roundOff;
	}
	
	/**
	 * Returns the stored grand total. It is only what setGrandTotal last received, or 0, never a
	 * sum worked out here.
	 */
	public double getGrandTotal()
	{
		return grandTotal;
	}
	
	public long getCreateOn()
	{
		return createOn;
	}
	
	public long getCreateBy()
	{
		return createBy;
	}

	public long getModifyOn()
	{
		return modifyOn;
	}

	public long getModifyBy()
	{
		return modifyBy;
	}

	public String getIsActive()
	{
		return isActive;
	}

	public String getLedgerName()
	{
		return ledgerName;
	}

	/**
	 * Each setter stores its argument as given, null included. A null replaces the "" default, and
	 * the matching getter then returns null.
	 */
	@Column(name = "ID")
	public void setId(long id)
	{
		this.id = id;
	}

	@Column(name = "VCH_GROUP")
	public void setVchGroup(int vchGroup)
	{
		this.vchGroup = vchGroup;
	}

	@Column(name = "VCH_TYPE")
	public void setVchType(String vchType)
	{
		this.vchType = vchType;
	}

	@Column(name = "FYEAR")
	public void setfYear(String fYear)
	{
		this.fYear = fYear;
	}

	@Column(name = "SL_NO")
	public void setSlNo(int slNo)
	{
		this.slNo = slNo;
	}

	@Column(name = "PREFIX")
	public void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}

	@Column(name = "VCH_NO")
	public void setVchNo(String vchNo)
	{
		this.vchNo = vchNo;
	}

	@Column(name = "PRINT_NAME")
	public void setPrintName(String printName)
	{
		this.printName = printName;
	}

	@Column(name = "INVENTORY_IO")
	public void setInventoryIO(String inventoryIO)
	{
		this.inventoryIO = inventoryIO;
	}
	
	@Column(name = "IS_INTERSTATE")
	public void setIsInterstate(String isInterstate)
	{
		this.isInterstate = isInterstate;
	}
	
	@Column(name = "CREDIT_TERM")
	public void setCreditTerm(int creditTerm)
	{
		this.creditTerm = creditTerm;
	}

	@Column(name = "DUE_DATE")
	public void setDueDate(long dueDate)
	{
		this.dueDate = dueDate;
	}

	@Column(name = "LONGDATE")
	public void setLongDate(long longDate)
	{
		this.longDate = longDate;
	}

	/**
	 * Passing 0 here replaces the default of 1, so getLedgerId then returns 0.
	 */
	@Column(name = "LEDGER_ID")
	public void setLedgerId(long ledgerId)
	{
		this.ledgerId = ledgerId;
	}

	@Column(name = "AC_LEDGER")
	public void setAcLedger(long acLedger)
	{
		this.acLedger = acLedger;
	}

	@Column(name = "TAX_LEDGER")
	public void setTaxLedger(long taxLedger)
	{
		this.taxLedger = taxLedger;
	}

	@Column(name = "EXTRA_CHARGE_LEDGER")
	public void setExtraChargeLedger(long extraChargeLedger)
	{
		this.extraChargeLedger = extraChargeLedger;
	}

	@Column(name = "ADJUSTMENT_LEDGER")
	public void setAdjustmentLedger(long adjustmentLedger)
	{
		this.adjustmentLedger = adjustmentLedger;
	}

	@Column(name = "ROUND_OFF_LEDGER")
	public void setRoundOffLedger(long roundOffLedger)
	{
		this.roundOffLedger = roundOffLedger;
	}

	@Column(name = "ACID_PARTY")
	public void setAcidParty(long acidParty)
	{
		this.acidParty = acidParty;
	}

	@Column(name = "ACID_ACCOUNT")
	public void setAcidAccount(long acidAccount)
	{
		this.acidAccount = acidAccount;
	}

	@Column(name = "ACID_TAX")
	public void setAcidTax(long acidTax)
	{
		this.acidTax = acidTax;
	}

	@Column(name = "ACID_EXT_CHARGE")
	public void setAcidExtCharge(long acidExtCharge)
	{
		this.acidExtCharge = acidExtCharge;
	}

	@Column(name = "ACID_ADJUSTMENT")
	public void setAcidAdjustment(long acidAdjustment)
	{
		this.acidAdjustment = acidAdjustment;
	}

	@Column(name = "ACID_ROFF")
	public void setAcidRoff(long acidRoff)
	{
		this.acidRoff = acidRoff;
	}

	@Column(name = "PARENT_ID")
	public void setParentId(long parentId)
	{
		this.parentId = parentId;
	}

	@Column(name = "PARENT_TYPE")
	public void setParentType(String parentType)
	{
		this.parentType = parentType;
	}

	@Column(name = "PARENT_VCH_NO")
	public void setParentVchNo(String parentVchNo)
	{
		this.parentVchNo = parentVchNo;
	}

	@Column(name = "CHILD_ID")
	public void setChildId(long childId)
	{
		this.childId = childId;
	}

	@Column(name = "CHILD_TYPE")
	public void setChildType(String childType)
	{
		this.childType = childType;
	}

	@Column(name = "CHILD_VCH_NO")
	public void setChildVchNo(String childVchNo)
	{
		this.childVchNo = childVchNo;
	}
	
	@Column(name = "BILL_NO")
	public void setBillNo(String billNo)
	{
		this.billNo = billNo;
	}

	@Column(name = "BILL_DATE")
	public void setBillDate(String billDate)
	{
		this.billDate = billDate;
	}

	@Column(name = "ORDER_NO")
	public void setOrderNo(String orderNo)
	{
		this.orderNo = orderNo;
	}
	
	@Column(name = "ORDER_DATE")
	public void setOrderDate(String orderDate)
	{
		this.orderDate = orderDate;
	}
	
	@Column(name = "BUYER_NAME")
	public void setName(String name)
	{
		this.name = name;
	}

	@Column(name = "BUYER_ADDRESS")
	public void setAddress(String address)
	{
		this.address = address;
	}
	
	@Column(name = "BUYER_PHONE_NO")
	public void setPhoneNo(String phoneNo)
	{
		this.phoneNo = phoneNo;
	}

	@Column(name = "BUYER_GSTN")
	public void setBuyerGSTN(String buyerGSTN)
	{
		this.buyerGSTN = buyerGSTN;
	}

	@Column(name = "DELIVERY_MODE")
	public void setDeliveryMode(String deliveryMode)
	{
		this.deliveryMode = deliveryMode;
	}

	@Column(name = "DELIVERY_ADDRESS")
	public void setDeliveryAddr(String deliveryAddr)
	{
		this.deliveryAddr = deliveryAddr;
	}
	
	
	@Column(name = "DELIVERY_NOTE")
	public void setDeliveryNote(String deliveryNote)
	{
		this.deliveryNote = deliveryNote;
	}

	@Column(name = "OTHER_NOTE")
	public void setOtherNote(String otherNote)
	{
		this.otherNote = otherNote;
	}

	@Column(name = "EXTRA_CHARGE_HEAD")
	public void setExtraChargeHead(String extraChargeHead)
	{
		this.extraChargeHead = extraChargeHead;
	}
	
	@Column(name = "ITEM_COUNT")
	public void setItemCount(int itemCount)
	{
		this.itemCount = itemCount;
	}
	

	@Column(name = "PKT_COUNT")
	public void setPktCount(int pktCount)
	{
		this.pktCount = pktCount;
	}
	
	@Column(name = "SUM_ITEM_TOTAL")
	public void setSumItemTotal(double sumItemTotal)
	{
		this.sumItemTotal = sumItemTotal;
	}

	@Column(name = "SUM_BILL_SUNDRY")
	public void setSumBillSundry(double sumBillSundry)
	{
		this.sumBillSundry = sumBillSundry;
	}

	@Column(name = "SUM_MRP")
	public void setSumMRP(double sumMRP)
	{
		this.sumMRP = sumMRP;
	}

	@Column(name = "EXTRA_CHARGE")
	public void setExtraCharge(double extraCharge)
	{
		this.extraCharge = extraCharge;
	}

	@Column(name = "ADJUSTMENT")
	public void setAdjustment(double adjustment)
	{
		this.adjustment = adjustment;
	}

	@Column(name = "ROUND_OFF")
	public void setRoundOff(double roundOff)
	{
		this.roundOff = roundOff;
	}
	
	/**
	 * Stores the total as given. Nothing checks it against sumItemTotal, extraCharge, adjustment
	 * or roundOff. For example, setting roundOff to 0.4 leaves grandTotal unchanged.
	 */
	@Column(name = "GRAND_TOTAL")
	public void setGrandTotal(double grandTotal)
	{
		this.grandTotal = grandTotal;
	}

	@Column(name = "PAYABLE_AMOUNT")
	public void setPayableAmount(double payableAmount)
	{
		this.payableAmount = payableAmount;
	}

	/**
	 * Without this call, createOn keeps the time at which this object was constructed, not a
	 * stored time.
	 */
	@Column(name = "CREATE_ON")
	public void setCreateOn(long createOn)
	{
		this.createOn = createOn;
	}
	
	@Column(name = "CREATE_BY")
	public void setCreateBy(long createBy)
	{
		this.createBy = createBy;
	}

	/**
	 * Like setCreateOn, this replaces the construction-time stamp. The class never refreshes
	 * modifyOn on its own when other setters run.
	 */
	@Column(name = "MODIFY_ON")
	public void setModifyOn(long modifyOn)
	{
		this.modifyOn = modifyOn;
	}

	@Column(name = "MODIFY_BY")
	public void setModifyBy(long modifyBy)
	{
		this.modifyBy = modifyBy;
	}

	/**
	 * Accepts any string. getIsActive returns it unchanged, and this class itself only ever
	 * supplies "Y".
	 */
	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive)
	{
		this.isActive = isActive;
	}

	@Column(name = "LEDGER_NAME")
	public void setLedgerName(String ledgerName)
	{
		this.ledgerName = ledgerName;
	}

	public String getTransporter()
	{
		return transporter;
	}
	

	public String getVehicleNo() 
	{
		return vehicleNo;
	}

	
	
	@Column(name = "TRANSPORTER_NAME")
	public void setTransporter(String transporter) 
	{
	this.transporter = transporter;
	}
	@Column(name = "VEHICLE_NO")
	public void setVehicleNo(String vehicleNo) 
	{
	this.vehicleNo = vehicleNo;
	}
	
	@Column(name = "TOTAL_WEIGHT")
	public void setTotalWeight(String totalWeight)
	{
		this.totalWeight = totalWeight;
	}
	
	/**
	 * invoiceCount defaults to 0 and changes only through this setter. INVOICE_COUNT appears in
	 * this class only on this method.
	 */
	@Column(name = "INVOICE_COUNT")
	public void setInvoiceCount(int invoiceCount)
	{
		this.invoiceCount = invoiceCount;
	}
	
	
	public int getInvoiceCount()
	{
		return this.invoiceCount;
	}
	
	
	/**
	 * Any text is accepted, including ""; getVchStatus returns it unchanged.
	 */
	@Column(name = "VCH_STATUS")
	public void setVchStatus(String vchStatus)
	{
		this.vchStatus = vchStatus;
	}

	public String getVchStatus()
	{
		return this.vchStatus;
	}
	
	
	/**
	 * Both challan number and date pairs are set one value at a time. Setting challanNo1 leaves
	 * challanDate1 as it was.
	 */
	@Column(name = "CHALLAN_DATE1")
	public void setChallanDate1(String challanDate1)
	{
		this.challanDate1 = challanDate1;
	}
	
	@Column(name = "CHALLAN_DATE2")
	public void setChallanDate2(String challanDate2)
	{
		this.challanDate2 = challanDate2;
	}
	
	@Column(name = "CHALLAN_NO1")
	public void setChallanNo1(String challanNo1)
	{
		this.challanNo1 = challanNo1;
	}
	
	@Column(name = "CHALLAN_NO2")
	public void setChallanNo2(String challanNo2)
	{
		this.challanNo2 = challanNo2;
	}
	
	
	public String getChallanNo1()
	{
		return this.challanNo1;
	}
	
	
	public String getChallanDate1()
	{
		return this.challanDate1;
	}
	public String getChallanNo2()
	{
		return this.challanNo2;
	}
	
	
	public String getChallanDate2()
	{
		return this.challanDate2;
	}
	
	public int getQntyInBtls()
	{
		return qntyInBtls;
	}

	public int getQntyInCase()
	{
		return qntyInCase;
	}

	public int getQtyTotalBtls()
	{
		return qtyTotalBtls;
	}

	public double getSumCostTotal()
	{
		return sumCostTotal;
	}

	public double getSumAdvTotal()
	{
		return sumAdvTotal;
	}

	public double getSumVatTotal()
	{
		return sumVatTotal;
	}

	public double getSumTpfTotal()
	{
		return sumTpfTotal;
	}

	public double getSumIpfTotal()
	{
		return sumIpfTotal;
	}

	public double getSumLfTotal()
	{
		return sumLfTotal;
	}

	public double getSumRlfTotal()
	{
		return sumRlfTotal;
	}

	public double getTcsP()
	{
		return tcsP;
	}

	public double getTcsA()
	{
		return tcsA;
	}

	public double getTrnsBrkgP()
	{
		return trnsBrkgP;
	}

	public double getTrnsBrkgA()
	{
		return trnsBrkgA;
	}

	public double getBrkgP()
	{
		return brkgP;
	}

	public double getBrkgA()
	{
		return brkgA;
	}
	
	/**
	 * Returns payableAmount as last set. It is independent of grandTotal, so the two can differ.
	 */
	public double getPayableAmount()
	{
		return payableAmount;
	}

	
	/**
	 * The field is spelt qntyInBtls, but the column is QTY_IN_BTLS. qtyTotalBtls is set separately
	 * through setQtyTotalBtls and is not derived from the bottle and case counts.
	 */
	@Column(name = "QTY_IN_BTLS")
	public void setQntyInBtls(int qntyInBtls)
	{
		this.qntyInBtls = qntyInBtls;
	}

	@Column(name = "QTY_IN_CASE")
	public void setQntyInCase(int qntyInCase)
	{
		this.qntyInCase = qntyInCase;
	}

	@Column(name = "QTY_TOTAL_BTLS")
	public void setQtyTotalBtls(int qtyTotalBtls)
	{
		this.qtyTotalBtls = qtyTotalBtls;
	}

	
	@Column(name = "SUM_COST_TOTAL")
	public void setSumCostTotal(double sumCostTotal)
	{
		this.sumCostTotal = sumCostTotal;
	}

	
	@Column(name = "SUM_ADV_TOTAL")
	public void setSumAdvTotal(double sumAdvTotal)
	{
		this.sumAdvTotal = sumAdvTotal;
	}

	
	@Column(name = "SUM_VAT_TOTAL")
	public void setSumVatTotal(double sumVatTotal)
	{
		this.sumVatTotal = sumVatTotal;
	}

	
	@Column(name = "SUM_TPF_TOTAL")
	public void setSumTpfTotal(double sumTpfTotal)
	{
		this.sumTpfTotal = sumTpfTotal;
	}

	
	@Column(name = "SUM_IPF_TOTAL")
	public void setSumIpfTotal(double sumIpfTotal)
	{
		this.sumIpfTotal = sumIpfTotal;
	}

	
	@Column(name = "SUM_LF_TOTAL")
	public void setSumLfTotal(double sumLfTotal)
	{
		this.sumLfTotal = sumLfTotal;
	}

	
	@Column(name = "SUM_RLF_TOTAL")
	public void setSumRlfTotal(double sumRlfTotal)
	{
		this.sumRlfTotal = sumRlfTotal;
	}

	
	/**
	 * tcsP and tcsA are set independently, and neither setter recomputes the other. For example,
	 * setting tcsP to 1 leaves tcsA at its previous value. The two brokerage pairs below behave
	 * the same way.
	 */
	@Column(name = "TCS_P")
	public void setTcsP(double tcsP)
	{
		this.tcsP = tcsP;
	}

	
	@Column(name = "TCS_A")
	public void setTcsA(double tcsA)
	{
		this.tcsA = tcsA;
	}

	
	@Column(name = "TRNS_BRKG_P")
	public void setTrnsBrkgP(double trnsBrkgP)
	{
		this.trnsBrkgP = trnsBrkgP;
	}

	@Column(name = "TRNS_BRKG_A")
	public void setTrnsBrkgA(double trnsBrkgA)
	{
		this.trnsBrkgA = trnsBrkgA;
	}

	@Column(name = "BRKG_P")
	public void setBrkgP(double brkgP)
	{
		this.brkgP = brkgP;
	}

	
	@Column(name = "BRKG_A")
	public void setBrkgA(double brkgA)
	{
		this.brkgA = brkgA;
	}
	
	
	/**
	 * The TP and IP numbers and dates are four separate strings. Setting a number leaves its date
	 * untouched, and no format is enforced on either.
	 */
	@Column(name = "TP_NO")
	public void setTpNo(String tpNo)
	{
		this.tpNo = tpNo;
	}
	
	
	@Column(name = "IP_NO")
	public void setIpNo(String ipNo)
	{
		this.ipNo = ipNo;
	}
	
	@Column(name = "TP_DT")
	public void setTpDt(String tpDt)
	{
		this.tpDt = tpDt;
	}
	
	
	@Column(name = "IP_DT")
	public void setIpDt(String ipDt)
	{
		this.ipDt = ipDt;
	}
	
	
	@Column(name = "PERMIT_TYPE")
	public void setPermitType(String permitType)
	{
		this.permitType = permitType;
	}
	
	
	@Column(name = "PERMIT_ISSUE_BY")
	public void setPermitIssueBy(String permitIssueBy)
	{
		this.permitIssueBy = permitIssueBy;
	}
	
	

	/**
	 * permitValidTill is plain text, so no comparison with any date is made in this class.
	 */
	@Column(name = "PERMIT_VALID_TILL")
	public void setPermitValidTill(String permitValidTill)
	{
		this.permitValidTill = permitValidTill;
	}
	
	public String getTpNo()
	{
		return this.tpNo;
	}
	
	
	public String getIpNo()
	{
		return this.ipNo;
	}
	
	public String getTpDt()
	{
		return this.tpDt;
	}
	
	
	public String getIpDt()
	{
		return this.ipDt;
	}
	
	
	public String getPermitType()
	{
		return this.permitType;
	}
	
	
	public String getPermitIssueBy()
	{
		return this.permitIssueBy;
	}
	
	

	public String getPermitValidTill()
	{
		return this.permitValidTill;
	}

	/**
	 * The transporter invoice number and date are stored as given. They sit alongside the
	 * transporter field without any check linking them to it.
	 */
	@Column(name = "TRANSPORTER_INV_NO")
	public void setTransporterInvNo(String transporterInvNo)
	{
		this.transporterInvNo = transporterInvNo;
	}


	@Column(name = "TRANSPORTER_INV_DT")
	public void setTransporterInvDt(String transporterInvDt)
	{
		this.transporterInvDt = transporterInvDt;
	}
	
	
	public String getTransporterInvNo()
	{
		return this.transporterInvNo;
	}

	/**
	 * Returns the text last passed to setTransporterInvDt, or "" if it was never set.
	 */
	public String getTransporterInvDt()
	{
		return this.transporterInvDt;
	}
	
	


}
