/*
 * Holds one ranking section tag with its indicators and flags.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

/**
 * Every field has a default; only the last two are non-null.
 */
data class MarketRankSecTag(
        val key: String? = "",
        val name: String? = "",
        val desc: String? = "",
        val filter_penny_stock: Boolean? = false,
        val indicators: MutableList<MarketRankIndicator>? = arrayListOf(),
        val master_indicator: String = "",
        val default_order: String = ""
)
