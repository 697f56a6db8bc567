/*
 * Builds analytics events for content clicks and exposures, either from an Article or from the
 * shared TrackContext page state. Articles are split by isTopic(). Topics go to CommunityTracker
 * with a long-post or short-comment label. Everything else goes to TrackEvents with a news, flash
 * or event label. The short click and exposure methods forward to their Full variants with
 * counterId and contentMode left null. trackContentClick reads page and tab names that must
 * already be set in TrackContext.
 */
package com.melritec.android.mdcomment.export.util

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.TrackContext
import com.melritec.common.utils.track.TrackEvents
import com.melritec.common.utils.trackdata.TrackDataManager

/**
 * 内容上报工具类
 */
object ArticleTracker {
    /**
     * 获取文章类型名称
     */
    fun getArticleTypeName(article: Article?): String {
        // A null article yields an empty name rather than a default type.
        if (article == null) {
            return ""
        }
        return when {
            // Topic is checked before any post type, so a topic is labelled long post or short
            // comment whatever the post checks would say, and anything unmatched falls back to
            // news. The same mapping is written out again in trackArticleClickFull and
            // trackArticleExposureFull, so a change here must be mirrored there.
            article.isTopic() -> when {
                article.isTopicPost() -> "长文"

                else -> "短评"
            }

            article.isPostNews() -> "新闻"
            article.isPostFlashNews() -> "快讯"
            article.isPostEvent() -> "事件"
            else -> "新闻"
        }
    }

    /**
     * 上报内容点击
     */
    fun trackContentClick(
        contentId: String? = null,
        contentType: String? = null,
        clickType: String? = null,
        selectInfo: String? = null
    ) {
        val trackContext = TrackContext
        // Without a last page name no event is sent at all, even when explicit ids are passed.
        if (trackContext.lastPageName == null) return

        // Keys are added only for non-null values. An explicit argument wins over the context
        // value: contentId null with currentPageName "home" gives content_id "home".
        val data = mutableMapOf<String, Any>()
        trackContext.lastPageName?.let { data["position_name"] = it }
        trackContext.lastTabName?.let { data["tab_name"] = it }
        (contentId ?: trackContext.currentPageName)?.let { data["content_id"] = it }
        (contentType ?: trackContext.currentTabName)?.let { data["content_type"] = it }
        clickType?.let { data["click_type"] = it }
        selectInfo?.let { data["select_info"] = it }

        TrackDataManager.trackMap("portai_content_click", data)
    }

    /**
     * 上报文章点击
     */
    fun trackArticleClick(
        article: Article,
        pageName: String,
        modeClass: String? = null,
        position: Int = -1,
        algoId: String? = null
    ) {
        // Forwards with counterId and contentMode null, so news clicks use pageName as the feed
        // category.
        trackArticleClickFull(article, pageName, modeClass, position, algoId)
    }

    /**
     * 上报文章点击
     *
     * @param article 文章数据
     * @param pageName 页面名称
     * @param modeClass 模块分类
     * @param position Feed流位置，默认 -1
     * @param algoId 算法ID
     * @param counterId 股票ID
     * @param contentMode 非空时代替 pageName 作为资讯内容的 feedCategory
     */
    fun trackArticleClickFull(
        article: Article,
        pageName: String,
        modeClass: String? = null,
        position: Int = -1,
        algoId: String? = null,
        counterId: String? = null,
        contentMode: String? = null
    ) {
        val contentId = article.id
        // Topic clicks ignore contentMode and position, and only the news branch uses them.
        // modeClass reaches only the topic branch.
        if (article.isTopic()) {
            val contentType = if (article.isTopicPost()) "长文" else "短评"
            // 社区内容使用 CommunityTracker.trackContentClickWithPin
            CommunityTracker.trackContentClickWithPin(
                contentId, pageName, contentType, modeClass, algoId, counterId,
                article.pin, article.pin_from, article.tracking_info
            )
        } else {
            // contentMode overrides pageName only in this branch: contentMode "stock_news" with
            // pageName "detail" sends "stock_news".
            val contentType = when {
                article.isPostNews() -> "新闻"
                article.isPostFlashNews() -> "快讯"
                article.isPostEvent() -> "事件"
                else -> "新闻"
            }
            // 资讯内容使用 TrackEvents.trackNewsContentClickFull
            // The source's name goes as the article source, the algorithm id as the meta info.
            TrackEvents.trackNewsContentClick(
                contentId, contentType, contentMode ?: pageName, position, algoId,
                article.post_source?.name, counterId, article.pin, article.pin_from, article.tracking_info
            )
        }
    }

    /**
     * 上报文章曝光
     * @param position Feed流位置，默认 -1
     * @param algoId 算法ID
     */
    fun trackArticleExposure(
        article: Article,
        pageName: String,
        modeClass: String? = null,
        position: Int = -1,
        algoId: String? = null
    ) {
        // Forwards with counterId and contentMode null, so news exposures use pageName as the feed
        // category.
        trackArticleExposureFull(article, pageName, modeClass, position, algoId)
    }

    /**
     * 上报文章曝光
     *
     * @param article 文章数据
     * @param pageName 页面名称
     * @param modeClass 模块分类
     * @param position Feed流位置，默认 -1
     * @param algoId 算法ID
     * @param counterId 股票ID
     * @param contentMode 非空时代替 pageName 作为资讯内容的 feedCategory
     */
    fun trackArticleExposureFull(
        article: Article,
        pageName: String,
        modeClass: String? = null,
        position: Int = -1,
        algoId: String? = null,
        counterId: String? = null,
        contentMode: String? = null
    ) {
        val contentId = article.id
        // As with clicks, topics take pageName and modeClass, while news takes position and
        // contentMode.
        if (article.isTopic()) {
            val contentType = if (article.isTopicPost()) "长文" else "短评"
            // 社区内容使用 CommunityTracker.trackContentExposureWithPin
            CommunityTracker.trackContentExposureWithPin(
                contentId, pageName, contentType, modeClass, algoId, counterId,
                article.pin, article.pin_from, article.tracking_info
            )
        } else {
            // A missing post_source sends both the source key and the source name as null. A
            // present key is passed on as a string via toString.
            val contentType = when {
                article.isPostNews() -> "新闻"
                article.isPostFlashNews() -> "快讯"
                article.isPostEvent() -> "事件"
                else -> "新闻"
            }
            // 资讯内容使用 TrackEvents.trackNewsFeedExposureFull
            // The source's key is the news source id, its name the article source.
            TrackEvents.trackNewsFeedExposure(
                contentId, contentType, contentMode ?: pageName, article.post_source?.key?.toString(),
                position, algoId, article.post_source?.name, counterId, article.pin, article.pin_from,
                article.tracking_info
            )
        }
    }

}
