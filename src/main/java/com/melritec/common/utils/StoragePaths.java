package com.melritec.common.utils;

import com.melritec.core.uitls.BitmapUtils;

/**
 * Storage paths backed by {@link BitmapUtils}.
 */
public class StoragePaths {

    public static String getAppStoragePath() {
        return BitmapUtils.getPictureDir().getPath();
    }

    public static String getAppRootPath() {
        return BitmapUtils.getPictureDir().getPath();
    }

    /** A new, unused path for a png image in the app's picture folder. */
    public static String newImagePath() {
        return BitmapUtils.generateImagePath();
    }
}
