/*
 * Parcelable holder of a nullable tail_mark, nested in StockGroupShareListWrapper as its
 * next_params.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockGroupShareListNextParams(
    val tail_mark: String?
) :Parcelable
