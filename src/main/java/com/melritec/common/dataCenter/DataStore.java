/*
 * Provides one process-wide store with two maps: instances created on demand and cached per class,
 * and loosely typed values cached per string key. getOrCreate builds a class through its public
 * no-argument constructor and keeps the result, so later calls return the same instance. putValue
 * locks each key to the class of the first value stored under it, and the getters fall back to a
 * default on missing or mistyped values.
 */
package com.melritec.common.dataCenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.melritec.common.dataCenter.base.ListenableDataCenter;

import java.util.Map;

public class DataStore {

    /**
     * ArrayMap is not synchronised; getOrCreate is the only synchronized method that touches a
     * map.
     */
    private final Map<Class<?>, Object> objectsByClass = new ArrayMap<>();
    private final Map<String, Object> valuesByKey = new ArrayMap<>();

    private static class SingletonHolder {
        private static final DataStore INSTANCE = new DataStore();
    }

    private DataStore() {
        init();
    }

    public static DataStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void init() {
    }

    synchronized public <T extends ListenableDataCenter> T getOrCreate(Class<T> clazz) {
        T data = (T) objectsByClass.get(clazz);
        if (data != null) {
            return data;
        }
        try {
            // A class without a public no-argument constructor, or one that throws, is logged and
            // yields null; nothing is cached, so the next call tries again.
            data = clazz.getConstructor().newInstance();
            objectsByClass.put(clazz, data);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean getBoolean(String key, boolean defValue) {
        if (!TextUtils.isEmpty(key)) {
            Object value = valuesByKey.get(key);
            if (value != null) {
                // A stored value of another type returns false, not defValue: after putValue("k",
                // "x"), getBoolean("k", true) gives false.
                return value instanceof Boolean ? (boolean) value : false;
            }
        }
        return defValue;
    }

    public String getString(String key, String defValue) {
        if (!TextUtils.isEmpty(key)) {
            Object value = valuesByKey.get(key);
            // A stored value of another type falls back to defValue.
            if (value != null && value instanceof String) {
                return (String) value;
            }
        }
        return defValue;
    }

    public void putValue(String key, Object value) {
        if (!TextUtils.isEmpty(key)) {
            // The old value is removed first, so a null value deletes the key, and a mismatch
            // below leaves the key absent: putValue("n", 1) then putValue("n", 1L) throws and "n"
            // is no longer stored.
            Object oldValue = valuesByKey.remove(key);
            if (value != null) {
                if (oldValue != null && oldValue.getClass() != value.getClass()) {
                    throw new RuntimeException(String.format("old:%s not match new:%s", oldValue.getClass().getName(), value.getClass().getName()));
                } else {
                    valuesByKey.put(key, value);
                }
            }
        }
    }
}
