/*
 * InsertDefaultData writes one AppPreference row per code, but only when APP_PREFERENCE is empty.
 * Once any row exists, nothing is added, so a code added later gets no default here.
 */
package px.peasx.db.schema.ddata;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.inv.InvCategory;
import px.peasx.db.models.xtra.AppPreference;

/**
 * A value for every preference code the program reads.
 */
public class Default_Data__AppPreference implements PreferenceNos {

    String TABLE_NAME = "APP_PREFERENCE";

    public void InsertDefaultData() {
        if (new Default_Data_Exists(TABLE_NAME).exists()) {
            return;
        }
        // Stores the constant GOODS, the same default InvCategory gives the supply type of a new
        // category.
        insert(PREF_ITEM_TYPE, InvCategory.SupplyTypes.GOODS);
        insert(PREF_MAINTAIN_BATCH, "NO");
        insert(PREF_STANDARD_PRICE, "NO");
        insert(PREF_ALT_UNIT, "NO");
        insert(PREF_PRICE_INCLUSIVE_OF_TAX, "YES");
        insert(PREF_PACKING, "YES");
        insert(PREF_ENABLE_BRAND, "NO");
        insert(PREF_ITEM_GROUP, "YES");
        insert(PREF_ITEM_CODE, "YES");
        insert(PREF_ALT_UNIT_FOR_SALE, "NO");
        insert(PREF_ENABLE_DESCRIPTION, "NO");
        // The sale print shows a UPI QR code made for the voucher's total.
        insert(PREF_UPI_QR_CODE, "WITH-VALUE");
    }

    /**
     * Each call is a separate insert, and the code becomes the row id.
     */
    private void insert(int code, String value) {
        new DbUpdater().insert(new AppPreference(code, value));
    }
}
