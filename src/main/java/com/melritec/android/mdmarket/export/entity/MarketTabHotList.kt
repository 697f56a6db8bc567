/*
 * Pairs a market name with its hot-list details, both nullable.
 */
package com.melritec.android.mdmarket.export.entity

data class MarketTabHotList(
    val market: String?,
    val details:List<HotListBean>?
)
