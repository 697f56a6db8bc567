/*
 * Passes revenue results to onSuccess or onEmpty and stores every success result, null included,
 * in the shared Ref. A failure reports empty only when that Ref holds nothing.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvvm.entity.StockRevenue
import kotlin.jvm.internal.Ref

internal class RevenueCallback(
    val lastResult: Ref.ObjectRef<StockRevenue>,
    private val onEmpty: () -> Unit,
    private val onSuccess: (stockRevenue: StockRevenue) -> Unit
) : RequestCallback3<StockRevenue> {
    override fun onReqSuccess(isCache: Boolean, result: StockRevenue?) {
        lastResult.element = result
        if (result == null) {
            onEmpty()
        } else {
            onSuccess(result)
        }
    }

    override fun onReqFailed(code: Int, message: String?) {
        // Earlier revenue data survives a failed reload.
        if (lastResult.element == null) {
            onEmpty()
        }
    }
}
