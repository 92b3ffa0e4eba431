package px.peasx.db.db.xtra.prefs;

import com.peasx.desktop.db2.query.DbModel;

import px.peasx.db.models.xtra.AppPreference;

/**
 * Reads a setting from APP_PREFERENCE by its code (see PreferenceNos).
 */
public class Preference {

    /**
     * The stored value, or "" when the code has no row.
     */
    public static String getValue(int code) {
        DbModel<AppPreference> db = new DbModel<>(AppPreference.class);
        db.setQuery("SELECT * FROM APP_PREFERENCE WHERE ID = ?").bindParam(code);
        return db.get().getPrefValue();
    }

    /**
     * True when the stored value is exactly the expected one.
     */
    public static boolean getValue(int code, String expected) {
        return getValue(code).equals(expected);
    }
}
