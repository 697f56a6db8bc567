/*
 * Parcelable response whose counter id, settlement currency and grid trading rule are all nullable
 * and default to null.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GridTradeShareResp(
    val counter_id: String? = null,
    val settlement_currency: String? = null,
    val grid_trading_rule: GridOrder? = null
): Parcelable
