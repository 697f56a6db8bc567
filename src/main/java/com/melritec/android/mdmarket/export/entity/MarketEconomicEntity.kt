/*
 * Pairs an optional list of economic items with an optional market string.
 */
package com.melritec.android.mdmarket.export.entity

data class MarketEconomicEntity(
    val items: List<MarketEconomicItemEntity>? = null,
    val market: String? = null
)
