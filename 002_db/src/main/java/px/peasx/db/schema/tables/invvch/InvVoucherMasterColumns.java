/*
 * Eleven column names of the inventory voucher master table as plain string constants with no SQL
 * types. Each value matches the same-named constant in T__InvVoucherMaster.
 */
package px.peasx.db.schema.tables.invvch;

public interface InvVoucherMasterColumns {

    String ID = "ID";

    String VCH_GROUP = "VCH_GROUP";

    String VCH_TYPE = "VCH_TYPE";

    String FYEAR = "FYEAR";

    String SL_NO = "SL_NO";

    String PREFIX = "PREFIX";

    String VCH_NO = "VCH_NO";

    String PRINT_NAME = "PRINT_NAME";

    String INVENTORY_IO = "INVENTORY_IO";

    String CREDIT_TERM = "CREDIT_TERM";
    
    String DUE_DATE = "DUE_DATE";

}
