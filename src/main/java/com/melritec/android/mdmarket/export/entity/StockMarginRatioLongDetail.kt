package com.melritec.android.mdmarket.export.entity

/**
 * 保证金比例
 */
data class StockMarginRatioLongDetail(
    val financeable: Boolean?,
    val im_factor: String?,
    val mm_factor: String?,
    val mcm_factor: String?,
    val fm_factor: String?
)
