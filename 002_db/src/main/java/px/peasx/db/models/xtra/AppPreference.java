/*
 * Maps one APP_PREFERENCE row. The two-argument constructor builds a row ready to insert, as the
 * default-data loader does for each code; the empty constructor and the @Column setters are used
 * when rows are loaded.
 */
package px.peasx.db.models.xtra;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.xtra.T__AppPreference;

/**
 * One setting: its id is the preference code (see PreferenceNos).
 */
@Table(tableName = "APP_PREFERENCE")
public class AppPreference implements T__AppPreference {

    @Identity
    @Fields(column = "ID")
    private long id = 0;

    /**
     * Compared as exact text, so "yes" does not match "YES" in Preference.getValue(code,
     * expected).
     */
    @Fields(column = "PREF_VALUE")
    private String prefValue = "";

    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    public AppPreference() {
    }

    public AppPreference(long id, String prefValue) {
        this.id = id;
        this.prefValue = prefValue;
    }

    public String getPrefValue() {
        return this.prefValue;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "PREF_VALUE")
    public void setPrefValue(String prefValue) {
        this.prefValue = prefValue;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

}
