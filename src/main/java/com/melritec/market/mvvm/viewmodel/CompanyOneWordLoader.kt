/*
 * Publishes a fetched one-word summary to the view model's oneWordLiveData and then to the
 * listener when the response succeeds with data; otherwise it runs errorCallback instead.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.CompanyOneWordData

internal class CompanyOneWordLoader(private val result: ApiResponse2<CompanyOneWordData>?, private val errorCallback: () -> Unit,private val viewModel: StockDetailDataViewModel, private val listener: (data: CompanyOneWordData) -> Unit) {

    fun invoke() {
        if (result?.isSuccessWithData() == true) {
            result?.body?.let { data ->
                viewModel.oneWordLiveData?.setLiveDataValue(data)
                listener(data)
            }
        }else{
            errorCallback()
        }
    }
}
