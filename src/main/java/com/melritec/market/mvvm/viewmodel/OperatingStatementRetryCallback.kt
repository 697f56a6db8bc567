/*
 * Adapts a request callback for a retried operating-statement request with the same routing: a
 * non-null result goes to onSuccess and a null result goes to onEmpty. The result is also kept in
 * a reference that failure handling reads.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvvm.entity.StockOperatingStatementData
import kotlin.jvm.internal.Ref

class OperatingStatementRetryCallback(
    private val statementRef: Ref.ObjectRef<StockOperatingStatementData>,
    private val onEmpty: () -> Unit,
    private val onSuccess: (StockOperatingStatementData) -> Unit
) : RequestCallback3<StockOperatingStatementData> {

    override fun onReqSuccess(isCache: Boolean, result: StockOperatingStatementData?) {
        // Overwrites the shared reference, including with null, before any callback runs.
        statementRef.element = result
        if (result == null) onEmpty() else onSuccess(result)
    }

    override fun onReqFailed(code: Int, message: String?) {
        // onEmpty runs on failure only while the reference still holds null, so an earlier
        // statement is not replaced.
        if (statementRef.element == null) {
            onEmpty()
        }
    }
}
