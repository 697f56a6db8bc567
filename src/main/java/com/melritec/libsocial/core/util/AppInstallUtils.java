package com.melritec.libsocial.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.melritec.core.uitls.LogUtils2;

import java.io.File;

import appcontext.AppContextHolder;

/**
 * Small helpers of the social SDK: whether an app is installed, blank checks, the content URI a
 * shared file goes out under (the app's `.file_provider` FileProvider) and logging.
 */
public class AppInstallUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether any of these packages is installed. */
    public static boolean isAnyInstalled(String... packageNames) {
        for (String packageName : packageNames) {
            if (isAppInstalled(AppContextHolder.getContext(), packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isAnyEmpty(String... strs) {
        for (String str : strs) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    /** The content:// URI (as a string) other apps read the file at this path through. */
    public static String getFileUri(String path, String packageName) {
        return FileProvider.getUriForFile(AppContextHolder.getContext(), packageName + ".file_provider",
                new File(path)).toString();
    }

    public static void log(String tag, String msg) {
        LogUtils2.log(tag, msg);
    }
}
