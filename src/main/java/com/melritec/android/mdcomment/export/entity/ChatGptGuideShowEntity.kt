/*
 * Tracks a date and question, with a mutable show count and clicked flag.
 */
package com.melritec.android.mdcomment.export.entity

data class ChatGptGuideShowEntity(
    val date: String = "",
    val question: String = "",
    var showCount: Int = 0,
    var clicked: Boolean = false,
)
