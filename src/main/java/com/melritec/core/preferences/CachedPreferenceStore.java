package com.melritec.core.preferences;

import com.melritec.core.aes.AesCipher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link PlainPreferenceStore} whose values are also held in memory, for stores read very often
 * (account data). The file name is the given name, or one made from the key.
 */
public class CachedPreferenceStore extends PlainPreferenceStore {

    private static final Object NONE = new Object();

    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    /** The store's secret: what encryptText and decryptText seal and open text with. */
    private final String key;

    public CachedPreferenceStore(String key) {
        super("cached_" + Integer.toHexString(key == null ? 0 : key.hashCode()));
        this.key = key;
    }

    public CachedPreferenceStore(String name, String key) {
        super(name);
        this.key = key;
    }

    public String encryptText(String text) {
        return AesCipher.encrypt(aesKey(), text);
    }

    public String decryptText(String text) {
        return AesCipher.decrypt(aesKey(), text);
    }

    /** AES takes a key of at most 32 bytes: a longer secret (a SHA-256 hex digest) is cut there. */
    private String aesKey() {
        return key != null && key.length() > 32 ? key.substring(0, 32) : key;
    }

    private Object cached(String key) {
        Object value = cache.get(key);
        if (value == null) {
            synchronized (cache) {
                value = getSharedPreferences().getAll().get(key);
                cache.put(key, value == null ? NONE : value);
            }
        }
        return value == NONE ? null : value;
    }

    @Override
    public void putValue(String key, Object value) {
        synchronized (cache) {
            cache.remove(key);
            super.putValue(key, value);
        }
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
        synchronized (cache) {
            cache.remove(key);
            super.remove(key);
        }
    }

    @Override
    public void clear() {
        synchronized (cache) {
            cache.clear();
            super.clear();
        }
    }
}
