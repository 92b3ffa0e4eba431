/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

import java.util.ArrayList;

public class DbList<T> extends DbLoader {

    Class<T> type;

    public DbList(Class<T> type) {
        this.type = type;
    }

    public ArrayList<T> getAll() {
        Result<T> result = new Result<>(type);
        load(rs -> result.setResult(rs).build());
        return result.getList();
    }
}
