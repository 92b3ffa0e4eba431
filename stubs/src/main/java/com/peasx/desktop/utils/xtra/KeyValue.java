/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.utils.xtra;

/**
 * A combo box entry: a key with the text shown for it.
 */
public class KeyValue {

    long key;
    String value;

    public KeyValue(long key, String value) {
        this.key = key;
        this.value = value;
    }

    public long getLong() {
        return key;
    }

    @Override
    public String toString() {
        return value;
    }
}
