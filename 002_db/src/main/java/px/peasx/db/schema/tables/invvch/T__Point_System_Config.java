package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * Its name is the one PEASxViews checks before the statement it lists under that name, so that
 * statement is skipped once this table exists.
 */
@Table(tableName = "INV_VOUCHER_POINT_CONFIG")
public interface T__Point_System_Config {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
