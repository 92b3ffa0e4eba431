/*
 * Fills the inherited item table with inventory records and opens the item updater for a chosen
 * row. loadAll and loadLatest each fetch records on a SwingWorker background thread into the
 * shared list field. Then, on the event thread, they pass that field to setList and setTableItems.
 * A failed fetch shows a message and leaves the table as it was. Among the row actions only
 * updateItem does anything here.
 */
package px.cbw.inv.lists;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import px.cbw.inv.entr.Inventory_Updater;
import px.cbw.xrpts.inv.list.ListOfAllItems;
import px.peasx.db.db.inv.master.InvMinList;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.win.WindowOpener;

import uistyle.table.style.TableColumnCtrl;

public class ItemList_All extends ListOfAllItems {

	@Override
	public void setHeadLine() {
		setTitlE("LIST OF ITEMS");
	}

	@Override
	public void setColumns() {
		// Applies the parent's column setup unchanged and keeps it in colCtl.
		colCtl = getTColumns();
		setTColumns(colCtl);

	}

	@Override
	public void loadAll() {
		
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread, so it only assigns list and touches no Swing
				// component.
				list = new InvMinList().all();
				return null;
			}

			@Override
			protected void done() {
				// get() rethrows a failure from doInBackground as ExecutionException; returning
				// early skips setList and setTableItems, so the table keeps its previous rows.
				try {
					get();
				} catch (InterruptedException | ExecutionException ex) {
					JOptionPane.showMessageDialog(null, "Error in loading items. Please retry");
					return;
				}
				setList(list);
				setTableItems();
			}

		};
		
		task.execute();

	}

	@Override
	public void loadLatest() {
		
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				list = new InvMinList().latest();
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
				setList(list);
				setTableItems();
			}

		};
		
		task.execute();
		

	}
	
	@Override
	public void loadSearch(String text) {
		
		

	}
	
	@Override
	public void loadByGroup(long grpId) {

		

	}

	@Override
	public void loadByCategory(long catId) {


	}

	@Override
	public void openingStock(long itemId) {

	}

	@Override
	public void changePrice(long itemId) {
	}

	@Override
	public void updateItem(long itemId) {
		// Opens the item's update window through WindowOpener, relative to this list window.
		new WindowOpener(this)
		.OpenDown(new Inventory_Updater(itemId));
	}


	@Override
	public void newBatch(long itemId) {

	}

	@Override
	public void showStockDetail(long itemId) {

	}

	@Override
	public void viewItemIO(long itemId) {

	}

	
	
	/**
	 * Starts empty so setList has a list before any load finishes; each successful load replaces
	 * it whole.
	 */
	ArrayList<ViewInventory> list = new ArrayList<>();
	ArrayList<TableColumnCtrl> colCtl = new ArrayList<>();

}
