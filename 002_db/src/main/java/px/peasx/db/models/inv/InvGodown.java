/*
 * Maps one INVENTORY_GODOWN row. ID, GODOWN_NAME and IS_ACTIVE are each tied to a field by @Fields
 * and filled through a setter with a matching @Column name; only the id can be read back.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.inv.T__InventoryGodown;

@Table(tableName = "INVENTORY_GODOWN")
public class InvGodown implements T__InventoryGodown {

    @Identity
    @Fields(column = "ID")
    private long id = 0;

    @Fields(column = "GODOWN_NAME")
    private String godownName = "";

    /**
     * New godowns start active, with 'Y'.
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    public long getId() {
        return this.id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "GODOWN_NAME")
    public void setGodownName(String godownName) {
        this.godownName = godownName;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

}
