package px.peasx.db.models.data;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import px.peasx.db.models.xtra.AppPreference;

/**
 * Tells the open screens that the preferences were reloaded: a reload pushes the list of every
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
}
