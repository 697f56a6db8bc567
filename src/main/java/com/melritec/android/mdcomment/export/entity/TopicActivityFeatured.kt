/*
 * Parcelable featured-activity record whose first target decides whether it counts as a special
 * hot event.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 活动动态
 */
@Parcelize
data class TopicActivityFeatured(
        val type: String? = null,
        var targets: List<TopicActivityFeaturedTarget>? = null,
        val title: String? = null,
        var position: Int = 0,
        val navigate_url: String? = null,
        val id: String? = null,
        val updated_at: String? = null) : Parcelable {

    /**
     * 是否特殊的热门活动
     */
    fun isSpecialHotEvent(): Boolean {
        // Any null link in the chain, or an empty targets list, makes the comparison false.
        return targets?.firstOrNull()?.container?.setting?.kind == 2
    }
}
