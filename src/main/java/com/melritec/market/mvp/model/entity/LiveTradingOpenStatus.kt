/*
 * Parcelable record pairing counter_id with open and exist flags, both defaulting to false.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingOpenStatus(val counter_id: String?,val open: Boolean = false, var exist: Boolean = false)
    : Parcelable
