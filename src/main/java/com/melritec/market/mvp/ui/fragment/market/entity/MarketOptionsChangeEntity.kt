/*
 * Wraps an optional list of QuoteChange records, null when absent.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import com.melritec.market.mvp.model.entity.QuoteChange

data class MarketOptionsChangeEntity(
    val lists: List<QuoteChange>? = null
)
