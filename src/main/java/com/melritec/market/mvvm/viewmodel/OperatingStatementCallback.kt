/*
 * Adapts a request callback for operating-statement data, sending a non-null result to onSuccess
 * and a null result to onEmpty. The latest result is saved into a shared reference that is
 * consulted on failure.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvvm.entity.StockOperatingStatementData
import kotlin.jvm.internal.Ref

class OperatingStatementCallback(
    private val statementRef: Ref.ObjectRef<StockOperatingStatementData>,
    private val onEmpty: () -> Unit,
    private val onSuccess: (StockOperatingStatementData) -> Unit
) : RequestCallback3<StockOperatingStatementData> {

    override fun onReqSuccess(isCache: Boolean, result: StockOperatingStatementData?) {
        // Saved first, so that onReqFailed can tell whether any statement has already been
        // delivered.
        statementRef.element = result
        if (result == null) onEmpty() else onSuccess(result)
    }

    override fun onReqFailed(code: Int, message: String?) {
        // After a non-null statement has been stored, a failure triggers nothing and leaves that
        // statement in place.
        if (statementRef.element == null) {
            onEmpty()
        }
    }
}
