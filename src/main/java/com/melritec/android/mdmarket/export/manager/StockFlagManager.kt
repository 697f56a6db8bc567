/*
 * Keeps a process-wide, thread-safe cache of stock flags keyed by counter id and fetches missing
 * entries through FundApi. loadStockFlag answers from the cache unless forced; otherwise it
 * enqueues a request whose callback stores the result before passing it on. isShortSellable reads
 * only the cache, so it returns false for any counter whose flags have not loaded successfully.
 */
package com.melritec.android.mdmarket.export.manager

import api.FundApi
import callback.RequestCallback2
import com.melritec.android.mdmarket.export.entity.StockFlags
import com.melritec.core.uitls.LogUtils2
import java.util.concurrent.ConcurrentHashMap

object StockFlagManager {

    private val flagCache = ConcurrentHashMap<String, StockFlags>()

    fun clear() {
        flagCache.clear()
    }

    fun getFlagCache() = flagCache

    fun isShortSellable(counterId: String?): Boolean {
        if (counterId.isNullOrEmpty()) {
            return false
        }
        val flags = flagCache[counterId]
        return flags?.lists?.find { it.isShortSellable() } != null
    }

    fun loadStockFlag(counterId: String, force: Boolean, callback: (StockFlags) -> Unit) {
        val flags = flagCache[counterId]
        if (!force && flags != null) {
            callback(flags)
        } else {
            FundApi.instance.queryStockFlags(counterId)
                .enqueue(StockFlagLoadCallback(counterId, callback))
        }
    }

    class StockFlagLoadCallback(
        private val counterId: String,
        private val callback: (StockFlags) -> Unit
    ) : RequestCallback2<StockFlags> {
        /**
         * A null result is dropped: nothing is cached and the caller's callback never runs, the
         * same as on failure, which only logs.
         */
        override fun onReqSuccess(result: StockFlags?) {
            result?.let {
                flagCache[counterId] = result
                callback(result)
            }
        }

        override fun onReqFailed(code: Int, message: String) {
            LogUtils2.i("StockFlagManager", "loadStockFlag failed: $code, $message")
        }

    }
}
