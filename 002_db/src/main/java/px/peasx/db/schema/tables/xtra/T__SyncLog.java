package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * Rows written as models wait here for the sync: GEN_ID is the row's ID in TABLE_NAME.
 */
@Table(tableName = "SYNC_LOG")
public interface T__SyncLog {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    @DataType(type = "BIGINT")
    public static final String GEN_ID = "GEN_ID";

    @DataType(type = "VARCHAR(100)")
    public static final String TABLE_NAME = "TABLE_NAME";
}
