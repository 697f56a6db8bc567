package com.melritec.market.mvvm.entity

/**
 * Both percent fields are kept as strings, so no numeric formatting or rounding happens here.
 */
data class ShareholdersSummary(
    val name: String? = null,
    val percent: String? = null,//比例 百分数
    val display_percent: String? = null,//展示的比例 百分数
)
