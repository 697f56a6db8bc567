/*
 * Adapts a request callback so income data goes to onSuccess and a null result goes to onEmpty.
 * Each result is also written into a shared reference, which failure handling reads.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvvm.entity.StockHistoryIncomeDataV2
import kotlin.jvm.internal.Ref

class HistoryIncomeV2Callback(
    private val statementRef: Ref.ObjectRef<StockHistoryIncomeDataV2>,
    private val onEmpty: () -> Unit,
    private val onSuccess: (StockHistoryIncomeDataV2) -> Unit
) : RequestCallback3<StockHistoryIncomeDataV2> {

    override fun onReqSuccess(isCache: Boolean, result: StockHistoryIncomeDataV2?) {
        // Stored even when null, so a later failure can tell that no data arrived.
        statementRef.element = result
        if (result == null) onEmpty() else onSuccess(result)
    }

    override fun onReqFailed(code: Int, message: String?) {
        // A failure after a non-null result was stored calls nothing, so that earlier result stays
        // in place.
        if (statementRef.element == null) {
            onEmpty()
        }
    }
}
