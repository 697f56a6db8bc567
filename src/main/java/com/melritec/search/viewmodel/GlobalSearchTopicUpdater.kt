/*
 * Writes one page of topic search results into the view model, or flags a pending network error on
 * failure, then calls showNetworkError.
 */
package com.melritec.search.viewmodel

import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.core.network.ApiResponse2
import com.melritec.core.uitls.ListUtils
import com.melritec.search.entity.SearchTopic

/**
 * Updates state for global search topic result.
 */
internal fun GlobalSearchTopicUpdater(result: ApiResponse2<FPageResult<SearchTopic>>,
                                      model: GlobalSearchViewModel, score: String?) {
    if (result.isRealSuccessFul()) {
        val list = result.body?.list
        model.topicList.setListValue(list, needCleanData = score.isNullOrEmpty())
        // This is true only for a null or empty page; on failure the flag is set false, so a
        // failure and an empty result give different values.
        model.topicStatus.value = ListUtils.isEmpty(list)
    } else {
        model.networkErrorPending = true
        model.topicStatus.value = false
    }
    model.showNetworkError()
}
