/*
 * Holds an optional list of suggestion entries, each with a nullable title.
 */
package com.melritec.libcomment.entity

data class ChatGptSuggestionEntity(
    val suggestions: List<ChatGptSuggestionTemplate>? = null,
)
