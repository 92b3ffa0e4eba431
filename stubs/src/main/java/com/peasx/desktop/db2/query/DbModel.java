/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

public class DbModel<T> extends DbList<T> {

    public DbModel(Class<T> type) {
        super(type);
    }

    /**
     * The first row, or an empty model when there is none.
     */
    public T get() {
        Result<T> result = new Result<>(type);
        load(rs -> result.setResult(rs).build());
        return result.getModel();
    }
}
