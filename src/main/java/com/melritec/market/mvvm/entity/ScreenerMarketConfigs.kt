/*
 * Wraps a nullable list of ScreenerMarketConfig entries, defaulting to null.
 */
package com.melritec.market.mvvm.entity

data class ScreenerMarketConfigs(
    val markets: List<ScreenerMarketConfig>? = null,
)
