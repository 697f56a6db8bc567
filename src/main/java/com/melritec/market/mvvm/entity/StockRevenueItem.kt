/*
 * One breakdown entry of a StockRevenue, all nullable strings, parcelable so it travels inside its
 * parent.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockRevenueItem(
    val name: String? = null,
    val percent: String? = null,
    val value: String? = null,
    val id: String? = null,
    val yoy: String? = null
) : Parcelable
