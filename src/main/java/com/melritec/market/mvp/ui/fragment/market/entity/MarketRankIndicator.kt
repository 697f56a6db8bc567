package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 榜单接口返回指标对象
 */
@Parcelize
data class MarketRankIndicator(
        val key: String = "",
        val name: String = "",//指标单位
        val is_sort: Boolean = false,//是否倒序
        val format: String = "",//格式化指标类型
        val color: String = ""
) : Parcelable
