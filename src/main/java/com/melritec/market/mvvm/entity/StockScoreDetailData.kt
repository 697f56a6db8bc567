/*
 * Carries one stock's score detail (ratings, its rank among industry_total peers in a named
 * industry, score changes, an optional trap notice and period labels), plus a ready-made update
 * date string for display.
 */
package com.melritec.market.mvvm.entity

import com.melritec.core.uitls.DateUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockScoreDetailData(
    var update_time: Long = 0,
    var ratings: List<StockScoreDetailRatingData>? = null,
    var industry_rank: Int = 0,
    var industry_total: Int = 0,
    var industry_name: String? = null,
    var multi_score_change: Int = 0,
    var multi_score_change_v2: Int = 0,
    val trap_type: String? = null,
    val trap_title: String? = null,
    val trap_content: String? = null,
    val trap_enabled: Boolean = false,
    val trap_icon_url: String? = null,
    val report_period_txt: String? = null,
    val fiscal_year_txt: String? = null
    ) : StockStyleTextData() {

    /**
     * Set once at construction, so later writes to update_time leave it stale; 0 shows "--", and
     * Parcelize rebuilds it through the constructor.
     */
    val updateTimeStr: String = if (update_time == 0L) "--" else DateUtils.YearMonthDay(update_time)

}
