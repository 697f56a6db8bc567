/*
 * Routes a response that has already been received. A successful one with data is published to the
 * view model's fund LiveData and then passed to the listener; anything else triggers the error
 * callback.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.StockFundBaseInfoData

internal class FundBaseInfoLoader(
    private val response: ApiResponse2<StockFundBaseInfoData>?,
    private val errorCallback: () -> Unit,
    private val viewModel: StockDetailDataViewModel,
    private val listener: (StockFundBaseInfoData) -> Unit
) {

    fun load() {
        // A null response compares as false here, so it takes the error path.
        if (response?.isSuccessWithData() == true) {
            response?.body?.apply {
                viewModel.fundBaseInfoLiveData.setLiveDataValue(this)
                listener(this)
            }
        } else {
            errorCallback()
        }
    }

}
