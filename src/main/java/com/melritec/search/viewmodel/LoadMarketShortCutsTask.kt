/*
 * Suspends while fetching the market shortcut entries through the search API and returns its paged
 * response unchanged.
 */
package com.melritec.search.viewmodel

import com.melritec.android.mdmarket.export.entity.MarketShortCut
import com.melritec.common.global.entity.FPageResult
import com.melritec.core.network.ApiResponse2
import search.api.SearchApi

/**
 * 获取市场快捷入口列表
 */
suspend fun loadMarketShortCutsTask(): ApiResponse2<FPageResult<MarketShortCut>> {
    // Both arguments are fixed, so every call sends the same request.
    return SearchApi.api.getMineAppendList(10, "1,2").await()
}
