/*
 * Routes every cache read and write through static calls that pick a backing store on each call:
 * the shared disk store while the enable checker says yes, otherwise the no-op store. Synchronous
 * getters and putters call the chosen store directly. Async getters run the read in a
 * CancellableTask and pass the result to a callback. Async putters hand the write to the IO
 * executor. The disk store is built on the first call made while enabled and is kept if the
 * checker later reports disabled.
 */
package com.melritec.core.cache;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.melritec.core.concurrent.CancellableTask;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.TypeUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Static facade over the app's disk cache.
 *
 * While the enable checker reports the cache as enabled, calls go to a lazily created
 * disk store limited to 100 MB; otherwise they go to a no-op store.
 */
public class AppCache {

    private static final String TAG = "i";
    /**
     * Shared store used whenever caching is off; writes are dropped and reads come back empty.
     */
    private static final CacheStore noOpCache = new NoOpCache();

    public interface CacheEnabledChecker {
        boolean isEnable();
    }

    public interface ResultCallback<T> {
        void accept(T t);
    }

    /**
     * Defaults to always enabled; setting it to null also sends every call to the no-op store,
     * because getDelegate treats a null checker as disabled.
     */
    private static CacheEnabledChecker enabledChecker = () -> true;

    public static void setEnableChecker(CacheEnabledChecker enabledChecker) {
        AppCache.enabledChecker = enabledChecker;
    }

    static String getTag() {
        return TAG;
    }

    static CacheStore getCache() {
        return getDelegate();
    }

    /**
     * The store is cleared first, then every file under the base cache directory is deleted,
     * directories kept; the file step runs even while caching is disabled, since it does not
     * consult the checker.
     */
    public static void clearAll() {
        getDelegate().clear();
        File diskDir = CacheIo.getDiskCacheDir();
        if (diskDir.exists() && diskDir.isDirectory()) {
            CacheIo.deleteRecursive(diskDir);
        }
    }

    public static void trim() {
        getDelegate().evictExpired();
    }

    /**
     * Get a cached bitmap.
     */
    @CheckResult
    public static Bitmap getBitmap(String key) {
        return getDelegate().getBitmap(key);
    }

    public static void getBitmapAsync(String key, @NonNull ResultCallback<Bitmap> callback) {
        new CancellableTask<Bitmap>() {
            @Override
            protected Bitmap compute() {
                // Goes through getCache inside compute, so the enable check happens when the task
                // runs, not when it is created.
                return getCache().getBitmap(key);
            }

            @Override
            protected void onResult(Bitmap cachedResult) {
                callback.accept(cachedResult);
            }
        }.execute();
    }

    /**
     * Get raw cached bytes for a key.
     */
    public static byte[] getBytes(String key) {
        // While caching is disabled this yields an empty array rather than null, so a null test
        // alone does not detect a miss.
        return getDelegate().getBytes(key);
    }

    /**
     * Synchronized so two first calls cannot each build a disk store; the checker is copied to a
     * local so a concurrent setEnableChecker cannot swap it between the null test and the call.
     */
    private static synchronized CacheStore getDelegate() {
        CacheEnabledChecker checker = enabledChecker;
        if (checker != null && checker.isEnable()) {
            if (diskCache == null) {
                diskCache = new DiskLruCacheStore(CacheIo.getCacheSubDir(cacheDirName), 10, MAX_DISK_SIZE);
            }
            return diskCache;
        }
        return noOpCache;
    }

    /**
     * Measures the whole base cache directory recursively, so files outside the disk store's
     * subdirectory count too; 0 when the directory is absent.
     */
    public static long getDiskSize() {
        File dir = CacheIo.getDiskCacheDir();
        if (dir.exists() && dir.isDirectory()) {
            return CacheIo.dirSize(dir);
        }
        return 0;
    }

    /**
     * Get a cached value deserialized from JSON.
     */
    @CheckResult
    public static <T> T getObject(String key, Class<T> clazz) {
        CacheStore cache = getDelegate();
        String json = cache.getString(key);
        // A disk miss and the no-op store's empty string both end here as null.
        if (TextUtils.isEmpty(json)) return null;
        return JsonUtils.jsonToObject(json, clazz);
    }

    public static <T> void getObjectAsync(String key, @NonNull ResultCallback<T> callback) {
        new CancellableTask<T>() {
            @Override
            protected T compute() {
                CacheStore cache = getCache();
                String json = cache.getString(key);
                try {
                    // The target type is resolved from the callback object's class through
                    // TypeUtils.
                    Type type = TypeUtils.getType(callback.getClass());
                    // A String target gets the raw cached text with no JSON parsing.
                    if (type == String.class) {
                        return (T) json;
                    }
                    return JsonUtils.jsonToObjectByType(json, type);
                } catch (Exception e) {
                    LogUtils2.error(getTag(), e);
                    return null;
                }
            }

            @Override
            protected void onResult(T result) {

                // Exceptions thrown by the callback are printed and swallowed so they stay inside
                // the task.
                try {
                    callback.accept(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.execute();
    }

    /**
     * Get a cached Serializable.
     */
    @CheckResult
    public static Serializable getSerializable(String key) {
        return getDelegate().getSerializable(key);
    }

    public static void getSerializableAsync(String key, @NonNull ResultCallback<Serializable> callback) {
        new CancellableTask<Serializable>() {
            @Override
            protected Serializable compute() {
                return getCache().getSerializable(key);
            }

            @Override
            protected void onResult(Serializable result) {
                callback.accept(result);
            }
        }.execute();
    }

    /**
     * Get a cached String value for a key.
     */
    @CheckResult
    public static String getString(String key) {
        return getDelegate().getString(key);
    }

    public static void getStringAsync(String key, @NonNull ResultCallback<String> callback) {
        new CancellableTask<String>() {
            @Override
            protected String compute() {
                return getCache().getString(key);
            }

            @Override
            protected void onResult(String cachedResult) {
                callback.accept(cachedResult);
            }
        }.execute();
    }

    /**
     * Cache a Bitmap for a given key
     */
    public static void putBitmap(String key, Bitmap bitmap) {
        getDelegate().putBitmap(key, bitmap);
    }

    /**
     * Serialize a Serializable object and cache it for a given key
     */
    public static void putSerializable(String key, Serializable value) {
        getDelegate().putSerializable(key, value);
    }

    /**
     * Cache arbitrary String value for a key
     */
    public static void putString(String key, String value) {
        getDelegate().put(key, value);
    }

    public static void putBitmapAsync(String key, Bitmap bitmap) {
        // Fire-and-forget with no completion callback; the store is chosen when the write runs,
        // not when it is queued.
        TaskExecutor.ioExecutor.execute(() -> getDelegate().putBitmap(key, bitmap));
    }

    public static void putSerializableAsync(String key, Serializable value) {
        TaskExecutor.ioExecutor.execute(() -> getDelegate().putSerializable(key, value));
    }

    public static void putStringAsync(String key, String value) {
        TaskExecutor.ioExecutor.execute(() -> getDelegate().put(key, value));
    }

    public static void putBytes(String key, byte[] value) {
        getDelegate().putBytes(key, value);
    }

    public static void remove(String key) {
        getDelegate().remove(key);
    }

    /**
     * Maximum disk cache size: 100 MB
     */
    private static final long MAX_DISK_SIZE = 100 * 1024 * 1024;

    /**
     * Disk cache directory name
     */
    private static final String cacheDirName = "melritec_cache";

    /**
     * Lazily initialized disk cache
     */
    private static CacheStore diskCache;
}
