package com.melritec.libcomment.util

// ── Home 页面 ─────────────────────────────────────────────────────────────────

/**
 * @DES  Home 页面各卡片 box_name 常量。
 */
object HomeBoxNames {
    /**
     * Values must match the box_name strings received for Home cards exactly; they are compared as
     * plain strings.
     */
    const val TOP_NEWS_BOX     = "TopNewsBox"      // 头条资讯
    const val HOT_NEWS_BOX     = "HotNewsBox"      // 热点新闻
    const val SUBJECT_BOX      = "SubjectBox"
    const val NEWS_7X24_BOX    = "News7x24Box"      // 7x24 资讯
    const val SUBJECTS_BOX     = "SubjectsBox"
    const val LIVE_BOX         = "LiveBox"          // 直播
    const val HOT_SUBJECTS     = "HotSubjects"      // 热门讨论
    const val HASHTAGS_BOX     = "HashtagsBox"      // 话题
    const val PEOPLE_BOX       = "PeopleBox"        // 用户
    const val POPUPS_BOX       = "PopupsBox"        // 弹窗
    const val HOT_EVENTS_BOX   = "HotEventsBox"     // 热门事件
}
