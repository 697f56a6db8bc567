/*
 * Parcelable holder for a nullable list of StockHoldingItem, so holdings may be null, not only
 * empty.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockHoldingInfo(
    val holdings: List<StockHoldingItem>?
) : Parcelable
