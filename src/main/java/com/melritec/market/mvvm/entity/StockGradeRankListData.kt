/*
 * Holds a stock's industry ranking figures with a list of grade items, and derives display values
 * from them at construction.
 */
package com.melritec.market.mvvm.entity

import java.io.Serializable

data class StockGradeRankListData constructor(
        var industry_name: String? = null,
        var industry_id: String? = null,
        var industry_rank: Int = 0,
        var industry_total: Int = 0,
        var industry_mean: Int = 0,
        var industry_median: Int = 0,
        var items: MutableList<StockGradeItemBean>? = null) : Serializable {
    /**
     * Like the strings below, this is computed once, so later changes to the constructor vars do
     * not update it.
     */
    var industryInfoNotNull =
        industry_rank != 0 && industry_total != 0 && !industry_name.isNullOrEmpty()

    var rankStr: String = if (industry_rank == 0 || industry_total == 0)
        "--"
    else
        "$industry_rank/$industry_total"

    /**
     * A zero total shows "-", unlike the "--" in rankStr; a total of 40 shows "40".
     */
    var totalStr =  if (industry_total==0) "-" else industry_total.toString()
}
