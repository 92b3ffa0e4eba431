/*
 * Maps one INVENTORY_CATEGORY row. Fields marked @Fields are tied to table columns, and each
 * setter's @Column names the result column it takes. This lets rows from a view fill pid and
 * groupName through GROUP_ID and GROUP_NAME, although groupName has no @Fields mapping.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.inv.T__InventoryCategory;

/**
 * A group (pid 0) or a category under a group. Read from the category views, which add
 * GROUP_NAME and give the parent as GROUP_ID.
 */
@Table(tableName = "INVENTORY_CATEGORY")
public class InvCategory implements T__InventoryCategory {

    /**
     * The supply types offered on the item form.
     */
    public interface SupplyTypes {

        String GOODS = "GOODS";
        String SERVICE = "SERVICE";

        /**
         * Holds both constants in this order, GOODS first.
         */
        String[] listOfTypes = {GOODS, SERVICE};
    }

    @Identity
    @Fields(column = "ID")
    private long id = 0;

    /**
     * 0 marks a group; a category holds its group's id here.
     */
    @Fields(column = "P_ID")
    private long pid = 0;

    @Fields(column = "CATEGORY_NAME")
    private String categoryName = "";

    /**
     * New categories default to GOODS, the same constant Default_Data__AppPreference stores for
     * the item-type preference.
     */
    @Fields(column = "SUPPLY_TYPE")
    private String supplyType = SupplyTypes.GOODS;

    /**
     * Stored as "YES", not the "Y" form used by IS_ACTIVE.
     */
    @Fields(column = "MAINTAIN_STOCK")
    private String maintainStock = "YES";

    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    private String groupName = "";

    public long getId() {
        return this.id;
    }

    public long getPid() {
        return this.pid;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getSupplyType() {
        return this.supplyType;
    }

    public String getMaintainStock() {
        return this.maintainStock;
    }

    public String getGroupName() {
        return this.groupName;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "P_ID")
    public void setPid(long pid) {
        this.pid = pid;
    }

    /**
     * VIEW_INV_CATEGORY gives the parent only as GROUP_ID, so it fills pid too.
     */
    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        // setPid and this setter both write pid, so if a row carries both P_ID and GROUP_ID, the
        // one set last wins.
        this.pid = groupId;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Column(name = "SUPPLY_TYPE")
    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    @Column(name = "MAINTAIN_STOCK")
    public void setMaintainStock(String maintainStock) {
        this.maintainStock = maintainStock;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
