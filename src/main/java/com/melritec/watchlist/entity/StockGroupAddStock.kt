/*
 * Parcelable holder for a list of counter_ids plus a StockGroupAll; both fields default to null.
 */
package com.melritec.watchlist.entity

import android.os.Parcelable
import com.melritec.common.global.entity.StockGroupAll
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockGroupAddStock(
        val counter_ids: List<String>? = null,
        val all_group_lists: StockGroupAll? = null) : Parcelable
