/*
 * Looks up inventory categories by id, exact name or keyword, or lists all groups or categories,
 * using the query constants from Q_Category. Each finder method replaces the loader field and
 * returns this, so calls chain as getById(5).get(). get maps the result to one InvCategory through
 * Result.getModel, and getList maps all rows through Result.getList. Calling get or getList before
 * any finder leaves loader null and throws a NullPointerException.
 */
package px.peasx.db.db.inv.category;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.InvCategory;

public class CategoryLoader implements Q_Category {

    DbLoader loader;
    InvCategory category;
    ArrayList<InvCategory> catList;

    public CategoryLoader getById(long id) {
        loader = new DbLoader().setQuery(LOAD_BY_ID).bindParam(1, id);
        return this;
    }

    public CategoryLoader getByName(String name) {
        // Unlike getById, the name is bound without a position index and must equal CATEGORY_NAME
        // exactly.
        loader = new DbLoader().setQuery(LOAD_BY_NAME).bindParam(name);
        return this;
    }

    public CategoryLoader getGroups() {
        loader = new DbLoader().setQuery(SELECT_ALL_GROUPS);
        return this;
    }

    public CategoryLoader getCategories() {
        loader = new DbLoader().setQuery(SELECT_ALL_CATEGORIES);
        return this;
    }

    /**
     * Wraps the keyword for a contains match, so "ice" becomes "%ice%" and matches "Rice".
     */
    public CategoryLoader searchCategory(String keyword) {
        loader = new DbLoader().setQuery(SEARCH_CATEGORY)
                .bindParam(1, "%" + keyword + "%");
        return this;
    }

    public InvCategory get() {

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvCategory> result = new Result(InvCategory.class)
                        .setResult(rs)
                        .build();

                category = result.getModel();
            }
        });

        return category;

    }

    public ArrayList<InvCategory> getList() {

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
