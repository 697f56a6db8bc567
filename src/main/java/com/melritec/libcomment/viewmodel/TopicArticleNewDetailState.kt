/*
 * Mavericks state for an article detail page, holding the article and its ArticleDetailWrapper
 * request, comment paging and sort values, recommended articles, liking users and SocialAdPopup
 * banners, plus five load*Finish booleans that all start false. The articleAsync getter returns
 * dataRequest itself, so both names always read the same request status.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.global.entity.User

/**
 * Every field has a default, so the state can be built with no arguments; articleId starts empty,
 * commentId, hasNext, startTime, createComment, article and banners start null, while
 * recommendArticles and likeUsers start as empty lists though their types allow null.
 */
data class TopicArticleNewDetailState(
    val articleId: String = "",
    //评论id
    val commentId: String? = null,
    val curLanguage: String? = null,
    val commentSort: Int = 0,
    val startPage: Int = 0,
    val endPage: Int = 0,
    val currentPage: Int = 0,
    val hasNext: Boolean? = null,
    val startTime: Long? = null,
    val comments: List<Comment> = emptyList(),
    val has_folded_comments: Boolean = false,
    val toCommentsTop: Boolean = false,
    val createComment: Comment? = null,
    val commentsTotal: Int = 0,

    val dataString: String = "",

    val article: Article? = null,

    val banners: List<SocialAdPopup>? = null,

    val isShowSetting: Boolean = false,

    val recommendArticles: List<Article>? = emptyList(),

    val likeUsers: List<User>? = emptyList(),

    val dataRequest: Async<ArticleDetailWrapper> = Uninitialized,

    val loadArticleDetailFinish: Boolean = false,
    val loadRecommendArticlesFinish: Boolean = false,
    val loadSocialAdFinish: Boolean = false,
    val loadUsersFinish: Boolean = false,
    val loadCommentsFinish: Boolean = false
) : MavericksState {
    /** The article request as the page reads it: Loading shows the skeleton, Fail the error view. */
    val articleAsync: Async<ArticleDetailWrapper> get() = dataRequest

    /**
     * Hand-written toString lists every constructor field in declaration order but leaves out the
     * articleAsync getter, and a field added to the constructor appears here only if added by
     * hand.
     */
    override fun toString(): String =
        "TopicArticleNewDetailState(articleId=$articleId, commentId=$commentId, curLanguage=$curLanguage, commentSort=$commentSort, startPage=$startPage, endPage=$endPage, currentPage=$currentPage, hasNext=$hasNext," +
                " startTime=$startTime, comments=$comments, has_folded_comments=$has_folded_comments, toCommentsTop=$toCommentsTop, createComment=$createComment," +
                " commentsTotal=$commentsTotal, dataString=$dataString, article=$article, banners=$banners, isShowSetting=$isShowSetting," +
                " recommendArticles=$recommendArticles, likeUsers=$likeUsers, dataRequest=$dataRequest, loadArticleDetailFinish=$loadArticleDetailFinish," +
                " loadRecommendArticlesFinish=$loadRecommendArticlesFinish, loadSocialAdFinish=$loadSocialAdFinish, loadUsersFinish=$loadUsersFinish," +
                " loadCommentsFinish=$loadCommentsFinish)"
}
