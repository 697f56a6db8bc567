/*
 * Sends a valuation rank response to the view model's live data and then to the listener. A
 * missing response, or one that is not successful with data, goes to the error callback.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.StockValuationIndustryRankData

internal class StockValuationRankDelivery(
    private val result: ApiResponse2<StockValuationIndustryRankData>?,
    private val errorCallback: () -> Unit,
    private val model: StockDetailDataViewModel,
    private val listener: (data: StockValuationIndustryRankData) -> Unit
) {
    /**
     * 回调结果
     */
    fun deliver() {
        if (result?.isSuccessWithData() == true) {
            val data = result?.body
            // If the check passes but the body is null, nothing is called at all.
            if (data != null) {
                // Live data is set before the listener runs, so the listener sees the model
                // already updated.
                model.valuationRankLiveData.setLiveDataValue(data)
                listener(data)
            }
        } else {
            errorCallback()
        }
    }
}
