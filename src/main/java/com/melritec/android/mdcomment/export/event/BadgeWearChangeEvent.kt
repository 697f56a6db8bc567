/*
 * Pairs a member id with a list of worn badges; either may be null.
 */
package com.melritec.android.mdcomment.export.event

import com.melritec.common.global.entity.BadgeItem

data class BadgeWearChangeEvent(
    val wearBadges: List<BadgeItem>? = null,
    val member_id: String? = null
)
