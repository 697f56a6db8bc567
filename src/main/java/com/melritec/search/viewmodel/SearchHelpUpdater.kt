/*
 * Merges a page of help topics into helpList and sets signalStatus, or marks a network error as
 * pending on failure; showNetworkError runs after either branch.
 */
package com.melritec.search.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.search.entity.SearchHelpListResult

internal class SearchHelpUpdater(
    private val response: ApiResponse2<SearchHelpListResult>,
    private val model: GlobalSearchViewModel
) {


    operator fun invoke() {
        if (response.isSuccessWithData()) {
            val result = response.body?.help_topic_list
            // New topics go after those already shown; distinctBy keeps the first item for each
            // id.
            val dataList = (model.helpList.value?.toMutableList() ?: mutableListOf()).apply {
                result?.let { addAll(it) }
            }.distinctBy { it.id }
            model.helpList.setLiveDataValue(dataList)
            // True once the merged count reaches total, e.g. 20 of 30 gives false; a missing total
            // counts as 0.
            model.signalStatus.setLiveDataValue(!(dataList.size < (response.body?.total ?: 0)))
        } else {
            model.networkErrorPending = true
        }
        model.showNetworkError()
    }
}
