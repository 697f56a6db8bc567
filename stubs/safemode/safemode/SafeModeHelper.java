// Stand-in for the safe-mode crash library (package safemode), which no registry serves.
package safemode;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

/**
 * Catches uncaught exceptions for the app: the callback sees each one first; an exception it does
 * not handle goes on to the handler that was there before.
 */
public final class SafeModeHelper {
    private SafeModeHelper() {
    }

    public static void initSafeMode(Application application, SafeModeCallback callback) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (!callback.onException(throwable) && previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    /** Starts the app anew from its launcher and ends this process. */
    public static void relaunchApp(Application application, Throwable throwable) {
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        }
        Process.killProcess(Process.myPid());
    }
}
