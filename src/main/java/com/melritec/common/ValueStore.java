/*
 * Keeps one process-wide map from string keys to arbitrary objects behind static methods, so one
 * part of the app can put a value and another can later read it with get or consume it once with
 * take.
 */
package com.melritec.common;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class ValueStore {

    private static ValueStore INSTANCE = new ValueStore();

    public static final String WITHDRAW_CARDS = "withdraw_cards";
    public static final String DISABLE_ANIMATION = "disable_animation";

    private HashMap<String, Object> store = new HashMap<>();

    private ValueStore() {
    }

    /**
     * returns the data with {key}, it still keeps in store
     */
    @Nullable
    public static <T> T get(String key, Class<T> tClass) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Object value = INSTANCE.store.get(key);
        if (value == null) {
            return null;
        }
        // The cast is unchecked, so a value of another type fails only where the caller assigns
        // it; for example, a stored Integer read into a String variable throws there.
        return (T) value;
    }

    /**
     * returns the data with {key} and it will be removed from store
     */
    @Nullable
    public static <T> T take(String key, Class<T> tClass) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // Remove both fetches and deletes the entry, so a second take of the same key returns
        // null.
        Object value = INSTANCE.store.remove(key);
        if (value == null) {
            return null;
        }
        return (T) value;
    }

    public static boolean put(String key, Object data) {

        // Null data is refused, so a null from get or take means an empty key or an absent entry,
        // never a stored null.
        if (TextUtils.isEmpty(key) || data == null) {
            return false;
        }

        INSTANCE.store.put(key, data);

        return true;
    }

    public static void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        INSTANCE.store.remove(key);
    }
}
