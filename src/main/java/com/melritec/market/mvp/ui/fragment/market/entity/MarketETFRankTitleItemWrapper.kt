/*
 * Groups a list of title items under a key and a name, all nullable.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * sec_titles has no default, so every constructor call must pass it, even as null.
 */
@Parcelize
data class MarketETFRankTitleItemWrapper(
    val key: String? = null,
    val name: String? = null,
    val sec_titles: List<MarketETFRankTitleItem>?
) : Parcelable
