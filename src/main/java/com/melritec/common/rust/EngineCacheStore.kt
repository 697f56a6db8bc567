/*
 * Stores engine string values in AppCache, adding a fixed prefix to each key so that get, put and
 * remove calls with the same key all reach one entry.
 */
package com.melritec.common.rust

import com.melritec.core.cache.AppCache

object EngineCacheStore {
    /** Java callers reach it as EngineCacheStore.instance. */
    @JvmField
    val instance: EngineCacheStore = this


    /**
     * Added in front of every caller key. For example, key "a" is stored as "_engine_c_a".
     */
    private const val keyPrefix = "_engine_c_"

    fun getCachedValue(key: String): String? {
        return AppCache.getString(keyPrefix + key)
    }

    fun removeCachedValue(key: String) {
        AppCache.remove(keyPrefix + key)
    }

    fun putCachedValue(key: String, value: String) {
        AppCache.putString(keyPrefix + key, value)
    }

}
