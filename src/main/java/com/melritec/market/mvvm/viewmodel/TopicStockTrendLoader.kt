/*
 * Loads the topic view count trend for a counter and delivers the body to the listener on the main
 * dispatcher.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.TopicStockTrendData
import com.melritec.common.kotlin.extends_.isSuccessWithData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * topic 趋势加载
 */
internal class TopicStockTrendLoader(
    private val counterId: String,
    private val listener: (data: TopicStockTrendData) -> Unit
) {

    suspend fun load() {
        val call = SocialApi.instance.getTopicViewsCount(counterId)
        // Execute is called before the context switch, so the request runs on whichever dispatcher
        // invoked load.
        val result = call.execute()
        withContext(Dispatchers.Main) {
            // Unsuccessful results and null bodies are dropped without notifying anyone.
            if (result.isSuccessWithData()) {
                val data = result?.body
                if (data != null) {
                    listener(data)
                }
            }
        }
    }
}
