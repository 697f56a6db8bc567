/*
 * Fetches field data for securities in batches of at most 400, launching every batch request
 * concurrently on an IO coroutine. The batch count is saved to StockSecuritiesFieldCache first.
 * Then each batch's raw bytes are stored under its index, and the parsed responses are handed to
 * the caller on the main thread.
 */
package com.melritec.common.quoteCenter.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.global.entity.StocksFieldsRequestSecurityBean
import com.melritec.common.kotlin.extends_.launchIO
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.runOnMainThread
import com.melritec.common.quoteCenter.StockSecuritiesFieldCache
import com.melritec.core.network.ApiResponse2
import quote.api2.QuoteApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import lb.quote.gateway.GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse

class QuoteCenterViewModel : ViewModel() {
    private val MAX_BATCH_SIZE = 400

    private fun chunkSecurities(securities: List<StocksFieldsRequestSecurityBean>): List<List<StocksFieldsRequestSecurityBean>> {
        // A list of 400 or fewer securities, including an empty one, goes out as a single batch.
        if (securities.size <= MAX_BATCH_SIZE) {
            return arrayListOf(securities)
        }
        val batches = mutableListOf<List<StocksFieldsRequestSecurityBean>>()
        // groupCount is the last batch index. For example, 801 securities give 800 / 400 = 2, so
        // batches 0 to 2 cover items 0–399, 400–799 and 800.
        val groupCount = (securities.size - 1) / MAX_BATCH_SIZE
        for (i in 0..groupCount) {
            val start = i * MAX_BATCH_SIZE
            val end = (i + 1) * MAX_BATCH_SIZE
            // subList returns views backed by the input list, not copies.
            val batch = securities.subList(start, Math.min(end, securities.size))
            batches.add(batch)
        }
        return batches
    }

    fun fetchStocksFields(
        securities: List<StocksFieldsRequestSecurityBean>,
        fields: Array<Int>,
        call: (List<GetStocksFieldsResponse>) -> Unit
    ) {
        viewModelScope.launchIO {
            val batches = chunkSecurities(securities)
            // 每批并发请求，按批次顺序汇总结果
            val batchRequests =
                mutableListOf<Deferred<ApiResponse2<GetStocksFieldsResponse>>>()
            for (batch in batches) {
                val apiCall = async {
                    QuoteApi.api.fetchStockFieldsProto(
                        batch,
                        fields
                    ).execute()
                }
                batchRequests.add(apiCall)
            }
            StockSecuritiesFieldCache.saveCount(batches.size)
            val responses = mutableListOf<GetStocksFieldsResponse>()
            val time = System.currentTimeMillis()
            // Awaiting in list order keeps cache indices and responses in batch order, whatever
            // order the requests finish in.
            batchRequests.forEachIndexed { index, request ->
                val apiResponse = request.await()
                StockSecuritiesFieldCache.saveSecurity(index, apiResponse.bytes)
                // Batches with a null body are skipped, so call may receive fewer responses than
                // there were batches.
                apiResponse.body?.let { responses.add(it) }
            }
            logContent("测试请求时间", "并发请求时间消耗 ：${System.currentTimeMillis() - time} ")
            runOnMainThread {
                call.invoke(responses)
            }
        }
    }
}
