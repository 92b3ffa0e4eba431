/* Stand-in for the sync server (not available): a small HTTP server on loopback that takes the
 * rows the program pushes to /fsdb/sync/from/soft, keeps each one as a JSON line in a file and
 * answers {"SUCCESS": n} with the number of rows it stored. */
package sync.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncServer {

    final HttpServer server;
    final Path file;

    /**
     * Listens on 127.0.0.1:port (0 takes a free port) and appends the rows to file.
     */
    public SyncServer(int port, Path file) throws IOException {
        this.file = file;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void answer(HttpExchange ex) throws IOException {
        int stored = 0;
        if ("POST".equals(ex.getRequestMethod()) && ex.getRequestURI().getPath().equals("/fsdb/sync/from/soft")) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONArray rows = body.isBlank() ? null : new JSONObject(body).optJSONArray("data");
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                JSONObject kept = new JSONObject()
                        .put("tableName", row.optString("tableName"))
                        .put("id", row.optString("id"))
                        .put("columns", row.optJSONObject("columns"));
                Files.writeString(file, kept + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                stored++;
            }
        }
        byte[] reply = new JSONObject().put("SUCCESS", stored).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, reply.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply);
        }
    }

    /**
     * Arguments: port [file]; the file defaults to sync-server-rows.jsonl.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path file = Path.of(args.length > 1 ? args[1] : "sync-server-rows.jsonl");
        SyncServer s = new SyncServer(port, file);
        System.out.println("Sync server stand-in on http://127.0.0.1:" + s.getPort() + " keeping rows in " + file.toAbsolutePath());
    }
}
