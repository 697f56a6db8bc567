/*
 * Holds one search suggestion: a name, a link and two optional icon variants.
 */
package com.melritec.search.entity

data class SearchSuggestion(
        val name: String? = null,
        val url: String? = null,
        val light_icon: String? = null,
        val black_icon: String? = null
)
