package app.cache.warrant

import android.util.LruCache
import com.melritec.common.global.entity.StockDetail
import lb.quote.gateway.OptionDetailResponseOuterClass

/**
 * A detail cache kept in memory only (an LRU of maxSize entries); loadFromDisk finds nothing.
 */
open class MemoryDetailCache<T : Any>(private val maxSize: Int) : WarrantDetailCache<T> {
    private val memoryCache = LruCache<String, T>(maxSize)

    override fun get(counterId: String?): T? = getFromMemory(counterId)

    override fun put(counterId: String?, value: T?) {
        if (counterId == null) return
        if (value == null) memoryCache.remove(counterId) else memoryCache.put(counterId, value)
    }

    override fun getFromMemory(counterId: String?): T? = counterId?.let { memoryCache.get(it) }

    override fun loadFromDisk(counterId: String?): T? = null

    override fun trim() {
        memoryCache.trimToSize(maxSize / 2)
    }

    override fun clear() {
        memoryCache.evictAll()
    }

    override fun release() {
        memoryCache.evictAll()
    }
}

/** Stock details of the counters shown lately. */
class StockDetailCache : MemoryDetailCache<StockDetail>(100)

/** Option details of the counters shown lately. */
class OptionDetailCache : MemoryDetailCache<OptionDetailResponseOuterClass.OptionDetailResponse>(100)
