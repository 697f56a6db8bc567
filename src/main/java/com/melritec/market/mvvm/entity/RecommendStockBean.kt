/*
 * Describes one recommended stock; every property has a default value.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only watch_count is mutable, and it defaults to an empty string rather than null.
 */
@Parcelize
data class RecommendStockBean(
    val id: Int = 0,
    val counter_id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val logo: String? = null,
    val market: String? = null,
    val market_cap: String? = null,
    val currency : String? = null,
    var watch_count: String? = ""
) : Parcelable
