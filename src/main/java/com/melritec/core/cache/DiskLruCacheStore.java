/*
 * Implements CacheStore with two layers: an in-memory LruCache in front of a DiskLruCache, both
 * keyed by CacheIo.md5Hash of the caller's key. Every put turns its data into bytes and wraps them
 * with an expiry in a CachedValue. It then drops any memory copy and writes the object to disk.
 * Every get looks in memory first and falls back to disk. It removes expired entries from both
 * layers and copies disk hits into memory. Strings, bitmaps and Serializable objects all pass
 * through the byte methods.
 */
package com.melritec.core.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.jakewharton.disklrucache.DiskLruCache;
import com.melritec.core.uitls.LogUtils2;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

class DiskLruCacheStore implements CacheStore {
    private static final String TAG = "c";
    private static final int DEFAULT_FLAGS = 0;

    /**
     * Passed to DiskLruCache.open. A value different from the one stored with the cache makes the
     * library discard its existing entries.
     */
    private final int appVersion;
    private LruCache<String, CachedValue> memoryCache;
    private DiskLruCache diskCache;

    DiskLruCacheStore(File dir, int appVersion, long maxSize) {
        this.appVersion = appVersion;
        openDiskCache(dir, maxSize);
        initMemoryCache();
    }

    /**
     * Checks memory first and reads the disk only on a miss; text is the caller's raw key.
     */
    private CachedValue readFromDisk(String text) {
        if (text == null) {
            return null;
        }
        // Set only when the value came from disk, so only those values are copied into memory at
        // the end.
        boolean memoryCached = false;
        String key = CacheIo.md5Hash(text);
        CachedValue cachedValue = memoryCache.get(key);
        if (cachedValue == null) {
            ObjectInputStream objectInputStream = null;
            try {
                DiskLruCache diskCache = this.diskCache;
                if (diskCache == null) {
                    return null;
                }
                // Each entry has one value, since valueCount is 1 at open, so stream index 0 is
                // read.
                DiskLruCache.Snapshot editor = diskCache.get(key);
                if (editor == null) {
                    return null;
                }
                objectInputStream = new ObjectInputStream(editor.getInputStream(0));
                cachedValue = (CachedValue) objectInputStream.readObject();
                memoryCached = true;
            } catch (Exception e) {
                LogUtils2.error(TAG, e);
            } finally {
                CacheIo.closeQuietly(objectInputStream);
            }
        }
        // An expired value is removed from both layers and reported as absent, whichever layer it
        // came from.
        if (CacheIo.isExpired(cachedValue)) {
            try {
                memoryCache.remove(key);
                DiskLruCache diskCache = this.diskCache;
                if (diskCache != null) {
                    diskCache.remove(key);
                }
            } catch (IOException e) {
                LogUtils2.error(TAG, e);
            }
            return null;
        }
        if (cachedValue != null && memoryCached) {
            memoryCache.put(key, cachedValue);
        }
        return cachedValue;
    }

    private synchronized void openDiskCache(File dir, long maxSize) {
        if (diskCache == null) {
            try {
                diskCache = DiskLruCache.open(dir, appVersion, 1, maxSize);
            } catch (IOException e) {
                LogUtils2.error(TAG, e);
            }
        }
    }

    private synchronized void initMemoryCache() {
        if (memoryCache == null) {
            // The budget is one eighth of the maximum heap, and CacheIo.sizeOf must use the same
            // unit; for example a 256 MiB heap gives 33,554,432.
            int defaultMaxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
            memoryCache = new LruCache<String, CachedValue>(defaultMaxSize) {
                @Override
                protected int sizeOf(String key, CachedValue value) {
                    return CacheIo.sizeOf(value);
                }
            };
        }
    }

    /**
     * The old memory entry is dropped so a later read reloads the new value from disk. A failed
     * edit is aborted.
     */
    private void writeToDisk(String key, CachedValue cachedValue) {
        if (key == null) {
            return;
        }
        String cacheKey = CacheIo.md5Hash(key);
        // 写入磁盘前先移除内存中的旧值
        if (memoryCache.get(cacheKey) != null) {
            memoryCache.remove(cacheKey);
        }
        DiskLruCache.Editor diskCacheEditor = null;
        ObjectOutputStream objectStream = null;
        try {
            DiskLruCache diskCache = this.diskCache;
            if (diskCache == null) {
                return;
            }
            // edit returns null while another edit of the same entry is open, and then nothing is
            // written.
            diskCacheEditor = diskCache.edit(cacheKey);
            if (diskCacheEditor == null) {
                return;
            }
            objectStream = new ObjectOutputStream(diskCacheEditor.newOutputStream(0));
            objectStream.writeObject(cachedValue);
            // The stream is closed before commit so that every serialized byte is in the file that
            // commit publishes.
            objectStream.close();
            diskCacheEditor.commit();
        } catch (IOException e) {
            LogUtils2.error(TAG, e);
            if (diskCacheEditor != null) {
                try {
                    diskCacheEditor.abort();
                } catch (IOException ignored) {
                }
            }
        } finally {
            CacheIo.closeQuietly(objectStream);
        }
    }

    @Override
    public void putSerializable(String key, Serializable serializable) {
        // Every method without an expiry argument passes an expireIn of 0, and CacheIo.isExpired
        // decides what 0 means.
        putSerializableWithExpiry(key, serializable, 0L);
    }

    @Override
    public void putSerializableWithExpiry(String key, Serializable serializable, long expireIn) {
        byte[] bytes = CacheIo.serialize(serializable);
        putBytesWithExpiry(key, bytes, expireIn);
    }

    @Override
    public Serializable getSerializable(String key) {
        byte[] bytes = getBytes(key);
        if (bytes != null) {
            return (Serializable) CacheIo.deserialize(bytes);
        } else {
            return null;
        }
    }

    @Override
    public void put(String key, String value) {
        putStringWithExpiry(key, value, 0L);
    }

    @Override
    public void putStringWithExpiry(String key, String value, long expireIn) {
        // getBytes uses the platform default charset, which new String in getString matches; value
        // must be non-null.
        byte[] bytes = value.getBytes();
        putBytesWithExpiry(key, bytes, expireIn);
    }

    @Override
    public String getString(String key) {
        byte[] bytes = getBytes(key);
        if (bytes != null) {
            return new String(bytes);
        } else {
            return null;
        }
    }

    @Override
    public Bitmap getBitmap(String key) {
        byte[] bytes = getBytes(key);
        if (bytes != null) {
            return CacheIo.bytesToBitmap(bytes);
        } else {
            return null;
        }
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        putBitmapWithExpiry(key, bitmap, 0L);
    }

    @Override
    public void putBitmapWithExpiry(String key, Bitmap bitmap, long expireIn) {
        byte[] bytes = CacheIo.bitmapToBytes(bitmap);
        putBytesWithExpiry(key, bytes, expireIn);
    }

    @Override
    public byte[] getBytes(String key) {
        CachedValue cachedValue = readFromDisk(key);
        if (cachedValue != null) {
            return cachedValue.bytes;
        } else {
            return null;
        }
    }

    @Override
    public void putBytes(String key, byte[] bytes) {
        putBytesWithExpiry(key, bytes, 0L);
    }

    @Override
    public void putBytesWithExpiry(String key, byte[] bytes, long expireIn) {
        // Null bytes are ignored, and any existing entry stays in place.
        if (bytes == null) {
            return;
        }
        CachedValue cachedValue = new CachedValue(bytes, expireIn);
        writeToDisk(key, cachedValue);
    }

    /**
     * Synchronized, unlike the put and get paths. The raw key is hashed the same way the writes
     * hash it.
     */
    @Override
    public synchronized void remove(String key) {
        String diskCacheKey = CacheIo.md5Hash(key);
        //md5后的key
        memoryCache.remove(diskCacheKey);
        try {
            DiskLruCache eCache = diskCache;
            if (eCache == null) {
                return;
            }
            eCache.remove(diskCacheKey);
        } catch (IOException e) {
            LogUtils2.error(TAG, e);
        }
    }

    /**
     * Returns the bytes used by the disk layer; the memory layer is not counted, and 0 means the
     * disk cache never opened.
     */
    @Override
    public long size() {
        DiskLruCache eCache = diskCache;
        if (eCache == null) {
            return 0L;
        } else {
            return eCache.size();
        }
    }

    @Override
    public synchronized void clear() {
        memoryCache.evictAll();
        DiskLruCache eCache = diskCache;
        if (eCache == null) {
            return;
        }
        // The directory and size limit are read before delete so the cache can be reopened empty
        // with the same settings.
        File dir = eCache.getDirectory();
        long maxSize = diskCache.getMaxSize();
        try {
            diskCache.delete();
            diskCache = DiskLruCache.open(dir, appVersion, 1, maxSize);
        } catch (IOException e) {
            LogUtils2.error(TAG, e);
        }
    }

    /**
     * Clears the whole memory layer; disk entries stay and are checked for expiry on their next
     * read.
     */
    @Override
    public synchronized void evictExpired() {
        memoryCache.evictAll();
    }

    static class CachedValue implements Serializable {
        /**
         * Holds expireIn exactly as given, with no current time added here.
         */
        final long expiration;
        final byte[] bytes;

        private CachedValue(byte[] bytes, long expireIn) {
            this.bytes = bytes;
            this.expiration = expireIn;
        }

        private static final int CACHE_FLAGS = 0;

        /**
         * A fixed serialVersionUID keeps entries already on disk readable as long as the class
         * stays compatible.
         */
        private static final long serialVersionUID = -5137353261556372905L;
    }
}
