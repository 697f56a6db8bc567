/*
 * Holds a stock's latest grade evaluation, price target and industry ranking figures.
 */
package com.melritec.market.mvvm.entity

import java.io.Serializable

data class StockGradeRankLatestData(val evaluate: StockGradeItemBean? = null,
                                    val target: StockGradeTargetBean? = null,
                                    val industry_name: String? = null,
                                    val industry_id: String? = null,
                                    val industry_rank: Int = 0,
                                    val industry_total: Int = 0,
                                    val industry_mean: Int = 0,
                                    val industry_median: Int = 0) : Serializable {
    /**
     * True only when evaluation and target are both absent; the industry figures are not checked.
     */
    val empty: Boolean get() = evaluate == null && target == null
    /**
     * Computed once at construction and left out of equals; rank 3 of 40 gives "3/40", and a zero
     * in either gives "--".
     */
    var rankStr = if (industry_rank == 0 || industry_total == 0)
        "--"
    else
        "$industry_rank/$industry_total"
}
