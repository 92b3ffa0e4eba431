/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The one connection of the db2 layer: embedded Derby in the folder named by the system property
 * peasx.db.dir (default peasx-db under the working directory). A changed setting opens the new
 * folder.
 */
public class DbConnection {

    public static final String DB_DIR = "peasx.db.dir";

    private static Connection connection;
    private static String openDir;

    public static synchronized Connection get() throws SQLException {
        String dir = new File(System.getProperty(DB_DIR, "peasx-db")).getAbsolutePath();
        if (connection == null || connection.isClosed() || !dir.equals(openDir)) {
            connection = DriverManager.getConnection("jdbc:derby:" + dir + ";create=true");
            openDir = dir;
        }
        return connection;
    }
}
