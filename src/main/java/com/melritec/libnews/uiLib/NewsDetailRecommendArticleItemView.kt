/*
 * Shows one recommended article as an Epoxy list row inside a news detail page. Epoxy sets the
 * article, position and pageName props and then calls bindData, which builds the title and
 * subtitle through the comment build service, colours the title by read state, picks a type label
 * and installs the click handler. A click opens the article, opens the comment editor, recolours
 * the title and reports several tracking events. Visibility changes go to a per-view TrackExecutor
 * under a key made from the article id: VISIBLE schedules an exposure task and INVISIBLE passes
 * the same key to trackEvent. applySkin rebuilds the title after a skin change.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.VisibilityState
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackEvents
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.libnews.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

/**
 * Epoxy generates a model for this view and lays it out with match-parent width and wrap-content
 * height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NewsDetailRecommendArticleItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * IgnoreRequireHashCode lets Article be a prop without Epoxy requiring that its type implement
     * hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    @set:ModelProp
    var position: Int = 0

    @set:ModelProp
    var pageName: String = "资讯详情"

    /**
     * Reassigned on every bind from the article's type checks, and falls back to the same default
     * when no check matches.
     */
    private var postTypeLabel: String = "新闻"

    /**
     * These lookups are lazy, so they run after init has inflated the layout into this view.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.news_tv_post_title) }

    private val tvPostSourceTime by lazy { findViewById<TextView>(R.id.news_tv_post_source_time) }

    /**
     * Fetched and cast once per view, on first use; if the returned object is not an
     * MdNewsService, the cast throws at that point.
     */
    private val mdNewsService by lazy {
        NewsNavApi.api.getNewsService().get() as MdNewsService
    }

    private val commentBuildService by lazy {
        MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService
    }

    /**
     * Each row owns its own executor, so exposure tasks are keyed per view instance.
     */
    private val tracker = TrackExecutor()

    init {
        View.inflate(context, R.layout.news_item_related_post, this)
    }

    @SensorsDataInstrumented
    private fun onItemClick(article: Article, view: View) {
        mdNewsService.openNews(article.id)
        commentBuildService.openCommentEditor(
            article.type,
            article.id,
            "0",
            false,
            article.content_via,
            article.source_url
        )

        // Runs after openNews, so the colour follows whatever isArticleRead reports once the
        // article has been opened.
        updateTitleColor()
        TrackEvents.trackNewsDetailBehavior(
            article.id,
            article.title,
            "推荐阅读"
        )
        ArticleTracker.trackArticleClick(
            article,
            "推荐阅读",
            "推荐阅读",
            position,
            article.algo_id
        )
        // The Sensors auto-track click is reported last, after navigation and the custom events.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Reports an exposure, not a click, for the given article with the current position and its
     * algo_id; a null article reports nothing.
     */
    private fun trackArticleClick(post: Article?) {
        post ?: return
        post.id
        ArticleTracker.trackArticleExposure(
            post,
            "推荐阅读",
            "推荐阅读",
            position,
            post.algo_id
        )
    }

    private fun updateTitleColor() {
        // A read article gets a fixed grey from ContextCompat, while an unread one takes a
        // skin-aware colour, so it follows the current skin.
        val textColor =
            if (mdNewsService.isArticleRead(article?.id)) {
                ContextCompat.getColor(context, R.color.color_828B93)
            } else {
                SkinCompatResources.getColor(
                    context,
                    R.color.common_color_level_1
                )
            }
        tvTitle.setTextColor(textColor)
    }

    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        // With no article or no id, nothing is tracked. An id of "123" gives the key
        // "123_NewsDetailRecommendArticleItemView", and both the VISIBLE and INVISIBLE branches
        // use that key.
        article?.id?.let {
            (it + "_NewsDetailRecommendArticleItemView").run {
                // Visibility states other than VISIBLE and INVISIBLE are ignored.
                when (visibilityState) {
                    VisibilityState.VISIBLE -> tracker.execute(ExposureTask(this) {
                        trackArticleExposure(this@NewsDetailRecommendArticleItemView)
                    })
                    VisibilityState.INVISIBLE -> tracker.trackEvent(this)
                }
            }
        }
    }

    /**
     * The exposure lambda calls this, so article is read when the task runs, not when it was
     * scheduled.
     */
    private fun trackArticleExposure(view: NewsDetailRecommendArticleItemView) {
        view.trackArticleClick(view.article)
    }

    /**
     * Epoxy calls this after all props are set. With a null article it returns early, and the
     * previous texts and click listener stay in place.
     */
    @AfterPropsSet
    fun bindData() {
        // 标题
        val item = this.article ?: return
        ViewHelper.applyTextStyle(tvTitle)
        // The text style is applied first, so the spannable is built with the text size that the
        // style leaves.
        tvTitle.text = commentBuildService.buildTitleSpannable(context, item, tvTitle.textSize)
        updateTitleColor()

        // 副标题
        val subTitle = commentBuildService.buildArticleTitleSpannable(context, item)
        // A null or empty subtitle hides the source/time line entirely.
        tvPostSourceTime.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvPostSourceTime.text = subTitle

        // 标签
        postTypeLabel = if (item.isPostNews()) {
            "新闻"
        } else if (item.isPostFlashNews()) {
            "快讯"
        } else if (item.isPostEvent()) {
            "事件"
        } else if (item.isTopicPost()) {
            "长文"
        } else if (item.isTopicTweet()) {
            "短评"
        } else {
            "新闻"
        }

        // The listener is replaced on each bind and captures the current item, so a recycled row
        // never opens a stale article.
        setOnClickListener { clickedView ->
            onItemClick(item, clickedView)
        }
    }

    override fun applySkin() {
        super.applySkin()
        // After super applies the skin, the title spannable is rebuilt so that any colours inside
        // it come from the new skin.
        tvTitle.text = commentBuildService.buildTitleSpannable(context, this.article, tvTitle.textSize)
    }
}
