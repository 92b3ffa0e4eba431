/*
 * Declares INVENTORY_CATEGORY, which keeps item groups and their categories in one table, told
 * apart by P_ID. P_ID and CATEGORY_NAME are both indexed, for lookups by parent and by name.
 * SUPPLY_TYPE and MAINTAIN_STOCK are per-category settings, and IS_ACTIVE defaults to 'Y'.
 */
package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Index;
import com.peasx.desktop.db2.schema.Table;

/**
 * Groups have P_ID 0; a category carries its group's ID in P_ID.
 */
@Table(tableName = "INVENTORY_CATEGORY")
public interface T__InventoryCategory {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    @Index
    @DataType(type = "BIGINT")
    public static final String P_ID = "P_ID";

    @Index
    @DataType(type = "VARCHAR(100)")
    public static final String CATEGORY_NAME = "CATEGORY_NAME";

    @DataType(type = "VARCHAR(30)")
    public static final String SUPPLY_TYPE = "SUPPLY_TYPE";

    @DataType(type = "VARCHAR(3)")
    public static final String MAINTAIN_STOCK = "MAINTAIN_STOCK";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
