/*
 * Seeds INVENTORY_GODOWN with one godown, ID 1 named MAIN LOCATION, unless the existence check
 * reports data already; the seeded voucher setups use godown 1 as DEFAULT_GODOWN.
 */
package px.peasx.db.schema.ddata;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.inv.InvGodown;

/**
 * Godown 1, the default godown of every voucher type.
 */
public class Default_Data__InvGodown {

    String TABLE_NAME = "INVENTORY_GODOWN";

    public void InsertDefaultData() {
        if (new Default_Data_Exists(TABLE_NAME).exists()) {
            return;
        }
        InvGodown godown = new InvGodown();
        godown.setId(1);
        godown.setGodownName("MAIN LOCATION");
        new DbUpdater().insert(godown);
    }
}
