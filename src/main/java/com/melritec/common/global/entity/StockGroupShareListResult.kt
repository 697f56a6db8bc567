/*
 * Parcelable wrapper around exactly one non-null StockListInfo, exposed as sharelist.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockGroupShareListResult(
    val sharelist: StockListInfo
):Parcelable
