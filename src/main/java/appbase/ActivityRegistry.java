package appbase;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's base activities, registered from creation to destruction (held weakly).
 */
public final class ActivityRegistry {

    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    private ActivityRegistry() {
    }

    public static synchronized void register(Activity activity) {
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    /** Drops the activity, and any entry whose activity is gone. */
    public static synchronized void unregister(Activity activity) {
        Iterator<WeakReference<Activity>> it = ACTIVITIES.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a == activity) {
                it.remove();
            }
        }
    }
}
