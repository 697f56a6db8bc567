/*
 * Mutable parcelable record of a titled, named float value over a time span, with the start and
 * end values kept as text.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockHistoryIncomeBean(
    var title: String? = null,
    var value: Float = 0.0f,
    var name: String? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var startValue: String? = null,
    var endValue: String? = null
) : Parcelable
