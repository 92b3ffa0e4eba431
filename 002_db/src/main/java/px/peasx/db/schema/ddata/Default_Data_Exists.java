package px.peasx.db.schema.ddata;

import com.peasx.desktop.db2.query.DbLoader;

/**
 * Tells whether a table already holds any row, so default data goes in only once.
 */
public class Default_Data_Exists {

    String tableName;

    public Default_Data_Exists(String tableName) {
        this.tableName = tableName;
    }

    public boolean exists() {
        return new DbLoader().setQuery("SELECT COUNT(*) FROM " + tableName).getIntValue() > 0;
    }
}
