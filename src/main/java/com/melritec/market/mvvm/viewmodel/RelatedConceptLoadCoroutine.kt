/*
 * Forwards a related-concept response body to the listener on success and calls errorCallback
 * otherwise, including when the response itself is null.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.StockRelatedConcept

internal suspend fun relatedConceptLoadCoroutine(result: ApiResponse2<StockRelatedConcept>?, listener: (StockRelatedConcept)->Unit, errorCallback: () -> Unit){
    if(result?.isSuccess() == true) {
       listener.invoke(result?.body!!)
    }else {
        errorCallback.invoke()
    }
}
