/*
 * Holds one stock revenue report with every field nullable and defaulting to null, plus business
 * and regional breakdowns as StockRevenueItem lists and their id lists.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockRevenue(
    val total: String? = null,
    val currency: String? = null,
    val date: String? = null,
    val yoy: String? = null,
    val report: String? = null,
    val report_txt: String? = null,
    val fp_start: String? = null,
    val fp_end: String? = null,
    val rpt_date: String? = null,
    var business: List<StockRevenueItem>? = null,
    var regionals: List<StockRevenueItem>? = null,
    var bus_ids: List<String>? = null,
    var reg_ids: List<String>? = null
) : Parcelable {
    companion object {
        const val CATE_BUSINESS = "business"
        const val CATE_REGIONAL = "regional"
    }
}
