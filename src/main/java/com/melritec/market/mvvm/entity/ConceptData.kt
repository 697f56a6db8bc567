/*
 * A titled concept group with its count and nullable list of items.
 */
package com.melritec.market.mvvm.entity

data class ConceptData(
        val id: String,
        val title: String,
        val total_count: Int,
        val concepts: List<ConceptItem>?
)
