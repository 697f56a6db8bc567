package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.TopicPayment
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.libcomment.entity.CommentWrapper
import com.melritec.libcomment.util.CommentTreeEditor
import com.melritec.libcomment.util.FeedListUpdater
import community.CommunityApi
import com.alibaba.fastjson.JSONObject

/**
 * The post detail page (TopicArticleNewDetailFragment): the article from /content/detail (its JSON
 * kept as dataString for the web view), its comments paged 20 at a time from the first page (or
 * from the page of the comment the page was opened for), and the updates the page's events bring
 * (likes, bookmarks, votes, payment, translations, new and deleted comments).
 */
class TopicArticleNewDetailViewModel(initialState: TopicArticleNewDetailState) :
    RequestViewModel<TopicArticleNewDetailState>(initialState) {

    /** When the page asked for the article; the fragment logs how long the detail took. */
    var articleStartTime: Long = 0L

    /** Set by the fragment once the web view has rendered the post body. */
    var isWebViewReady: Boolean = false

    private var contentResized = false

    fun updateState(reducer: (TopicArticleNewDetailState) -> TopicArticleNewDetailState) = setState { reducer(this) }

    /** The page opens on a post: the post and its first comments are asked for. */
    fun initialize(articleId: String, commentId: String?) {
        setState { copy(articleId = articleId, commentId = commentId) }
        withState { loadFirst(false) }
    }

    /**
     * Loads the article and the first page of comments again; a pull to refresh keeps what is shown
     * until the new article arrives.
     */
    fun loadFirst(refresh: Boolean) = withState(this) { state ->
        if (!refresh) setState { copy(loadArticleDetailFinish = false, loadCommentsFinish = false) }
        LoadTopicRequest(state).executeRequest(
            retainValue = TopicArticleNewDetailState::dataRequest,
            parser = { json: JSONObject -> parseArticle(json) }
        ) { async ->
            val wrapper = async()
            when (async) {
                is Success -> copy(
                    dataRequest = async,
                    article = wrapper?.article,
                    dataString = wrapper?.articleJsonString ?: "",
                    loadArticleDetailFinish = true
                )
                else -> copy(dataRequest = async, loadArticleDetailFinish = async.complete)
            }
        }
        reloadComments()
    }

    /** The next page of comments, continuing from the last page's start time. */
    fun loadMore() = withState(this) { state ->
        if (state.hasNext == false) return@withState
        fetchComments(state.currentPage + 1, append = true)
    }

    /** Comments from their first page again, in the sort now chosen. */
    fun reloadComments() {
        setState { copy(currentPage = 0, startTime = null) }
        fetchComments(1, append = false)
    }

    fun refreshComments() = reloadComments()

    /** The comments before the first page shown (the page was opened at a later comment). */
    fun onLoadCommentsClick() = withState(this) { state ->
        if (state.startPage <= 1) return@withState
        setState { copy(commentId = null) }
        fetchPreviousComments(state.startPage - 1)
    }

    /**
     * One earlier page of comments, put before the comments shown; as in MergeCommentPageState, a
     * comment on both pages shows only once.
     */
    private fun fetchPreviousComments(page: Int) = withState(this) { state ->
        { CommunityApi.api.getComments("Topic", state.articleId, 20, page, null, null, state.commentSort) }
            .executeCallback { async: Async<CommentWrapper> ->
                if (!async.complete || async() == null) return@executeCallback this
                val previous = MergeCommentPageState(copy(comments = emptyList()), async).comments
                copy(comments = (previous + comments).distinctBy { it.id }, startPage = page)
            }
    }

    private fun fetchComments(page: Int, append: Boolean) = withState(this) { state ->
        { CommunityApi.api.getComments("Topic", state.articleId, 20, page, state.commentId, if (append) state.startTime else null, state.commentSort) }
            .executeCallback { async: Async<CommentWrapper> ->
                if (!async.complete) return@executeCallback this
                val wrapper = async()
                val base = if (append || wrapper == null) this else copy(comments = emptyList())
                MergeCommentPageState(base, async).copy(
                    commentsTotal = wrapper?.total ?: commentsTotal,
                    has_folded_comments = wrapper?.has_folded_comments ?: has_folded_comments,
                    startPage = if (append || startPage > 0) startPage else (wrapper?.current_page ?: page),
                    loadCommentsFinish = true
                )
            }
    }

    /** The article object of /content/detail, with its own JSON text for the web view. */
    fun parseArticle(json: JSONObject): ArticleDetailWrapper {
        val articleJson = json.getJSONObject("article") ?: json
        val article = Gson().fromJson(articleJson.toString(), Article::class.java)
        return ArticleDetailWrapper(article = article, articleJsonString = articleJson.toString())
    }

    fun isLoadFinished(): Boolean = withState(this) {
        it.loadArticleDetailFinish && it.loadCommentsFinish
    }

    fun isPostContentVisible(): Boolean = withState(this) { it.article != null && !contentResized }

    fun setContentResized(resized: Boolean) {
        contentResized = resized
    }

    /** The post in another language: its detail is asked for again in that locale. */
    fun applyTranslation(language: String) {
        setState(SetLanguageState(language))
        loadFirst(true)
    }

    fun switchAction(position: Int) = withState(this, ApplySortPosition(position, this))

    fun unfoldComment(id: String?) {
        id ?: return
        withState(this, FoldCommentsState(id, false, this))
    }

    fun insertComment(comment: Comment) = setState {
        copy(
            comments = if (comment.isMainComment()) listOf(comment) + comments else CommentTreeEditor.addChildComment(comments, comment),
            commentsTotal = commentsTotal + 1,
            createComment = comment,
            toCommentsTop = true
        )
    }

    fun addComment(comment: Comment) = insertComment(comment)

    fun addReply(comment: Comment) = insertComment(comment)

    fun onCommentAnimCompleted() = setState { copy(toCommentsTop = false, createComment = null) }

    fun deleteComment(id: String?) = withState(this, DeleteCommentState(id, this))

    fun updateArticle(article: Article) = setState(SetArticle(article))

    fun updateArticleLikeResult(id: String, liked: Boolean, likeCount: Int?) =
        withState(this, UpdateLikeState(id, this, liked, likeCount))

    fun updateCommentLikeResult(id: String?, liked: Boolean, likeCount: Int) = setState {
        if (id.isNullOrEmpty()) this
        else copy(comments = CommentTreeEditor.updateLikeById(comments, id, liked, likeCount, article?.isSelf() ?: false))
    }

    fun updateCommentTranslateResult(comment: Comment, language: String?, translateStatus: Int?) = setState {
        if (language.isNullOrEmpty()) this
        else copy(comments = CommentTreeEditor.updateTranslationById(comments, comment, language, translateStatus))
    }

    fun onBookmarkEvent(bookmarked: Boolean) = setState {
        val article = article ?: return@setState this
        val updated = FeedListUpdater.setArticleBookmarked(listOf(article), article.id, bookmarked).first()
        copy(article = updated.copy(bookmarkes_count = article.bookmarkes_count + if (bookmarked) 1 else -1))
    }

    fun updateVote(voteWrapper: TopicVoteDisRunWrapper) = setState {
        val article = article ?: return@setState this
        copy(article = FeedListUpdater.updateArticleVotes(listOf(article), voteWrapper).first())
    }

    fun updateMemberWear(wearBadges: List<BadgeItem>?, memberId: String?) = setState {
        val article = article ?: return@setState this
        copy(article = FeedListUpdater.setWearBadgesOnArticles(listOf(article), memberId, wearBadges).first())
    }

    /** Only the article's author is updated; other members' blocks leave the page as it is. */
    fun updateUserBlock(memberId: String?, blocked: Boolean) = setState {
        val article = article ?: return@setState this
        val author = article.author ?: return@setState this
        if (author.id != memberId) return@setState this
        val newAuthor = Gson().run { fromJson(toJson(author), author.javaClass) }
        newAuthor.scopes?.blocked = blocked
        copy(article = article.copy(author = newAuthor))
    }

    fun updatePayment(payment: TopicPayment) = setState { copy(article = article?.let { withPayment(it, payment) }) }

    fun updatePaymentAndLicense(payment: TopicPayment, license: Int) = setState {
        copy(article = article?.let { withPayment(it, payment).apply { this.license = license } })
    }

    private fun withPayment(article: Article, payment: TopicPayment): Article {
        val copy = Gson().run { fromJson(toJson(article), Article::class.java) }
        copy.payment = payment
        return copy
    }

    /** Asks for the detail again only to learn the article's payment (after a purchase). */
    fun loadPayment(callback: (TopicPayment?) -> Unit) = withState(this) { state ->
        { SocialApi.instance.getArticleDetail("Topic", state.articleId, null, 1, 20) }
            .executeCallback { async: Async<ArticleDetailWrapper> ->
                if (async.complete) ArticlePaymentUpdater(this@TopicArticleNewDetailViewModel, callback)(this, async) else this
            }
    }
}
