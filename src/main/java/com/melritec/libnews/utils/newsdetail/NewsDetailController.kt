/*
 * Builds the Epoxy row list for the lower part of a news detail page from snapshots of the
 * observable fields of a NewsDetailViewModel. Each build reads the current values once, then adds
 * rows in a fixed order: a top spacer, optional related stocks, recommended articles, a social ad
 * banner and liked users. The order of the add calls is the order of the rows on screen. Each
 * section that has content is followed by a divider that shares one height, margin and color.
 */
package com.melritec.libnews.utils.newsdetail

import com.airbnb.epoxy.TypedEpoxyController
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.uilib.widget.SocialAdBannerViewModel
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.uiLib.epoxy.EpoxyViewModel
import com.melritec.core.uitls.DensityUtils
import com.melritec.libnews.R
import com.melritec.libnews.uiLib.NewsDetailRelativeStockViewModel
import com.melritec.libnews.utils.addArticleItems
import com.melritec.libnews.utils.addSplitLine
import app.account.AppPreferences

class NewsDetailController(
        private var newsContentId: String?
) : TypedEpoxyController<NewsDetailViewModel>() {

    /**
     * Resolved only on first use, which happens only when the like feature flag is on; the cast
     * throws if the service has another type.
     */
    private val commentBuildService: CommentBuildService by lazy {
        MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService
    }

    /**
     * Divider thickness and side margin, computed once per controller and reused for every
     * divider.
     */
    private val lineHeight = DensityUtils.dpToPx(0.5f)
    private val layoutMargin = toPx(20)

    override fun buildModels(newsDetailViewModel: NewsDetailViewModel) {
        val relatedPosts = newsDetailViewModel.relatedPosts.value
        val relatedStocks = newsDetailViewModel.relatedStocks.value
        // An unset flag counts as false, so the stock view is not told to show its image.
        val needsRefresh = newsDetailViewModel.needsRefresh.value ?: false
        val lives = newsDetailViewModel.lives.value
        val likeUsers = newsDetailViewModel.likeUsers.value
        val socialAds = newsDetailViewModel.socialAds.value

        // Added before any check, so the spacer appears even when every list is null or empty.
        add(EpoxyViewModel().apply {
            id("article_bottom_space")
            setSize(LayoutSize(-1, toPx(12)))
            setColorRes(R.color.bg_color)
        })
        val splitLineHeight = lineHeight
        val splitLineMargin = layoutMargin
        val splitLineColor = R.color.line_color

        // Local helper, so every section divider uses the same height, margin and color.
        fun addSectionLine(id: String) {
            addSplitLine(id, splitLineHeight, splitLineMargin, splitLineColor)
        }

        // The stock view is always added here unless the preference places stocks at the top, even
        // with no stocks; its divider needs a non-empty list.
        if (!AppPreferences.isNewsDetailStockTop()) {
            val newsDetailRelativeStockViewModel = NewsDetailRelativeStockViewModel()
            newsDetailRelativeStockViewModel.id("newsDetailRelativeStockView")
            newsDetailRelativeStockViewModel.setStocks(relatedStocks)
            newsDetailRelativeStockViewModel.setShowBmp(needsRefresh)
            newsDetailRelativeStockViewModel.setLives(lives)
            newsDetailRelativeStockViewModel.setNewsContentId(newsContentId)
            add(newsDetailRelativeStockViewModel)
            if (!relatedStocks.isNullOrEmpty()) {
                addSectionLine("newsDetailRelativeStockView_line")
            }
        }


        if (!relatedPosts.isNullOrEmpty()) {
            addArticleItems("newsDetailRecommend", relatedPosts, "资讯详情")
            addSectionLine("newsDetailRecommend-Line")
        }

        if (!socialAds.isNullOrEmpty()) {
            add(SpaceViewModel().apply {
                id("socialAdBannerView_top_space")
                spaceDecoration(LayoutSize(-1, toPx(20)))
            })
            add(SocialAdBannerViewModel().apply {
                idWithKey("socialAdBannerView")
                imageUrl("TopicPage")
                popups(socialAds)
                // A tapped ad is removed from the view model by id; the id may be null when the
                // callback passes null.
                clickListener { socialAd ->
                    newsDetailViewModel.removeSocialAd(socialAd?.id)
                }
            })
            addSectionLine("socialAdBannerView-Line")
        }

        // The liked-users section is added only when the remote flag is on, with this controller
        // as the target.
        if (ConfigManager.getInstance().isFeatureEnabled("news_topic_like")) {
            commentBuildService.showTargetUsers(this, likeUsers, "Post", newsContentId)
        }
    }
}
