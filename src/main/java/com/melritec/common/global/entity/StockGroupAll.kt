/*
 * Parcelable bundle of every stock group, followed stocks, tied stocks, holdings and per-stock
 * notes, with a timestamp and max; several lists may be null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockGroupAll(
    val all: List<StockGroup>?,
    val allstocks: List<StockFollowInfo>?,
    val tied_stocks: List<String>,
    val holdings: StockHoldingInfo? = null,
    val timestamp: String?,
    val subscripted_digest: String? = null,
    val max: Int,

    val stock_notes: Map<String, String>
) : Parcelable
