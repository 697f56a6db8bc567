/*
 * Parcelable string-keyed map of stock rows that keeps insertion order.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareListStocksInfo(
    val values: LinkedHashMap<String, ShareListStockItem>
) : Parcelable
