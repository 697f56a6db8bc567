/*
 * getInstance hands out one cache per preferences file name from a process-wide map. put writes
 * the value together with a companion key (value key plus the suffix) holding its expiry time in
 * epoch milliseconds. getString checks that companion before reading the value, and evictExpired
 * removes both halves of each expired pair.
 */
package com.melritec.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * String cache kept in a named SharedPreferences file; each value lives for the seconds it was
 * put with and reads as null once that time has passed.
 */
public class KvCache {
    private static final String EXPIRE_SUFFIX = "#expireAt";
    /**
     * Keyed by file name only, so the Context of the first call for a name is the one that is
     * kept; guarded by the synchronized getInstance.
     */
    private static final Map<String, KvCache> INSTANCES = new HashMap<>();

    private final SharedPreferences preferences;

    private KvCache(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized KvCache getInstance(Context context, String name) {
        KvCache cache = INSTANCES.get(name);
        if (cache == null) {
            // The application context is stored rather than the caller's, since the instance lives
            // on in the static map.
            cache = new KvCache(context.getApplicationContext(), name);
            INSTANCES.put(name, cache);
        }
        return cache;
    }

    public void put(String key, String value, int seconds) {
        // seconds is widened to long before the multiply, so large values do not overflow int; at
        // now = 1_000_000, put(k, v, 60) stores an expiry of 1_060_000, while 0 or a negative
        // value makes the entry expired at once.
        preferences.edit().putString(key, value)
                .putLong(key + EXPIRE_SUFFIX, System.currentTimeMillis() + seconds * 1000L).apply();
    }

    public String getString(String key) {
        // A key with no stored expiry reads as 0 and so always counts as expired; at exactly the
        // expiry millisecond the value is already gone.
        if (System.currentTimeMillis() >= preferences.getLong(key + EXPIRE_SUFFIX, 0L)) {
            return null;
        }
        return preferences.getString(key, null);
    }

    /** Drops every entry whose lifetime has passed. */
    public void evictExpired() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            // Only suffixed keys are considered, so a value key with no companion is never evicted
            // here.
            if (key.endsWith(EXPIRE_SUFFIX) && preferences.getLong(key, 0L) <= now) {
                // Stripping the suffix gives the value key, e.g. "token#expireAt" becomes "token";
                // all removals are written by the single apply after the loop.
                editor.remove(key).remove(key.substring(0, key.length() - EXPIRE_SUFFIX.length()));
            }
        }
        editor.apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
