/*
 * Routes an income-history response: a success carrying data passes the body to listener, while a
 * null or failed response calls errorCallback.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.StockHistoryIncomeData

internal fun HistoryIncomeCoroutine(
    result: ApiResponse2<StockHistoryIncomeData>?,
    errorCallback: () -> Unit,
    listener: (StockHistoryIncomeData) -> Unit
) {
    if (result?.isSuccessWithData() == true) {
        // A null body here means neither callback runs.
        result?.body?.let { listener(it) }
    } else {
        errorCallback()
    }
}
