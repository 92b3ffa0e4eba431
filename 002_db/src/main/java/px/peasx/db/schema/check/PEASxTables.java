/*
 * Sets up the database schema in one pass. check builds a single DbTables and hands it each table
 * class in a fixed sequence: the sync and database logs first, then company, preference, user and
 * print tables, then places, statutory and GST, ledgers, accounting vouchers, inventory masters
 * and stocks, bill-of-materials, currency, the VSN tables and finally the inventory voucher
 * tables. DbUpdate.upgradeDb runs only after every createTable call has returned, so the upgrade
 * step follows the whole table list.
 */
package px.peasx.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;
import com.peasx.desktop.print.db.T__PrintFormats;
import com.peasx.desktop.print.db.T__PrintPref;
import com.peasx.desktop.user.tables.T__AppUsers;
import com.peasx.desktop.user.tables.T__UserLogin;

import px.accounts.v3.schema.tables.T__AcVchRef;
import px.accounts.v3.schema.tables.T__AcVoucher;
import px.accounts.v3.schema.tables.T__AddressBook;
import px.accounts.v3.schema.tables.T__GstOnRate;
import px.accounts.v3.schema.tables.T__LedgerAccount;
import px.accounts.v3.schema.tables.T__LedgerGroup;
import px.accounts.v3.schema.tables.T__LedgerMaster;
import px.accounts.v3.schema.tables.T__Statutory;
import px.peasx.db.schema.tables.inv.T__InvBOMItems;
import px.peasx.db.schema.tables.inv.T__InvBOMMaster;
import px.peasx.db.schema.tables.inv.T__InventoryCategory;
import px.peasx.db.schema.tables.inv.T__InventoryCurrency;
import px.peasx.db.schema.tables.inv.T__InventoryGodown;
import px.peasx.db.schema.tables.inv.T__InventoryMaster;
import px.peasx.db.schema.tables.inv.T__InventoryStocks;
import px.peasx.db.schema.tables.inv.T__InventoryUnits;
import px.peasx.db.schema.tables.invvch.T__InvCustomers;
import px.peasx.db.schema.tables.invvch.T__InvVoucherItem;
import px.peasx.db.schema.tables.invvch.T__InvVoucherMaster;
import px.peasx.db.schema.tables.invvch.T__InvVoucherSetup;
import px.peasx.db.schema.tables.invvch.T__Point_System_Config;
import px.peasx.db.schema.tables.invvch.T__VoucherMaster;
import px.peasx.db.schema.tables.vsn.T__VSN_LenseDetail;
import px.peasx.db.schema.tables.vsn.T__VSN_Masters;
import px.peasx.db.schema.tables.xtra.T__AppCompany;
import px.peasx.db.schema.tables.xtra.T__AppPreference;
import px.peasx.db.schema.tables.xtra.T__CompanyInfo;
import px.peasx.db.schema.tables.xtra.T__DbLog;
import px.peasx.db.schema.tables.xtra.T__PlaceList;
import px.peasx.db.schema.tables.xtra.T__SundryMaster;
import px.peasx.db.schema.tables.xtra.T__SyncLog;
import px.peasx.db.schema.upgr.DbUpdate;

/**
 * Holds no state, so each call to check repeats the whole sequence with a new DbTables.
 */
public class PEASxTables {

    /**
     * The list is walked top to bottom on the calling thread. A table added here must go above the
     * upgradeDb call, or it would be handled after the upgrades run.
     */
    public void check() {
        // One DbTables instance serves every createTable call below, and each call is given only a
        // Class object.
        DbTables tables = new DbTables();
        tables.createTable(T__SyncLog.class);
        tables.createTable(T__DbLog.class);

        tables.createTable(T__AppCompany.class);
        tables.createTable(T__CompanyInfo.class);

        tables.createTable(T__AppPreference.class);

        tables.createTable(T__AppUsers.class);
        tables.createTable(T__UserLogin.class);

        tables.createTable(T__PrintPref.class);
        tables.createTable(T__PrintFormats.class);

        tables.createTable(T__PlaceList.class);
        tables.createTable(T__SundryMaster.class);

        tables.createTable(T__Statutory.class);
        tables.createTable(T__GstOnRate.class);

        // Ledger groups come before ledger masters, and both come before vouchers and ledger
        // accounts further down. Only the written sequence sets this order, since nothing sorts
        // the calls, so new entries must be placed by hand.
        tables.createTable(T__LedgerGroup.class);
        tables.createTable(T__LedgerMaster.class);

        tables.createTable(T__AddressBook.class);

        tables.createTable(T__AcVoucher.class);

        tables.createTable(T__AcVchRef.class);

        tables.createTable(T__LedgerAccount.class);

        tables.createTable(T__InventoryCategory.class);

        tables.createTable(T__InventoryGodown.class);
        tables.createTable(T__InventoryUnits.class);

        tables.createTable(T__InventoryMaster.class);

        tables.createTable(T__InventoryStocks.class);

        tables.createTable(T__InvBOMMaster.class);
        tables.createTable(T__InvBOMItems.class);

        tables.createTable(T__InventoryCurrency.class);

        tables.createTable(T__VSN_Masters.class);
        tables.createTable(T__VSN_LenseDetail.class);

        tables.createTable(T__VoucherMaster.class);
        tables.createTable(T__InvVoucherSetup.class);

        tables.createTable(T__InvVoucherMaster.class);
        tables.createTable(T__InvVoucherItem.class);
        tables.createTable(T__Point_System_Config.class);
        tables.createTable(T__InvCustomers.class);

        // An exception thrown by any createTable call above ends check before this line, so the
        // upgrade runs only when every table call has returned normally.
        new DbUpdate().upgradeDb();
    }

}

/**
 *
 *
 * NOTE: ALWAYS INSERT newer table install instraction before update
 * instractions.
 */
