/*
 * Parcelable page of topic activity feed data: items, featured and topped entries, next-page
 * parameters and algo_id.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicActivityFeaturedWrapperNew(
        var items: List<TopicActivityFeaturedItem>? = null,
        val next_params: TopicActivityFeaturedNextPage? = null,
        val featured: List<TopicActivityFeatured>? = null,
        val topped: List<TopicActivityFeatured>? = null,
        val algo_id: String? = null
) : Parcelable {
    /**
     * True when items and featured are both null or empty; topped is not checked.
     */
    val isEmpty: Boolean
        get() = items.isNullOrEmpty() && featured.isNullOrEmpty()
}
