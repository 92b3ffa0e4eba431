/*
 * Groups the listener interfaces that inventory-related code implements to be told about creates,
 * updates, deletes, valuation changes and price changes. The class itself holds no state and
 * dispatches nothing, so each implementer decides what a callback does. OnInventoryUpdate reports
 * an inventory change by id, whereas OnInventoryAdd and OnBatchAdd hand over a ViewInventory
 * object. OnInventoryUpdate.onInvCreate and OnInventoryAdd.onInvCreate share a name but take
 * different parameters, so a class that implements both gets two overloads.
 */
package px.peasx.db.models.inv;

public class InvObserver {

    public interface OnGroupCreate {
        void setGroup(long groupId);
    }

    public interface OnCategoryCreate {
        void setCategory(long catId);
    }

    public interface OnInventoryUpdate {
        void onInvCreate(long invId);

        void onInvUpdate(long invId);

        void onInvDelete(long invId);
    }

    public interface OnInventoryAdd {
        void onInvCreate(ViewInventory item);
    }

    public interface OnBatchAdd {
        void onBatchAdd(ViewInventory batch);
    }

    public interface OnInvSchemeUpdate {
        void onCreateOrUpdate();
    }

    public interface OnSchemeItemUpdate {
        void onSchemeItemChange();
    }

    public interface OnValuationMothod {
        void onMethodChange(int valuationType);
    }

    /**
     * Declares no methods, so implementing it adds a type but no callback.
     */
    public interface OnGodownSelect {

    }

    public interface OnPriceUpdate {
        void onPriceUpdate();

    }

    public interface OnPriceCreate {
        void onPriceCreate();
    }
}
