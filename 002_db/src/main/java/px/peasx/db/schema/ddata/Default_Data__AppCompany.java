package px.peasx.db.schema.ddata;

/**
 * The company of this installation, row ID 1 (Application.COMPANY_ID), with its state.
 */
public class Default_Data__AppCompany {

    String TABLE_NAME = "APP_COMPANY";

    public void InsertDefaultData() {
        if (new Default_Data_Exists(TABLE_NAME).exists()) {
            return;
        }
        Default_Data_Rows.insert("INSERT INTO APP_COMPANY (ID, COMPANY_NAME, STATE) VALUES (?, ?, ?)",
                new Object[]{1L, "MY SHOP", "WEST BENGAL"});
    }
}
