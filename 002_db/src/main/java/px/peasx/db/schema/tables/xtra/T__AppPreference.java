package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * One row per setting; ID is the preference code (see PreferenceNos).
 */
@Table(tableName = "APP_PREFERENCE")
public interface T__AppPreference {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    @DataType(type = "VARCHAR(250)")
    public static final String PREF_VALUE = "PREF_VALUE";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
