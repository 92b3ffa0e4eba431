/*
 * Checks that InventoryLoader.getNameList returns only the item names that match the text it is
 * given. The test runs against a database in a new temporary directory, with two items saved
 * through InventorySave.
 */
package px.peasx.db.db.inv.master;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.schema.check.PEASxTables;
import px.peasx.db.schema.check.PEASxViews;

class InventoryLoaderTest {

    @Test
    void eachNameSearchListsOnlyItsOwnMatches() throws Exception {
        // The property must be set before the schema checks run so that tables and views are
        // created in the new directory and not in an existing database.
        System.setProperty("peasx.db.dir", Files.createTempDirectory("inv").resolve("db").toString());
        new PEASxTables().check();
        new PEASxViews().check();
        item(1, "OLD MONK");
        item(2, "ROYAL STAG");

        InventoryLoader loader = new InventoryLoader();
        assertEquals(List.of("OLD MONK"), loader.getNameList("OLD"));
        assertEquals(List.of("ROYAL STAG"), loader.getNameList("ROY"));
    }

    /**
     * Saves an item master and its stock row under the same ID, with the stock's InvId pointing
     * back at the master.
     */
    static void item(long id, String name) {
        InvMaster m = new InvMaster();
        m.setId(id);
        m.setItemName(name);
        InvStock s = new InvStock();
        s.setId(id);
        s.setInvId(id);
        new InventorySave().createNew(m, s);
    }
}
