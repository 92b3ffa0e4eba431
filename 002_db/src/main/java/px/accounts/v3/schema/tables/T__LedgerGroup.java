package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * A group whose PARENT_ID names no row is a top-level group; VIEW_LEDGER_GROUP lists only groups
 * with an existing parent.
 */
@Table(tableName = "LEDGER_GROUP")
public interface T__LedgerGroup {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    @DataType(type = "BIGINT")
    public static final String PARENT_ID = "PARENT_ID";

    @DataType(type = "VARCHAR(100)")
    public static final String GROUP_NAME = "GROUP_NAME";

    /**
     * ASSETS, LIABILITIES, INCOME or EXPENSES.
     */
    @DataType(type = "VARCHAR(30)")
    public static final String NATURE = "NATURE";

    /**
     * 'Y' for groups of parties, whose ledgers carry an address; the POS ledger picker lists
     * ledgers of these groups only.
     */
    @DataType(type = "VARCHAR(1)")
    public static final String HAS_ADDRESS = "HAS_ADDRESS";

    @DataType(type = "VARCHAR(1)")
    public static final String INTEREST = "INTEREST";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
