/*
 * Records a failed featured request as a Fail in dataRequest and leaves the loaded list, paging,
 * featured and topped untouched. When retainValue names a state property holding an Async of the
 * wrapper, that property's current value becomes the Fail's retained value.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.mvvm.MvRxResponseError
import kotlin.reflect.KProperty1

internal class FeaturedFailureReducer(
    private val code: Int,
    private val message: String?,
    private val retainValue: KProperty1<CommonArticleListState, *>?,
    private val isLoadMore: Boolean
) : (MavericksState) -> MavericksState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: MavericksState): MavericksState {
        val responseError = MvRxResponseError(code, message ?: "")
        // retainValue must point at an Async property, or this cast throws; a null retainValue
        // gives no retained value.
        val retainedData = (retainValue?.get(state as CommonArticleListState) as Async<TopicActivityFeaturedWrapper>?)?.invoke()
        val error = Fail(responseError, retainedData)
        val loadedData = state as CommonArticleListState
        val needToTop = loadedData.needToTop
        val articles = loadedData.list
        // On a fresh load of articleType 0 the count is recomputed from the retained value, which
        // gives 0 when nothing was retained.
        val allListCount = if (loadedData.articleType == 0 && !isLoadMore) error()?.articles?.size ?: 0 else loadedData.allListCount
        val featuredList = loadedData.featured
        val toppedList = loadedData.topped
        return loadedData.copy(
            needToTop = needToTop,
            next_params = loadedData.next_params,
            featured = featuredList,
            topped = toppedList,
            allListCount = allListCount,
            list = articles,
            noMoreData = false,
            dataRequest = error
        )
    }

}
