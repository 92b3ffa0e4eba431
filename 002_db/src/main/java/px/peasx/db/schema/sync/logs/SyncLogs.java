/*
 * Maps one SYNC_LOG row to a model. The @Fields annotations tie each field to a column, and the
 * @Column annotations tie each setter to the same column. ID is marked @Identity. The class
 * implements T__SyncLog, whose constants carry the same column names.
 */
package px.peasx.db.schema.sync.logs;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.xtra.T__SyncLog;

/**
 * One SYNC_LOG entry: the row GEN_ID of TABLE_NAME waits to be pushed.
 */
@Table(tableName = "SYNC_LOG")
public class SyncLogs implements T__SyncLog {

    @Identity
    @Fields(column = "ID")
    private long id = 0;

    /**
     * ID of the logged row inside the table named by tableName; zero until it is set.
     */
    @Fields(column = "GEN_ID")
    private long genId = 0;

    @Fields(column = "TABLE_NAME")
    private String tableName = "";

    public long getId() {
        return this.id;
    }

    public long getGenId() {
        return this.genId;
    }

    public String getTableName() {
        return this.tableName;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "GEN_ID")
    public void setGenId(long genId) {
        this.genId = genId;
    }

    @Column(name = "TABLE_NAME")
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

}
