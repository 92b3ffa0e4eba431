/*
 * Wraps one InvStock record and saves it through DbUpdater. insert assigns a new id from
 * AutoIncrement first, and both calls need the record-taking constructor.
 */
package px.peasx.db.db.inv.price;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.inv.InvStock;

public class PriceSave {

    InvStock price;

    public PriceSave() {

    }

    public PriceSave(InvStock price) {
        this.price = price;
    }

    public int insert() {
        price.setId(AutoIncrement.get().getId());
        return new DbUpdater().insert(price);
    }

    public int update() {
        return new DbUpdater().update(price);
    }
}
