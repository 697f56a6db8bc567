/*
 * Holds one question entry; every field, score included, is a nullable String defaulting to null.
 */
package com.melritec.search.entity

data class SearchQuestionResult(
    val catetory: String? = null,
    val id: String? = null,
    val language: String? = null,
    val question: String? = null,
    val score: String? = null,
)
