package com.melritec.market.mvvm.entity

/**
 * Plain data holder; target_type and redirect_type are separate codes, both default to concept
 * ("0"/0).
 */
data class StockLabelBean(

        var target_id: String? = null, // 概念 合集id

        var name: String? = null,

        var cover: String? = null,

        var target_type: String? = null, // 概念（"0"）/ 合集（"1"）

        var counter_id: String? = null, // 标的物id

        var chg: Double = 0.0, // 涨跌幅

        var redirect_type: Int = 0// 0. 概念  1. 概念合集

) : StockTagBean
