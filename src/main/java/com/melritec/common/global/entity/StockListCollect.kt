/*
 * Wraps a nullable list of StockListInfo entries for parcelling.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; the list defaults to null.
 */
@Parcelize
data class StockListCollect(
    val Sharelists_quote: List<StockListInfo>? = null
) : Parcelable
