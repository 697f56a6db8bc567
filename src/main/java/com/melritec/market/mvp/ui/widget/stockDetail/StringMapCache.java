/*
 * Keeps two independent static String-to-String maps that live for the whole process and are
 * shared by every caller. Reads return null for a missing key, puts overwrite any earlier value,
 * and each map can be cleared on its own.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import java.util.HashMap;
import java.util.Map;

public class StringMapCache {
    /**
     * Both maps are static and created once, so values stay until they are removed or cleared.
     */
    private static final Map<String, String> primaryCache = new HashMap<>();
    private static final Map<String, String> secondaryCache = new HashMap<>();

    /**
     * A private constructor prevents instances; everything is reached through the static methods.
     */
    private StringMapCache() {
    }

    public static void clearSecondaryCache() {
        secondaryCache.clear();
    }

    public static void clearPrimaryCache() {
        primaryCache.clear();
    }

    public static String getSecondaryValue(String key) {
        return secondaryCache.get(key);
    }

    public static String getPrimaryValue(String key) {
        return primaryCache.get(key);
    }

    public static void putSecondaryValue(String key, String value) {
        secondaryCache.put(key, value);
    }

    public static void putPrimaryValue(String key, String value) {
        primaryCache.put(key, value);
    }

    public static void removeSecondaryValue(String key) {
        secondaryCache.remove(key);
    }

    public static void removePrimaryValue(String key) {
        primaryCache.remove(key);
    }
}
