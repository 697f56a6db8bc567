/*
 * Parcelable holding details, each kept as a nullable string rather than a number.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockHoldingItemInfo(
    val average_cost: String?,
    val currency: String?,
    val total_quantity: String?,
    val diluted_avg_cost: String?  // 稀释平均成本
) : Parcelable
