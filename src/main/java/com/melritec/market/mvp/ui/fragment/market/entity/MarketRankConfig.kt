/*
 * Holds first-level rank tags, an empty list when none are given.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class MarketRankConfig(
        val first_categories: List<MarketRankFirstTag> = ArrayList()
)
