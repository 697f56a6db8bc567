/*
 * Parcelable record pairing a time index with a rating value, both optional strings.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockHistoryRatingBean(
        /*时间*/
        val index: String? = null,
        /*评级值*/
        val value: String? = null
) : Parcelable
