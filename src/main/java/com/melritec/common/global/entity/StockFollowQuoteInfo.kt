/*
 * Parcelable pair of nullable watched_at and price strings, both required arguments.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockFollowQuoteInfo(
        val watched_at: String?,
        val price: String?,
) : Parcelable
