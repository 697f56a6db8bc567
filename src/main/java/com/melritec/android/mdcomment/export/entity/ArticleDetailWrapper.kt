/*
 * Parcelable holder for an optional Article, a Comment list and a page number defaulting to 0.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleDetailWrapper(
    val article: Article? = null,
    var articleJsonString: String? = null,
    val comments: MutableList<Comment>? = null,
    val current_page: Int = 0
) : Parcelable
