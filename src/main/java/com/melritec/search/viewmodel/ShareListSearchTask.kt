/*
 * Applies a stock-list search response to the view model: success with data fills the list and its
 * status, anything else flags a pending network error, then both paths ask the view model to show
 * errors.
 */
package com.melritec.search.viewmodel

import android.text.TextUtils
import com.melritec.common.global.entity.StockListSearchResult
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.core.network.ApiResponse2
import com.melritec.core.uitls.ListUtils

/**
 * 处理用户的对股票列表的搜索结果数据
 */
internal fun shareListSearchTask(result: ApiResponse2<StockListSearchResult>,
                               viewModel:GlobalSearchViewModel,
                               score:String?){

    if (result.isSuccessWithData()) {
        // The second argument is true only when score is null or empty.
        viewModel.stockListInfoList.setListValue(result.body?.share_list, TextUtils.isEmpty(score))
        // Status records whether share_list is empty, not whether the request succeeded.
        viewModel.stockListStatus.value = ListUtils.isEmpty(result.body?.share_list)
    } else {
        viewModel.networkErrorPending = true
        viewModel.stockListStatus.value = false
    }
    // Runs on both paths, after networkErrorPending may have been set.
    viewModel.showNetworkError()

}
