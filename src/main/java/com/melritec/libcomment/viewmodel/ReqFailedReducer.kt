package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.c
import com.airbnb.mvrx.h_2
import com.airbnb.mvrx.v_2
import com.melritec.common.mvvm.MvRxResponseError
import kotlin.reflect.KProperty1

/**
 * Marks the request as failed while keeping every list, paging field and algoId unchanged.
 */
class ReqFailedReducer(
    private val code: Int,
    private val message: String?,
    private val retainValue: KProperty1<v_2, *>?,
    private val isLoadMore: Boolean,
    private val viewModel: App2
    ) : (v_2) -> v_2 {
    override fun invoke(state: v_2): v_2 {
        val error = MvRxResponseError(code, message ?: "")
        // The previous value of the retained property is carried into the failure, so the screen
        // can keep showing old data.
        val value = (retainValue?.get(state) as c<*>?)?.c()
        val fail = h_2(error, value)
        return with(state as CircleListState) {
            // noMoreData is forced false so that a later retry can still page.
            copy(newRecommendCount = -1,
            featured = featured,
            topped = topped,
            algoId = algoId,
            nextParams = nextParams,
            list = list, noMoreData = false, dataRequest = fail)
        }
    }
}
