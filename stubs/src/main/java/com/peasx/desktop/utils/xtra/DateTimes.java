/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.utils.xtra;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimes {

    /**
     * The month of a date in milliseconds, e.g. "03-2027".
     */
    public static String getStrMonth(long millis) {
        return new SimpleDateFormat("MM-yyyy").format(new Date(millis));
    }

    /**
     * The date in milliseconds as "dd-MM-yyyy".
     */
    public String getStrDate(long millis) {
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date(millis));
    }

    /**
     * The date in milliseconds as the number yyyyMMdd, e.g. 20261217.
     */
    public int getIntDate(long millis) {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date(millis)));
    }
}
