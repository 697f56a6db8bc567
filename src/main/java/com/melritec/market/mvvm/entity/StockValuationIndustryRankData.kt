/*
 * Parcelable record of a stock's valuation rank within its industry, plus display strings derived
 * once when the object is built.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StockValuationIndustryRankData(
    val updated_at: String? = null,
    val industry_id: Int = 0,
    val industry_rank: Int = 0,
    val industry_total: Int = 0,
    val industry_name: String? = null,
    val industry_mean: String? = null,
    val industry_median: String? = null,
    val items: MutableList<StockValuationIndustryRankItemBean>? = null
) : Parcelable {
    /**
     * True only when rank and total are nonzero and the name is non-empty.
     */
    var industryInfoNotNull = industry_rank != 0 && industry_total != 0 && !industry_name.isNullOrEmpty()
    var rankStr = "$industry_rank/$industry_total"
    /**
     * A zero total shows "-" here, though rankStr would still read like "3/0".
     */
    var totalStr = if (industry_total == 0) "-" else industry_total.toString()
}
