/*
 * Nests the concept tag data under a single non-null concept field.
 */
package com.melritec.market.mvvm.entity

data class ConceptTagInfo(
        val concept: ConceptTagData
)
