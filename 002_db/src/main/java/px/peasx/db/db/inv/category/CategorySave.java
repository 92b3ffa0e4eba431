package px.peasx.db.db.inv.category;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.inv.InvCategory;

public class CategorySave {

    InvCategory category;

    public CategorySave(InvCategory category) {
        this.category = category;
    }

    /**
     * Writes the category as a new row under a new id, even when it carries the id of an earlier
     * insert. Returns that id, or 0 when nothing was written.
     */
    public long insert() {
        category.setId(AutoIncrement.get().getId());
        int rows = new DbUpdater().insert(category);
        return rows > 0 ? category.getId() : 0;
    }

    /**
     * Returns the rows changed.
     */
    public int update() {
        return new DbUpdater().update(category);
    }
}
