/*
 * Read-only parcelable pair of a nullable letter and a count defaulting to zero.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockScoreCount(
    val letter: String? = null,
    val count: Int = 0
) : Parcelable
