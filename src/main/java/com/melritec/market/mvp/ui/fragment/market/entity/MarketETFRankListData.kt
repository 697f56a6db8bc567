/*
 * Carries a list of rank items together with a total count and a market string.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other entities, omitted fields default to zero, an empty list and an empty string
 * rather than null.
 */
@Parcelize
data class MarketETFRankListData(
    val total: Int? = 0,
    val items: List<MarketRankItemData>? = ArrayList(),
    val market: String? = "",
) : Parcelable
