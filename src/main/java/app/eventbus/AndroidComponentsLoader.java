/*
 * Probes by reflection for Android-specific EventBus pieces, so the calling code can run where
 * Android classes are absent. Each method catches lookup failures and answers false or null
 * instead of throwing.
 */
package app.eventbus;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AndroidComponentsLoader {
    private static final String ANDROID_COMPONENTS_CLASS = "org.greenrobot.eventbus.android.AndroidComponentsImpl";

    public static boolean isAndroidComponentsPresent() {
        try {
            // Only loads the class to test for it; no instance is created here.
            Class.forName(ANDROID_COMPONENTS_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static EventBusComponents createAndroidComponents() {
        try {
            Class<?> clazz = Class.forName(ANDROID_COMPONENTS_CLASS);
            Constructor<?> constructor = clazz.getConstructor();
            // Needs a public no-arg constructor; any Throwable, including a ClassCastException
            // when the class is not an EventBusComponents, yields null.
            return (EventBusComponents) constructor.newInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isMainLooperPresent() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooperMethod = looperClass.getDeclaredMethod("getMainLooper");
            // A null receiver works because getMainLooper is static; a non-null result means a
            // main looper exists.
            Object mainLooper = getMainLooperMethod.invoke(null);
            return mainLooper != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException e) {
            return false;
        }
    }
}
