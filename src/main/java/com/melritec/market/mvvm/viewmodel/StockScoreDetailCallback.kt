/*
 * Handles score-detail results. Each success result is recorded in the shared Ref; a non-null one
 * is published to the view model's scoreDetailLiveData and passed to onSuccess, and a null one
 * reports empty.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.market.mvvm.entity.StockScoreDetailData
import kotlin.jvm.internal.Ref

internal class StockScoreDetailCallback(
    private val lastResult: Ref.ObjectRef<StockScoreDetailData>,
    private val onEmpty: () -> Unit,
    private val viewModel: StockDetailDataViewModel,
    private val onSuccess: (StockScoreDetailData) -> Unit
) : RequestCallback3<StockScoreDetailData> {
    override fun onReqSuccess(isCache: Boolean, result: StockScoreDetailData?) {
        lastResult.element = result
        if (result == null) {
            onEmpty()
        } else {
            viewModel.scoreDetailLiveData?.setLiveDataValue(result)
            onSuccess(result)
        }
    }

    override fun onReqFailed(code: Int, message: String?) {
        // A failure reports empty only when no earlier success stored data, so previously shown
        // details stay visible.
        if (lastResult.element == null) {
            onEmpty()
        }
    }
}
