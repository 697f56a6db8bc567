/*
 * Holds one ranked row of an industry valuation list; every field is nullable, and only value can
 * be reassigned.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockValuationIndustryRankItemBean(
    val rank: String? = null,
    val counter_id: String? = null,
    val name: String? = null,
    var value: String? = null,
    val average: String? = null,
    val value_trend: List<StockValuationKLineValueBean>? = null,
) : Parcelable
