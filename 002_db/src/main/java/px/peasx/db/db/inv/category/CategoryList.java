/*
 * Builds one of three category queries and runs it in getList, which maps the result rows to
 * InvCategory objects. The chosen query is kept in the loader field, so a load method must be
 * called before getList; otherwise loader is null and getList throws a NullPointerException.
 */
package px.peasx.db.db.inv.category;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.InvCategory;

public class CategoryList implements Q_Category {

    ArrayList<InvCategory> catList;
    DbLoader loader;

    public CategoryList loadGroup() {
        loader = new DbLoader().setQuery(SELECT_ALL_GROUPS);
        return this;
    }

    public CategoryList loadCategory() {
        loader = new DbLoader().setQuery(SELECT_ALL_CATEGORIES);
        return this;
    }

    /**
     * Binds groupId to the single ? of SELECT_CATEGORIES, which filters categories on P_ID.
     */
    public CategoryList loadCategory(long groupId) {
        loader = new DbLoader().setQuery(SELECT_CATEGORIES)
                .bindParam(1, groupId);
        return this;
    }

    public ArrayList<InvCategory> getList() {

        // getList returns whatever this callback stored in catList.
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {

                Result<InvCategory> result = new Result(InvCategory.class)
                        .setResult(rs)
                        .build();

                catList = result.getList();
            }
        });

        return catList;

    }

}
