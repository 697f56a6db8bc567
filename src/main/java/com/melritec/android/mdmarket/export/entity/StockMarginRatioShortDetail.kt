package com.melritec.android.mdmarket.export.entity

/**
 * 保证金比例
 */
data class StockMarginRatioShortDetail(
    val short_sellable: Boolean,
    val im_factor: String?,
    val mm_factor: String?,
    val mcm_factor: String?,
    val fm_factor: String?
)
