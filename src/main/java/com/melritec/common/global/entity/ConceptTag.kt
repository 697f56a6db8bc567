package com.melritec.common.global.entity

/**
 * A concept (plate) a stock belongs to, as StockProfile lists it: its name.
 */
data class ConceptTag(
    var name: String? = null,
)
