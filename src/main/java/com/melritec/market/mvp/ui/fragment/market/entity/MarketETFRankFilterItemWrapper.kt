/*
 * Groups a nullable list of filter items under a key and a name, each of which may be null.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketETFRankFilterItemWrapper(
    val key: String? = null,
    val name: String? = null,
    val items: List<MarketETFRankFilterItem>? = null
) : Parcelable
