/*
 * Parcelable holder for two nullable Article lists, each null unless given.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleBuyWrapper(
    val reward_topics: MutableList<Article>? = null,
    val paid_topics: MutableList<Article>? = null
) : Parcelable
