/*
 * Turns a failed request into state. The code and message become an MvRxResponseError, stored as
 * Fail in dataRequest, while the current lists, paging values and algoId are kept.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.mvvm.MvRxResponseError
import kotlin.reflect.KProperty1

class ReqFailedReducer(
    private val code: Int,
    private val message: String?,
    private val retainValue: KProperty1<MavericksState, *>?,
    private val isLoadMore: Boolean,
    private val viewModel: CircleListViewModel
    ) : (CircleListState) -> CircleListState {
    override fun invoke(state: CircleListState): CircleListState {
        val error = MvRxResponseError(code, message ?: "")
        // When a property is given, its Async value in the current state becomes the Fail's
        // retained wrapper; with no property or no value, it is null.
        val value = (retainValue?.get(state) as Async<*>?)?.invoke()
        val fail = Fail(error, value as TopicActivityFeaturedWrapper?)
        return with(state) {
            copy(newRecommendCount = -1,
            featured = featured,
            topped = topped,
            algoId = algoId,
            nextParams = nextParams,
            list = list, noMoreData = false, dataRequest = fail)
        }
    }
}
