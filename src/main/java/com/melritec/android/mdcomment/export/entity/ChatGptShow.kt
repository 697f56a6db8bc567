/*
 * Holds an optional show flag and url, both null when absent.
 */
package com.melritec.android.mdcomment.export.entity

data class ChatGptShow(
    val show: Boolean? = null,
    val portai_url: String? = null,
)
