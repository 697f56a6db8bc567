/*
 * Holds a list whose points may each be null, plus point_count and a nullable prev_data.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class ExpireOptionVolumeTrend (
    val data: List<ExpireOptionVolumeTrendItem?>,
    val point_count: Int,
    val prev_data: String?
)
