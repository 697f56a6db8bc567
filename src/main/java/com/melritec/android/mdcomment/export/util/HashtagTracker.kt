/*
 * Reports clicks and exposures of a hashtag container through CommunityTracker, always with the
 * same fixed label and a null last argument.
 */
package com.melritec.android.mdcomment.export.util

import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.utils.track.CommunityTracker

object HashtagTracker {
    fun trackClick(
        container: Container,
        pageName: String,
        mode_class: String
    ) {
        // Chooses the id in order: container.id unless it is empty or "0", then hashtag_id unless
        // it is null or empty, then hashtag. For example, id "0" with hashtag_id "12" gives "12".
        // A null hashtag is sent as an empty string.
        val id = if (container.id.isNotEmpty() && container.id != "0") container.id else if (!container.hashtag_id.isNullOrEmpty()) container.hashtag_id else container.hashtag
        CommunityTracker.trackContentClick(
            id ?: "",
            pageName,
            "话题",
            mode_class,
            null
        )
    }

    fun trackExposure(container: Container, pageName: String, mode_class: String) {
        val id = if (container.id.isNotEmpty() && container.id != "0") container.id else if (!container.hashtag_id.isNullOrEmpty()) container.hashtag_id else container.hashtag
        CommunityTracker.trackContentExposure(
            id ?: "",
            pageName,
            "话题",
            mode_class,
            null
        )
    }
}
