/*
 * Routes a finished rating response to the listener on success, or to the error callback
 * otherwise.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.StockRatingIndicatorEntry

/**
 * overview: 评级投递
 */
internal class StockRatingDelivery(
    private val result: ApiResponse2<StockRatingIndicatorEntry>,
    private val listener: (StockRatingIndicatorEntry) -> Unit,
    private val errorCallback: () -> Unit
) {

    fun deliver() {
        if (result.isSuccess()) {
            // The body is forced non-null, so a successful result without a body throws here and
            // reaches neither lambda.
            listener(result.body!!)
        } else {
            errorCallback()
        }
    }
}
