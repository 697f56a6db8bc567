/*
 * Describes one ranked row of an indicator list. Both derived values are recomputed from the raw
 * strings on every access.
 */
package com.melritec.market.mvvm.entity

import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.quoteCenter.StockMarketUtils

data class IndustryIndicatorListItem(
    val name: String,
    val counter_id: String,
    val ranking: String,
    val value: String,
    val is_current: Boolean,
    val unit: String?
) {

    // Pads single-digit rankings with a leading zero
    val rankPosition: String
        get() {
            // For example, ranking "7" becomes "07" and "12" stays "12".
            return if (ranking.parseIntOrZero() < 10) {
                "0$ranking"
            } else {
                ranking
            }
        }

    /**
     * Computed from counter_id through StockMarketUtils each time it is read.
     */
    val simpleId
        get() = StockMarketUtils.getMarketPrefix(counter_id)
}
