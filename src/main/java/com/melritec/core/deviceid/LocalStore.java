/*
 * Singleton store for small flags and strings. It is built on the first getInstance call, so
 * AppContextHolder must hold a context by then.
 */
package com.melritec.core.deviceid;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * Process-wide wrapper around the "melritec" private SharedPreferences, created from
 * AppContextHolder's context.
 */
public class LocalStore {
    private final SharedPreferences prefs;

    private LocalStore() {
        prefs = AppContextHolder.getContext().getSharedPreferences("melritec", Context.MODE_PRIVATE);
    }

    public static LocalStore getInstance() {
        return InstanceHolder.get();
    }

    public boolean getBoolean(String key, boolean value) {
        return prefs.getBoolean(key, value);
    }

    /**
     * Missing keys read as "" rather than null, which is why callers test the result with
     * TextUtils.isEmpty.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private static class InstanceHolder {
        private static final LocalStore instance = new LocalStore();

        static LocalStore get() {
            return instance;
        }
    }
}
