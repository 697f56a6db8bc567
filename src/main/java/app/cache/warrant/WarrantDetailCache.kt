package app.cache.warrant

import com.melritec.core.uitls.Md5Utils

/**
 * Detail cache keyed by counter id: a memory layer, optionally backed by disk.
 */
interface WarrantDetailCache<T> {
    fun get(counterId: String?): T?

    fun put(counterId: String?, value: T?)

    fun getFromMemory(counterId: String?): T?

    fun loadFromDisk(counterId: String?): T?

    /** Writes the memory entries through to disk, for caches that have one. */
    fun flush() {
    }

    /** Shrinks the memory layer when the system is low on memory. */
    fun trim() {
    }

    fun clear() {
    }

    fun release() {
    }
}

/**
 * Counter ids hold '/' and capitals, which disk cache keys may not; the key is their MD5 hex.
 */
fun toCacheKey(counterId: String?): String = Md5Utils.md5OfString(counterId ?: "")
