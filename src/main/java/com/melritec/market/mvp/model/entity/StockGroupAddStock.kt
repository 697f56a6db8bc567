/*
 * Pairs a list of counter ids with a collection of all groups; @Parcelize generates the Parcelable
 * implementation for passing it through Intents or Bundles.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable

import com.melritec.common.global.entity.StockGroupAll

import kotlinx.parcelize.Parcelize

@Parcelize
data class StockGroupAddStock(
    val counter_ids: List<String>? = null,
    val all_group_lists: StockGroupAll? = null,
) : Parcelable
