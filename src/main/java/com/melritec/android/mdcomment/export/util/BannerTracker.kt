/*
 * Sends banner click and exposure events that share one payload shape. A missing mode or position
 * is filled from the global TrackState trackId and trackSource. The two methods differ only in
 * event name, so field changes must be made in both.
 */
package com.melritec.android.mdcomment.export.util

import com.melritec.common.utils.track.TrackState
import com.melritec.common.utils.trackdata.TrackDataManager

/**
 * Banner 上报工具类
 * 处理 Banner 相关的事件追踪
 */
object BannerTracker {

    /**
     * Banner 点击上报
     * 埋点事件: content_banner_click
     */
    fun trackBannerClick(
        modeName: String? = null,
        positionName: String? = null,
        activityId: String?,
        activityTitle: String?
    ) {
        // Returns only when neither an explicit mode name nor a trackId exists. The null fallback
        // below does not replace an empty string: modeName "" with trackId "a1" passes this check
        // yet sends mode_name "".
        if (modeName.isNullOrEmpty() && TrackState.trackId.isNullOrEmpty()) {
            return
        }
        val mode = modeName ?: TrackState.trackId
        val position = positionName ?: TrackState.trackSource
        val data = mutableMapOf<String, Any>()
        mode?.let { data["mode_name"] = it }
        position?.let { data["position_name"] = it }
        activityId?.let { data["activity_id"] = it }
        activityTitle?.let { data["activity_title"] = it }

        TrackDataManager.trackMap("content_banner_click", data)
    }

    /**
     * Banner 曝光上报
     * 埋点事件: content_banner_exposure
     */
    fun trackBannerExposure(
        modeName: String? = null,
        positionName: String? = null,
        activityId: String?,
        activityTitle: String?
    ) {
        // Same guard and fallback rules as the click method.
        if (modeName.isNullOrEmpty() && TrackState.trackId.isNullOrEmpty()) {
            return
        }
        val mode = modeName ?: TrackState.trackId
        val position = positionName ?: TrackState.trackSource
        val data = mutableMapOf<String, Any>()
        mode?.let { data["mode_name"] = it }
        position?.let { data["position_name"] = it }
        activityId?.let { data["activity_id"] = it }
        activityTitle?.let { data["activity_title"] = it }

        TrackDataManager.trackMap("content_banner_exposure", data)
    }
}
