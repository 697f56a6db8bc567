/*
 * Parcelable wrapper around an optional list of stock items, null by default.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockPayload(val stocks: List<StockPayloadItem>? = null) : Parcelable
