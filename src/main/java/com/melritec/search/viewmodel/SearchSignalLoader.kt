/*
 * Fetches signal codes for key, then switches to the main dispatcher to publish a successful body
 * to signalData; failures leave it unchanged.
 */
package com.melritec.search.viewmodel

import app.model.ApiService
import com.melritec.common.global.entity.SearchSignalData
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 搜索信号
 */
class SearchSignalLoader(
    private val key: String,
    private val model: GlobalSearchViewModel
) {


    suspend operator fun invoke() {
        // Suspends until the request completes, so invoke must run inside a coroutine.
        val signalCodes = ApiService.api.searchSignalCodes(key).await()
        // 回主线程更新LiveData
        withContext(Dispatchers.Main) {
            if (signalCodes.isSuccessWithData()) {
                model.signalData.setLiveDataValue(signalCodes.body)
            }
        }
    }
}
