/*
 * Parcelable holder pairing one StockGroup with a StockGroupAll, so both pass as one value; each
 * field defaults to null.
 */
package com.melritec.watchlist.entity

import android.os.Parcelable
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StockGroupAll
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateStockGroup(
        val group: StockGroup? = null,
        val all_group_lists: StockGroupAll? = null) : Parcelable
