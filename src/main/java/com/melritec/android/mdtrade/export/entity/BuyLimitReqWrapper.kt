package com.melritec.android.mdtrade.export.entity

/**
 * BuyLimit 请求包装
 */
data class BuyLimitReqWrapper(
        var buyLimit: BuyLimit?,
        //请求的时间
        var reqTime: Long
)
