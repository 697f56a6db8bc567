/*
 * Turns grade-rank results into onSuccess or onEmpty calls. Each success result is recorded in a
 * Ref shared with the caller, so a later failure can tell whether data is already shown.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvvm.entity.StockGradeRankLatestData
import kotlin.jvm.internal.Ref

internal class GradeRankLatestCallback(
    private val lastResult: Ref.ObjectRef<StockGradeRankLatestData>,
    private val onEmpty: () -> Unit,
    private val onSuccess: (StockGradeRankLatestData) -> Unit
) : RequestCallback3<StockGradeRankLatestData> {
    override fun onReqSuccess(
        isCache: Boolean,
        result: StockGradeRankLatestData?
    ) {
        this.lastResult.element = result
        if (result == null) {
            onEmpty()
        } else {
            onSuccess(result)
        }
    }

    override fun onReqFailed(code: Int, message: String?) {
        // A failure after an earlier non-null result leaves that data in place instead of
        // reporting empty.
        if (lastResult.element == null) {
            onEmpty()
        }
    }
}
