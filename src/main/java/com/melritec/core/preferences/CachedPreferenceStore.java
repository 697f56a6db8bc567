package com.melritec.core.preferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link PlainPreferenceStore} whose values are also held in memory, for stores read very often
 * (account data). The file name is the given name, or one made from the key.
 */
public class CachedPreferenceStore extends PlainPreferenceStore {

    private static final Object NONE = new Object();

    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    public CachedPreferenceStore(String key) {
        super("cached_" + Integer.toHexString(key == null ? 0 : key.hashCode()));
    }

    public CachedPreferenceStore(String name, String key) {
        super(name);
    }

    private Object cached(String key) {
        Object value = cache.get(key);
        if (value == null) {
            value = getSharedPreferences().getAll().get(key);
            cache.put(key, value == null ? NONE : value);
        }
        return value == NONE ? null : value;
    }

    @Override
    public void putValue(String key, Object value) {
        cache.remove(key);
        super.putValue(key, value);
    }

    @Override
    public String getString(String key, String defaultValue) {
        Object value = cached(key);
        return value == null ? defaultValue : super.getString(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = cached(key);
        return value instanceof Boolean ? (Boolean) value : super.getBoolean(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        cache.remove(key);
        super.remove(key);
    }

    @Override
    public void clear() {
        cache.clear();
        super.clear();
    }
}
