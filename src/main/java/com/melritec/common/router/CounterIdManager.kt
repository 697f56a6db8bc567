/*
 * Maps stock symbols to counter ids. Ids are fetched with ApiService.getCompanyInfo and kept with
 * their fetch time in an access-ordered LRU map inside a lazily created singleton. fetchCounterId
 * does the blocking request on the IO dispatcher within the caller's scope, caches any non-null
 * counter_id under the symbol, then reports the id or an exception through the callback.
 * getCachedCounterId returns the stored id and, once it is older than thirty minutes, starts a
 * background refresh. Both methods lock on the cache object.
 */
package com.melritec.common.router

import app.model.ApiService
import com.melritec.common.kotlin.extends_.isSuccessWithData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CounterIdManager private constructor() {

    // LRU 缓存，使用 LinkedHashMap 实现
    private val cache = CounterIdLruCache()

    // 缓存的最大数量
    private var maxSize = DEFAULT_MAX_SIZE

    fun fetchCounterId(
        coroutineScope: CoroutineScope,
        counterId: String,
        symbol: String,
        callback: (counterId: String?, exception: Exception?) -> Unit
    ) {
        coroutineScope.launch {
            try {
                val resp = withContext(Dispatchers.IO) {
                    // 使用 ApiService 调用网络请求
                    ApiService.api.getCompanyInfo(counterId, symbol).execute()
                }

                if (resp.isSuccessWithData()) {
                    val body = resp.body
                    if (body != null) {
                        val cid = body.counter_id
                        if (cid != null) {
                            // 缓存 counterId
                            synchronized(cache) {
                                // The entry is keyed by symbol only, so a refresh started with an
                                // empty counterId still overwrites the same entry.
                                cache.put(symbol, CounterIdCacheEntry(System.currentTimeMillis(), cid))
                            }
                            callback(cid, null)
                        } else {
                            callback(null, java.lang.Exception("counter id is null"))
                        }
                    } else {
                        callback(null, java.lang.Exception("response body is null"))
                    }
                } else {
                    // The exception message is null when the response carries no reResult.
                    callback(null, java.lang.Exception(resp.reResult?.message))
                }
            } catch (err: Exception) {
                // Anything thrown by execute() on the IO thread surfaces here and goes to the
                // callback.
                callback(null, err)
            }
        }
    }

    /**
     * 获取缓存的 counterId 并检查是否过期，过期则调用 fetchCounterId 进行更新。
     */
    fun getCachedCounterId(symbol: String): String? {
        synchronized(cache) {
            // With access order on, this read moves the entry to the most recent position, which
            // is why reads hold the lock too.
            val cacheEntry = cache[symbol] ?: return null

            // 检查是否过期
            if (System.currentTimeMillis() - cacheEntry.updateTime > CACHE_EXPIRATION_MILLIS) {
                // 使用协程在后台执行网络请求
                fetchCounterId(CoroutineScope(Dispatchers.IO), "", symbol, { _, _->

                })
            }

            // A stale id is still returned; the refreshed value shows only on a later call.
            return cacheEntry.counterId
        }
    }

    /**
     * LRU（Least Recently Used）最近最少使用算法，是通过维护一个有序队列来实现的。
     * 在 LRU 算法中，数据按照最近被访问的先后顺序被保存，最近被访问的数据将被放在队列的头部，而最久没有被访问的数据则在队列的尾部。
     */
    private inner class CounterIdLruCache : LinkedHashMap<String, CounterIdCacheEntry>(
        500,
        0.75f,
        true
    ) {
        override fun removeEldestEntry(
            eldest: MutableMap.MutableEntry<String, CounterIdCacheEntry>?
        ): Boolean {
            // After a put grows the map to 501 entries, the least recently accessed one is
            // dropped.
            return size > maxSize
        }
    }


    // 缓存条目数据类
    private data class CounterIdCacheEntry(
        val updateTime: Long,
        val counterId: String
    )

    companion object {
        // 常量
        private const val DEFAULT_MAX_SIZE = 500
        /**
         * 30 × 60 × 1000 = 1,800,000 ms.
         */
        private const val CACHE_EXPIRATION_MILLIS = 30 * 60 * 1000
        // 单例实例
        @Volatile
        private var instance: CounterIdManager? = null

        // 获取单例实例
        fun getInstance(): CounterIdManager {
            // Double-checked locking; @Volatile lets other threads see the published instance.
            return instance ?: synchronized(this) {
                instance ?: CounterIdManager().also { instance = it }
            }
        }
    }
}
