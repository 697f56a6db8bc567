/*
 * Static helpers for the swipe-back feature: clamping, dp-to-pixel rounding, rewriting a color's
 * alpha channel, and switching an Activity window into and out of translucency by calling hidden
 * Activity methods through reflection. convertToTranslucent chooses a path by SDK level. From 35
 * upward it passes scene-transition options built from the decor view. Below 35 it passes the
 * activity's own options, read through getActivityOptions. Every reflective helper catches all
 * Throwables, so a failed lookup or invocation leaves the window unchanged without an error
 * reaching the caller.
 */
package com.melritec.common.swipeback;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.os.Build;

import androidx.annotation.ColorInt;

import java.lang.reflect.Method;

public class SwipeBackUtils {
    /**
     * Returns min for values below it, max for values above it, otherwise the value; e.g.
     * clamp(5f, 0f, 3f) gives 3f and clamp(-1f, 0f, 3f) gives 0f.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static void convertToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 35) {
            convertToTranslucentScene(activity);
        } else {
            convertToTranslucentLegacy(activity);
        }
    }

    private static void convertToTranslucentLegacy(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("getActivityOptions");
            method.setAccessible(true);
            Object options = method.invoke(activity);

            Class<?> listenerClass = null;
            // Keeps the last nested class whose simple name contains the text; if none matches,
            // listenerClass stays null, the method lookup below throws, and the catch swallows it.
            for (Class<?> cls : Activity.class.getDeclaredClasses()) {
                if (cls.getSimpleName().contains("TranslucentConversionListener")) {
                    listenerClass = cls;
                }
            }

            Method convertToTranslucent = Activity.class.getDeclaredMethod(
                "convertToTranslucent",
                listenerClass,
                ActivityOptions.class
            );
            convertToTranslucent.setAccessible(true);
            // The listener argument is null, so no completion callback is registered; the options
            // fetched above are handed back unchanged.
            convertToTranslucent.invoke(activity, null, options);
        } catch (Throwable ignored) {
        }
    }

    private static void convertToTranslucentScene(Activity activity) {
        try {
            Class<?> listenerClass = null;
            for (Class<?> cls : Activity.class.getDeclaredClasses()) {
                if (cls.getSimpleName().contains("TranslucentConversionListener")) {
                    listenerClass = cls;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod(
                "convertToTranslucent",
                listenerClass,
                ActivityOptions.class
            );
            convertToTranslucent.setAccessible(true);
            // The options come from a scene-transition animation over the decor view with the
            // shared element name "shared_element", instead of the activity's stored options.
            convertToTranslucent.invoke(
                activity,
                null,
                ActivityOptions.makeSceneTransitionAnimation(activity, activity.getWindow().getDecorView(), "shared_element")
            );
        } catch (Throwable ignored) {
        }
    }

    public static void convertToTranslucentNoOptions(Activity activity) {
        try {
            Class<?> listenerClass = null;
            for (Class<?> cls : Activity.class.getDeclaredClasses()) {
                if (cls.getSimpleName().contains("TranslucentConversionListener")) {
                    listenerClass = cls;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod(
                "convertToTranslucent",
                listenerClass
            );
            convertToTranslucent.setAccessible(true);
            // The null is wrapped in an Object array so reflection receives it as the single
            // listener argument rather than as a null argument array.
            convertToTranslucent.invoke(activity, new Object[]{null});
        } catch (Throwable ignored) {
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values; e.g.
        // density 2.75 and dp 3 give 8.25 + 0.5 = 8.75, truncated to 8.
        return (int) ((getDensity(context) * dp) + 0.5d);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static void resetTranslucent(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable ignored) {
        }
    }

    public static int withAlpha(@ColorInt int color, float alphaMultiplier) {
        return withAlphaMode(color, alphaMultiplier, true);
    }

    // Scales either full opacity or the color's own alpha by alphaMultiplier and puts it in the alpha channel
    public static int withAlphaMode(@ColorInt int color, float alphaMultiplier, boolean ignoreExistingAlpha) {
        // The mask 16777215 (0xFFFFFF) keeps only RGB. The shift is arithmetic, and the 0xff mask
        // strips the sign bits. E.g. 0x80FF0000 with 0.5 and existing alpha kept: 128 * 0.5 = 64,
        // giving 0x40FF0000. With existing alpha ignored: 255 * 0.5 = 127.5, cast to 127, giving
        // 0x7FFF0000.
        return (color & 16777215)
            | ((int) (alphaMultiplier * (!ignoreExistingAlpha ? (0xff & (color >> 24)) : 255)) << 24);
    }

    private SwipeBackUtils() {
    }
}
