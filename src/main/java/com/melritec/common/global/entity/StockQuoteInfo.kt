/*
 * Pairs a nullable price string with its nullable watched_at string, as a Parcelable.
 */
package com.melritec.common.global.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StockQuoteInfo(val watched_at: String?,
                          val price: String?) : Parcelable
