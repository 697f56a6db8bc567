/*
 * Parcelable carrier for one nullable trade_date kept as a string.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalculateTradeDate(
    val trade_date: String?,
) : Parcelable
