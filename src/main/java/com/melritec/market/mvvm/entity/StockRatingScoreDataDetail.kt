/*
 * Holds a stock's per-category rating scores as nullable strings, plus integer changes of the
 * multi score.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from these constructor properties.
 */
@Parcelize
data class StockRatingScoreDataDetail(
    var profit_score: String?,
    var growth_score: String?,
    var cash_score: String?,
    var operation_score: String?,
    var security_score: String?,
    var multi_letter: String?,
    var multi_score_change: Int,
    var multi_score_change_v2: Int = 0
) : StockRatingScoreData(), Parcelable
