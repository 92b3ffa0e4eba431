/*
 * Writes the line items of a point-of-sale voucher to the database and keeps the shared voucher
 * master and its ledger entries in step with them. The master is taken from the components object
 * at construction. Items are supplied through setVoucher or setVouchers before addItem, addItems
 * or updateItem is called. After a successful insert, a voucher number is assigned if the master
 * has none, and then the master is saved and the ledger updated.
 */
package px.cbw.pos.entr.utils;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.ArrayList;

import px.peasx.db.db.pos.vchitems.VchItem_Save;
import px.peasx.db.db.pos.vchmaster.VchMaster_Save;
import px.peasx.db.db.xtra.vch.VchNoUtils;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POSEntry {

	POSObserver observer;
	POS_Components components;

	InvVoucherMaster master;
	InvVoucher ivch;
	ArrayList<InvVoucher> vchList;

	public POSEntry(POS_Components components, POSObserver observer) {
		this.components = components;
		this.observer = observer;
		this.master = components.getMaster();
	}

	public POSEntry setVoucher(InvVoucher vch) {
		this.ivch = vch;
		return this;
	}

	public POSEntry setVouchers(ArrayList<InvVoucher> vchs) {
		this.vchList = vchs;
		return this;
	}

	public synchronized void addItem() {

		// Items are inserted only against a master that already has an id; when the id is 0,
		// nothing is written.
		if (master.getId() == 0)
			return;

		// Each item gets a fresh id and copies the date, voucher number, type and inventory
		// direction from the master, so it matches its header.
		ivch.setId(AutoIncrement.get().getId());
		ivch.setMasterId(master.getId());
		ivch.setLongDate(master.getLongDate());
		ivch.setVchNo(master.getVchNo());
		ivch.setVchType(master.getVchType());
		ivch.setInventoryIO(master.getInventoryIO());

		int rows = new DbUpdater().insert(ivch);

		if (rows > 0) {
			System.out.println("Serial no is: " + master.getSlNo());
			// Numbering runs before the save, so a newly assigned serial and voucher number are
			// stored with the master.
			createVchNo();
			saveMasterNLedger();
			System.out.println("Item added.");
		}
	}

	public synchronized void addItems() {

		if (master.getId() == 0)
			return;

		int rows = 0;
		for (InvVoucher v : vchList) {
			v.setId(AutoIncrement.get().getId());
			v.setMasterId(master.getId());
			v.setLongDate(master.getLongDate());
			v.setVchNo(master.getVchNo());
			v.setVchType(master.getVchType());
			v.setInventoryIO(master.getInventoryIO());

			// Row counts are summed, so the master and ledger are saved once if at least one item
			// was inserted.
			rows += new DbUpdater().insert(v);
		}

		if (rows > 0) {
			createVchNo();
			saveMasterNLedger();
			System.out.println("Item added.");
		}
	}

	public synchronized void updateItem() {
		int rows = new DbUpdater().update(ivch);

		if (rows > 0) {
			saveMasterNLedger();
		}
	}

	public int deleteAll() {
		int rows = new VchItem_Save().deleteByMaster(master.getId());

		// The master row is deleted only when at least one item row was removed; the returned
		// count is item rows only.
		if (rows > 0) {
			new VchMaster_Save(master).delete();
		}

		return rows;
	}

	public synchronized void updateMaster() {
		new DbUpdater().update(master);
	}

	public synchronized void updateLedger() {
		new POS_Ledger(master).updateLedger(components.getLedgerVchType());
	}

	public synchronized void saveMasterNLedger() {
		new DbUpdater().save(master);
		new POS_Ledger(master).updateLedger(components.getLedgerVchType());
	}

	private void createVchNo() {
		// A serial of 0 marks a master not yet numbered; the next number for its voucher type is
		// loaded, and the current fiscal year is set with it.
		if (master.getSlNo() == 0) {
			VchNoUtils vchNoUtils = new VchNoUtils();
			vchNoUtils.loadMaxNum(master.getVchType());
			master.setfYear(Application.FISCAL_YEAR);
			master.setSlNo(vchNoUtils.getNextNum());
			master.setVchNo(vchNoUtils.getVchNo());

			components.reloadMasterUI();
		}
	}

}
