/*
 * When the response succeeds with data, publishes the IPO base info body to ipoBaseInfoLiveData
 * and then passes it to the listener; on failure it does nothing.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.StockIPOBaseInfoData

internal class StockIpoBaseInfoLoader(private val result: ApiResponse2<StockIPOBaseInfoData>?, private val viewModel: StockDetailDataViewModel, private val listener: (data: StockIPOBaseInfoData) -> Unit) {

    fun invoke() {
        // A null result fails this check through the safe call, so neither the LiveData nor the
        // listener is touched.
        if (result?.isSuccessWithData() == true) {
            result?.body?.let { data ->
                viewModel.ipoBaseInfoLiveData.setLiveDataValue(data)
                listener(data)
            }
        }
    }
}
