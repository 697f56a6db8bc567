/*
 * Publishes a fetched image-text response body to the view model's imgTxtLiveData and then passes
 * it to the listener, but only when the response reports success with data.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.CompanyImgTxtData

internal class CompanyImgTxtLoader(private val result: ApiResponse2<CompanyImgTxtData>?, private val viewModel: StockDetailDataViewModel, private val listener: (CompanyImgTxtData?)->Unit) {

    fun invoke() {
        // A failed or null response stays silent: nothing is published and no callback runs.
        if (result?.isSuccessWithData() == true) {
            result?.body?.let { data ->
                viewModel.imgTxtLiveData.setLiveDataValue(data)
                listener(data)
            }
        }
    }
}
