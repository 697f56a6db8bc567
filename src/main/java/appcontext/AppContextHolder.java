package appcontext;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.melritec.common.BuildInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局持有 Application 和当前 Activity。Application 取自 ActivityThread，当前 Activity 由
 * AppLifecycleWatcher 在 onResume / onDestroy 时记录。
 */
public final class AppContextHolder {

    private static Application application;
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    private AppContextHolder() {
    }

    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return application;
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    public static Context getApplicationContext() {
        return getApplication();
    }

    public static Application getApp() {
        return getApplication();
    }

    public static Application getInstance() {
        return getApplication();
    }

    public static Context get() {
        return getApplication();
    }

    public static Context context() {
        return getApplication();
    }

    public static Context appContext() {
        return getApplication();
    }

    public static Context getMainContext() {
        return getApplication();
    }

    /** 带当前语言设置的 Context：有当前 Activity 时用它，否则用 Application。 */
    public static Context getLocaleContext() {
        Activity activity = getTopActivity();
        return activity != null ? activity : getApplication();
    }

    /** 换肤资源所在的 Context，同 getLocaleContext。 */
    public static Context skinContext() {
        return getLocaleContext();
    }

    public static Context getCurrentContext() {
        return getTopActivity();
    }

    public static Resources getResources() {
        return getApplication().getResources();
    }

    public static Resources getAppResources() {
        return getResources();
    }

    public static String getAppName() {
        return getApplication().getApplicationInfo().loadLabel(getApplication().getPackageManager()).toString();
    }

    public static boolean isRelease() {
        return !BuildInfo.DEBUG;
    }

    public static boolean isProductionEnv() {
        return isRelease();
    }

    public static boolean isSecureModeEnabled() {
        return false;
    }

    public static synchronized void setCurrentActivity(Activity activity) {
        removeActivity(activity);
        activities.add(new WeakReference<>(activity));
    }

    public static synchronized void removeActivity(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    /** 最后一次 onResume 且未销毁的 Activity。 */
    public static synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    public static Activity currentActivity() {
        return getTopActivity();
    }

    public static Activity getActivity() {
        return getTopActivity();
    }

    /** 存活的 Activity，先打开的在前。 */
    public static synchronized List<Activity> getActivities() {
        List<Activity> list = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            Activity a = ref.get();
            if (a != null) {
                list.add(a);
            }
        }
        return list;
    }
}
