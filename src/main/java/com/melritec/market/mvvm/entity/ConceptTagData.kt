/*
 * Wraps a nullable array of concept tags as received.
 */
package com.melritec.market.mvvm.entity

data class ConceptTagData(
        val tags: Array<ConceptTagItem>?
)
