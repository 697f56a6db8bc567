/*
 * Records a failed article request without discarding loaded content. The list, paging, featured
 * and topped stay as they are, and the error becomes a Fail stored in dataRequest.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.melritec.common.mvvm.MvRxResponseError
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import kotlin.reflect.KProperty1

/**
 * Reducer applied when the article request fails.
 * Wraps the request error in a [Fail], keeping the value of the retained property if one is given.
 */
class LoadFailedStateReducer(
    val code: Int,
    val message: String?,
    val retainValue: KProperty1<TopicStockArticleState, *>?,
    val isLoadMore: Boolean
) : Function1<TopicStockArticleState, TopicStockArticleState> {

    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        // When retainValue is given, its Async is read from the current state and its value
        // becomes the Fail's retained value; otherwise that value is null.
        val async = Fail(
            MvRxResponseError(code, message ?: ""),
            retainValue?.let {
                (it.get(state) as Async<*>?)?.invoke() as TopicActivityFeaturedWrapper?
            }
        )
        val articles = state.list
        // A type-0 refresh resets the count to the retained value's article count, or 0 when
        // nothing is retained.
        val allListCount = if (state.articleType == 0 && !isLoadMore) {
            async()?.articles?.size ?: 0
        } else {
            state.allListCount
        }
        return state.copy(
            list = articles,
            next_params = state.next_params,
            featured = state.featured,
            topped = state.topped,
            pinned = async()?.pinned,
            allListCount = allListCount,
            noMoreData = false,
            dataRequest = async
        )
    }
}
