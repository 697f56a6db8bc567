package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import com.melritec.common.global.entity.StockMinutes
import kotlinx.parcelize.Parcelize

/**
 * 榜单接口返回item对象
 */
@Parcelize
data class MarketRankItemData(
        val counter_id: String = "",
        val name: String? = "",
        val code: String? = "",
        val minutes: List<StockMinutes>? = ArrayList(),
        val minutes_count: Int = 0,
        var indicators: List<String> = ArrayList(),//指标数据
        val last_done: String? = "",
        val prev_close: String? = "",
        var is_pre_post: Int? = 0, //1 true 为盘前，2为true 盘后
        val pre_post_price: String? = "", //盘前盘后
        val pre_post_chg: String? = "",//盘前盘后的涨跌幅
        val delay: Boolean? = false
) : Parcelable
