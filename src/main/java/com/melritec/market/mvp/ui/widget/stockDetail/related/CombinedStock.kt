/*
 * Holds one related stock; price fields, state_label, focusCount and isMyFocus are var so they can
 * change in place.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.related

data class CombinedStock(
    val counter_id: String,
    val name: String,
    val market: String,
    val code: String,
    val intro: String,
    var last_done: String,
    var prev_close: String,
    val extend_state: Int,
    val labels: List<String>,
    var state_label: String,
    var focusCount: Int,
    var isMyFocus: Boolean
)
