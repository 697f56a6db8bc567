/*
 * A nullable key and name pair, Parcelable so it can be put into a Bundle or Intent.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketETFRankTitleItem(
    val key: String? = null,
    val name: String? = null
) : Parcelable
