/*
 * Declares APP_COMPANY: the company's name and its STATE, which Application.getCompany reads for
 * the row whose ID is Application.COMPANY_ID, plus IS_ACTIVE defaulting to 'Y'.
 */
package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "APP_COMPANY")
public interface T__AppCompany {

    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    @DataType(type = "VARCHAR(150)")
    public static final String COMPANY_NAME = "COMPANY_NAME";

    @DataType(type = "VARCHAR(50)")
    public static final String STATE = "STATE";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
