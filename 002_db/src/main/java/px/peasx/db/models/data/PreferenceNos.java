/*
 * Classes that implement this interface, such as the default-data loader, use these codes
 * unqualified; each value is the row id that Preference.getValue looks up.
 */
package px.peasx.db.models.data;

/**
 * The preference codes the program reads (APP_PREFERENCE.ID).
 */
public interface PreferenceNos {

    int PREF_ITEM_TYPE = 1001;
    int PREF_MAINTAIN_BATCH = 1003;
    int PREF_STANDARD_PRICE = 1006;
    int PREF_ALT_UNIT = 1009;
    int PREF_PRICE_INCLUSIVE_OF_TAX = 1010;
    int PREF_PACKING = 1011;
    int PREF_ENABLE_BRAND = 1012;
    int PREF_ITEM_GROUP = 1015;
    int PREF_ITEM_CODE = 1016;
    int PREF_ALT_UNIT_FOR_SALE = 1017;
    int PREF_ENABLE_DESCRIPTION = 1207;
    int PREF_UPI_QR_CODE = 2022;
}
