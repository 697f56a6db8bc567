/*
 * Parcelable holder for an optional list of articles and an optional algo_id string.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendArticles(
        val articles: List<Article>? = null,
        val algo_id: String? = null
) : Parcelable
