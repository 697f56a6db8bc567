package com.melritec.libcomment.entity

/**
 * One page of the community notifications (/v2/social/notifications): the notifications and the
 * cursor of the next page.
 */
data class CommunitySummary(
    val notifications: List<CommunitySummaryBase>? = null,
    val meta: Meta? = null
) {
    data class Meta(val tail_mark: String? = null)
}
