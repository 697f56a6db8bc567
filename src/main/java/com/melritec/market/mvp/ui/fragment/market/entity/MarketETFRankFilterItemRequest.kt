/*
 * A nullable string key paired with a nullable integer value, made Parcelable through the
 * Parcelize plugin.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketETFRankFilterItemRequest(
    val key: String? = null,
    val value: Int? = null
) : Parcelable
