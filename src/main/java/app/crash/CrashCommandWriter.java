package app.crash;

import com.apm.insight.g_2;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashCommandWriter {
    private static AtomicBoolean scheduled = new AtomicBoolean(false);

    /**
     * Only the first call writes. The flag is set before writing, so a failed write is not retried
     * by later calls.
     */
    public static boolean scheduleOnce() {
        synchronized (scheduled) {
            if (scheduled.get()) {
                return false;
            }
            scheduled.set(true);
        }
        return writeCommandFile();
    }

    public static boolean writeCommandFile() {
        // Writes nothing and returns false when a_2.y() is false.
        if (!com.apm.insight.runtime.a_2.y()) {
            return false;
        }
        try {
            File file = new File(g_2.B().getFilesDir(), "apminsight/crashCommand");
            file.mkdirs();
            // The name "0_<millis>" has the "0" prefix that processCrashCommands handles. If the
            // file already exists, createNewFile returns false, but this method still returns
            // true.
            new File(file, 0 + "_" + System.currentTimeMillis()).createNewFile();
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }
}
