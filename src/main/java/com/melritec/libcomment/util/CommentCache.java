/*
 * Reads and writes comment strings and image file paths in AppCache. Each key is the account uuid,
 * then a prefix, then the caller's key, so every account gets its own values.
 */
package com.melritec.libcomment.util;

import app.account.AccountStorage;

import com.melritec.core.cache.AppCache;

public class CommentCache {
    private static final String COMMENT_KEY_PREFIX = "comment_1.0.1";
    /**
     * For uuid "u1" and key "9", an image path is stored under "u1comment_1.0.1_imageFilePath9".
     */
    private static final String IMAGE_PATH_KEY_PREFIX = COMMENT_KEY_PREFIX + "_imageFilePath";

    public static String getCache(String key) {
        return AppCache.getString(AccountStorage.getUuid() + COMMENT_KEY_PREFIX + key);
    }

    public static void putCache(String key, String value) {
        AppCache.putString(AccountStorage.getUuid() + COMMENT_KEY_PREFIX + key, value);
    }

    public static String getImageFilePath(String key) {
        return AppCache.getString(AccountStorage.getUuid() + IMAGE_PATH_KEY_PREFIX + key);
    }

    public static void putImageFilePath(String key, String value) {
        AppCache.putString(AccountStorage.getUuid() + IMAGE_PATH_KEY_PREFIX + key, value);
    }

    /**
     * Clearing writes empty strings under both keys rather than removing the entries.
     */
    public static void clearCache(String key) {
        putCache(key, "");
        putImageFilePath(key, "");
    }
}
