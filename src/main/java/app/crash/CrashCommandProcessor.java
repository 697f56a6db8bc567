/*
 * Consumes the command files in apminsight/crashCommand under the app's files directory. Each name
 * is split on underscores, names starting with "0" go to handleCommand, and each file then gets a
 * delete attempt whether or not it matched. A throw on one file is reported through EnsureManager,
 * the delete is tried again, and the loop carries on with the next file.
 */
package app.crash;

import com.apm.insight.EnsureManager;
import com.apm.insight.NpthBus;

import java.io.File;

public class CrashCommandProcessor {

    private static void handleCommand(String... arr) {
    }

    public static void processCrashCommands() {
        File file = new File(NpthBus.getApplicationContext().getFilesDir(), "apminsight/crashCommand");
        if (file.exists()) {
            File[] commandFiles = file.listFiles();
            // listFiles gives null when the path is not a directory or cannot be read, and then
            // nothing is processed.
            if (commandFiles != null) {
                for (File commandFile : commandFiles) {
                    try {
                        String[] parts = commandFile.getName().split("_");
                        // CrashCommandWriter's names look like "0_123", which split into ["0",
                        // "123"]; a name with any other prefix is only deleted.
                        if (parts[0].equals(String.valueOf(0))) {
                            handleCommand(parts);
                        }
                        commandFile.delete();
                    } catch (Throwable th) {
                        EnsureManager.getInstance().ensureNotReachHere("NPTH_CATCH", th);
                        try {
                            commandFile.delete();
                        } catch (Throwable unused) {
                        }
                    }
                }
            }
        }
    }
}
