/*
 * Requests a stock's margin ratio and delivers the outcome to a lambda through
 * MarginRatioCallback. The call is bound to the given lifecycle owner.
 */
package com.melritec.android.mdmarket.export.util

import androidx.lifecycle.LifecycleOwner
import api.FundApi
import com.melritec.android.mdmarket.export.entity.StockMarginRatio

object MarginRatioLoader {

    fun loadMarginRatio(
        counterId: String?,
        lifecycle: LifecycleOwner?,
        func: (canFinance: Boolean, canShort: Boolean, marginRatio: StockMarginRatio?) -> Unit
    ) {
        // A null or empty id answers false, false, null at once, synchronously, and makes no
        // request.
        if (counterId.isNullOrEmpty()) {
            func(false, false, null)
            return
        }
        FundApi.getMarginRatio(counterId).bindLifecycle(lifecycle).enqueue(MarginRatioCallback(func))
    }
}
