/*
 * Keeps web resource bytes in memory in an LRU map bounded by total byte count, and empties the
 * whole map five minutes after the latest lookup. Each instance starts its own HandlerThread, and
 * get reschedules a clear on it. All cache operations are synchronized, so that timed clear is
 * serialized with put, get and remove.
 */
package com.melritec.common.webview.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.LruCache;

import com.melritec.core.uitls.LogUtils2;

import java.util.Map;

public class MemoryCache implements WebCache {

    /**
     * Budget in bytes, since sizeOf counts array lengths: one eighth of the max heap, so 268435456
     * gives 33554432 (32 MiB). The cast applies to maxMemory() before the division, and a
     * non-positive result falls back to 4 MiB.
     */
    private static final int DEFAULT_MAX_SIZE = (int) Runtime.getRuntime().maxMemory() / 8 > 0 ?
            (int) Runtime.getRuntime().maxMemory() / 8 : 4 * 1024 * 1024;

    /**
     * Holds the caller's data array itself, not a copy of it.
     */
    static class Entry2 {
        public String key;
        public byte[] data;
        public Entry2(String key, CachedResource resource) {
            this.key = key;
            this.data = resource.data;
        }
    }

    private LruCache<String, Entry2> cache;
    private Handler handler;

    private final Runnable evictTask = this::clear;

    private void scheduleEviction() {
        // Any pending clear is dropped first, so only the timer from the latest lookup counts: 5 *
        // 60 * 1000 is 300000 ms.
        handler.removeCallbacks(evictTask);
        handler.postDelayed(evictTask, 5 * 60 * 1000);
    }

    private void logCacheSizes() {
        if (cache != null) {
            Map<String, Entry2> data = cache.snapshot();
            for (String key : data.keySet()) {
                LogUtils2.d("MemBasedCache",
                        "key:" + key + ",  size:" + data.get(key).data.length);
            }
        }
    }

    public MemoryCache() {
        this(DEFAULT_MAX_SIZE);
    }

    public MemoryCache(int maxSize) {
        // Entries are weighed by byte length, so maxSize is a byte total, and the least recently
        // used entries are evicted first once it is exceeded.
        cache = new LruCache<String, Entry2>(maxSize) {
            @Override
            protected int sizeOf(String key, Entry2 value) {
                if (value != null && value.data != null) {
                    return value.data.length;
                }
                return 0;
            }
        };

        HandlerThread thread = new HandlerThread("MemBasedCache_HandlerThread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public synchronized void put(String key, CachedResource resource) {
        // Null keys, resources or data are ignored, and put does not restart the clear timer.
        if (key != null && resource != null && resource.data != null) {
            Entry2 e = new Entry2(key, resource);
            cache.put(key, e);
        }
    }

    @Override
    public synchronized void clear() {
        cache.evictAll();
    }

    @Override
    public synchronized CachedResource get(String key) {
        if (key == null) {
            return null;
        }
        // Every lookup with a non-null key, hit or miss, pushes the full clear back.
        scheduleEviction();
        Entry2 e = cache.get(key);
        if (e == null) {
            return null;
        }
        // A fresh wrapper is returned around the cached array, which the cache still shares.
        CachedResource res = new CachedResource();
        res.data = e.data;
        return res;
    }

    @Override
    public synchronized void remove(String key) {
        if (key != null) {
            cache.remove(key);
        }
    }

}
