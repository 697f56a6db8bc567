/*
 * Wraps the market temperature items; list is non-null and has no default.
 */
package com.melritec.market.mvvm.entity

data class TemperatureMarketDataWrap(
        val list: List<TemperatureMarketDataItem>
)
