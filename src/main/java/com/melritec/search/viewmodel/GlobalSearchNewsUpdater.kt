/*
 * Writes one page of news search results into the view model, or on failure flags a pending
 * network error and sets newsStatus false, then calls showNetworkError.
 */
package com.melritec.search.viewmodel

import android.text.TextUtils
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.core.network.ApiResponse2
import com.melritec.core.uitls.ListUtils
import com.melritec.search.entity.SearchNewsInfo

/**
 * Updates state for global search news result.
 */
internal fun GlobalSearchNewsUpdater(result: ApiResponse2<FPageResult<SearchNewsInfo>>, score: String?,
                                     model: GlobalSearchViewModel) {
    if (result.isRealSuccessFul()) {
        val isRefresh = TextUtils.isEmpty(score)
        val list = if (isRefresh) {
            result.body?.list
        } else {
            // On later pages, removeKnownNews filters the list before the write; a refresh with an
            // empty score keeps the body list as it was sent.
            model.removeKnownNews(result.body?.list)
        }
        model.newsList.setListValue(list, needCleanData = isRefresh)
        model.newsStatus.value = ListUtils.isEmpty(list)
    } else {
        model.networkErrorPending = true
        model.newsStatus.value = false
    }
    model.showNetworkError()
}
