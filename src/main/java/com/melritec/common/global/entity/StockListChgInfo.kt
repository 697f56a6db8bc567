/*
 * Parcelable entry pairing counter_id, name and chg, all defaulting to null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockListChgInfo(val counter_id: String? = null, val name: String? = null, val chg: String? = null) : Parcelable
