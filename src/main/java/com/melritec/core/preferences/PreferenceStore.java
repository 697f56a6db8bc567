package com.melritec.core.preferences;

import android.content.SharedPreferences;

/**
 * A key-value store kept in SharedPreferences. Missing keys read as "", false, 0 or the given
 * default.
 */
public interface PreferenceStore {

    SharedPreferences getSharedPreferences();

    /** Stores a String, Boolean, Integer, Long, Float, Double or Set of Strings; null removes the key. */
    void putValue(String key, Object value);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    int getInteger(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    default String getString(String key) {
        return getString(key, "");
    }

    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    default int getInteger(String key) {
        return getInteger(key, 0);
    }

    default long getLong(String key) {
        return getLong(key, 0L);
    }

    default void putInteger(String key, int value) {
        putValue(key, value);
    }

    default boolean contains(String key) {
        return getSharedPreferences().contains(key);
    }

    void remove(String key);

    void clear();
}
