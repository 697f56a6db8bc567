/*
 * Carries a stock's score together with its industry ranking, industry mean and median scores,
 * trap-notice fields and display labels as one parcelable record. Two body properties derive a
 * rank label and an availability flag from the constructor values when an instance is built.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so rankStr and industryInfoNotNull are
 * recomputed when the object is rebuilt. Both are set once at construction and do not follow later
 * changes to industry_rank. For example, rank 3 of 40 gives "3/40", while a zero rank gives "--".
 */
@Parcelize
data class StockScoreIndustryRatingData(
    var change: Int,
    var industry_rank: Int,
    var industry_total: Int,
    var industry_id: String?,
    var industry_name: String?,
    var industry_mean_score: String?,
    var industry_mean_letter: String?,
    var industry_median_score: String?,
    var industry_median_letter: String?,
    var stock_score: StockRatingScoreDataDetail?,
    var industry_score: StockRatingScoreDataDetail?,
    var industry_list: List<StockIndustryListBean>?,

    val trap_type: String? = null,
    val trap_title: String? = null,
    val trap_content: String? = null,
    val trap_enabled: Boolean = false,
    val trap_icon_url: String? = null,

    val financial_info_url: String? = null,
    val report_period_txt: String? = null,
    val rating_change_txt: String? = null,
    val fiscal_year_txt: String? = null,
    val industry_rating_stats: List<StockScoreCount>? = null
) : Parcelable {

    // True when rank, total and industry name are all present
    var industryInfoNotNull: Boolean =
        (industry_rank != 0 && industry_total != 0 && !industry_name.isNullOrEmpty())

    // "rank/total" or "--"
    var rankStr: String =
        if (industry_rank != 0 && industry_total != 0) "$industry_rank/$industry_total" else "--"
}
