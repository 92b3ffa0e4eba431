/*
 * Declares the INV_VOUCHER_MASTER table through annotations. @Table gives the table name, each
 * constant's value is its column name, and each @DataType holds that column's SQL type text. Only
 * LONGDATE and LEDGER_ID carry @Index. The columns fall into groups: voucher numbering, party and
 * posting references, links to a parent and a child voucher, transport and permit papers, buyer
 * and delivery text, quantities, DECIMAL totals, and audit and status fields. Interface fields are
 * implicitly public static final, so callers use them directly as column names in SQL.
 */
package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "INV_VOUCHER_MASTER")
public interface T__InvVoucherMaster {

    /**
     * ID is the only key declared, and its type text has no default or generation clause.
     */
    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "INTEGER")
    String VCH_GROUP = "VCH_GROUP";

    @DataType(type = "VARCHAR(50)")
    String VCH_TYPE = "VCH_TYPE";

    /**
     * FYEAR is text, not a number, so a comparison on it is by string.
     */
    @DataType(type = "VARCHAR(20)")
    String FYEAR = "FYEAR";

    /**
     * SL_NO is an integer, while PREFIX and VCH_NO are separate text columns; nothing in the
     * schema ties the three together.
     */
    @DataType(type = "INTEGER")
    String SL_NO = "SL_NO";

    @DataType(type = "VARCHAR(30)")
    String PREFIX = "PREFIX";

    @DataType(type = "VARCHAR(40)")
    String VCH_NO = "VCH_NO";

    @DataType(type = "VARCHAR(40)")
    String PRINT_NAME = "PRINT_NAME";

    @DataType(type = "VARCHAR(20)")
    String INVENTORY_IO = "INVENTORY_IO";

    /**
     * IS_INTERSTATE has no default, unlike IS_ACTIVE, so a row inserted without it holds NULL. It
     * is also the one column among the early ones that InvVoucherMasterColumns does not list.
     */
    @DataType(type = "VARCHAR(3)")
    String IS_INTERSTATE = "IS_INTERSTATE";

    @DataType(type = "INTEGER")
    String CREDIT_TERM = "CREDIT_TERM";

    /**
     * DUE_DATE is a BIGINT like LONGDATE, while most other date columns below are VARCHAR.
     */
    @DataType(type = "BIGINT")
    String DUE_DATE = "DUE_DATE";

    @DataType(type = "VARCHAR(50)")
    String TRANSPORTER_NAME = "TRANSPORTER_NAME";

    @DataType(type = "VARCHAR(50)")
    String TRANSPORTER_INV_NO = "TRANSPORTER_INV_NO";

    /**
     * TRANSPORTER_INV_DT and the other text date columns compare by characters, so range queries
     * on them only follow date order if every value is written in one sortable format.
     */
    @DataType(type = "VARCHAR(50)")
    String TRANSPORTER_INV_DT = "TRANSPORTER_INV_DT";

    @DataType(type = "VARCHAR(50)")
    String VEHICLE_NO = "VEHICLE_NO";

    /**
     * LONGDATE is indexed, which lets lookups and ordering by voucher date use the index instead
     * of a full scan.
     */
    @DataType(type = "BIGINT")
    @Index
    String LONGDATE = "LONGDATE";

    /**
     * LEDGER_ID is the second indexed column, for finding every voucher of one party.
     */
    @DataType(type = "BIGINT") // ledger id of party
    @Index
    String LEDGER_ID = "LEDGER_ID";

    /**
     * From here to ACID_ROFF, each role (party, account, tax, extra charge, adjustment, round off)
     * gets one ledger id column and one ACID column. That makes six pairs. No REFERENCES clause
     * appears, so the database does not check that these ids exist.
     */
    @DataType(type = "BIGINT") // ledger id of account
    String AC_LEDGER = "AC_LEDGER";

    @DataType(type = "BIGINT") // ledger id of tax
    String TAX_LEDGER = "TAX_LEDGER";

    @DataType(type = "BIGINT") // ledger id of extra charge
    String EXTRA_CHARGE_LEDGER = "EXTRA_CHARGE_LEDGER";

    @DataType(type = "BIGINT") // ledger id of adjustment
    String ADJUSTMENT_LEDGER = "ADJUSTMENT_LEDGER";

    @DataType(type = "BIGINT") // ledger id of round off
    String ROUND_OFF_LEDGER = "ROUND_OFF_LEDGER";

    @DataType(type = "BIGINT") // account id of acthead party
    String ACID_PARTY = "ACID_PARTY";

    @DataType(type = "BIGINT") // account id of acthead account
    String ACID_ACCOUNT = "ACID_ACCOUNT";

    @DataType(type = "BIGINT") // account id of acthead tax
    String ACID_TAX = "ACID_TAX";

    @DataType(type = "BIGINT") // account id of acthead extra charge
    String ACID_EXT_CHARGE = "ACID_EXT_CHARGE";

    @DataType(type = "BIGINT") // account id of acthead adjustment
    String ACID_ADJUSTMENT = "ACID_ADJUSTMENT";

    @DataType(type = "BIGINT") // account id of acthead round off
    String ACID_ROFF = "ACID_ROFF";

    // Link Voucher
    @DataType(type = "BIGINT") // parent voucher Id
    String PARENT_ID = "PARENT_ID";

    /**
     * Each linked voucher is kept as an id plus copies of its type and number. Nothing in the
     * schema keeps those copies in step with the linked row.
     */
    @DataType(type = "VARCHAR(50)") // parent voucher type
    String PARENT_TYPE = "PARENT_TYPE";

    @DataType(type = "VARCHAR(50)") // parent voucher no
    String PARENT_VCH_NO = "PARENT_VCH_NO";

    @DataType(type = "BIGINT") // child voucher Id
    String CHILD_ID = "CHILD_ID";

    @DataType(type = "VARCHAR(50)") // child voucher type
    String CHILD_TYPE = "CHILD_TYPE";

    @DataType(type = "VARCHAR(50)") // child voucher no
    String CHILD_VCH_NO = "CHILD_VCH_NO";

    @DataType(type = "VARCHAR(50)")
    String BILL_NO = "BILL_NO";

    /**
     * BILL_DATE allows 30 characters, while ORDER_DATE and the permit, TP, IP, GR and challan
     * dates allow 20.
     */
    @DataType(type = "VARCHAR(30)")
    String BILL_DATE = "BILL_DATE";

    @DataType(type = "VARCHAR(100)")
    String ORDER_NO = "ORDER_NO";

    @DataType(type = "VARCHAR(20)")
    String ORDER_DATE = "ORDER_DATE";

    @DataType(type = "VARCHAR(100)")
    String PERMIT_TYPE = "PERMIT_TYPE";

    @DataType(type = "VARCHAR(100)")
    String PERMIT_ISSUE_BY = "PERMIT_ISSUE_BY";

    @DataType(type = "VARCHAR(20)")
    String PERMIT_VALID_TILL = "PERMIT_VALID_TILL";

    /**
     * TP and IP each have a number column of 100 characters and a date column of 20.
     */
    @DataType(type = "VARCHAR(100)")
    String TP_NO = "TP_NO";

    @DataType(type = "VARCHAR(100)")
    String IP_NO = "IP_NO";

    @DataType(type = "VARCHAR(20)")
    String TP_DT = "TP_DT";

    @DataType(type = "VARCHAR(20)")
    String IP_DT = "IP_DT";

    @DataType(type = "VARCHAR(100)")
    String GR_NO = "GR_NO";

    @DataType(type = "VARCHAR(20)")
    String GR_DATE = "GR_DATE";

    /**
     * There are two fixed challan slots, each a number and a date; a third challan would need new
     * columns.
     */
    @DataType(type = "VARCHAR(100)")
    String CHALLAN_NO1 = "CHALLAN_NO1";

    @DataType(type = "VARCHAR(20)")
    String CHALLAN_DATE1 = "CHALLAN_DATE1";

    @DataType(type = "VARCHAR(100)")
    String CHALLAN_NO2 = "CHALLAN_NO2";

    @DataType(type = "VARCHAR(20)")
    String CHALLAN_DATE2 = "CHALLAN_DATE2";

    /**
     * Buyer name, address, phone and GSTN are stored as text on the voucher itself, so they keep
     * whatever was written when the row was saved.
     */
    @DataType(type = "VARCHAR(100)")
    String BUYER_NAME = "BUYER_NAME";

    @DataType(type = "VARCHAR(250)")
    String BUYER_ADDRESS = "BUYER_ADDRESS";

    @DataType(type = "VARCHAR(50)")
    String BUYER_PHONE_NO = "BUYER_PHONE_NO";

    @DataType(type = "VARCHAR(50)")
    String BUYER_GSTN = "BUYER_GSTN";

    @DataType(type = "VARCHAR(50)")
    String DELIVERY_MODE = "DELIVERY_MODE";

    @DataType(type = "VARCHAR(250)")
    String DELIVERY_ADDRESS = "DELIVERY_ADDRESS";

    @DataType(type = "VARCHAR(250)")
    String DELIVERY_NOTE = "DELIVERY_NOTE";

    @DataType(type = "VARCHAR(250)")
    String OTHER_NOTE = "OTHER_NOTE";

    @DataType(type = "VARCHAR(250)")
    String EXTRA_CHARGE_HEAD = "EXTRA_CHARGE_HEAD";

    /**
     * ITEM_COUNT and PKT_COUNT are integers, but TOTAL_WEIGHT is VARCHAR(50). SQL cannot add up
     * weights without a cast.
     */
    @DataType(type = "INTEGER")
    String ITEM_COUNT = "ITEM_COUNT";

    @DataType(type = "INTEGER")
    String PKT_COUNT = "PKT_COUNT";

    @DataType(type = "VARCHAR(50)")
    String TOTAL_WEIGHT = "TOTAL_WEIGHT";

    /**
     * The three quantity columns are separate integers, and the schema sets no rule linking them.
     */
    @DataType(type = "INTEGER")
    String QTY_IN_CASE = "QTY_IN_CASE";

    @DataType(type = "INTEGER")
    String QTY_IN_BTLS = "QTY_IN_BTLS";

    @DataType(type = "INTEGER")
    String QTY_TOTAL_BTLS = "QTY_TOTAL_BTLS";

    /**
     * DECIMAL(30, 6) keeps 6 digits after the point and 24 before it. For example, 1234.5 is held
     * as 1234.500000. Every amount column from here to PAYABLE_AMOUNT uses this same type.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String SUM_MRP = "SUM_MRP";

    @DataType(type = "DECIMAL(30, 6)")
    String SUM_ITEM_TOTAL = "SUM_ITEM_TOTAL";

    @DataType(type = "DECIMAL(30, 6)")
    String SUM_COST_TOTAL = "SUM_COST_TOTAL";

    @DataType(type = "DECIMAL(30, 6)")
    String SUM_BILL_SUNDRY = "SUM_BILL_SUNDRY";

    @DataType(type = "DECIMAL(30, 6)")
    String SUM_ADV_TOTAL = "SUM_ADV_TOTAL";

    @DataType(type = "DECIMAL(30, 6)")
    String SUM_VAT_TOTAL = "SUM_VAT_TOTAL";

    @DataType(type = "DECIMAL(30, 6)")
    String SUM_TPF_TOTAL = "SUM_TPF_TOTAL";

    @DataType(type = "DECIMAL(30, 6)")
    String SUM_IPF_TOTAL = "SUM_IPF_TOTAL";

    @DataType(type = "DECIMAL(30, 6)")
    String SUM_LF_TOTAL = "SUM_LF_TOTAL";

    @DataType(type = "DECIMAL(30, 6)")
    String SUM_RLF_TOTAL = "SUM_RLF_TOTAL";

    /**
     * TCS, TRNS_BRKG and BRKG each come as a _P and _A pair of the same DECIMAL type.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TCS_P = "TCS_P";

    @DataType(type = "DECIMAL(30, 6)")
    String TCS_A = "TCS_A";

    @DataType(type = "DECIMAL(30, 6)")
    String TRNS_BRKG_P = "TRNS_BRKG_P";

    @DataType(type = "DECIMAL(30, 6)")
    String TRNS_BRKG_A = "TRNS_BRKG_A";

    @DataType(type = "DECIMAL(30, 6)")
    String BRKG_P = "BRKG_P";

    @DataType(type = "DECIMAL(30, 6)")
    String BRKG_A = "BRKG_A";

    @DataType(type = "DECIMAL(30, 6)")
    String EXTRA_CHARGE = "EXTRA_CHARGE";

    @DataType(type = "DECIMAL(30, 6)")
    String ADJUSTMENT = "ADJUSTMENT";

    @DataType(type = "DECIMAL(30, 6)")
    String ROUND_OFF = "ROUND_OFF";

    /**
     * GRAND_TOTAL and PAYABLE_AMOUNT are stored values; no constraint ties them to the SUM_
     * columns or to the charge columns above.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String GRAND_TOTAL = "GRAND_TOTAL";

    @DataType(type = "DECIMAL(30, 6)")
    String PAYABLE_AMOUNT = "PAYABLE_AMOUNT";

    /**
     * CREATE_ON and MODIFY_ON are BIGINT like LONGDATE, and CREATE_BY and MODIFY_BY are BIGINT
     * ids.
     */
    @DataType(type = "BIGINT")
    String CREATE_ON = "CREATE_ON";

    @DataType(type = "BIGINT")
    String CREATE_BY = "CREATE_BY";

    @DataType(type = "BIGINT")
    String MODIFY_ON = "MODIFY_ON";

    @DataType(type = "BIGINT")
    String MODIFY_BY = "MODIFY_BY";

    @DataType(type = "VARCHAR(50)")
    String VCH_STATUS = "VCH_STATUS";

    /**
     * An insert that leaves out IS_ACTIVE gets 'Y'; an insert that passes NULL explicitly stores
     * NULL.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";
}
