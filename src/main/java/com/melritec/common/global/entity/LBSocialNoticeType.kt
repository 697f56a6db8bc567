/*
 * String constants naming social notice types, which are compared with LBSocialNotice.type. Two of
 * them, TopicDetailAction and ScrollToTop, are treated as Flutter events there.
 */
package com.melritec.common.global.entity

object LBSocialNoticeType {
    /**
     * 社区未读数
     */
    const val WatchlistUnreadCount = "watchlistUnreadCount"

    /**
     * 智能推荐(特别关注入口)
     */
    const val SpecialAttention = "specialAttention"

    /**
     * 推荐关注(推荐关注入口)
     */
    const val RecommendedAttention = "recommendedAttention"

    /**
     * 流程通知
     */
    const val TopicDetailAction = "topicDetailAction"

    /**
     * 滚动到顶部
     */
    const val ScrollToTop = "scrollToTop"
}
