/*
 * Turns a request callback for stock financial data into two plain functions: a non-null result
 * goes to the listener, while a null result or a failed request calls the error function.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvp.model.entity.StockFinancialData

class FinancialDataCallback(
    private val listener: Function1<StockFinancialData, Unit>,
    private val errorCallback: Function0<Unit>
) : RequestCallback3<StockFinancialData> {
    /**
     * The isCache flag is ignored, so cached and fresh data reach the listener the same way.
     */
    override fun onReqSuccess(isCache: Boolean, result: StockFinancialData?) {
        if (result != null) {
            listener.invoke(result)
        } else {
            errorCallback.invoke()
        }
    }

    override fun onReqFailed(code: Int, message: String?) {
        errorCallback.invoke()
    }

}
