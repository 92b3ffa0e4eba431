/*
 * Declares SUNDRY_MASTER, whose rows carry an indexed SUNDRY_TYPE of up to 50 characters and a
 * SUNDRY_NAME of up to 150. The index lets rows be selected by type, and IS_ACTIVE defaults to
 * 'Y'.
 */
package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "SUNDRY_MASTER")
public interface T__SundryMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    @Index
    @DataType(type = "VARCHAR(50)")
    public static final String SUNDRY_TYPE = "SUNDRY_TYPE";

    @DataType(type = "VARCHAR(150)")
    public static final String SUNDRY_NAME = "SUNDRY_NAME";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
