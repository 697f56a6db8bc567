/*
 * Holds one trend point, with timestamp and value both as nullable strings.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockValuationKLineValueBean(
    val timestamp: String? = null,
    val value: String? = null
) : Parcelable
