package com.melritec.libcomment.viewmodel

import app.community.api.SocialApi
import app.event2.KeyPairMatcher
import com.airbnb.mvrx.withState
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.core.cache.ApiCache
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.util.FeedListUpdater
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1
import com.melritec.android.mdcomment.export.api.SocialApi as MdSocialApi

/**
 * The posts about one stock (TopicStockArticleNewFragment): its slug's articles for the counter,
 * paged by next_params and filtered by article type and sort, and the stock's holders, active
 * speakers and high-level speakers above them. Likes, follows, votes, bookmarks, badges and
 * deletions are applied to the list in place.
 */
class TopicStockArticleViewModel(initialState: TopicStockArticleState) :
    RequestViewModel<TopicStockArticleState>(initialState) {

    fun updateState(reducer: (TopicStockArticleState) -> TopicStockArticleState) = setState { reducer(this) }

    /** Opens the page for a stock: stores slug, sort and counter, then loads (SelectCounterAction). */
    fun initData(slug: String, counterId: String?, sort: Int) =
        withState(this, SelectCounterAction(counterId, this, slug, sort))

    /** Reloads the page; a pull to refresh also reloads the stock's people. */
    fun loadData(isPullRefresh: Boolean = false) = withState(this) { state ->
        if (isPullRefresh && state.counterId.isNotEmpty()) loadForCounter(state.counterId)
        loadArticles(isRefresh = true)
    }

    fun loadForCounter(counterId: String) {
        viewModelScope.launch {
            val masters = async { SocialApi.api.getStockholders(counterId).executeSuspend() }
            val speakers = async { SocialApi.api.getActiveSpeakers(counterId).executeSuspend() }
            val darens = async { SocialApi.api.getHighLevelSpeakers(counterId).executeSuspend() }
            updateState(StockUsersMergeReducer(masters.await(), speakers.await(), darens.await()))
        }
    }

    /** The first page when refreshing, else the page after next_params. */
    fun loadArticles(isRefresh: Boolean = false) = withState(this) { state ->
        val params: Map<String, Any?>? = if (isRefresh) null else JsonUtils.jsonToHashMap(JsonUtils.objectToJson(state.next_params))
        val call = MdSocialApi.instance.getSlugTopicArticles(
            state.slug, arrayOf(state.counterId), state.articleType, false, 20, params, state.sort
        )
        @Suppress("UNCHECKED_CAST")
        ApiCache.loadWithStrategy(
            if (isRefresh) 0 else 1,
            call as RequestCall<Any?>,
            TopicStockArticleLoadCallback(Ref.BooleanRef(), this, TopicStockArticleState::dataRequest as KProperty1<TopicStockArticleState, *>, !isRefresh)
        )
    }

    /** Switches between all posts and one type, keeping the list of all posts to come back to. */
    fun setArticleType(articleType: Int) {
        withState(this, ArticleTypeSwitchAction(articleType, this))
        updateState(ResetArticleTypeState(articleType))
    }

    fun setPinnedExpanded(expanded: Boolean) = updateState(ExpandPinnedWrapperState(expanded))

    fun onTopicAnimCompleted() = setState { copy(needToTop = true) }

    fun resetNeedToTop() = setState { copy(needToTop = false) }

    fun deleteTopic(id: String) = setState { copy(list = list.filter { it.id != id }) }

    fun deleteComment(commentId: String) = setState { copy(list = FeedListUpdater.removeCommentFromArticles(list, commentId)) }

    fun updateTopic(article: Article) = updateArticle(article)

    fun updateArticle(article: Article) = withState(this) { state ->
        val index = state.list.indexOfFirst { it.id == article.id }
        if (index >= 0) updateState(ReplaceArticleAtIndexState(index, article))
    }

    fun updateLike(id: String, liked: Boolean, likeCount: Int?) = withState(this, UpdateArticleLikeState(id, liked, likeCount, this))

    fun updateCommentCount(id: String, count: Int) = withState(this, UpdateCommentCountState(id, count, this))

    fun updateVote(voteWrapper: TopicVoteDisRunWrapper) = withState(this, UpdateVoteDisRunState(voteWrapper, this))

    fun updateUserFollow(memberId: String?, following: Boolean) {
        memberId ?: return
        withState(this, UpdateFollowMemberState(memberId, following, this))
    }

    fun updateBookmark(bookmarkEvent: KeyPairMatcher) = withState(this, UpdateBookmarkState(bookmarkEvent, this))

    fun updateBadgeWear(memberId: String?, wearBadges: List<BadgeItem>?) {
        if (memberId == null || wearBadges == null) return
        withState(this, UpdateWearBadgesState(memberId, wearBadges, this))
    }
}
