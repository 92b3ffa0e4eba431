package px.cbw.app;

import javax.swing.SwingUtilities;

import px.peasx.db.schema.check.PEASxTables;
import px.peasx.db.schema.check.PEASxViews;
import px.peasx.db.schema.ddata.Default_Data__AppCompany;
import px.peasx.db.schema.ddata.Default_Data__AppPreference;
import px.peasx.db.schema.ddata.Default_Data__InvCategory;
import px.peasx.db.schema.ddata.Default_Data__InvGodown;
import px.peasx.db.schema.ddata.Default_Data__LedgerGroup;
import px.peasx.db.schema.ddata.Default_Data__Ledgers;
import px.peasx.db.schema.ddata.Default_Data__VoucherSetup;
import px.peasx.db.schema.sync.push.Sync_Up;

/**
 * Starts the program: sets up the database, starts pushing the sync log and shows the main window.
 */
public class CBW_Start {

    public static void main(String[] args) {
        setUp();
        Sync_Up.getInstance().startPush();
        SwingUtilities.invokeLater(() -> new MainWindow().setVisible(true));
    }

    /**
     * Creates the missing tables and views, then inserts the default rows that are not there yet.
     */
    public static void setUp() {
        new PEASxTables().check();
        new PEASxViews().check();
        new Default_Data__AppCompany().InsertDefaultData();
        new Default_Data__InvGodown().InsertDefaultData();
        new Default_Data__InvCategory().InsertDefaultData();
        new Default_Data__LedgerGroup().InsertDefaultData();
        new Default_Data__Ledgers().InsertDefaultData();
        new Default_Data__VoucherSetup().InsertDefaultData();
        new Default_Data__AppPreference().InsertDefaultData();
    }
}
