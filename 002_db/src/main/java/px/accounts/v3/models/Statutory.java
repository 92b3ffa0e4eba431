package px.accounts.v3.models;

import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.accounts.v3.schema.tables.T__Statutory;

/**
 * A row of STATUTORY, the tax list the inventory master form holds.
 */
@Table(tableName = "STATUTORY")
public class Statutory implements T__Statutory {

    @Identity
    @Fields(column = "ID")
    private long id = 0;

    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

}
