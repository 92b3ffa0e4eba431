/*
 * Writes POS invoice items and their voucher master to the database through DbUpdater. addItem,
 * updateItem and deleteItem each run their write on a new single-thread executor but then block on
 * the Future, so the caller waits for the result; a failure shows a retry dialog and returns 0.
 * Each item write that changes at least one row is followed by updateMaster, which stamps the
 * modify details, gives the master a voucher number on its first save and saves it. The master is
 * taken from the components in the two-argument constructor and is shared by all the data methods.
 */
package px.cbw.pos.entr.utils;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.JOptionPane;

import px.peasx.db.db.pos.vchitems.VchItem_Save;
import px.peasx.db.db.pos.vchmaster.VchMaster_Save;
import px.peasx.db.db.xtra.vch.VchNoUtils;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POS_toDb {

    InvVoucher vch;
    InvVoucherMaster master;
    POS_Components component;
    POSObserver observer;

    /**
     * Leaves component, observer and master unset; the data methods need the two-argument
     * constructor.
     */
    public POS_toDb() {
    }

    public POS_toDb(POS_Components component, POSObserver observer) {
        this.component = component;
        this.observer = observer;
        this.master = component.getMaster();
    }

    public int addItem(InvVoucher vch) {
        try {
            Callable<Integer> adds = () -> {
                // Items are written only under a saved master; with id 0 nothing is inserted and 0
                // is returned.
                if (master.getId() == 0) {
                    return 0;
                }
                // Each item takes a fresh id and copies its master's id, date, number, type and
                // inventory direction, so it is filed under the same voucher.
                vch.setId(AutoIncrement.get().getId());
                vch.setMasterId(master.getId());
                vch.setLongDate(master.getLongDate());
                vch.setVchNo(master.getVchNo());
                vch.setVchType(master.getVchType());
                vch.setInventoryIO(master.getInventoryIO());
                vch.setIsStockReconciled("N");
                vch.setCreateBy(Application.PEASX_USER_ID);
                vch.setModifyBy(Application.PEASX_USER_ID);

                int rows = new DbUpdater().insert(vch);
                if (rows > 0) {
                    // The result adds the master save count, e.g. one inserted item plus one saved
                    // master gives 1 + 1 = 2.
                    rows += updateMaster();
                }
                return rows;
            };

            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<Integer> added = executor.submit(adds);
            // Shutting down after submit still lets the queued task finish, and get then waits for
            // it.
            executor.shutdown();

            return added.get();

        } catch (InterruptedException | ExecutionException ex) {
            // An interruption, or any exception thrown inside the task, ends up here: the user
            // sees a dialog and the method returns 0.
            JOptionPane.showMessageDialog(null, "Error in adding data. Please retry");
            System.out.println("Error: " + ex.toString());
        }
        return 0;
    }

    public int addItems(ArrayList<InvVoucher> vchList) {

        // Unlike addItem, this runs on the calling thread and shows no error dialog.
        if (master.getId() == 0) {
            return 0;
        }

        int rows = 0;
        for (InvVoucher v : vchList) {
            v.setId(AutoIncrement.get().getId());
            v.setMasterId(master.getId());
            v.setLongDate(master.getLongDate());
            v.setVchNo(master.getVchNo());
            v.setVchType(master.getVchType());
            v.setInventoryIO(master.getInventoryIO());
            rows += new DbUpdater().insert(v);
        }

        // The master is saved once for the whole batch, e.g. three inserts give 3 plus the
        // master's count.
        if (rows > 0) {
            rows += updateMaster();
        }

        return rows;
    }

    public int updateItem(InvVoucher vch, InvVoucher oldVoucher) {

        Callable<Integer> update = () -> { 
            // Any edit marks the item as not stock-reconciled again and stamps the modify time and
            // user.
            vch.setIsStockReconciled("N");
            vch.setModifyOn(System.currentTimeMillis());
            vch.setModifyBy(Application.PEASX_USER_ID);

            int rows = new DbUpdater().update(vch);

            if (rows > 0) {
                rows += updateMaster();
            }

            return rows;
        };

        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<Integer> updated = executor.submit(update);
            executor.shutdown();
            return updated.get();
        } catch (InterruptedException | ExecutionException ex) {
            JOptionPane.showMessageDialog(null, "Error in updating data. Please retry");
            System.out.println("Error: " + ex.toString());
        }
        return 0;
    }

    public int deleteItem(InvVoucher vch) {

        Callable<Integer> delete = () -> {

            vch.setIsStockReconciled("N");
            // Deletion is soft: the row is kept, marked inactive and written through an update.
            vch.setIsActive("N");
            vch.setModifyOn(System.currentTimeMillis());
            vch.setModifyBy(Application.PEASX_USER_ID);

            int rows = new DbUpdater().update(vch);

            if (rows > 0) {
                rows += updateMaster();
            }

            return rows;
        };

        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<Integer> deleted = executor.submit(delete);
            executor.shutdown();
            return deleted.get();
        } catch (InterruptedException | ExecutionException ex) {
            JOptionPane.showMessageDialog(null, "Error in deleting data. Please retry");
            System.out.println("Error: " + ex.toString());
        }
        return 0;
    }

    public int deleteAllItems() {
        // Items are removed by master id first; the master is deleted only when at least one item
        // row went, so a master with no items is left in place.
        int rows = new VchItem_Save()
                .deleteByMaster(master.getId());
        if (rows > 0) {
            master.setModifyOn(System.currentTimeMillis());
            master.setModifyBy(Application.PEASX_USER_ID);
            rows += new VchMaster_Save(master)
                    .delete();
        }
        return rows;
    }

    public int updateAllItems() {
        int rows = 0;
        // Writes the components' current item list one row at a time and does not touch the
        // master.
        for (InvVoucher i : component.getPosItems().getItemList()) {
            i.setModifyOn(System.currentTimeMillis());
            i.setModifyBy(Application.PEASX_USER_ID);
            rows += new DbUpdater().update(i);
        }
        return rows;
    }

    public int updateMaster() {
        master.setModifyOn(System.currentTimeMillis());
        master.setModifyBy(Application.PEASX_USER_ID);
        // Numbering happens before the save, so a master saved for the first time is stored with
        // its voucher number.
        createVchNo();
        return new DbUpdater().save(master);
    }

    public void updateMasterNLedger() {
        // A new POSEntry is made on each call with the same components and observer.
        POSEntry entry = new POSEntry(component, observer);
        entry.updateMaster();
        entry.updateLedger();
    }

    public void saveMasterNLedger() {
        POSEntry entry = new POSEntry(component, observer);
        entry.saveMasterNLedger();
    }

    private void createVchNo() {
        // A serial number of 0 marks a master not yet numbered; once it is set, later saves keep
        // the existing number.
        if (master.getSlNo() == 0) {
            VchNoUtils vchNoUtils = new VchNoUtils();
            vchNoUtils.loadMaxNum(master.getVchType());
            master.setfYear(Application.FISCAL_YEAR);
            // The serial and voucher number come from the maximum found for this voucher type, and
            // the master UI is reloaded so the new number shows.
            master.setSlNo(vchNoUtils.getNextNum());
            master.setVchNo(vchNoUtils.getVchNo());
            component.reloadMasterUI();
        }
    }

}
