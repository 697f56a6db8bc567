/*
 * Drops an empty marker file, named "0_" plus the current milliseconds, into
 * apminsight/crashCommand under the files directory, where CrashCommandProcessor finds and
 * consumes it. scheduleOnce lets only its first call while the class is loaded reach
 * writeCommandFile, which can also be called directly any number of times.
 */
package app.crash;

import com.apm.insight.NpthBus;
import com.apm.insight.runtime.ConfigManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashCommandWriter {
    private static AtomicBoolean scheduled = new AtomicBoolean(false);

    public static boolean scheduleOnce() {
        // The test and the set share one lock, so two racing callers cannot both pass; later calls
        // return false even if the first write failed.
        synchronized (scheduled) {
            if (scheduled.get()) {
                return false;
            }
            scheduled.set(true);
        }
        return writeCommandFile();
    }

    public static boolean writeCommandFile() {
        // Writes nothing and returns false when ConfigManager.isCrashCommandEnabled() is false.
        if (!ConfigManager.isCrashCommandEnabled()) {
            return false;
        }
        try {
            File file = new File(NpthBus.getContext().getFilesDir(), "apminsight/crashCommand");
            // The result of mkdirs is ignored because it is false when the folder already exists;
            // if the folder is still missing, createNewFile throws and the catch returns false.
            file.mkdirs();
            new File(file, 0 + "_" + System.currentTimeMillis()).createNewFile();
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }
}
