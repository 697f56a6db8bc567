/*
 * Wraps a nullable, mutable list of RecommendStockBean items for parcelling.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendStockListData(
    var items: MutableList<RecommendStockBean>? = null
) : Parcelable
