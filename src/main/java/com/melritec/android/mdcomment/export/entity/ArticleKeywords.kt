/*
 * Plain holder, not Parcelable, for a nullable list of KeyWordsRange entries.
 */
package com.melritec.android.mdcomment.export.entity

data class ArticleKeywords(
    val keywords: MutableList<KeyWordsRange>? = null
)
