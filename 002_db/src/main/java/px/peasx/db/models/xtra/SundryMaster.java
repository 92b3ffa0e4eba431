/*
 * Maps one SUNDRY_MASTER row through @Fields on its fields and @Column on its setters. It has
 * setters only, so code here can write its values but cannot read them back.
 */
package px.peasx.db.models.xtra;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.xtra.T__SundryMaster;

/**
 * A named entry of a kind given by SUNDRY_TYPE, such as a brand.
 */
@Table(tableName = "SUNDRY_MASTER")
public class SundryMaster implements T__SundryMaster {

    @Identity
    @Fields(column = "ID")
    private long id = 0;

    /**
     * Rows of every kind share one table, and SUNDRY_TYPE tells them apart, so a query for one
     * kind must filter on it.
     */
    @Fields(column = "SUNDRY_TYPE")
    private String sundryType = "";

    @Fields(column = "SUNDRY_NAME")
    private String sundryName = "";

    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "SUNDRY_TYPE")
    public void setSundryType(String sundryType) {
        this.sundryType = sundryType;
    }

    @Column(name = "SUNDRY_NAME")
    public void setSundryName(String sundryName) {
        this.sundryName = sundryName;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

}
