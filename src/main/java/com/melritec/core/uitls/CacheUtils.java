/*
 * Measures, formats and clears the app's cache directories. clearCache and getTotalCacheSize each
 * cover the internal cache directory, and the external one only when external storage reports
 * MEDIA_MOUNTED. They walk each tree through deleteRecursively or getFolderSize. formatFileSize
 * turns a byte count into a short string with a K, M, GB or TB unit, stepping by 1024.
 */
package com.melritec.core.uitls;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * 清空缓存
     */
    public static void clearCache(Context context) {
        // The cache directory itself is removed along with its contents, because deleteRecursively
        // deletes the directory it is given as its last step.
        deleteRecursively(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes children depth first and the directory last, since File.delete fails on a non-empty
     * directory. Returns false for null and stops at the first child that cannot be deleted,
     * leaving the rest in place.
     */
    private static boolean deleteRecursively(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteRecursively(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    //取得文件夹大小
    public static long getFolderSize(File file) {
        long size = 0;
        // A null listing, as for a plain file or a null argument, throws inside the try. The sum
        // gathered so far is then returned, which is 0 in those cases.
        try {
            File[] fileList = file.listFiles();
            for (File f : fileList) {
                if (f.isDirectory()) {
                    size = size + getFolderSize(f);
                } else {
                    size = size + f.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    //计算文件大小
    public static String formatFileSize(double flength) {
        String result;
        // Each step divides by 1024 and takes the first unit whose quotient is below 1. For
        // example, 1536 bytes gives 1.5 and then 0.0015, so the K branch prints 1.50K. Anything
        // under 1024 bytes is reported as 0M.
        double temp = flength / 1024;
        if (temp < 1) {  //B
            result = "0M";
            return result;
        } else {
            temp = temp / 1024; // M
            if (temp < 1) {
                BigDecimal bigDecimal = new BigDecimal(Double.toString(flength / 1024));    // K
                result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
                return result;
            } else {
                temp = temp / 1024;
                if (temp < 1) {
                    BigDecimal bigDecimal = new BigDecimal(Double.toString(flength / 1024 / 1024));
                    result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
                    return result;
                } else {
                    temp = temp / 1024;
                    if (temp < 1) {  //GB
                        BigDecimal bigDecimal = new BigDecimal(Double.toString(flength / 1024 / 1024 / 1024));
                        result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                        return result;
                    } else {//TB
                        BigDecimal bigDecimal = new BigDecimal(flength / 1024 / 1024 / 1024 / 1024);
                        result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                        return result;
                    }
                }
            }
        }
    }

    /**
     * 本地缓存大小
     */
    public static long getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return cacheSize;
    }
}
