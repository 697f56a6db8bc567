/*
 * Parcelable pair of an optional counter id and stock name.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockPayloadItem(val counter_id: String? = null, val stock_name: String? = null) : Parcelable
