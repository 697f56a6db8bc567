/*
 * Carries a stock list search reply: a status, a message and a list of StockListInfo, all
 * defaulting to null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StockListSearchResult(
        val status: String? = null,
        val message: String? = null,
        val share_list: MutableList<StockListInfo>? = null) : Parcelable
