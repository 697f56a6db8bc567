/*
 * A single suggestion entry holding only a title, which defaults to null.
 */
package com.melritec.libcomment.entity

data class ChatGptSuggestionTemplate(
    val title: String? = null,
)
