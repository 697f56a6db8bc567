/*
 * Stores serialized stock-field responses in AppCache under numbered keys, plus a separate count
 * entry, and reads them back by unpacking each one into its securities. saveSecurity writes slot i
 * and saveCount records how many slots loadSecurities scans, so the count must cover every saved
 * index. Loading runs in an IO coroutine and passes the merged list to the callback.
 */
package com.melritec.common.quoteCenter

import com.melritec.common.kotlin.extends_.launchIO
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.core.cache.AppCache
import com.melritec.core.network.ResponseProto
import kotlinx.coroutines.GlobalScope
import lb.quote.gateway.GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse

object StockSecuritiesFieldCache {

    /**
     * 加载证券列表缓存（无 key 参数，使用固定 key）
     */
    fun loadSecurities(call: (ArrayList<GetStocksFieldsResponse.Security>) -> Unit) {
        val countStr = AppCache.getString(COUNT_KEY)
        // A missing or unparsable count counts as zero.
        val count = if (countStr != null) countStr.parseIntOrZero() else 0
        if (count == 0) {
            // With no entries the callback runs at once on the caller's thread; otherwise it runs
            // later from the background coroutine.
            call.invoke(arrayListOf())
            return
        }
        val items = ArrayList<GetStocksFieldsResponse.Security>()
        GlobalScope.launchIO {
            for (i in 0 until count) {
                val bytes = AppCache.getBytes(FIELD_KEY_PREFIX + i)
                // Missing or empty slots are skipped, so gaps between indices are allowed.
                if (bytes == null || bytes.isEmpty()) continue
                try {
                    // Each slot holds a Response2 whose data field packs a
                    // GetStocksFieldsResponse; a slot that fails to parse or unpack is logged and
                    // skipped, and the other slots are still read.
                    val response = ResponseProto.Response2.parseFrom(bytes).data
                        .unpack(GetStocksFieldsResponse::class.java)
                    items.addAll(response.securitiesList)
                } catch (e: Exception) {
                    e.printStackTrace()
                    logContent("行情数据缓存异常", e.toString())
                }
            }
            call.invoke(items)
        }
    }

    /**
     * 保存缓存计数
     */
    fun saveCount(count: Int) {
        AppCache.putString(
            COUNT_KEY,
            count.toString()
        )
    }

    /**
     * 保存证券字段响应缓存
     */
    fun saveSecurity(index: Int, byteArray: ByteArray?) {
        // Null or empty data leaves any earlier value at that index unchanged.
        if (byteArray == null || byteArray.isEmpty()) return
        AppCache.putBytes(
            FIELD_KEY_PREFIX + index,
            byteArray
        )
    }

    /**
     * Slot keys are this prefix plus the index, so index 3 is stored under
     * cache_stock_securities_field_3.
     */
    const val FIELD_KEY_PREFIX = "cache_stock_securities_field_"
    const val COUNT_KEY = "cache_stock_securities_field_count"
}
