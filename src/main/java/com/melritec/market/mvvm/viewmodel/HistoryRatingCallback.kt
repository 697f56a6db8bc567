/*
 * Adapts a request callback for rating history, sending a non-null result to onSuccess and a null
 * one to onEmpty. It keeps the latest result in a reference that is shared with failure handling.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvvm.entity.StockHistoryRatingData
import kotlin.jvm.internal.Ref

class HistoryRatingCallback(
    private val statementRef: Ref.ObjectRef<StockHistoryRatingData>,
    private val onEmpty: () -> Unit,
    private val onSuccess: (StockHistoryRatingData) -> Unit
) : RequestCallback3<StockHistoryRatingData> {

    override fun onReqSuccess(isCache: Boolean, result: StockHistoryRatingData?) {
        // Stored before branching so that onReqFailed sees whether any data has been received.
        statementRef.element = result
        if (result == null) onEmpty() else onSuccess(result)
    }

    override fun onReqFailed(code: Int, message: String?) {
        // onEmpty fires on failure only when no non-null result is held, so earlier data is not
        // cleared.
        if (statementRef.element == null) {
            onEmpty()
        }
    }
}
