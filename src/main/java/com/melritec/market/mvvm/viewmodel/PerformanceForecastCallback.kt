/*
 * Unpacks performance-forecast results into their item list for onSuccess, and treats a null
 * result or empty items as empty. The shared Ref keeps the last result, so a failure reports empty
 * only when no items were shown before.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.mvvm.entity.StockPerformanceForecastBean
import com.melritec.market.mvvm.entity.StockPerformanceForecastData
import kotlin.jvm.internal.Ref

internal class PerformanceForecastCallback(
    private val lastResult: Ref.ObjectRef<StockPerformanceForecastData>,
    private val onEmpty: () -> Unit,
    private val onSuccess: (List<StockPerformanceForecastBean>) -> Unit
) : RequestCallback3<StockPerformanceForecastData> {
    override fun onReqSuccess(isCache: Boolean, result: StockPerformanceForecastData?) {
        lastResult.element = result
        if (result == null || CollectionUtils.isEmpty(result.items)) {
            onEmpty()
        } else {
            // The non-null assertion relies on the isEmpty check above having rejected a null
            // list.
            onSuccess(result.items!!)
        }
    }

    override fun onReqFailed(code: Int, message: String?) {
        val data = lastResult.element
        if (data == null || CollectionUtils.isEmpty(data.items)) {
            onEmpty()
        }
    }
}
