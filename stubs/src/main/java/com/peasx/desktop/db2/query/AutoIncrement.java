/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

/**
 * New unique keys: the current time in microseconds, never less than one above the last key.
 */
public class AutoIncrement {

    private static final AutoIncrement INSTANCE = new AutoIncrement();
    private long last = 0;

    public static AutoIncrement get() {
        return INSTANCE;
    }

    public synchronized long getId() {
        last = Math.max(last + 1, System.currentTimeMillis() * 1000);
        return last;
    }
}
