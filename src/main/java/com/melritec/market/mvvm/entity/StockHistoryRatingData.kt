/*
 * Parcelable wrapper around a nullable, reassignable list of history rating points.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The list can be parcelled because its element type is itself Parcelable.
 */
@Parcelize
data class StockHistoryRatingData(
        var xvalues: List<StockHistoryRatingBean>? = null
) : Parcelable
