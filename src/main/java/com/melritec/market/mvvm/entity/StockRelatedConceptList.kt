/*
 * Pairs a total count with a nullable, mutable list of related concepts.
 */
package com.melritec.market.mvvm.entity

data class StockRelatedConceptList(
    val total: Int? = 0,
    val list: MutableList<StockRelatedConcept>? = null
)
