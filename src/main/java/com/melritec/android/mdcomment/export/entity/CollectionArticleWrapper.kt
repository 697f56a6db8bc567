/*
 * Parcelable holder for collection articles, metadata and a total; total defaults to 0, the others
 * to null.
 */
package com.melritec.android.mdcomment.export.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class CollectionArticleWrapper(
        val topic_list: List<CollectionArticle>? = null,
        val meta: CollectionTopicMeta? = null,
        val total: Int? = 0) : Parcelable
