/*
 * Handles grade-rank list results. A non-null result is stored in the shared Ref, published to the
 * view model's gradeRankListLiveData and handed to onSuccess; a null one reports empty.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.market.mvvm.entity.StockGradeRankListData
import kotlin.jvm.internal.Ref

internal class GradeRankListCallback(
    private val lastResult: Ref.ObjectRef<StockGradeRankListData>,
    private val onEmpty: () -> Unit,
    private val viewModel: StockDetailDataViewModel,
    private val onSuccess: (StockGradeRankListData) -> Unit
) : RequestCallback3<StockGradeRankListData> {
    override fun onReqSuccess(isCache: Boolean, result: StockGradeRankListData?) {
        // The result is stored before branching, so a null success also clears the record and a
        // later failure then reports empty.
        lastResult.element = result
        if (result == null) {
            onEmpty()
        } else {
            viewModel.gradeRankListLiveData.setLiveDataValue(result)
            onSuccess(result)
        }
    }

    override fun onReqFailed(code: Int, message: String?) {
        if (lastResult.element == null) {
            onEmpty()
        }
    }
}
