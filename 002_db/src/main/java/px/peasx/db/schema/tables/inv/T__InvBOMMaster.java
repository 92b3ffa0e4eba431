/*
 * Declares the INV_BOM_MASTER table with only a BIGINT primary key ID and an IS_ACTIVE flag that
 * defaults to 'Y'.
 */
package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "INV_BOM_MASTER")
public interface T__InvBOMMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
