/*
 * Parcelable holder of three nullable lists (titles, filters, returns), whose Parcel code is
 * generated by @Parcelize.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketETFRankConfig(
    val titles: List<MarketETFRankTitleItemWrapper>?,
    val filters: List<MarketETFRankFilterItemWrapper>?,
    val returns: List<MarketRankIndicator>?
) : Parcelable
