package appbase;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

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

    /** The registered activities still alive, oldest first: the top one is the last. */
    public static synchronized Stack<Activity> getActivityStack() {
        Stack<Activity> stack = new Stack<>();
        for (WeakReference<Activity> ref : ACTIVITIES) {
            Activity activity = ref.get();
            if (activity != null) {
                stack.push(activity);
            }
        }
        return stack;
    }

    /** The most recently registered activity still alive, or null. */
    public static synchronized Activity getTopActivity() {
        Stack<Activity> stack = getActivityStack();
        return stack.isEmpty() ? null : stack.peek();
    }

    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
