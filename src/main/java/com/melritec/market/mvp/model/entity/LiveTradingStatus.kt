/*
 * Mutable Parcelable pair: non-null counter_id, and open, which may be null.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingStatus(var counter_id: String, var open: Boolean?): Parcelable
