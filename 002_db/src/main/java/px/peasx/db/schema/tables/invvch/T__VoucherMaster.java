/*
 * Declares VOUCHER_MASTER, one row per voucher type. It holds the numbering settings AUTO_NUM,
 * START_NUM, ADD_FY and VCH_PREFIX, plus flags for whether the type posts to ledgers and moves
 * stock. Default_Data__VoucherSetup seeds four rows whose ID equals PARENT_ID: 1 SALE, 2 SALE
 * RETURN, 3 PURCHASE and 5 PURCHASE RETURN.
 */
package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

/**
 * Voucher types; INV_VOUCHER_SETUP.VOUCHER_ID refers to ID. VOUCHER_NAME is the VCH_TYPE that
 * vouchers of this type carry, and VCH_PREFIX starts their voucher numbers.
 */
@Table(tableName = "VOUCHER_MASTER")
public interface T__VoucherMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    @DataType(type = "BIGINT")
    public static final String PARENT_ID = "PARENT_ID";

    @DataType(type = "VARCHAR(50)")
    public static final String PARENT_TYPE = "PARENT_TYPE";

    /**
     * Indexed; the seeded values are the same strings that VchNoUtils.loadMaxNum takes in
     * SchemaSetupTest, such as SALE and PURCHASE.
     */
    @Index
    @DataType(type = "VARCHAR(50)")
    public static final String VOUCHER_NAME = "VOUCHER_NAME";

    @DataType(type = "VARCHAR(50)")
    public static final String PRINT_NAME = "PRINT_NAME";

    @DataType(type = "VARCHAR(250)")
    public static final String DESCRIPTION = "DESCRIPTION";

    /**
     * The seeded rows store 'YES' here and in IS_DEFAULT, AFFECT_LEDGER and AFFECT_STOCK, and 'NO'
     * in ADD_FY; three characters hold either value.
     */
    @DataType(type = "VARCHAR(3)")
    public static final String AUTO_NUM = "AUTO_NUM";

    /**
     * Seeded as 1 for every default type, which matches SchemaSetupTest expecting S-1 before any
     * sale exists.
     */
    @DataType(type = "INTEGER")
    public static final String START_NUM = "START_NUM";

    @DataType(type = "VARCHAR(3)")
    public static final String ADD_FY = "ADD_FY";

    @DataType(type = "VARCHAR(30)")
    public static final String VCH_PREFIX = "VCH_PREFIX";

    @DataType(type = "VARCHAR(3)")
    public static final String IS_DEFAULT = "IS_DEFAULT";

    @DataType(type = "VARCHAR(3)")
    public static final String AFFECT_LEDGER = "AFFECT_LEDGER";

    @DataType(type = "VARCHAR(3)")
    public static final String AFFECT_STOCK = "AFFECT_STOCK";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
