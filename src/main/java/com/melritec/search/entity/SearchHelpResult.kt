/*
 * Holds one help entry as four nullable strings, each defaulting to null.
 */
package com.melritec.search.entity

data class SearchHelpResult(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val url: String? = null,
)
