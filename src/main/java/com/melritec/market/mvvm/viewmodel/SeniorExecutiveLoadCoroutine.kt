/*
 * Publishes the senior executive stock_list to seniorExecutivesLiveData and to a listener. A
 * response that is null, unsuccessful or without data yields an empty list instead.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.CompanySeniorExecutiveChildData
import com.melritec.market.mvvm.entity.CompanySeniorExecutiveData

internal suspend fun seniorExecutiveLoadCoroutine(result: ApiResponse2<CompanySeniorExecutiveData>?,  viewModel:StockDetailDataViewModel, listener:(List<CompanySeniorExecutiveChildData>)->Unit) {
    // On a null result, the safe call gives null, which fails the == true check and takes the
    // failure branch.
    if (result?.isSuccessWithData() == true) {
        result?.body?.let {
            viewModel.seniorExecutivesLiveData.setLiveDataValue(it.stock_list)
            listener.invoke(it.stock_list)
        }
    } else {
        // The failure branch resets seniorExecutivesLiveData.
        viewModel.seniorExecutivesLiveData.setLiveDataValue(arrayListOf())
        listener.invoke(arrayListOf())
    }
}
