package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.MavericksState
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.airbnb.mvrx.withState
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.core.cache.ApiCache
import com.melritec.libcomment.util.FeedListUpdater

/**
 * A feed of articles under one slug (the 7x24 flash list): the filter (type, slug, market,
 * important only ...) lives in [CommonArticleListState]; a page is requested by
 * [FetchFeaturedRequest] and merged by [ApplyFeaturedSuccessReducer] (appended on load-more),
 * a failure kept by [FeaturedFailureReducer] over the list already shown. Once a cached page has
 * answered, a later network failure is dropped.
 */
class CommonArticleListViewModel(initialState: CommonArticleListState) : RequestViewModel<CommonArticleListState>(initialState) {

    /**
     * Sets the filter of a market's list and loads its first page; [fromCache] answers from the
     * cache first, then the network.
     */
    fun loadMarketArticles(type: String?, slug: String?, counterIds: List<String>?, conceptId: String?, market: String?,
                           importantOnly: Boolean?, fromCache: Boolean, filterPins: Boolean?, cacheSuffix: String?) {
        withState { state ->
            val ids = counterIds ?: emptyList()
            setState(if (fromCache) SetCounterFilterCachedReducer(state, importantOnly, type, slug, market, conceptId, filterPins, cacheSuffix, ids)
                     else SetCounterFilterReducer(state, importantOnly, type, slug, market, conceptId, filterPins, cacheSuffix, ids))
            loadArticles(false, !fromCache)
        }
    }

    /**
     * Loads the first page, or the next one after the list ([isLoadMore]); with no list shown yet
     * ([hasData] false) a first page is answered from the cache first.
     */
    fun loadArticles(isLoadMore: Boolean, hasData: Boolean = true) {
        withState { state ->
            dispatchState(RetainLoadedStateReducer(CommonArticleListState::dataRequest, isLoadMore))
            var fromCache = false
            val strategy = if (isLoadMore || hasData) 0 else 2
            ApiCache.loadWithStrategy(strategy, FetchFeaturedRequest(isLoadMore, state)(), object : RequestCallback3<TopicActivityFeaturedWrapper> {
                override fun onReqFailed(code: Int, message: String?) {
                    if (fromCache) return
                    dispatchState(FeaturedFailureReducer(code, message, CommonArticleListState::dataRequest, isLoadMore))
                }

                override fun onReqSuccess(isCache: Boolean, result: TopicActivityFeaturedWrapper) {
                    fromCache = isCache
                    dispatchState(ApplyFeaturedSuccessReducer(result, isLoadMore))
                }
            })
        }
    }

    /**
     * A feed's filter (CommonArticleListFragment's arguments): its type, slug, stocks and concept.
     * The posts and topics endpoints take no follow flag or page name, so [has_follow] and [page]
     * are not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setupParams(type: String, slug: String, counterIds: List<String>?, conceptId: String? = null, has_follow: Boolean = false, page: String? = null) =
        setState { copy(type = type, slug = slug, counterIds = counterIds.orEmpty(), concept_id = conceptId) }

    /** The filter as [setupParams] sets it, then its first page (from the cache first). */
    fun requestArticles(type: String, slug: String, counterIds: List<String>?, conceptId: String? = null, has_follow: Boolean = false, page: String? = null) {
        setupParams(type, slug, counterIds, conceptId, has_follow, page)
        loadArticles(false, false)
    }

    /** The lives of the filter's stocks, shown above a stock's news. */
    fun loadLives() = LiveItemsRequest(withState(this) { it }).executeRequest(parser = { it }) { LiveEntitiesReducer(this, it) }

    /** Another article type (all, news, video ...): the list and paging are cleared for its first page. */
    fun switchArticleType(articleType: Int) = setState(ResetArticleTypeReducer(articleType))

    fun containsArticle(id: String?): Boolean = withState(this) { state -> state.list.any { it.id == id } }

    fun updateArticle(article: Article) = setState {
        copy(list = list.map { if (it.id == article.id) article else it })
    }

    fun removeTopic(id: String) = setState { copy(list = list.filter { it.id != id }) }

    /** A new post's animation has run: the list goes back to its top. */
    fun onTopicAnimCompleted() = setState { copy(needToTop = true) }

    fun resetNeedToTop() = setState { ResetStateReducer(this) }

    fun onCommentDeleted(commentId: String) = setState { copy(list = FeedListUpdater.removeCommentFromArticles(list, commentId)) }

    fun updateLikeState(id: String, liked: Boolean, likeCount: Int?) = setState {
        copy(list = FeedListUpdater.setArticleLiked(list, id, liked, likeCount))
    }

    fun updateTopicVote(wrapper: TopicVoteDisRunWrapper) = setState { copy(list = FeedListUpdater.updateArticleVotes(list, wrapper)) }

    /** A member followed or unfollowed: the people boxes and the articles' authors follow. */
    fun updateUserFollow(memberId: String?, following: Boolean) = setState {
        copy(featured = FeedListUpdater.setPeopleBoxFollowing(featured, memberId, following),
             topped = FeedListUpdater.setPeopleBoxFollowing(topped, memberId, following),
             list = FeedListUpdater.setArticleAuthorFollowing(list, memberId, following))
    }

    /** An article's comment count changed elsewhere (its detail page). */
    fun updateTotalCount(articleId: String?, totalCount: Int) {
        articleId ?: return
        setState { copy(list = FeedListUpdater.updateArticleCommentsCount(list, articleId, totalCount)) }
    }

    private fun dispatchState(reducer: (MavericksState) -> MavericksState) = setState { reducer(this) as CommonArticleListState }
}
