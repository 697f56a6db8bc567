/*
 * Delivers industry-rating results to the view model's LiveData and to onSuccess, along with the
 * cache flag. It reports empty on a null result, or on a failure when the shared Ref holds no
 * earlier result.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
import kotlin.jvm.internal.Ref

internal class IndustryRatingCallback(
    private val lastResult: Ref.ObjectRef<StockScoreIndustryRatingData>,
    private val onEmpty: () -> Unit,
    private val viewModel: StockDetailDataViewModel,
    private val onSuccess: (Boolean, StockScoreIndustryRatingData) -> Unit
) : RequestCallback3<StockScoreIndustryRatingData> {
    override fun onReqSuccess(isCache: Boolean, result: StockScoreIndustryRatingData?) {
        lastResult.element = result
        if (result == null) {
            onEmpty()
        } else {
            // The LiveData field is nullable. When it is null, only the publish is skipped and
            // onSuccess still runs.
            viewModel.scoreIndustryRatingLiveData?.setLiveDataValue(result)
            onSuccess(isCache, result)
        }
    }

    override fun onReqFailed(code: Int, message: String?) {
        if (lastResult.element == null) {
            onEmpty()
        }
    }
}
