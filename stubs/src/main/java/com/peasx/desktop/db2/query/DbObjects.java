/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.db2.schema.Fields;

public class DbObjects {

    Class<?> type;

    public DbObjects(Class<?> type) {
        this.type = type;
    }

    /**
     * The model whose key is id, or an empty model.
     */
    public Object loadById(long id) {
        String key = ModelInfo.identity(type).getAnnotation(Fields.class).column();
        DbModel<?> db = new DbModel<>(type);
        db.setQuery("SELECT * FROM " + ModelInfo.table(type) + " WHERE " + key + " = ?").bindParam(id);
        return db.get();
    }
}
