package px.peasx.db.schema.sync.push;

import app.http.connect.HttpCheck;

import com.peasx.desktop.conf.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import px.peasx.db.schema.sync.logs.SyncLoader;

public class Sync_Up {

    private Sync_Up() {
    }

    /**
     * Creates the single instance on the first call and returns that same one afterwards.
     */
    public static Sync_Up getInstance() {
        if (syncUp == null) {
            syncUp = new Sync_Up();
        }
        return syncUp;
    }

    private static void sendData() {

        // With no connection or nothing to send, the next attempt comes DELAY_STOP (58) seconds
        // later.
        boolean hasNetwork = HttpCheck.hasInternet();
        if (!hasNetwork) {
            System.out.println("No internet connection..");
            stopAMinute();
            return;
        }

        SyncLoader sLoader = new SyncLoader();
        Map map = sLoader.getData();
        List<Map> data = (List<Map>) map.get("data");
        if (data == null) {
            System.out.println("No data to synchronize..");
            stopAMinute();
            return;
        }
        // one push a log entry, so that each entry the server confirms is removed
        try {
            for (Map entry : data) {
                HashMap one = new HashMap(map);
                one.put("data", List.of(entry));
                if (!new PushData(one, (long) entry.remove("syncId")).push()) {
                    retry();
                    return;
                }
            }
        } catch (RuntimeException ex) {
            System.out.println("Push failed: " + ex);
            retry();
            return;
        }
        stopAMinute();
    }

    /**
     * Exceptions are only printed, so they never escape into the executor thread.
     */
    static Runnable runPush = new Runnable() {

        @Override
        public void run() {
            try {
                sendData();
            } catch (Exception ex) {
                System.out.println("Error: " + ex.toString());
            }
        }
    };

    private static Sync_Up syncUp;
    private static ScheduledExecutorService service;
    private static boolean stopped;

    /**
     * Schedules a single run DELAY_INITIAL (15) seconds from now. schedule() does not repeat, so
     * every later run comes from stopAMinute or retry.
     */
    public void startPush() {
        synchronized (Sync_Up.class) {
            stopped = false;
            System.out.println("Synchronization started");
            service = Executors.newSingleThreadScheduledExecutor();
            service.schedule(runPush, DELAY_INITIAL, TimeUnit.SECONDS);
        }
    }

    /**
     * Replaces the executor rather than reusing it, because a shut-down executor accepts no new
     * tasks; after stop nothing is scheduled.
     */
    private static synchronized void stopAMinute() {
        System.out.println("Service shutting down...");
        service.shutdown();
        if (stopped) {
            return;
        }

        System.out.println("Service will start after " + DELAY_STOP + " sedonds...");
        service = Executors.newSingleThreadScheduledExecutor();
        service.schedule(runPush, DELAY_STOP, TimeUnit.SECONDS);

    }

    /**
     * Requires that startPush ran first, because service is assigned only there and when
     * rescheduling. The run that is waiting is dropped, and a run under way schedules no other.
     */
    public void stop() {
        synchronized (Sync_Up.class) {
            stopped = true;
            stopRemoteDb();
            System.out.println("Service shutting down forever...");
            service.shutdownNow();
        }
    }

    /**
     * Restarts pushing DELAY_RETRY (15) seconds later on a fresh executor, unless stopped.
     */
    private static synchronized void retry() {
        System.out.println("Service shutting down due to faild.");
        service.shutdown();
        stopRemoteDb();
        if (stopped) {
            return;
        }
        System.out.println("Service will restart after " + DELAY_RETRY + " seconds...");
        service = Executors.newSingleThreadScheduledExecutor();
        service.schedule(runPush, DELAY_RETRY, TimeUnit.SECONDS);
    }

    // builds the stop request payload; it is not sent anywhere
    private static void stopRemoteDb() {
        Map maps = new HashMap<>();
        maps.put("db_name", Application.COMPANY_ID + "/" + Application.FISCAL_YEAR);
        maps.put("query", "");
        maps.put("param", new JSONArray());
        JSONObject j = new JSONObject(maps);
        HashMap hm = new HashMap<>();
        hm.put("json", j.toString());
    }

    /**
     * All three delays are in seconds.
     */
    private static long DELAY_INITIAL = 15L;
    private static long DELAY_STOP = 58L;
    private static long DELAY_RETRY = 15L;
}
