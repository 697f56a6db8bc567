package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.MavericksState
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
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

    /** An article's comment count changed elsewhere (its detail page). */
    fun updateTotalCount(articleId: String?, totalCount: Int) {
        articleId ?: return
        setState { copy(list = FeedListUpdater.updateArticleCommentsCount(list, articleId, totalCount)) }
    }

    private fun dispatchState(reducer: (MavericksState) -> MavericksState) = setState { reducer(this) as CommonArticleListState }
}
