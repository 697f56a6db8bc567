/*
 * Wraps the suggestion list, which stays null unless one is passed.
 */
package com.melritec.search.entity

data class SearchSuggestionResult(
        val list: List<SearchSuggestion>? = null
)
