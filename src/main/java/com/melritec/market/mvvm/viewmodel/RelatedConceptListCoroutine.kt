/*
 * Delivers the related-concept list to listener when the response succeeds with a result; any
 * other response calls errorCallback.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithResult
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.StockRelatedConceptList

internal fun RelatedConceptListCoroutine(
    result: ApiResponse2<StockRelatedConceptList>,
    listener: (StockRelatedConceptList) -> Unit,
    errorCallback: () -> Unit
) {
    if (result.isSuccessWithResult()) {
        // The !! throws a NullPointerException if the success check passes while body is null.
        listener(result.body!!)
    } else {
        errorCallback()
    }
}
