package com.melritec.core.cache.strategy

/**
 * A factory to generate the correct caching strategy based on the request cache mode.
 *
 */
object CacheStrategyFactory {

    // Unknown cache modes fall back to the network-only strategy
    fun createStrategy(cacheMode: Int): CacheStrategy {
        // The mode numbers are fixed by this mapping; renumbering changes behaviour for callers
        // that pass raw integers.
        return when (cacheMode) {
            0 -> NetworkOnlyStrategy()
            1 -> CacheFallbackStrategy()
            2 -> CacheFirstRefreshStrategy()
            3 -> CacheRefreshStrategy()
            4 -> CacheFirstFallbackStrategy()
            else -> NetworkOnlyStrategy()
        }
    }
}
