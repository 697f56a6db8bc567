/*
 * Loads live-news categories and live banners through ApiCache and merges each result into
 * LiveModelState with setState. Both loaders pick a cache strategy from forceRefresh, and
 * RequestCallback3 reports whether a result came from cache. Only loadLives tracks request
 * progress in dataRequest.
 */
package com.melritec.libnews.viewmodel

import app.news.api.NewsApi
import callback.RequestCallback3
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.melritec.android.mdnews.export.entity.LiveListEntity
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.mvvm.MvRxResponseError
import com.melritec.core.cache.ApiCache
import com.melritec.libnews.entity.CategoriesLiveEntity

class LiveNewsViewModel(initialState: LiveModelState) : RequestViewModel<LiveModelState>(initialState) {

    fun loadCategories(forceRefresh: Boolean = true) {
        withState {
            val call = NewsApi.api.liveCategories
            // forceRefresh picks strategy 0; otherwise strategy 2 is used.
            ApiCache.loadWithStrategy(if (forceRefresh) 0 else 2, call, object : RequestCallback3<CategoriesLiveEntity> {
                override fun onReqSuccess(isCache: Boolean, result: CategoriesLiveEntity?) {
                    setState {

                        val data = result?.categories
                        data?.forEach {
                            // Each category's title is copied into name_title before the list
                            // enters state, and a null result yields an empty list.
                            it.name_title = it.title
                        }
                        copy(categories = data ?: listOf())
                    }
                }

                override fun onReqFailed(code: Int, message: String) {
                    setState {
                        // On failure the current categories stay unchanged.
                        copy(categories = categories)
                    }
                }
            })
        }
    }

    fun loadLives(forceRefresh: Boolean = true) {
        withState {
            val request = { NewsApi.api.getLiveBanners() }
            // dataRequest becomes Loading before the request starts, so Success or Fail can
            // replace it later.
            setState { copy(dataRequest = Loading()) }
            var loadedFromCache = false
            ApiCache.loadWithStrategy(if (forceRefresh) 0 else 3, request(), object : RequestCallback3<LiveListEntity> {
                override fun onReqSuccess(isCache: Boolean, result: LiveListEntity?) {
                    // Remembers whether the latest success came from cache, which onReqFailed uses
                    // to decide whether to keep the shown data.
                    loadedFromCache = isCache
                    setState {
                        val response = Success(result)
                        copy(bannerLives = response()?.lives ?: listOf(), dataRequest = response)
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // a cached result is already shown, keep it
                    if (loadedFromCache) {
                        return
                    }
                    // A null message becomes an empty string inside the error.
                    setState { copy(dataRequest = Fail(MvRxResponseError(code, message ?: ""))) }
                }
            })
        }
    }
}
