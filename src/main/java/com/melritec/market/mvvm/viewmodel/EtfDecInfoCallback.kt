/*
 * Passes ETF request results to two lambdas: a non-null result goes to onSuccess, and any failure
 * goes to onFailed.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvvm.entity.StockETFDecInfo

internal class EtfDecInfoCallback(
    private val onSuccess: (stockETFDecInfo: StockETFDecInfo) -> Unit,
    private val onFailed: () -> Unit,
) : RequestCallback3<StockETFDecInfo> {
    override fun onReqSuccess(isCache: Boolean, result: StockETFDecInfo?) {
        // A null result calls neither lambda.
        if (result == null) {
            return
        }
        onSuccess(result)
    }

    override fun onReqFailed(code: Int, message: String) {
        onFailed()
    }
}
