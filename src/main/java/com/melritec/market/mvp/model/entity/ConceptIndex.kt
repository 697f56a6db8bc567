/*
 * Wraps an optional total count, a list of IndustryIndex entries and a stock_name.
 */
package com.melritec.market.mvp.model.entity

data class ConceptIndex(
        val total: Int? = null,
        val list: List<IndustryIndex>? = null,
        val stock_name: String? = null
)
