/*
 * Marks the featured request as Loading while keeping the current list, paging, featured and
 * topped, so existing rows stay in state during a refresh or next-page fetch. The value of the
 * property named by retainValue becomes the Loading's retained value.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import kotlin.reflect.KProperty1

internal class RetainLoadedStateReducer(private val retainValue: KProperty1<CommonArticleListState, *>?, private val isLoadMore: Boolean) : ((MavericksState) -> MavericksState) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(join: MavericksState): MavericksState {
        // A null retainValue, or a property without a value, gives Loading(null).
        val loadedData = (retainValue?.get(join as CommonArticleListState) as Async<TopicActivityFeaturedWrapper>?)?.invoke()

        val data = Loading(loadedData)

        val state = join as CommonArticleListState

        val needToTop = state.needToTop
        val articles = state.list

        // On a fresh load of articleType 0 the count comes from the retained data, or 0 if there
        // is none; otherwise the stored count stays.
        val allListCount = if (state.articleType == 0 && !isLoadMore) data()?.articles?.size ?: 0 else state.allListCount
        val featuredList = state.featured
        val toppedList = state.topped

        // noMoreData is reset to false while the request is in flight.
        return state.copy(
            needToTop = needToTop,
            next_params = state.next_params,
            featured = featuredList,
            topped = toppedList,
            allListCount = allListCount,
            list = articles,
            noMoreData = false,
            dataRequest = data
        )
    }

}
