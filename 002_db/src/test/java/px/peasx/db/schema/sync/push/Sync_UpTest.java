/*
 * Checks that a push sends logged rows to a local SyncServer. While the server is stopped, the
 * SYNC_LOG entry must stay. Once a server on the same port accepts the row, the entry must be
 * removed and the row must appear in the server's rows.jsonl file.
 */
package px.peasx.db.schema.sync.push;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.schema.check.PEASxTables;
import sync.server.SyncServer;

class Sync_UpTest {

    @TempDir
    Path dir;

    @Test
    void pushesLoggedRowsAndKeepsThemWhileTheServerIsDown() throws Exception {
        System.setProperty("peasx.db.dir", dir.resolve("db").toString());
        new PEASxTables().check();
        Path rows = dir.resolve("rows.jsonl");
        // Port 0 lets the server choose a free port. The same port is reused later so that the URL
        // in peasx.sync.server stays valid.
        SyncServer server = new SyncServer(0, rows);
        int port = server.getPort();
        System.setProperty("peasx.sync.server", "http://127.0.0.1:" + port);
        Sync_Up.getInstance().startPush();

        server.stop();
        InvMaster item = new InvMaster();
        item.setId(11);
        item.setItemName("OLD MONK");
        // Inserting the model is what writes its SYNC_LOG entry, which the count below must find.
        new DbUpdater().insert(item);
        // Runs one push directly rather than waiting for a scheduled one; with the server down,
        // the entry must stay.
        Sync_Up.runPush.run();
        assertEquals(1, logCount());

        server = new SyncServer(port, rows);
        // A push to the restarted server must clear the log and leave the table name and the item
        // name in the server's file.
        Sync_Up.runPush.run();
        server.stop();
        Sync_Up.getInstance().stop();
        assertEquals(0, logCount());
        String kept = Files.readString(rows);
        assertTrue(kept.contains("INVENTORY_MASTER") && kept.contains("OLD MONK"), kept);
    }

    private int logCount() {
        return new DbLoader().setQuery("SELECT COUNT(*) FROM SYNC_LOG").getIntValue();
    }
}
