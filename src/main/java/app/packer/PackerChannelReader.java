/*
 * Reads the packer channel string stored in an APK, either the app's own installed APK or any
 * given file. It hands the actual reading to the packer common library.
 */
package app.packer;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;

/**
 * Read Channel Info from Apk ZipFile
 */
public final class PackerChannelReader {

    private static final String TAG = "PackerNg";
    private static String cachedChannel = null;
    private static final String EMPTY = "";

    /**
     * Wraps readChannelFromApk so that any exception becomes EMPTY instead of reaching the caller.
     */
    public static String readChannel(Context context) {
        try {
            return readChannelFromApk(context);
        } catch (final Exception ignored) {
            return EMPTY;
        }
    }


    public static String readChannelFromFile(File file) {
        try {
            return com.mcxiaoke.packer.common.PackerCommon.readChannel(file);
        } catch (final Exception ignored) {
            return EMPTY;
        }
    }

    /**
     * Locks on the class so concurrent callers read the APK one at a time. Unlike readChannel, it
     * lets IOException reach the caller.
     */
    public static synchronized String readChannelFromApk(Context context) throws IOException {
        ApplicationInfo appInfo = context.getApplicationInfo();
        return com.mcxiaoke.packer.common.PackerCommon.readChannel(new File(appInfo.sourceDir));
    }

}
