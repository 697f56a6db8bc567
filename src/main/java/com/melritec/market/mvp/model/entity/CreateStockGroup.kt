/*
 * Parcelable pair of a StockGroup and a StockGroupAll.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StockGroupAll
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so CreateStockGroup() with no arguments is a valid instance.
 */
@Parcelize
data class CreateStockGroup(
    val group: StockGroup? = null,
    val all_group_lists: StockGroupAll? = null
) : Parcelable
