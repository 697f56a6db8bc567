/*
 * Parcelable result holding own and subscribed stock lists plus a tail_mark string; every field
 * may be null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileShareListResult(
    val sharelists: List<StockListInfo>? = null,
    val subscribed_sharelists: List<StockListInfo>? = null,
    val tail_mark: String? = null
) : Parcelable
