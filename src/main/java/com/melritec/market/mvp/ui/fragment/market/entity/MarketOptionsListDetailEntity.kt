/*
 * Nullable total, defaulting to zero, paired with an optional item list.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class MarketOptionsListDetailEntity(
    val total: Int? = 0,
    val list: List<MarketOptionsListDetailItem>? = null
)
