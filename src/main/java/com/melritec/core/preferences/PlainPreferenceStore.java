/*
 * Stores typed values in one private SharedPreferences file, opened lazily through the application
 * context. Writes pick the editor method from the value's runtime type and finish with apply.
 * Reads go through getAll and convert what they find, so a value written under one type can still
 * be read under another, with text parsed and a bad parse giving the default.
 */
package com.melritec.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import appcontext.AppContextHolder;

/**
 * {@link PreferenceStore} over one SharedPreferences file of the application.
 */
public class PlainPreferenceStore implements PreferenceStore {

    public static final String DEFAULT_NAME = "app_preferences";

    private final String name;
    /**
     * Opened on the first getSharedPreferences call, so constructing a store does not touch the
     * application context.
     */
    private SharedPreferences sharedPreferences;

    public PlainPreferenceStore() {
        this(DEFAULT_NAME);
    }

    public PlainPreferenceStore(String name) {
        this.name = name;
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // A null value removes the key, so putValue(key, null) ends like remove(key).
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            // Short and Byte are widened and stored as int, read back through getInteger.
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            // No editor method takes a double, so it is kept as text: 1.5 becomes "1.5", which
            // getInteger then cannot parse and answers with the default.
            editor.putString(key, value.toString());
        } else if (value instanceof Set) {
            // The unchecked cast means the set's elements must be Strings.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    /** A value stored under another type reads as its text, or the default. */
    @Override
    public String getString(String key, String defaultValue) {
        Object value = getSharedPreferences().getAll().get(key);
        // A string set has no single text, so it reads as the default.
        if (value == null || value instanceof Set) {
            return defaultValue;
        }
        return value.toString();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = getSharedPreferences().getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Text reads case-insensitively, so "TRUE" gives true, while any other text gives false,
        // not the default.
        return value instanceof String ? Boolean.parseBoolean((String) value) : defaultValue;
    }

    @Override
    public int getInteger(String key, int defaultValue) {
        Object value = getSharedPreferences().getAll().get(key);
        if (value instanceof Number) {
            // A stored long or float is narrowed, so 3.9f reads as 3.
            return ((Number) value).intValue();
        }
        return value instanceof String ? parse((String) value, defaultValue) : defaultValue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Object value = getSharedPreferences().getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value instanceof String ? parse((String) value, defaultValue) : defaultValue;
    }

    private static int parse(String text, int defaultValue) {
        try {
            // Trimming lets " 42 " parse as 42.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static long parse(String text, long defaultValue) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    @Override
    public void clear() {
        getSharedPreferences().edit().clear().apply();
    }
}
