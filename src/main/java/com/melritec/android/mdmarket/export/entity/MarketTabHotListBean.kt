/*
 * One ranking type with its per-market rank lists, all fields nullable.
 */
package com.melritec.android.mdmarket.export.entity

data class MarketTabHotListBean(
    val rank_type: Int?,
    val key:String?,
    val name:String?,
    val ranklists:List<MarketTabHotList>?
)
