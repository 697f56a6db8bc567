/*
 * Immutable data class that groups string fields with a list of ExpireOptionChildItem and a
 * nullable ExpireOptionVolumeTrend.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class ExpireOptionItem (
    val counter_id:String,
    val name:String,
    val last_done:String,
    val chg:String,
    val amount:String,
    val ticker_region:String,
    val options: List<ExpireOptionChildItem>,
    val volume_trend: ExpireOptionVolumeTrend?
)
