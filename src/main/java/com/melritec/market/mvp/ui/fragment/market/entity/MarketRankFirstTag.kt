/*
 * One first-level rank tag with its sec_categories list; missing fields default to empty.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class MarketRankFirstTag(
        val key: String = "",
        val name: String = "",
        val sec_categories: List<MarketRankSecTag> = ArrayList()
)
