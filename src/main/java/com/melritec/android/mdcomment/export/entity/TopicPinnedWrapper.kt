/*
 * Parcelable group of articles at a list position; isExpand is mutable and starts expanded.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicPinnedWrapper(
    val position: Int = 0,
    val articles: List<Article>? = null,
    var isExpand: Boolean = true
) : Parcelable
