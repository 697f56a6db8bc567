package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.global.entity.User

/**
 * State of an article's comment page (ArticleCommentViewModel): the article, its comment tree and
 * paging, who liked it, recommended articles and ad popups. Each load*Finish flag starts false until
 * its own load reports done; each init* flag says that list has been loaded once.
 */
data class CommentViewState(
    val articleId: String = "",
    val commentId: String? = null,
    val commentSort: Int = 0,
    val article: Article? = null,
    val fetchDetail: Async<ArticleDetailWrapper>? = null,
    val comments: List<Comment> = emptyList(),
    val commentsTotal: Int = 0,
    val total: Int = 0,
    val page: Int = 0,
    val age: Int = 0,
    val hasMore: Boolean? = null,
    val startTime: Long? = null,
    val folded: Boolean = false,
    val initState: Boolean = false,
    val isFinish: Boolean = false,
    val likeUsers: List<User>? = emptyList(),
    val initLikeUsers: Boolean = false,
    val recommendArticles: List<Article>? = emptyList(),
    val initRecommendArticles: Boolean = false,
    val socialAd: SocialAdPopup? = null,
    val socialAdPopups: List<SocialAdPopup>? = null,
    val initAdPopups: Boolean = false,
    val loadArticleDetailFinish: Boolean = false,
    val loadRecommendArticlesFinish: Boolean = false,
    val loadSocialAdFinish: Boolean = false,
    val loadUsersFinish: Boolean = false,
    val loadCommentsFinish: Boolean = false
) : MavericksState
