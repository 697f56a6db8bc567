/*
 * Immutable record for one rating indicator. Every field is a nullable String defaulting to null,
 * so a partly filled item can still be built.
 */
package com.melritec.market.mvvm.entity

data class StockRatingIndicatorItem(
    //数据
    val value: String? = null,
    val value_type: String? = null, // 指标的类型
    val percent: String? = null,
    val score: String? = null, //分数
    val letter: String? = null, //评级
    val report_period: String? = null, //财报期
    val fp_end: String? = null
)
