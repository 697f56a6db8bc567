package com.melritec.market.mvvm.entity

/**
 * @Description:港美股通 南向、北向
 */
data class StockConnectInfo(
        var south_bound: BoundsInfo? = null,
        var north_bound: BoundsInfo? = null,
) {
}
