/*
 * Routes a fetched CompanyShareHolderDataV2 response into the view model's shareHolderListLiveData
 * and the listener, passing shareholder_list and the forwarding URL. On failure both receive an
 * empty list.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.CompanyShareHolderBean
import com.melritec.market.mvvm.entity.CompanyShareHolderDataV2

/**
 * Unlike CompanyShareHolderLoader, the listener here takes a non-null list, and a different
 * LiveData field is written.
 */
internal class CompanyShareHolderV2Loader(private val result: ApiResponse2<CompanyShareHolderDataV2>?, private val viewModel: StockDetailDataViewModel, private val listener: (List<CompanyShareHolderBean>, String?) -> Unit) {
    fun invoke() {
        if (result?.isSuccessWithData() == true) {
            result?.body?.let { data ->
                viewModel.shareHolderListLiveData.setLiveDataValue(data.shareholder_list)
                listener(data.shareholder_list, data.forward_url)
            }
        } else {
            // Resetting to an empty list clears whatever an earlier successful load published.
            viewModel.shareHolderListLiveData.setLiveDataValue(mutableListOf())
            listener(mutableListOf(), null)
        }
    }
}
