/*
 * Carries one featured target of a topic activity, with every part optional, and is parceled so it
 * can be passed between Android components.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicActivityFeaturedTarget(
        val _type: String? = null,
        val live: LiveModel? = null, // 直播数据
        val popup: SocialAdPopup? = null, // 广告
        val user: User? = null, // 用户信息
        val article: Article? = null,
        var articles: List<Article>? = null,
        val container: Container? = null,
        val remark: String? = null,
        val last_topic_description: String? = null,
        val topic_securities: List<TopicActivityFeaturedStockTrend>? = listOf(),
) : Parcelable {
    /**
     * Declared outside the constructor, so Parcelize does not write it, and a restored or copied
     * instance starts at 1 again; data class equals and hashCode also ignore it.
     */
    var showTargetsCount: Int = 1
}
