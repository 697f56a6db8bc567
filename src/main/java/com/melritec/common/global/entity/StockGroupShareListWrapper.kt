/*
 * Pairs a nullable StockListInfo list with nullable next_params holding tail_mark; both need null
 * checks.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockGroupShareListWrapper(
    val sharelists: List<StockListInfo>?,
    val next_params: StockGroupShareListNextParams?
):Parcelable
