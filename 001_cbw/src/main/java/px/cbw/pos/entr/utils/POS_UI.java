/*
 * Renders a POS invoice onto Swing widgets: a styled item table, plus labels, text fields and date
 * pickers filled from the current voucher master. setupTable must run first because it binds the
 * table, its DefaultTableModel and the TableStyle that the row methods use. setMaster must run
 * before any setter that reads the master. Rows are built by getTableRow in the column order fixed
 * by the COL_ constants, and amounts are shown with two decimals. setNextVchNo looks up the next
 * voucher number off the UI thread and writes it to a label later.
 */
package px.cbw.pos.entr.utils;

import com.peasx.desktop.utils.xtra.Decimals;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.peasx.db.db.xtra.vch.VchNoUtils;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

import uistyle.table.style.TableStyle;

public class POS_UI {

  /**
   * Written by the background lookup in setNextVchNo and read in its done step on the Swing event
   * thread.
   */
  String vchNumber;
  POS_Components posComponents;
  InvVoucherMaster master;
  JInternalFrame frame;
  JTable itemTable;
  DefaultTableModel model;
  TableStyle ts;

  public POS_UI(JInternalFrame frame, POS_Components posComponents) {
    this.frame = frame;
    this.posComponents = posComponents;
  }

  public void setupTable(JTable table) {
    itemTable = table;
    // The cast requires the table to use a DefaultTableModel; any other model throws
    // ClassCastException here.
    model = (DefaultTableModel) itemTable.getModel();
    ts = new TableStyle(itemTable);
    // The numeric columns (quantity, MRP, price, excise, VAT and total) are right-aligned; the
    // text columns keep the default alignment.
    ts.cellAlign(COL_QNTY, TableStyle.CELL_ALIGN_RIGHT);
    ts.cellAlign(COL_PRICE, TableStyle.CELL_ALIGN_RIGHT);
    ts.cellAlign(COL_MRP, TableStyle.CELL_ALIGN_RIGHT);
    ts.cellAlign(COL_EXCISE, TableStyle.CELL_ALIGN_RIGHT);
    ts.cellAlign(COL_VAT, TableStyle.CELL_ALIGN_RIGHT);
    ts.cellAlign(COL_TOTAL, TableStyle.CELL_ALIGN_RIGHT);  
    ts.clearRows();
    ts.autoResize();
  }

  public void AddToTable(InvVoucher item) {
    // The serial number continues from the rows already shown, so a table with 3 rows gets 4.
    int slNo = itemTable.getRowCount() + 1;
    // Only items with no item ledger id are appended here; ledger-backed items are skipped.
    if (item.getItemLedgerId() == 0) {
      model.addRow(getTableRow(item, slNo));
    }
  }

  public void updateTable(POS_Items posItem) {
    ArrayList<InvVoucher> list = posItem.getItemList();
    // Rebuilds from scratch: rows are cleared and renumbered 1..n in list order, so an empty list
    // leaves an empty table.
    ts.clearRows(); 
    int slNo = 0;
    if (list.size() > 0) {  
      for (InvVoucher item : list) {
        slNo++;
        model.addRow(getTableRow(item, slNo));  
      }
    }
  }

  public Object[] getTableRow(InvVoucher item, int slNo) {

    String qntyC = item.getQntyStrCase();
    String qntyB = item.getQntyStrBtls();
    // Quantity shows the case string and the bottle string joined by a hyphen, so "2" and "6" give
    // "2-6".
    String qnty = qntyC + "-" + qntyB;

    String mrp = Decimals.get2(item.getMrp());
    String price = Decimals.get2(item.getPriceExclTax());
    // The total uses the field's DecimalFormat, so 1234.5 becomes "1234.50" with no grouping,
    // while MRP and price go through Decimals.get2.
    String total = df.format(item.getTotalAmountInclTax());

    // Rows tied to a ledger (id above 0) keep excise, VAT and total but show blank quantity, price
    // and MRP.
    if (item.getItemLedgerId() > 0) {
      qnty = "";
      price = "";
      mrp = "";
    }

    String barcode = item.getItemCode();
    String itemName = item.getItemName();
    String batchNo = item.getBatchNo(); 
    String sizeName = String.valueOf(item.getItemPacking());

    // Element order must match the COL_ indexes below, since setupTable aligns columns by those
    // positions.
    return new Object[]{
        slNo,
        barcode,
        itemName,
        batchNo,
        sizeName,
        qnty,
        mrp,
        price,
        Decimals.get2(item.getExciseDuty()),
        Decimals.get2(item.getVat()),
        total
    };
  }

  public void showRowSelected(int row) { 
    // An empty table is left untouched; otherwise row must be a valid index or
    // setRowSelectionInterval throws.
    if (itemTable.getRowCount() == 0) {
      return;
    }
    itemTable.setRowSelectionAllowed(true);
    itemTable.setRowSelectionInterval(row, row);
    // Scrolls the row's first cell into view so the selection stays visible.
    itemTable.scrollRectToVisible(itemTable.getCellRect(row, 0, true));
  }

  public void setMaster(InvVoucherMaster mst) {
    master = mst; 
  }

  public void setInvoiceDate(JXDatePicker picker) {
    // The master's long date is read as epoch milliseconds.
    picker.setDate(new java.util.Date(master.getLongDate()));
  }

  public void setItemCount(JLabel l) {
    l.setText("" + itemTable.getRowCount());
  }

  public void setItemCounts(JLabel l) {
    // Pluralises only above one: 0 gives "0 ITEM", 1 gives "1 ITEM", 2 gives "2 ITEMS".
    l.setText(itemTable.getRowCount() > 1 ? itemTable.getRowCount() + " ITEMS"
        : itemTable.getRowCount() + " ITEM");
  }

  public void setInvoiceNo(JLabel l) {
    l.setText(master.getVchNo());
  } 

  public void setDate(JXDatePicker dt) {
    dt.setDate(new java.util.Date(master.getLongDate()));
  }

  public void setOrderNo(JTextField l) {
    l.setText(master.getOrderNo());
  }

  public void setOrderDate(JTextField l) {
    l.setText(master.getOrderDate());
  }

  public void setBillNo(JTextField l) {
    l.setText(master.getBillNo());
  }

  public void setBillNo(JLabel l) {
    l.setText(master.getBillNo());
  }

  public void setBillDate(JTextField l) {
    l.setText(master.getBillDate());
  }

  public void setBillDate(JLabel l) {
    l.setText(master.getBillDate());
  }

  public void setItemTotal(JLabel l) {
    l.setText(df.format(master.getSumItemTotal()));
  }

  public void setChargedAmount(JLabel l) {
    l.setText(df.format(master.getExtraCharge()));
  }

  public void setAdjustment(JLabel l) {
    l.setText(df.format(master.getAdjustment()));
  }

  public void setGrandTotal(JLabel l) {
    l.setText(df.format(master.getGrandTotal()));
  }

  public void setRoundOff(JLabel l) {
    l.setText(df.format(master.getRoundOff()));
  }

  public void setNextVchNo(JLabel l) {
    // The task reads the master's voucher type when it runs, not when it is created.
    SwingWorker<Void, Void> task = new SwingWorker<>() {
      @Override
      protected Void doInBackground() throws Exception {
        VchNoUtils utils = new VchNoUtils();
        utils.loadMaxNum(master.getVchType());
        vchNumber = utils.getVchNo();
        return null;
      }

      @Override
      protected void done() {
        // done runs on the Swing event thread after doInBackground has finished, so the label is
        // only touched there.
        l.setText(vchNumber);
      }
    };
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    // The SwingWorker is run as a plain Runnable after an 800 ms delay; that executes
    // doInBackground on the executor thread and then posts done to the event thread.
    executor.schedule(task, 800, TimeUnit.MILLISECONDS);
    // The delayed lookup still runs; the thread ends after it.
    executor.shutdown();
  }

  /**
   * Fixed two-decimal pattern with no grouping, shared by the total column and the summary labels.
   */
  DecimalFormat df = new DecimalFormat("0.00");

  /**
   * Column positions in the item table; they must agree with the element order of getTableRow.
   */
  private static final int COL_SL_NO = 0;
  private static final int COL_ITEM_CODE = 1;
  private static final int COL_ITEM_NAME = 2;
  private static final int COL_BATCH_NO = 3;
  private static final int COL_SIZE = 4;
  private static final int COL_QNTY = 5;
  private static final int COL_MRP = 6;
  private static final int COL_PRICE = 7;
  private static final int COL_EXCISE = 8;
  private static final int COL_VAT = 9;
  private static final int COL_TOTAL = 10;
 
}
