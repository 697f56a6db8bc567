/*
 * Pairs a list of SearchHelpResult items with a nullable total count; both default to null.
 */
package com.melritec.search.entity

data class SearchHelpListResult(
    val help_topic_list: List<SearchHelpResult>? = null,
    val total: Int? = null,
)
