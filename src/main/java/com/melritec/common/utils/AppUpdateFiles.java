/*
 * Manages downloaded upgrade packages in one "upgrade_apk" folder under the app's external files
 * area. The path, size and cleanup helpers all resolve that folder through getUpgradeDir, which
 * creates it when it is missing. installApk hands a finished file to an activity that handles the
 * package-archive MIME type. isVersionChanged compares only the first two dot-separated parts of
 * two version strings. The cleanup, install and version methods catch their exceptions and only
 * print them, so those failures never reach the caller.
 */
package com.melritec.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melritec.core.uitls.CacheUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;

import appcontext.AppContextHolder;

import java.io.File;
import java.io.FileFilter;
import java.util.HashSet;
import java.util.Set;

/**
 * 应用安装包下载和安装相关工具
 */

public class AppUpdateFiles {
    /**
     * 清空升级缓存文件
     */
    public static void clearUpgradeCache() {
        try {
            // Deletes the whole folder tree; the next getUpgradeDir call recreates it empty.
            FileUtils.deleteRecursive(new File(getUpgradeDir()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除升级文件夹下的所有文件，除了某些指定过滤的文件
     *
     * @param wontDeleteFiles 过滤的文件
     */
    public static void clearUpgradeCacheExcept(final File... wontDeleteFiles) {
        try {
            // Kept files are compared by absolute path string, not by file identity; null
            // arguments are skipped, and an empty argument list keeps nothing.
            final Set<String> keep = new HashSet<>();
            for (File wontDeleteFile : wontDeleteFiles) {
                if (wontDeleteFile != null) {
                    keep.add(wontDeleteFile.getAbsolutePath());
                }
            }
            FileUtils.deleteByFilter(new File(getUpgradeDir()), new FileFilter() {
                @Override
                public boolean accept(File file) {
                    try {
                        // The filter accepts every file whose absolute path is not in the keep
                        // set; if the lookup throws, the fallback below also accepts the file.
                        return !keep.contains(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * APK 缓存目录
     */
    public static String getUpgradeDir() {
        // getExternalFilesDir returns null when shared storage is unavailable; the empty string
        // returned then makes each derived path start directly with the separator.
        File externalCacheFiles = AppContextHolder.getContext().getExternalFilesDir("upgrade_apk");
        if (externalCacheFiles == null) {
            return "";
        }
        // mkdirs also creates any missing parent folders, so the path can be written to right
        // after this call when creation succeeds.
        if (!externalCacheFiles.exists()) {
            externalCacheFiles.mkdirs();
        }
        return externalCacheFiles.getPath();
    }

    /**
     * 升级缓存文件夹大小
     */
    public static long getUpgradeDirSize() {
        return CacheUtils.getFolderSize(new File(getUpgradeDir()));
    }

    /**
     * APK 文件路径
     */
    public static String getApkFilePath(String downloadUrl) {
        // The file name is the URL's last path segment, so two download URLs ending in the same
        // segment map to the same cached APK.
        return getUpgradeDir() + File.separator + UrlUtils.getLastPathSegment(downloadUrl);
    }

    /**
     * 创建一个临时文件路径
     */
    public static String createTempFilePath() {
        // Named by the current millisecond count, e.g. a count of 1234 gives ".../1234.tmp"; two
        // calls in the same millisecond get the same path.
        return getUpgradeDir() + File.separator + System.currentTimeMillis() + ".tmp";
    }

    /**
     * 用浏览器打开下载地址
     */
    public static void openUrlInBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Unlike the cleanup and install methods, this one catches nothing, so an exception such
        // as no activity handling the URL reaches the caller.
        context.startActivity(intent);
    }

    /**
     * Starts an installer activity for the given APK; a null file does nothing, and any failure
     * only prints a stack trace.
     */
    public static void installApk(File apkFile) {
        try {
            if (apkFile != null) {
                LogUtils2.info("installApk--->" + apkFile.getPath());
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Needed because the activity is started from the application context rather than
                // from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                final Context applicationContext = AppContextHolder.getContext();
                // The URI comes from FileUtils.getUriForFile; the read grant added below lets the
                // receiving installer open that URI.
                Uri uri = FileUtils.getUriForFile(apkFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                LogUtils2.info("installApk--packageName->" + AppContextHolder.getContext().getPackageName());
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Checking for a matching activity first avoids the exception startActivity throws
                // when nothing can handle the intent; in that case the call silently does nothing.
                if (applicationContext.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    applicationContext.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断版本是否发生了变化
     */
    public static boolean isVersionChanged(String oldVersion, String newVersion) {
        // Parts from the third on are ignored: "2.3.1" vs "2.4.0" returns true, and "2.3.1" vs
        // "2.3.9" returns false. "0.9" vs "1.9" also returns false, because a major part of 0 is
        // skipped and the minor parts match.
        try {
            //判断版本信息大版本号是否发生变化
            if (!TextUtils.isEmpty(oldVersion) && !TextUtils.isEmpty(newVersion)) {
                String[] oldArr = oldVersion.split("\\.");
                String[] newArr = newVersion.split("\\.");
                if (oldArr.length != 0 && newArr.length != 0) {
                    // A result of 0 is treated below as unknown, so a part that parses to 0 never
                    // counts as a change.
                    int oldMainVersionCode = NumberUtils.parseIntSafe(oldArr[0]);
                    int newMainVersionCode = NumberUtils.parseIntSafe(newArr[0]);
                    //判断大版本号是否不同
                    if (oldMainVersionCode != 0 && newMainVersionCode != 0 && oldMainVersionCode != newMainVersionCode) {
                        return true;
                    }
                    //判断小版本号是否不同
                    if (oldArr.length > 1 && newArr.length > 1) {
                        int oldSecondVersionCode = NumberUtils.parseIntSafe(oldArr[1]);
                        int newSecondVersionCode = NumberUtils.parseIntSafe(newArr[1]);
                        if (oldSecondVersionCode != 0 && newSecondVersionCode != 0 && oldSecondVersionCode != newSecondVersionCode) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
