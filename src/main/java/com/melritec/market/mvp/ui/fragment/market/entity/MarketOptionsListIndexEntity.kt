/*
 * Wraps an optional category list, left null when no categories arrive.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class MarketOptionsListIndexEntity(
        val categories: List<MarketOptionsListIndexItem>? = null
)
