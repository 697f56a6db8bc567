package com.melritec.core.network

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory caches of enqueue times and URLs, keyed by [Runnable.toString].
 * Each cache keeps at most 50 entries.
 */
object RunnableCache {

    private val enqueueTimes = java.util.HashMap<String, Long>()
    private val urlCache = ConcurrentHashMap<String, String>()

    /** Also evicts an arbitrary (non-FIFO) entry once the size exceeds 50. */
    fun putEnqueueTime(runnable: Runnable, enqueueTime: Long) {
        // Keys are Runnable.toString(), so lookups must pass that same string, and runnables with
        // equal toString share one entry.
        synchronized(enqueueTimes) {
            enqueueTimes[runnable.toString()] = enqueueTime
            if (enqueueTimes.size <= 50) {
                return
            }
            // The size is checked after insert, so one removal brings it back to 50; the removed key
            // is whichever the iterator yields first, which can be the one just added.
            enqueueTimes.remove(enqueueTimes.keys.iterator().next())
        }
    }

    /** Also evicts an arbitrary (non-FIFO) entry once the size exceeds 50. */
    fun putUrl(runnable: Runnable, url: String) {
        urlCache[runnable.toString()] = url
        if (urlCache.size <= 50) {
            return
        }
        urlCache.remove(urlCache.keys().iterator().next())
    }

    /** @return removed enqueue time, or -1 when none */
    fun removeEnqueueTime(key: String?): Long {
        // A missing key yields -1 instead of null.
        return synchronized(enqueueTimes) { enqueueTimes.remove(key) } ?: -1L
    }

    /** @return removed url, or null */
    fun removeUrl(key: String): String? {
        return urlCache.remove(key)
    }
}
