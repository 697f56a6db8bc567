/*
 * Fetches industry ranking indicator details for one counter and passes the result to an optional
 * callback on the main dispatcher. The request runs in the caller's context, and only the callback
 * step switches threads.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvvm.entity.IndustryIndicatorList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IndustryIndicatorLoader2(
    private val isStock: Boolean,
    private val counterId: String,
    private val currency: String,
    private val code: String,
    private val callback: ((IndustryIndicatorList?) -> Unit)?
) {
    /**
     * 获取行业指标数据
     */
    suspend fun load() {
        // For stocks, the counter id goes in the first argument and the second gets an empty
        // string; otherwise the two are swapped.
        val call = MarketApi3.instance.getRankingIndicatorDetailsInIndustry(
            if (isStock) counterId else "",
            if (isStock) "" else counterId,
            currency,
            code,
            1,
            1000
        )
        // Execute runs in whatever dispatcher called load, before the switch to Main.
        val result = call.execute()
        withContext(Dispatchers.Main) {
            // On failure the callback is never invoked; on success it may still receive a null
            // body.
            if (result.isSuccess()) {
                callback?.invoke(result.body)
            }
        }
    }
}
