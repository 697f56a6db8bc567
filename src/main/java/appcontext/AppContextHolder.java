/*
 * Keeps process-wide static references to the Application, its Resources and the activities still
 * alive, so code without a Context can reach them. init stores the application in four public
 * fields and registers lifecycle callbacks. Those callbacks append each created activity to a
 * list, remember the last resumed one and drop destroyed ones. getApplication falls back to
 * ActivityThread.currentApplication through reflection and passes the result to init, so the
 * getters work even before init is called. The many one-line getters delegate to getApplication,
 * getTopActivity or getCurrentActivity.
 */
package appcontext;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application, its resources and the activities that are alive, for code that has no Context
 * at hand. Filled by {@link #init(Application)}; before that, the running application is looked up
 * from the framework once.
 */
public class AppContextHolder {

    /**
     * Only init writes these fields, so all three Application fields hold the same object. Reading
     * them directly skips the reflective fallback in getApplication, and they stay null until init
     * has run.
     */
    public static Application application;
    public static Application context;
    public static Application appContext;
    public static Resources resources;

    /**
     * Ordered by creation with the newest last; getTopActivity scans it from the end.
     */
    private static final List<Activity> activities = new ArrayList<>();
    /**
     * The activity last seen by onActivityResumed or setCurrentActivity. removeActivity clears it
     * only when it is that same activity.
     */
    private static Activity resumed;

    private static final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing first keeps an activity from being listed twice if setCurrentActivity
            // already added it, and moves it to the end as the newest.
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    };

    /**
     * A null argument, or the application already stored, returns at once, so repeated calls never
     * register the callbacks twice.
     */
    public static synchronized void init(Application app) {
        if (app == null || app == application) {
            return;
        }
        // Switching to a different Application first detaches the shared callbacks object, so it
        // is registered on one application at a time.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        application = app;
        context = app;
        appContext = app;
        resources = app.getResources();
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        if (application == null) {
            try {
                // Calls the hidden framework method ActivityThread.currentApplication through
                // reflection. A null result is ignored by init, so application stays null and the
                // next call tries again.
                init((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return application;
    }

    public static Application getContext() {
        return getApplication();
    }

    /** True when no Application can be had (the process is not set up or is going away). */
    public static boolean isAppInvalid() {
        return getApplication() == null;
    }

    public static Application getContextOrNull() {
        return getApplication();
    }

    public static Application getAppContext() {
        return getApplication();
    }

    public static Application getsAppContext() {
        return getApplication();
    }

    public static Application getApplicationContext() {
        return getApplication();
    }

    public static Application getApp() {
        return getApplication();
    }

    public static Application get() {
        return getApplication();
    }

    public static Application getInstance() {
        return getApplication();
    }

    public static Application getMainContext() {
        return getApplication();
    }

    public static Application appContext() {
        return getApplication();
    }

    public static Application context() {
        return getApplication();
    }

    public static Resources getResources() {
        Application app = getApplication();
        // Without an application it falls back to the system Resources, which hold only framework
        // resources, not the app's.
        return app == null ? Resources.getSystem() : app.getResources();
    }

    public static Resources getAppResources() {
        return getResources();
    }

    /** The top activity when there is one, else the application (for resources in the app's locale and skin). */
    public static Context getCurrentContext() {
        Activity activity = getTopActivity();
        return activity != null ? activity : getApplication();
    }

    public static Context getLocaleContext() {
        return getCurrentContext();
    }

    public static Context skinContext() {
        return getCurrentContext();
    }

    /** The last created activity that is still alive, or null. */
    public static Activity getTopActivity() {
        // Called for its side effect: it ensures init has run and the lifecycle callbacks are
        // registered before the list is read.
        getApplication();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Finishing activities are skipped. With A created before B and B finishing, A is
            // returned; the result is null when the list is empty or every entry is finishing.
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** The activity resumed last while it is alive, else the top activity. */
    public static Activity getCurrentActivity() {
        // resumed counts only while it is still listed and not finishing; otherwise the newest
        // live activity is returned.
        if (resumed != null && activities.contains(resumed) && !resumed.isFinishing()) {
            return resumed;
        }
        return getTopActivity();
    }

    public static Activity currentActivity() {
        return getCurrentActivity();
    }

    public static Activity curActivity() {
        return getCurrentActivity();
    }

    public static Activity getCurrent() {
        return getCurrentActivity();
    }

    public static Activity getActivity() {
        return getCurrentActivity();
    }

    public static Activity topActivity() {
        return getTopActivity();
    }

    public static void setCurrentActivity(Activity activity) {
        // A null argument clears resumed without touching the list. An activity not yet listed is
        // appended as the newest.
        resumed = activity;
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
        if (resumed == activity) {
            resumed = null;
        }
    }

    public static List<Activity> getActivities() {
        // Returns a copy, so callers can iterate over or change it without affecting the tracked
        // list.
        return new ArrayList<>(activities);
    }

    public static List<Activity> getActivityList() {
        return getActivities();
    }

    public static String getAppName() {
        Application app = getApplication();
        // Returns an empty string when no application can be had; otherwise the application label
        // resolved through the package manager.
        return app == null ? "" : String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    public static boolean isRelease() {
        Application app = getApplication();
        // Counts as release when no application is available or when the FLAG_DEBUGGABLE bit of
        // the application info is clear. isProductionEnv gives the same answer.
        return app == null || (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    /** Features follow the remote configuration (switches such as the JSON engine's). */
    public static boolean isConfigEnabled() {
        return true;
    }

    public static boolean isProductionEnv() {
        return isRelease();
    }

    /** Secure mode (screens flagged secure block screenshots) is not switched on in this build. */
    public static boolean isSecureModeEnabled() {
        return false;
    }
}
