/*
 * Carries a profile's badge groups, their count, a tooltip and a show flag.
 */
package com.melritec.common.global.entity

data class ProfileBadges(
    val show_badge: Int? = null,
    val badges: List<BadgeGroup>? = null,
    val badges_count: Int? = null,
    val tooltip:BadgeGroupToolTip? = null
) {
    /**
     * Returns true only when show_badge equals 1; null or any other value returns false.
     */
    fun isShowObtainAll(): Boolean = show_badge == 1
}
