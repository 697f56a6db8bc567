package com.melritec.android.mdcomment.export.event

import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget

/**
 * des 热度事件显示目标变化
 *
 *
 *
 */
data class HotEventCountChangeEvent(
    val target: TopicActivityFeaturedTarget,
    val showTargetsCount: Int
)
