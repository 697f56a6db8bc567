/*
 * Pairs one score indicator and its sub-indicators with a rating type, parcelable for handing
 * between Android components.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockScoreDetailRatingData(
    var type: Int = 0,
    var indicator: StockScoreIndicatorBean? = null,
    var sub_indicators: List<StockScoreSubIndicatorBean>? = null
) : Parcelable {
    /**
     * Rating categories that a type value can be compared against.
     */
    companion object {
        const val STYLE = 1
        const val SIZE = 2
        const val MULTIPLE = 3
    }
}
