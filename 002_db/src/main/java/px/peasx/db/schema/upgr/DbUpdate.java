/*
 * Declares an upgrade entry point; upgradeDb has an empty body, so calling it changes nothing.
 */
package px.peasx.db.schema.upgr;

public class DbUpdate {
    
    public void upgradeDb() {
    }
    
}
