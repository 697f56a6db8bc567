package com.melritec.core.uitls;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.Collection;

import appcontext.AppContextHolder;

/**
 * Activity helpers: whether a page is still alive, starting and finishing pages from code that
 * holds no Activity.
 */
public class ActivityUtils {

    /** The Activity a context stands for, unwrapping ContextWrappers; null when there is none. */
    public static Activity getActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    /** The context belongs to an Activity that is neither finishing nor destroyed. */
    public static boolean isActivityAlive(Context context) {
        Activity activity = getActivity(context);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityValid(Context context) {
        return isActivityAlive(context);
    }

    public static boolean isAlive(Context context) {
        return isActivityAlive(context);
    }

    /** Starts from the top activity, or from the application as a new task. */
    public static void startActivity(Intent intent) {
        Context context = AppContextHolder.getTopActivity();
        if (context == null) {
            context = AppContextHolder.getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Like {@link #startActivity(Intent)}; false when no app handles the intent. */
    public static boolean startActivitySafely(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Finishes the live activities of the given classes. */
    public static void finishActivities(Collection<? extends Class<?>> classes) {
        if (classes == null) {
            return;
        }
        for (Activity activity : AppContextHolder.getActivities()) {
            if (classes.contains(activity.getClass()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Opens the system picker for any file; the result comes to onActivityResult. */
    public static void startFileChooser(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }
}
