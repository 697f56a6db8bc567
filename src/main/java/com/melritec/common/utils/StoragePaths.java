package com.melritec.common.utils;

import com.melritec.core.uitls.BitmapUtils;

/**
 * Storage paths backed by {@link BitmapUtils}.
 */
public class StoragePaths {

    public static String getAppStoragePath() {
        return BitmapUtils.getAppStorageDir().getPath();
    }

    public static String getAppRootPath() {
        return BitmapUtils.getAppRootPath();
    }
}
