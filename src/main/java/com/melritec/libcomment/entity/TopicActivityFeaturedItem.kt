/*
 * Holds one featured topic activity entry for passing via Parcel; every field defaults to null.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdnews.export.entity.LiveEntity
import kotlinx.parcelize.Parcelize

/**
 * Only article is var, so it can be replaced after construction.
 */
@Parcelize
data class TopicActivityFeaturedItem(
    val kind: String? = null,
    var article: Article? = null,
    val recommend_stocks: List<TopicActivityFeaturedRecommendStock>? = null,
    val live: LiveEntity? = null
) : Parcelable
