/*
 * Publishes the professional executive list from an API response to the view model's LiveData and
 * to a listener, and substitutes an empty list when the response is not successful with data.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.CompanySeniorExecutiveChildDataV2
import com.melritec.market.mvvm.entity.CompanySeniorExecutiveDataV2

internal suspend fun professionalExecutiveLoadCoroutine(result: ApiResponse2<CompanySeniorExecutiveDataV2>?,  viewModel:StockDetailDataViewModel, listener:(List<CompanySeniorExecutiveChildDataV2>)->Unit) {
    if (result?.isSuccessWithData() == true) {
        result?.body?.let {
            viewModel.seniorExecutivesV2LiveData.setLiveDataValue(it.professional_list)
            listener.invoke(it.professional_list)
        }
    } else {
        // On failure, earlier values are replaced rather than kept, so observers see an empty
        // list.
        viewModel.seniorExecutivesV2LiveData.setLiveDataValue(arrayListOf())
        listener.invoke(arrayListOf())
    }
}
