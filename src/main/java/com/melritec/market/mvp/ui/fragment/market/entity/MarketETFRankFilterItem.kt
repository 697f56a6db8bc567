/*
 * Parcelable name/value pair where both fields default to null, so MarketETFRankFilterItem()
 * builds an empty item.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketETFRankFilterItem(
    val name: String? = null,
    val value: String? = null,
) : Parcelable
