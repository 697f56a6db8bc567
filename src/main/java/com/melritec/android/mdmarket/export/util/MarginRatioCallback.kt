/*
 * Turns a margin-ratio response into a call to a lambda with three values: whether the stock can
 * be financed, whether it can be shorted, and the raw result. A null result and a failed request
 * both report false, false, null.
 */
package com.melritec.android.mdmarket.export.util

import callback.RequestCallback2
import com.melritec.android.mdmarket.export.entity.StockMarginRatio

class MarginRatioCallback(private val func: (canFinance: Boolean, canShort: Boolean, marginRatio: StockMarginRatio?) -> Unit) :RequestCallback2<StockMarginRatio> {
    override fun onReqSuccess(result: StockMarginRatio?) {
        if (result == null) {
            this.func(false, false, null)
        } else {
            // A missing short or long section, or a null flag inside it, counts as false.
            val canShort: Boolean = result.short?.short_sellable
                ?: false
            val canFinance: Boolean = result.long?.financeable
                ?: false
            this.func(canFinance, canShort, result)
        }
    }

    override fun onReqFailed(code: Int, message: String) {
        this.func(false, false, null)
    }
}
