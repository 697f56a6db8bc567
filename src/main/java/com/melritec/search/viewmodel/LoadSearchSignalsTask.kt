/*
 * Suspends until the search API's signal list call completes and returns its paged response
 * unchanged.
 */
package com.melritec.search.viewmodel

import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.SearchSignalItem
import com.melritec.core.network.ApiResponse2
import search.api.SearchApi

/**
 * 加载搜索信号列表
 */
suspend fun loadSearchSignalsTask():ApiResponse2<FPageResult<SearchSignalItem>>{
    // The call takes no arguments, so every request is identical.
    return SearchApi.api.signalCodeNames.await()
}
