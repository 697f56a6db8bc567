/*
 * Routes a fetched shareholder response into the view model's shareHoldersLiveData and the
 * listener, which gets the shareholder list and forwarding URL. On failure both receive an empty
 * list instead, so stale data is not left showing.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.CompanyShareHolderBean
import com.melritec.market.mvvm.entity.CompanyShareHolderData

internal class CompanyShareHolderLoader(private val result: ApiResponse2<CompanyShareHolderData>?, private val viewModel: StockDetailDataViewModel, private val listener: (List<CompanyShareHolderBean>?, String?) -> Unit) {
    fun invoke() {
        if (result?.isSuccessWithData() == true) {
            result?.body?.let { data ->
                viewModel.shareHoldersLiveData.setLiveDataValue(data.share_holder_list)
                listener(data.share_holder_list, data.forward_url)
            }
        } else {
            // An empty list overwrites any earlier value, and the listener gets a null forwarding
            // URL because there is no body to read it from.
            viewModel.shareHoldersLiveData.setLiveDataValue(mutableListOf())
            listener(mutableListOf(), null)
        }
    }

}
