/*
 * Parcelable stock row: quote values as text, plus body-level name, numeric sort keys and
 * counter_id.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareListStockItem(
    var last_done: String? = null,
    var chg: String? = null,
    val this_year_chg: String? = null,
    val inflow: String? = null,
    val balance: String? = null,
    val turnover_rate: String? = null,
    val market_cap: String? = null,
    val trade_status: Int? = null,
    val latency: Boolean? = null) : Parcelable {
    /**
     * Parcelize and data-class equality ignore these body properties; parceling drops them back to
     * defaults.
     */
    var name: String? = null
    var sort_last_done = 0.0
    var sort_market_cap = 0.0
    var sort_inflow = 0.0
    var sort_balance = 0.0
    var counter_id: String = ""
}
