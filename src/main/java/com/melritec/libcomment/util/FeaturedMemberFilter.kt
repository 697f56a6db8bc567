/*
 * Predicate matching featured targets whose user id equals memberId; a target without a user never
 * matches.
 */
package com.melritec.libcomment.util

import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget

internal class FeaturedMemberFilter(private val memberId: String) : (TopicActivityFeaturedTarget) -> Boolean {
    override fun invoke(target: TopicActivityFeaturedTarget): Boolean {
        return memberId == target.user?.id
    }
}
