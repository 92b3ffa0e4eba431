/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.utils.xtra;

public class Decimals {

    /**
     * The value with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String get2(double value) {
        return String.format("%.2f", value);
    }
}
