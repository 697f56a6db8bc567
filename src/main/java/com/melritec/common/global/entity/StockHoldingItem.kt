/*
 * Parcelable stock entry that can be passed between Android components.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * holdingInfo may be null, so an entry can exist without holding details.
 */
@Parcelize
data class StockHoldingItem(
    val counter_id: String,
    val market: String,
    val name: String,
    val code: String,
    val live: Boolean,
    val holdingInfo: StockHoldingItemInfo?
) : Parcelable
