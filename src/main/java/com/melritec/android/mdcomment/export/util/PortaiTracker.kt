/*
 * Sends three fixed-shape analytics events through TrackDataManager: a badge popup event, and
 * Portai click and exposure events.
 */
package com.melritec.android.mdcomment.export.util

import com.melritec.common.utils.trackdata.TrackDataManager

object PortaiTracker {

    /**
     * All three keys are always written, since every parameter is non-null.
     */
    fun trackBadgePopup(badgeType: String, badgeBehavior: String, badgeShowWay: String) {
        val data = mutableMapOf<String, Any>()
        data["badge_type"] = badgeType
        data["badge_behavior"] = badgeBehavior
        data["badge_show_way"] = badgeShowWay

        TrackDataManager.trackMap("community_badge_popup", data)
    }

    /**
     * Click and exposure send the same three keys and differ only in event name.
     */
    fun trackPortaiClick(
        positionName: String,
        counterId: String,
        relatedId: String
    ) {
        val data = mutableMapOf<String, Any>()
        data["position_name"] = positionName
        data["counter_id"] = counterId
        data["related_id"] = relatedId

        TrackDataManager.trackMap("portai_click", data)

    }

    fun trackPortaiExposure(
        positionName: String,
        counterId: String,
        relatedId: String
    ) {
        val data = mutableMapOf<String, Any>()
        data["position_name"] = positionName
        data["counter_id"] = counterId
        data["related_id"] = relatedId

        TrackDataManager.trackMap("portai_exposure", data)
    }
}
