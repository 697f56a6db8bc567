package com.melritec.search.entity

/**
 * One news hit of the global search. Snake_case names match the payload keys; the timestamp is in
 * seconds, as a string. Equal hits (same fields) are dropped when a later page repeats them.
 */
data class SearchNewsInfo(
        val id: String,
        val title: String? = null,
        val description: String? = null,
        val source_name: String? = null,
        val publish_at_timestamp: String? = null,
        val score: String? = null
)
