/*
 * Sends community topic analytics events. Each method builds a new map of its arguments under
 * fixed keys and passes it to TrackDataManager.trackMap with its own event name. The click and
 * exposure events use the same keys: topic_id, topic_name and page_name. The detail-click event
 * uses position_name in place of page_name.
 */
package com.melritec.android.mdcomment.export.util

import com.melritec.common.utils.trackdata.TrackDataManager

object CommunityTopicTracker {
    /**
     * 话题点击埋点
     */
    fun trackTopicClick(topic_id: String, topic_name: String, page_name: String) {
        val map = HashMap<String, Any>()
        map["topic_id"] = topic_id
        map["topic_name"] = topic_name
        map["page_name"] = page_name
        TrackDataManager.trackMap("community_topic_click", map)
    }

    /**
     * 话题详情中点击埋点
     * 话题详情页，页面元素被点击。
     */
    fun trackTopicDetailClick(topic_id: String, topic_name: String,position_name:String) {
        val map = HashMap<String, Any>()
        map["topic_id"] = topic_id
        map["topic_name"] = topic_name
        map["position_name"] = position_name
        TrackDataManager.trackMap("community_topic_detail_click", map)
    }

    /**
     * 话题曝光埋点
     */
    fun trackTopicExposure(topic_id: String, topic_name: String,page_name: String) {
        val map = HashMap<String, Any>()
        map["topic_id"] = topic_id
        map["topic_name"] = topic_name
        map["page_name"] = page_name
        TrackDataManager.trackMap("community_topic_exposure", map)
    }
}
