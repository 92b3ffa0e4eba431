package px.peasx.db.models.data;

import com.peasx.desktop.db2.query.DbList;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import px.peasx.db.models.xtra.AppPreference;

/**
 * Tells the open screens that the preferences were reloaded: reload() pushes the list of every
 * preference to each subscriber of getPub().
 */
public class PrefObserver {

    private static final PrefObserver INSTANCE = new PrefObserver();

    private final PublishSubject<ArrayList<AppPreference>> pub = PublishSubject.create();

    public static PrefObserver get() {
        return INSTANCE;
    }

    public PublishSubject<ArrayList<AppPreference>> getPub() {
        return pub;
    }

    public void reload() {
        DbList<AppPreference> db = new DbList<>(AppPreference.class);
        db.setQuery("SELECT * FROM APP_PREFERENCE ORDER BY ID ASC");
        pub.onNext(db.getAll());
    }
}
