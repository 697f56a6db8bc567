/*
 * Passes stock label data to listener only when the possibly null response succeeds with data, and
 * ignores failures silently.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.StockLabelData

internal fun StockLabelCoroutine(
    result: ApiResponse2<StockLabelData>?,
    listener: (StockLabelData) -> Unit
) {
    if (result?.isSuccessWithData() == true) {
        // A null response or a null body results in no call at all.
        result?.body?.let {
            listener(it)
        }
    }
}
