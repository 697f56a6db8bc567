/*
 * Lists the cache strategies and returns HASH_MAP as the default.
 */
package cache

enum class CacheType {
    SPARSE_ARRAY, HASH_MAP, NO_CACHE;

    companion object {

        private val defaultType = HASH_MAP

        fun getDefault(): CacheType {
            return defaultType
        }
    }
}
