package com.melritec.market.mvp.ui.fragment.market.entity

import java.util.ArrayList

/**
 * desc：期权异动列表数据返回
 */
data class MarketOptionsChangeListEntity(
    val lists: ArrayList<OptionsChangeItem>? = null,
    val date: String? = null
)
