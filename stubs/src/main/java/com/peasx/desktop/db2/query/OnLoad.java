/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

import java.sql.ResultSet;

public interface OnLoad {

    void result(ResultSet rs);
}
