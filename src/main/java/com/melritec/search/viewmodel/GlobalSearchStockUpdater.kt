/*
 * Writes stock search results and recommended hot words into the view model and requests follow
 * counts for the returned stocks. On failure it flags a pending network error instead.
 * showNetworkError runs on both paths.
 */
package com.melritec.search.viewmodel

import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.setArrayValue
import com.melritec.core.network.ApiResponse2
import com.melritec.search.export.entity.SearchStock

/**
 * Updates state for global search stock result.
 */
internal fun GlobalSearchStockUpdater(result: ApiResponse2<SearchStock>, model: GlobalSearchViewModel,
                                      score: String?) {
    if (result.isRealSuccessFul()) {
        val list = result.body?.product_list
        // A null body or a null recommend_list leaves hotWordsArray as an empty array rather than
        // null.
        val recommendArray = result.body?.recommend_list ?: emptyArray()
        model.hotWordsArray.value = recommendArray
        model.stockList.setArrayValue(list, needCleanData = score.isNullOrEmpty())
        model.stockStatus.value = list == null || list.isEmpty()
        // The ids come from this response's list, not from the stockList value after the write.
        StockFollowCountDataCenter.instance.fetchCounts(
                list?.map { it.counter_id })
    } else {
        model.networkErrorPending = true
        model.stockStatus.value = false
    }
    model.showNetworkError()
}
