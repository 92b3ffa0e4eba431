/*
 * Fills the inherited price list with inventory records and opens edit windows for items and their
 * prices. loadLatest, loadData and searchItem each query InventoryList on a SwingWorker background
 * thread and store the result in the shared list field. done() then hands that field to
 * setItemList on the event thread. Any failure shows a message and leaves the shown list
 * unchanged. Group and category loading have empty bodies.
 */
package px.cbw.inv.price;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import px.cbw.inv.entr.Entr_Price;
import px.cbw.inv.entr.Inventory_Updater;
import px.cbw.xrpts.inv.pricing.PriceList_AllItems;
import px.peasx.db.db.inv.master.InventoryList;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.win.WindowOpener;

import uistyle.table.style.TableColumnCtrl;

public class Pricing_AllItems extends PriceList_AllItems {

	
	@Override
	public void setColumns() {
		// Uses the parent's column setup as is, keeping it in colCtl.
		colCtl = getTColumns();
		setTColumns(colCtl);
		
	}

	@Override
	public void loadLatest() {
		
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// Background thread: only the field is written here, and the UI update waits for
				// done().
				list = new InventoryList().latest();
				return null;
			}

			@Override
			protected void done() {
				// get() surfaces any exception thrown in doInBackground; on failure the early
				// return keeps setItemList from running.
				try {
					get();
				} catch (InterruptedException | ExecutionException ex) {
					JOptionPane.showMessageDialog(null, "Error in loading items. Please retry");
					return;
				}
				setItemList(list);
			}
			
		};
		
		task.execute();
		
		
	}

	@Override
	public void loadData() {
		
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				list = new InventoryList().all();
				return null;
			}

			@Override
			protected void done() {
				try {
					get();
				} catch (InterruptedException | ExecutionException ex) {
					JOptionPane.showMessageDialog(null, "Error in loading items. Please retry");
					return;
				}
				setItemList(list);
			}
			
		};
		
		task.execute();
		

	}
	
	@Override
	public void searchItem(String text) {
		
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// text is captured from the method argument for use on the worker thread.
				list = new InventoryList().search(text);
				return null;
			}

			@Override
			protected void done() {
				try {
					get();
				} catch (InterruptedException | ExecutionException ex) {
					JOptionPane.showMessageDialog(null, "Error in loading items. Please retry");
					return;
				}
				setItemList(list);
			}
			
		};
		
		task.execute();
		

	}
	
	@Override
	public void loadByGroup(long groupId) {
	}

	@Override
	public void loadByCategory(long catId) {
	}

	@Override
	public void updateItem(long itemId) {
		// Opens the item's update window through WindowOpener, relative to this price list.
		new WindowOpener(this)
		.OpenDown(new Inventory_Updater(itemId));
	}


	
	@Override
	public void updatePrice(long itemId, long priceId) {
		// Opens the price entry window for one existing price id of the item.
		new WindowOpener(this)
		.OpenDown(new Entr_Price(itemId, priceId));
	}

	@Override
	public void addBatch(long itemId) {
		// Same window as updatePrice, but with 0L in place of an existing price id.
		new WindowOpener(this)
		.OpenDown(new Entr_Price(itemId, 0L));
	}


	
	/**
	 * Starts empty; each successful load replaces it with the fetched records.
	 */
	ArrayList<ViewInventory> list = new ArrayList<>();
	ArrayList<TableColumnCtrl> colCtl = new ArrayList<>();
	
}
