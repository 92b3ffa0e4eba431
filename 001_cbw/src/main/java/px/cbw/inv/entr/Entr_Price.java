/*
 * Shows a form for the prices of one item's stock row and writes them back. The constructor stores
 * the two ids, builds the widgets, loads the row into the fields and then links the fields for
 * Enter-key movement. loadData must follow initComponents because it fills fields and labels that
 * initComponents placed. The InvStock read by loadData stays in stock, and save edits that same
 * object. A positive priceId updates the row; zero inserts a new one.
 */
package px.cbw.inv.entr;

import static px.cbw.inv.entr.Utils__Entr_Form.*;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbObjects;
import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.peasx.db.db.inv.price.PriceSave;
import px.peasx.db.models.inv.InvStock;

import uiAction.focus.TField;
import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * Edits the prices of one stock row (priceId) of an item, or, with priceId 0, adds a new batch of
 * the item: a new stock row copied from the item's first row with the batch number given here, no
 * stock and the prices entered here.
 */
public class Entr_Price extends JInternalFrame {

    public Entr_Price(long itemId, long priceId) {
        this.itemId = itemId;
        this.priceId = priceId;
        initComponents();
        loadData();
        setActions();
    }

    private void loadData() {
        // A positive priceId loads exactly that row and disables the batch field, so an update can
        // never change the batch number.
        if (priceId > 0) {
            stock = (InvStock) new DbObjects(InvStock.class).loadById(priceId);
            tf_Batch.setEnabled(false);
        } else {
            // For a new batch, the item's row with the lowest ID serves as the template. If the
            // item has no rows at all, a blank InvStock is used and only its item id is set.
            DbList<InvStock> db = new DbList<>(InvStock.class);
            db.setQuery("SELECT * FROM INVENTORY_STOCKS WHERE INV_ID = ? ORDER BY ID ASC");
            db.bindParam(itemId);
            ArrayList<InvStock> rows = db.getAll();
            stock = rows.isEmpty() ? new InvStock() : rows.get(0);
            stock.setInvId(itemId);
            L_Headline.setText("PRICE LIST | ADD BATCH");
        }
        L_Item.setText(" " + stock.getItemCode() + " | " + stock.getItemName());
        // The template's batch number is never shown for a new batch; save takes the batch only
        // from this field.
        tf_Batch.setText(priceId > 0 ? stock.getBatchNO() : "");
        tf_Mrp.setText(Decimals.get2(stock.getMrp()));
        tf_Cost.setText(Decimals.get2(stock.getCostExclTax()));
        tf_Price.setText(Decimals.get2(stock.getPriceExclTax()));
        tf_Excise.setText(Decimals.get2(stock.getExciseDuty()));
        tf_Vat.setText(Decimals.get2(stock.getVat()));
        tf_TpFee.setText(Decimals.get2(stock.getTpFee()));
        tf_IpFee.setText(Decimals.get2(stock.getIpFee()));
        tf_LFee.setText(Decimals.get2(stock.getlFee()));
        tf_RlFee.setText(Decimals.get2(stock.getRlFee()));
    }

    private void setActions() {
        JTextField[] order = {tf_Batch, tf_Mrp, tf_Cost, tf_Price, tf_Excise, tf_Vat, tf_TpFee, tf_IpFee, tf_LFee, tf_RlFee};
        // Links each field to the next one. The loop stops one short of the end so that order[i +
        // 1] stays in range: 10 fields give 9 links, and the last field is then linked to Save.
        for (int i = 0; i < order.length - 1; i++) {
            new TField(order[i]).moveTo(order[i + 1]);
        }
        new TField(tf_RlFee).moveTo(Btn_Save);
    }

    private void initComponents() {
        // Width 700; layOut returns the empty form panel, which is filled below as label/field
        // pairs in grid columns 0-1 and 2-3.
        JPanel form = layOut(this, 700, L_Headline, L_Message_1, Btn_Save);
        Btn_Save.addActionListener(evt -> save());
        L_Item.setFont(new Font("Tahoma", 1, 16));
        // The item line spans all 4 grid columns, above both pairs.
        form.add(L_Item, gbc(0, 0, 4, GridBagConstraints.WEST, new Insets(10, 10, 5, 10)));
        addField(form, " Batch No", tf_Batch, 0, 1, 1);
        addField(form, " MRP", tf_Mrp, 2, 1, 1);
        addField(form, " Cost Excl Tax", tf_Cost, 0, 2, 1);
        addField(form, " Price Excl Tax", tf_Price, 2, 2, 1);
        addField(form, " Excise Duty", tf_Excise, 0, 3, 1);
        addField(form, " VAT", tf_Vat, 2, 3, 1);
        addField(form, " TP Fee", tf_TpFee, 0, 4, 1);
        addField(form, " IP Fee", tf_IpFee, 2, 4, 1);
        addField(form, " L Fee", tf_LFee, 0, 5, 1);
        addField(form, " RL Fee", tf_RlFee, 2, 5, 1);
    }

    /**
     * Writes the entered prices to the stock row; a new batch also needs its batch number. The
     * frame closes once a row is written.
     */
    private void save() {
        L_Message_1.setForeground(Color.red);
        // Only a new batch needs a batch number. An update keeps the loaded one, because its field
        // is disabled.
        if (priceId == 0 && tf_Batch.getText().trim().isEmpty()) {
            L_Message_1.setText("Batch number is empty.");
            return;
        }
        stock.setMrp(value(tf_Mrp));
        stock.setCostExclTax(value(tf_Cost));
        stock.setPriceExclTax(value(tf_Price));
        stock.setExciseDuty(value(tf_Excise));
        stock.setVat(value(tf_Vat));
        stock.setTpFee(value(tf_TpFee));
        stock.setIpFee(value(tf_IpFee));
        stock.setlFee(value(tf_LFee));
        stock.setRlFee(value(tf_RlFee));
        // Both the update path and the insert path get the modify stamp.
        stock.setModifyOn(System.currentTimeMillis());
        stock.setModifyBy(Application.PEASX_USER_ID);

        int rows;
        if (priceId > 0) {
            rows = new PriceSave(stock).update();
        } else {
            // The batch number is trimmed and uppercased; for example, " b12 " is stored as "B12".
            stock.setBatchNO(tf_Batch.getText().trim().toUpperCase());
            // Quantities and values copied from the template row are zeroed here, so the new batch
            // starts with no stock; only the prices entered above carry over.
            stock.setOpeningStock(0);
            stock.setInwardStock(0);
            stock.setOutwardStock(0);
            stock.setClosingStock(0);
            stock.setOpeningValue(0);
            stock.setInwardValue(0);
            stock.setOutwardValue(0);
            stock.setClosingValue(0);
            stock.setCreateOn(System.currentTimeMillis());
            stock.setCreateBy(Application.PEASX_USER_ID);
            stock.setIsActive("Y");
            rows = new PriceSave(stock).insert();
        }
        // The frame closes only if a row was written. Otherwise the message is shown and the
        // entered values stay, so Save can be pressed again.
        if (rows > 0) {
            doDefaultCloseAction();
        } else {
            L_Message_1.setText("Price not saved.");
        }
    }

    /**
     * The field is read as a BigDecimal and narrowed to double, which is the type the InvStock
     * setters take.
     */
    private static double value(JTextField field) {
        return TFieldValue.getBigDecimal(field).doubleValue();
    }

    /**
     * Used only when priceId is 0, both to find the template row and to set the new row's item id.
     */
    long itemId;
    /**
     * A value above 0 means edit that row; 0 means add a batch.
     */
    long priceId;
    /**
     * The row loaded by loadData. save changes this same object before writing it.
     */
    InvStock stock;

    private final JLabel L_Headline = new JLabel("PRICE LIST | UPDATE PRICE");
    private final JLabel L_Item = new JLabel();
    private final JLabel L_Message_1 = new JLabel();
    private final JButton Btn_Save = new JButton("SAVE");
    private final JTextField tf_Batch = new TextField().text();
    private final JTextField tf_Mrp = new TextField().decimal();
    private final JTextField tf_Cost = new TextField().decimal();
    private final JTextField tf_Price = new TextField().decimal();
    private final JTextField tf_Excise = new TextField().decimal();
    private final JTextField tf_Vat = new TextField().decimal();
    private final JTextField tf_TpFee = new TextField().decimal();
    private final JTextField tf_IpFee = new TextField().decimal();
    private final JTextField tf_LFee = new TextField().decimal();
    private final JTextField tf_RlFee = new TextField().decimal();
}
