/*
 * Mutable pair of a Long time and a counter_id; defaults permit no-argument construction.
 */
package com.melritec.market.mvp.model.entity

data class StockOverviewRecord(
    var time: Long = 0,
    var counter_id: String = ""
)
