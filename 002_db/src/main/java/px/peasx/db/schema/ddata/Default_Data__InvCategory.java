/*
 * Seeds the inventory category table with five top-level categories, but only when the existence
 * check on INVENTORY_CATEGORY reports no data. Each row is built on a fresh InvCategory and
 * inserted through its own DbUpdater.
 */
package px.peasx.db.schema.ddata;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.inv.InvCategory;

public class Default_Data__InvCategory {

    /**
     * Used only for the existence check; the inserts take their target from the InvCategory model.
     */
    String TABLE_NAME = "INVENTORY_CATEGORY";

    public void InsertDefaultData() {

        // The early return means a repeated call inserts nothing once data exists; otherwise all
        // five rows are inserted.
        Default_Data_Exists exists = new Default_Data_Exists(TABLE_NAME);
        if (exists.exists()) {
            return;
        }

        // Ids are fixed at 1 to 5, each with pid 0 and active flag Y, so each category gets the
        // same id on every install.
        InvCategory cat = new InvCategory();
        cat.setId(1);
        cat.setPid(0);
        cat.setCategoryName("IMFL");
        cat.setIsActive("Y");
        new DbUpdater().insert(cat);

        cat = new InvCategory();
        cat.setId(2);
        cat.setPid(0);
        cat.setCategoryName("FMFL");
        cat.setIsActive("Y");
        new DbUpdater().insert(cat);

        cat = new InvCategory();
        cat.setId(3);
        cat.setPid(0);
        cat.setCategoryName("BEER");
        cat.setIsActive("Y");
        new DbUpdater().insert(cat);

        cat = new InvCategory();
        cat.setId(4);
        cat.setPid(0);
        cat.setCategoryName("WINE");
        cat.setIsActive("Y");
        new DbUpdater().insert(cat);

        cat = new InvCategory();
        cat.setId(5);
        cat.setPid(0);
        cat.setCategoryName("COUNTRY-SPIRIT");
        cat.setIsActive("Y");
        new DbUpdater().insert(cat);

    }

}
