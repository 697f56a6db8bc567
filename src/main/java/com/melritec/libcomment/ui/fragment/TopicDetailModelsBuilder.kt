package com.melritec.libcomment.ui.fragment

import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdcomment.export.uilib.widget.SocialAdBannerViewModel
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.uiLib.epoxy.EpoxyViewModel
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.view.TopicCopyrightNoteViewModel
import com.melritec.libcomment.ui.view.TopicDetailItemViewModel
import com.melritec.libcomment.ui.widget.NewsDetailLikesViewModel
import com.melritec.libcomment.util.buildCommentList
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

class TopicDetailModelsBuilder(
    private val withModels: EpoxyController,
    private val fragment: TopicArticleNewDetailFragment
) : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        val articleData = state.article
        if (articleData != null) {
            // The cast throws ClassCastException if the service returned is not an MdNewsService.
            val mdNewsService = NewsNavApi.api.getNewsService().get() as MdNewsService
            if (articleData.isTopicTweet()) {//动态直接展示详情，文章需满足条件才继续展示后续内容
                withModels.add(TopicDetailItemViewModel().apply {
                    id("topic_" + articleData.id)
                    article(articleData)
                })
                withModels.add(SpaceViewModel().apply {
                    id("topicDetailItemView-bottom-space")
                    spaceDecoration(LayoutSize(-1, 20.intDpToPx().toInt()))
                })
            } else if (articleData.isTopicPost()) {
                if (!fragment.viewModel.isPostContentVisible()) {
                    return
                }
            }
            // Recommendations, banners and likes wait on this flag, but the comment block below
            // does not check it.
            val isDataLoadFinish = state.loadArticleDetailFinish

            withModels.add(SplitLineViewModel().apply {
                id("topicCopyrightNoteView-Top-Line")
                setLayoutMarginStart(20.toPx())
                setLayoutMarginEnd(20.toPx())
                setLayoutMarginTop(20.toPx())
            })
            withModels.add(TopicCopyrightNoteViewModel().apply {
                id("topic_copyright_note")
            })
            withModels.add(SpaceViewModel().apply {
                id("topicCopyrightNoteView_bottom_padding")
                spaceDecoration(LayoutSize(-1, 20.toPx()))
            })
            withModels.add(EpoxyViewModel().apply {
                id("article_bottom_space")
                setSize(LayoutSize(-1, 12.toPx()))
                setColorRes(R.color.bg_color)
            })
            // 第一个区块前不加分割线
            var hasPreviousSection = false

            // The first section to call this only sets the flag, and each later one gets a split
            // line with the given id. For example, with recommendations and likes present but no
            // banners, only the likes block gets a line above it.
            val addSplitLine: (id: String) -> Unit = {
                if (!hasPreviousSection) {
                    hasPreviousSection = true
                } else {
                    withModels.add(SplitLineViewModel().also { splitLine ->
                        splitLine.id(it)
                    })
                }
            }

            val relatedArticles = state.recommendArticles
            if (isDataLoadFinish && !CollectionUtils.isEmpty(relatedArticles)
                && ConfigManager.getInstance().isFeatureEnabled("topic_recommended_reading")
            ) {
                addSplitLine("TopicRecommendArticle-top-Line")
                // Recommended articles are passed to the news service as JSON, and that service
                // adds its own models to the controller.
                mdNewsService.addArticles(
                    withModels,
                    "TopicRecommendArticle",
                    JsonUtils.objectToJson(relatedArticles),
                    "讨论详情"
                )
            }

            if (isDataLoadFinish && !(state.banners.isNullOrEmpty())) {//广告图
                addSplitLine("socialAdBannerView-top-Line")
                // The banner block puts a spacer between its split line and the banner, unlike the
                // other sections.
                withModels.add(SpaceViewModel().apply {
                    id("socialAdBannerView-top-space")
                    spaceDecoration(LayoutSize(-1, 20.intDpToPx().toInt()))
                })
                withModels.add(SocialAdBannerViewModel().apply {
                    id("socialAdBannerView")
                    imageUrl("TopicPage")
                    popups(state.banners)
                    // Clicks on a banner go to a handler bound to the fragment.
                    clickListener(SocialAdPopupHandler(this@TopicDetailModelsBuilder.fragment))
                })
            }
            if (isDataLoadFinish && !(state.likeUsers.isNullOrEmpty()) && ConfigManager.getInstance()
                    .isFeatureEnabled("news_topic_like")
            ) {//点赞人数
                addSplitLine("newsDetailLikesView-top-Line")
                withModels.add(NewsDetailLikesViewModel().apply {
                    id("topic_detail_likes")
                    // The like count comes from the article, while the avatars come from the
                    // separately loaded likeUsers list.
                    setLikesCount(state.article?.likes_count)
                    setLikeUsers(state.likeUsers)
                    setTargetType("Topic")
                    setTargetId(this@TopicDetailModelsBuilder.fragment.articleId)
                })
            }
            // Comments depend only on the feature flag and the article's comment setting, not on
            // the load-finished flag.
            if (ConfigManager.getInstance().isFeatureEnabled("news_topic_comment")
                && state.article!!.isCommentOpen()
            ) {
                //评论部分
                val comments = state.comments
                withModels.buildCommentList(
                    fragment.context,
                    state.article!!.id, "Topic",
                    comments, state.commentsTotal, state.article!!.isSelf(),
                    state.has_folded_comments,
                    { fragment.showTopicInput() },
                    ParentIdHandler(fragment),
                    CommentHandler(fragment),
                    CommentLongClickHandler(state, fragment),
                    hasPreComments = state.startPage > 1, { fragment.viewModel.onLoadCommentsClick() }, fragment.replyTo, state.commentSort,
                    state.hasNext == false,
                    visibleListener = CommentVisibilityCallback(comments, fragment)
                )
                if (comments.isNotEmpty()) {
                    // The listener is removed before it is added, so it stays registered once even
                    // though this runs on every model build with comments.
                    this@TopicDetailModelsBuilder.fragment.epoxyController?.adapter?.let {
                        it.removeModelBuildListener(fragment.modelBuildFinishedListener)
                        it.addModelBuildListener(fragment.modelBuildFinishedListener)
                    }
                }
            }

        }
    }
}
