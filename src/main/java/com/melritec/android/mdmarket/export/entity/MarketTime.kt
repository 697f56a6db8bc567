package com.melritec.android.mdmarket.export.entity

/**
 * All fields default to null, so a missing field in the data leaves null rather than failing.
 */
data class MarketTime(
        val market: String? = null, // 市场
        val trade_status: Int? = null,//盘前 1盘中 2盘后 3休市
        val sub_status: Int? = null //1开盘 2停盘 3恒停 4休市 5结束 6闭市 10未开盘 11夜市
)
