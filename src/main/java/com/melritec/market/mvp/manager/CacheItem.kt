/*
 * Wraps guide data with its creation time and a ten-minute lifetime.
 */
package com.melritec.market.mvp.manager

import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2

data class CacheItem(
    val data: MarketGuideTypeV2,
    val timestamp: Long = System.currentTimeMillis(),
    val ttl: Long = 10 * 60 * 1000L // 10分钟 TTL
) {
    /**
     * Expired only once strictly more than ttl milliseconds have passed since timestamp.
     */
    fun isExpired(): Boolean = System.currentTimeMillis() - timestamp > ttl
}
