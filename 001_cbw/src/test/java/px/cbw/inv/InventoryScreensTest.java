/*
 * Drives the inventory screens through their private Swing fields. The database directory is set
 * and the application setup runs once for the class. Each test then fills text fields by
 * reflection, clicks Save and reads the message label. Results are read back through the category
 * and inventory lists, a stock-table query and the master loader. All tests share one database, so
 * rows made by one test stay visible to the others. For that reason the checks either use ids of
 * their own items or compare counts taken before and after a refused save.
 */
package px.cbw.inv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbObjects;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.cbw.app.CBW_Start;
import px.cbw.inv.entr.Entr_Cats;
import px.cbw.inv.entr.Entr_Price;
import px.cbw.inv.entr.Inventory_Creator;
import px.cbw.inv.entr.Inventory_Updater;
import px.peasx.db.db.inv.category.CategoryList;
import px.peasx.db.db.inv.master.InvMinList;
import px.peasx.db.db.inv.master.InventoryList;
import px.peasx.db.models.inv.InvCategory;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.ViewInventory;

/**
 * The inventory screens driven as a user would: fields filled, Save clicked, results read back.
 */
class InventoryScreensTest {

    /**
     * The property is set first so it is already in place when CBW_Start.setUp runs, and each run
     * gets a new temporary directory.
     */
    @BeforeAll
    static void setUp() throws Exception {
        System.setProperty("peasx.db.dir", Files.createTempDirectory("cbw-inv").resolve("db").toString());
        CBW_Start.setUp();
    }

    /**
     * getDeclaredField does not search superclasses, so the name must be declared on the form's
     * own class; a wrong name throws NoSuchFieldException. The cast to T is unchecked, so a type
     * mismatch shows up as a ClassCastException at the caller.
     */
    static <T> T f(Object o, String name) throws Exception {
        Field field = o.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(o);
    }

    /**
     * The arguments alternate field name and text, e.g. "tf_ItemCode", "201", "tf_ItemName",
     * "royal stag" sets two fields. An odd count throws ArrayIndexOutOfBoundsException. Fields
     * that are not named keep their earlier text, which the refusal checks rely on when they reuse
     * one form.
     */
    static String save(Object form, String... fieldsAndValues) throws Exception {
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            ((JTextField) f(form, fieldsAndValues[i])).setText(fieldsAndValues[i + 1]);
        }
        ((AbstractButton) f(form, "Btn_Save")).doClick();
        return ((JLabel) f(form, "L_Message_1")).getText();
    }

    /**
     * The name is compared case-sensitively, and the tests look up "WHISKY" after saving "whisky".
     * orElseThrow fails the test when no category has the name.
     */
    static InvCategory category(String name) {
        return new CategoryList().loadCategory().getList().stream()
                .filter(c -> c.getCategoryName().equals(name)).findFirst().orElseThrow();
    }

    /** Creates an item through the form under the given category; returns its id. */
    static long newItem(String code, String name, String category) throws Exception {
        // The loop does not stop at a match, so the last entry whose text equals the category
        // wins. When none matches, the selection is left as the form set it.
        Inventory_Creator form = new Inventory_Creator();
        JComboBox box = f(form, "boxCategory");
        for (int i = 0; i < box.getItemCount(); i++) {
            if (box.getItemAt(i).toString().equals(category)) {
                box.setSelectedIndex(i);
            }
        }
        assertEquals("Item saved successfully", save(form, "tf_ItemCode", code, "tf_ItemName", name,
                "tf_Packing", "750", "tf_BtlCount", "12"));
        // The code is upper-cased for the search, and the first hit's item id is returned.
        return new InventoryList().search(code.toUpperCase()).get(0).getItemId();
    }

    /**
     * Rows come back oldest first by ID, so for a new item, which has one row, get(0) is that row.
     */
    static List<InvStock> stockRows(long itemId) {
        DbList<InvStock> db = new DbList<>(InvStock.class);
        db.setQuery("SELECT * FROM INVENTORY_STOCKS WHERE INV_ID = ? ORDER BY ID ASC");
        db.bindParam(itemId);
        return db.getAll();
    }

    @Test
    void categoriesAreSavedRefusedAndRenamedOntoItems() throws Exception {
        // A one-element array lets the callback lambda store the id it is given.
        long[] created = {0};
        Entr_Cats form = new Entr_Cats(catId -> created[0] = catId);
        JComboBox under = f(form, "cbxParent");
        // The checks below expect index 0 to give parent id 1 and index 2 to give parent id 3.
        under.setSelectedIndex(0);
        assertEquals("Category saved successfully", save(form, "TF_CategoryName", "whisky"));
        assertEquals("", ((JTextField) f(form, "TF_CategoryName")).getText());
        under.setSelectedIndex(2);
        assertEquals("Category saved successfully", save(form, "TF_CategoryName", "lager"));
        // The count is taken before the empty save, so an unchanged count afterwards shows nothing
        // was written.
        int count = new CategoryList().loadCategory().getList().size();
        assertEquals("Category cannot be empty.", save(form, "TF_CategoryName", ""));
        assertEquals(count, new CategoryList().loadCategory().getList().size());

        InvCategory whisky = category("WHISKY");
        assertEquals(1, whisky.getPid());
        assertEquals(3, category("LAGER").getPid());
        assertEquals(category("LAGER").getId(), created[0]);
        assertEquals("IMFL", whisky.getGroupName());

        // The item is created before the rename, so the last check shows the new name reaching an
        // existing stock row.
        long itemId = newItem("c1", "category item", "WHISKY");
        // The constructor with an id opens the category for editing with its name and parent
        // filled in.
        Entr_Cats edit = new Entr_Cats(whisky.getId());
        assertEquals("WHISKY", ((JTextField) f(edit, "TF_CategoryName")).getText());
        assertEquals("IMFL", ((JComboBox) f(edit, "cbxParent")).getSelectedItem().toString());
        save(edit, "TF_CategoryName", "scotch");
        assertEquals("SCOTCH", category("SCOTCH").getCategoryName());
        assertEquals("SCOTCH", stockRows(itemId).get(0).getCategoryName());
    }

    @Test
    void itemsAreCreatedListedUpdatedAndRefused() throws Exception {
        long first = newItem("201", "royal stag", "");
        long second = newItem("202", "old monk", "");
        // containsAll is used rather than equality because items from other tests are listed too.
        List<Long> listed = new InvMinList().all().stream().map(ViewInventory::getItemId).collect(Collectors.toList());
        assertTrue(listed.containsAll(List.of(first, second)));
        ViewInventory row = new InventoryList().getByItemid(second).get(0);
        assertEquals("OLD MONK", row.getItemName());
        assertEquals("IMFL", row.getGroupName());
        assertEquals(12, row.getBtlInCase());

        Inventory_Updater updater = new Inventory_Updater(second);
        assertEquals("202", ((JTextField) f(updater, "tf_ItemCode")).getText());
        // Only the name and bottle count are changed; both the master row and the first stock row
        // must carry the new values.
        save(updater, "tf_ItemName", "old monk rum", "tf_BtlCount", "24");
        InvMaster master = (InvMaster) new DbObjects(InvMaster.class).loadById(second);
        assertEquals("OLD MONK RUM", master.getItemName());
        assertEquals("OLD MONK RUM", stockRows(second).get(0).getItemName());
        assertEquals(24, stockRows(second).get(0).getBtlInCase());

        int items = new InvMinList().all().size();
        String tooLong = "x".repeat(150);
        // Both forms run the same three refusals. The third keeps code "203" from the save before
        // it and adds a 150-character name. The updater works on the first item, whose name must
        // still be ROYAL STAG afterwards.
        for (Object form : new Object[]{new Inventory_Creator(), new Inventory_Updater(first)}) {
            assertEquals("Item code is empty.", save(form, "tf_ItemCode", "", "tf_ItemName", "a"));
            assertEquals("Item name is empty.", save(form, "tf_ItemCode", "203", "tf_ItemName", ""));
            assertEquals("Item name is too long.", save(form, "tf_ItemName", tooLong));
        }
        assertEquals(items, new InvMinList().all().size());
        assertEquals("ROYAL STAG", ((InvMaster) new DbObjects(InvMaster.class).loadById(first)).getItemName());
    }

    @Test
    void pricesAndBatchesAreSavedAndSearched() throws Exception {
        long itemId = newItem("301", "blenders pride", "");
        long stockId = stockRows(itemId).get(0).getId();
        // With a stock id, Entr_Price writes prices onto that existing stock row.
        save(new Entr_Price(itemId, stockId), "tf_Mrp", "850.50", "tf_Price", "600", "tf_Vat", "12.5");
        ViewInventory row = new InventoryList().getByItemid(itemId).get(0);
        assertEquals(850.5, row.getMrp());
        assertEquals(600, row.getPriceExclTax());
        assertEquals(12.5, row.getVat());

        // Stock id 0 opens a new batch for the item, which is refused while its batch number is
        // empty.
        Entr_Price batch = new Entr_Price(itemId, 0);
        assertEquals("Batch number is empty.", save(batch, "tf_Batch", ""));
        save(batch, "tf_Batch", "b2", "tf_Mrp", "900");
        // The new batch B2 comes back first, with MRP 900, closing stock 0 and the same group as
        // the first batch.
        ArrayList<ViewInventory> rows = new InventoryList().getByItemid(itemId);
        assertEquals(2, rows.size());
        assertEquals("B2", rows.get(0).getBatchNo());
        assertEquals(900, rows.get(0).getMrp());
        assertEquals(0, rows.get(0).getClosingStock());
        assertEquals(rows.get(1).getGroupId(), rows.get(0).getGroupId());

        // Each hit is a stock row, so one item with two batches counts twice.
        assertEquals(2, new InventoryList().search("PRIDE").size());
        assertEquals(2, new InventoryList().search("30").size());
        assertEquals(0, new InventoryList().search("01").size());
    }
}
