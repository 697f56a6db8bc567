package com.melritec.market.mvp.model.entity

import com.melritec.android.mdmarket.export.entity.MarketEconomicEntity

/**
 * 财经日历
 */
data class MarketsEconomicWrapEntity(
        val items: List<MarketEconomicEntity>? = null,
        val url: String? = null
)
