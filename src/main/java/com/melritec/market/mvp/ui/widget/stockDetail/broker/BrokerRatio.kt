package com.melritec.market.mvp.ui.widget.stockDetail.broker

/**
 * A broker's holding ratio and its change over 1, 5, 20 and 60 days, laid out as its shares
 * ([Shares]) are.
 */
data class BrokerRatio(
    val value: String, val chg_1: String,
    val chg_5: String,
    val chg_20: String,
    val chg_60: String
)
