/*
 * Holds an optional id, keyword and integer position list, all defaulting to null.
 */
package com.melritec.android.mdcomment.export.entity

data class KeyWordsRange(
    val id: String? = null,
    val keyword: String? = null,
    val position: List<Int>? = null,
)
