/*
 * Builds the full schema and default data once in a temporary directory. The first test checks
 * that every listed table and view exists in the APP schema. It also checks that each seeded table
 * has rows and keeps the same count when setup runs again, and that the voucher setup carries the
 * expected values. The second test checks that voucher numbers count per type within the current
 * fiscal year.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbConnection;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import px.peasx.db.db.xtra.vch.VchNoUtils;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.schema.ddata.*;

class SchemaSetupTest {

    /**
     * Each name is looked up through DatabaseMetaData in schema APP, and a missing one fails with
     * the name as the assertion message.
     */
    static final String TABLES = "SYNC_LOG DB_LOG APP_COMPANY APP_USERS USER_LOGIN PRINT_PREF PRINT_FORMATS COMPANY_INFO APP_PREFERENCE PLACE_LIST SUNDRY_MASTER "
            + "STATUTORY GST_ON_RATE LEDGER_GROUP LEDGER_MASTER ADDRESS_BOOK AC_VOUCHER AC_VCH_REF LEDGER_ACCOUNT "
            + "INVENTORY_CATEGORY INVENTORY_GODOWN INVENTORY_UNITS INVENTORY_MASTER INVENTORY_STOCKS INV_BOM_MASTER "
            + "INV_BOM_ITEMS INVENTORY_CURRENCY VSN_MASTERS VSN_LENSE_DETAIL VOUCHER_MASTER INV_VOUCHER_SETUP "
            + "INV_VOUCHER_MASTER INV_VOUCHER_ITEM INV_VOUCHER_POINT_CONFIG INV_CUSTOMERS";
    static final String VIEWS = "VIEW_INVENTORY VIEW_INVENTORY_POS VIEW_INVENTORY_MIN_LIST VIEW_INV_CATEGORY "
            + "VIEW_ITEM_GROUP VIEW_ITEM_CATEGORY VIEW_INV_VOUCHER VIEW_INV_VOUCHER_SETUP";
    /**
     * Tables filled by the Default_Data classes; their row counts are compared before and after a
     * second setup run.
     */
    static final String DATA = "APP_COMPANY INVENTORY_GODOWN INVENTORY_CATEGORY VOUCHER_MASTER INV_VOUCHER_SETUP APP_PREFERENCE LEDGER_MASTER";

    @TempDir
    static Path dir;

    @BeforeAll
    static void setUp() {
        System.setProperty("peasx.db.dir", dir.resolve("db").toString());
        setUpDatabase();
    }

    /**
     * Kept apart from setUp so the first test can call it a second time and prove that each seeder
     * skips a table that already has data.
     */
    static void setUpDatabase() {
        new PEASxTables().check();
        new PEASxViews().check();
        new Default_Data__AppCompany().InsertDefaultData();
        new Default_Data__InvGodown().InsertDefaultData();
        new Default_Data__InvCategory().InsertDefaultData();
        new Default_Data__VoucherSetup().InsertDefaultData();
        new Default_Data__AppPreference().InsertDefaultData();
        new Default_Data__LedgerGroup().InsertDefaultData();
        new Default_Data__Ledgers().InsertDefaultData();
    }

    static int count(String table) {
        return new DbLoader().setQuery("SELECT COUNT(*) FROM " + table).getIntValue();
    }

    @Test
    void setUpCreatesTablesAndViewsAndInsertsDefaultDataOnce() throws Exception {
        for (String name : (TABLES + " " + VIEWS).split(" ")) {
            try (ResultSet rs = DbConnection.get().getMetaData().getTables(null, "APP", name, null)) {
                assertTrue(rs.next(), name);
            }
        }
        // The counts are joined into one space-separated string for each pass, so a single
        // assertEquals compares all seven tables at once.
        StringBuilder before = new StringBuilder();
        for (String table : DATA.split(" ")) {
            assertTrue(count(table) > 0, table);
            before.append(count(table)).append(' ');
        }
        setUpDatabase();
        StringBuilder after = new StringBuilder();
        for (String table : DATA.split(" ")) {
            after.append(count(table)).append(' ');
        }
        assertEquals(before.toString(), after.toString());
        // Sale (group 1) takes its S- prefix from VOUCHER_MASTER, and purchase return (group 5)
        // uses purchase account ledger 3, as Default_Data__VoucherSetup seeds.
        assertEquals("S-", VoucherSetup.getList(1).get(0).getVchPrefix());
        assertEquals(3, VoucherSetup.getList(5).get(0).getAcLedgerId());
        // The default-data INSERT does not set these ledger columns, so these checks only pass if
        // the table definition creates them.
        for (String column : "EXCISE_LEDGER_ID VAT_LEDGER_ID TPF_LEDGER_ID CST_LEDGER_ID".split(" ")) {
            try (ResultSet rs = DbConnection.get().getMetaData().getColumns(null, "APP", "INV_VOUCHER_SETUP", column)) {
                assertTrue(rs.next(), column);
            }
        }
    }

    @Test
    void numbersVouchersPerTypeAndFiscalYear() {
        VchNoUtils utils = new VchNoUtils();
        // With no sale saved yet, the number is 1 and the voucher number is S-1.
        utils.loadMaxNum("SALE");
        assertEquals("S-1", utils.getVchNo());

        save(1, "SALE", Application.FISCAL_YEAR, 1);
        save(2, "SALE", Application.FISCAL_YEAR, 2);
        // A sale from another fiscal year with serial 9 must be ignored, so the highest SALE
        // serial stays 2 and the next is 3.
        save(3, "SALE", "2000-2001", 9);
        save(4, "PURCHASE", Application.FISCAL_YEAR, 5);

        utils.loadMaxNum("SALE");
        assertEquals(3, utils.getNextNum());
        assertEquals("S-3", utils.getVchNo());
        utils.loadMaxNum("PURCHASE");
        // Each type counts separately: PURCHASE's highest serial 5 gives P-6, while SALE RETURN
        // has no vouchers and starts at SR-1.
        assertEquals("P-6", utils.getVchNo());
        utils.loadMaxNum("SALE RETURN");
        assertEquals("SR-1", utils.getVchNo());
    }

    /**
     * Inserts a bare voucher with only the type, fiscal year and serial set; the insert must
     * report exactly one row.
     */
    static void save(long id, String type, String fYear, int slNo) {
        InvVoucherMaster master = new InvVoucherMaster();
        master.setId(id);
        master.setVchType(type);
        master.setfYear(fYear);
        master.setSlNo(slNo);
        assertEquals(1, new DbUpdater().insert(master));
    }
}
