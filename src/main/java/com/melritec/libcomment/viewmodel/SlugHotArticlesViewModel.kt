/*
 * Loads the hot-article list through ApiCache and mirrors the request in Mavericks state. The
 * state is set to Loading first, then to Success with the articles deduplicated by id, or to Fail
 * with the error code and message. Articles from a successful response are passed to
 * ArticlePreloader before the state changes.
 */
package com.melritec.libcomment.viewmodel

import app.community.api.SocialApi
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.mvvm.MvRxResponseError
import com.melritec.libcomment.util.ArticlePreloader
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.core.cache.ApiCache
import callback.RequestCallback3

/**
 * description: 话题热榜 featured 文章列表 VM
 */
class SlugHotArticlesViewModel(initialState: HotRankArticleListState) :
    RequestViewModel<HotRankArticleListState>(initialState) {

    /**
     * @param forceRefresh 是否强制刷新（默认 true），决定传给缓存层的加载策略
     */
    fun loadArticles(forceRefresh: Boolean = true) {
        // Loading is set before the request starts, so observers see a pending state until one of
        // the callbacks replaces it.
        setState { copy(dataRequest = Loading()) }
        // forceRefresh only chooses the strategy value given to ApiCache, 0 when true and 3
        // otherwise.
        ApiCache.loadWithStrategy(if (forceRefresh) 0 else 3, SocialApi.api.getHotArticles(), object : RequestCallback3<TopicActivityFeaturedWrapper> {
            // isCache is not checked, so a cached result and a network result each replace the
            // whole list in the same way.
            override fun onReqSuccess(isCache: Boolean, res: TopicActivityFeaturedWrapper) {
                // A null article list is passed to the preloader unchanged; the state below uses
                // an empty list in its place.
                ArticlePreloader.preloadArticles(res?.articles)
                setState {
                    // 按 id 去重，保留首次出现的文章
                    copy(dataRequest = Success(res), list = (res?.articles ?: emptyList()).distinctBy { it.id })
                }
            }

            override fun onReqFailed(errorCode: Int, errorMessage: String?) {
                setState {
                    // A null error message becomes an empty string, so MvRxResponseError always gets a
                    // non-null message.
                    copy(dataRequest = Fail(MvRxResponseError(errorCode, errorMessage ?: "")))
                }
            }
        })
    }
}
