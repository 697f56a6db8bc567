package com.melritec.market.mvvm.entity

/**
 * One industry of the global heat map and its change list: chg is a fraction (0.012 = 1.2%),
 * market_cap and balance rank the tiles; height is the tile's laid-out height in px.
 */
data class GlobalIndustryData(
    val counter_id: String = "",
    val name: String? = null,
    val chg: String? = null,
    val market_cap: String? = null,
    val balance: String? = null
) {
    var height: Float = 0f
}
