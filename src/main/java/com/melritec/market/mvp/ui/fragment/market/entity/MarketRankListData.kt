package com.melritec.market.mvp.ui.fragment.market.entity

/**
 * 榜单接口返回对象
 */
data class MarketRankListData(
    val total: Int? = 0,
    val list: List<MarketRankItemData>? = ArrayList(),
    val market: String? = "" // 市场类型：HK,US,SH
)
