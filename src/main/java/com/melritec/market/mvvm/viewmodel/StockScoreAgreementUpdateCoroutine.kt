/*
 * Passes an agreement update from the response to the listener, or a default-constructed
 * StockScoreAgreementUpdate when the response is null, unsuccessful or without data.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.StockScoreAgreementUpdate

internal suspend fun stockScoreAgreementUpdateCoroutine(result: ApiResponse2<StockScoreAgreementUpdate>?, listener:(StockScoreAgreementUpdate)->Unit) {
    if (result?.isSuccessWithData() == true) {
        result?.body?.let { listener.invoke(it) }
    } else {
        listener.invoke(StockScoreAgreementUpdate())
    }
}
