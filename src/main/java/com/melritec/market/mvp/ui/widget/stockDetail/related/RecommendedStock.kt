/*
 * Holds one recommended stock, like CombinedStock without focus fields; only last_done and
 * prev_close are mutable.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.related

data class RecommendedStock(
    val counter_id: String,
    val name: String,
    val market: String,
    val code: String,
    val intro: String,
    var last_done: String,
    var prev_close: String,
    val extend_state: Int,
    val labels: List<String>,
    val state_label: String
)
