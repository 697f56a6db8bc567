/*
 * Keeps one process-wide cache of broker daily holding results, keyed by the (counterId,
 * partiNumber) pair, and merges overlapping requests for the same key into a single network call.
 * Callers hand a RequestCallback2 to load, which adds it to a per-key queue. The queue is answered
 * at once from resultCache when a result is stored, or else when the one in-flight request
 * finishes, and then it is emptied. loadingFlags marks a key as in flight so later loads only add
 * to the queue, and pendingRequests holds that call's handle. A separate method enqueues K-line
 * queries with a fixed bar count.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.util

import app.broker.BrokerDailyData
import callback.RequestCallback2
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.RequestCall
import com.melritec.market.api.MarketApi
import com.melritec.market.api.MarketApi2
import com.melritec.market.api.QuoteApi
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils

@Suppress("unused")
class BrokerDailyCache private constructor() {

    /**
     * Either half of a key may be null, so calls that lack both ids share the single entry (null
     * to null).
     */
    private val resultCache = LinkedHashMap<Pair<String?, String?>, BrokerDailyData>()
    private val loadingFlags = LinkedHashMap<Pair<String?, String?>, Boolean>()
    private val callbacks = LinkedHashMap<Pair<String?, String?>, MutableList<RequestCallback2<BrokerDailyData>>>()
    private val pendingRequests = LinkedHashMap<Pair<String?, String?>, RequestCall<BrokerDailyData>>()

    /**
     * Every queued callback gets the answer once and the list is then emptied, so each
     * registration is answered at most once.
     */
    private fun dispatchFailure(key: Pair<String?, String?>, code: Int, message: String) {
        callbacks[key]?.forEach { callback -> callback.onReqFailed(code, message) }
        callbacks[key]?.clear()
    }

    private fun dispatchSuccess(key: Pair<String?, String?>, result: BrokerDailyData) {
        callbacks[key]?.forEach { callback -> callback.onReqSuccess(result) }
        callbacks[key]?.clear()
    }

    /**
     * Only stored results are dropped, so the next load for a key goes to the network unless a
     * request for it is already in flight.
     */
    fun clear() {
        resultCache.clear()
    }

    fun remove(counterId: String?, partiNumber: String?) {
        val key = counterId to partiNumber
        resultCache.remove(key)
    }

    /**
     * Example: the first call for ("A","B") queues cb1, finds no result and no flag, sets the flag
     * and starts the request. A second call made before the reply only queues cb2. On success both
     * receive the same result and the result is stored, so a third call is answered synchronously
     * inside load.
     */
    fun load(counterId: String?, partiNumber: String?, callback: RequestCallback2<BrokerDailyData>) {
        val key = counterId to partiNumber

        // The callback is queued before the cache check so that dispatchSuccess below reaches it
        // along with any callbacks still waiting.
        if (!callbacks.containsKey(key)) callbacks[key] = mutableListOf()
        callbacks[key]?.add(callback)

        if (resultCache.containsKey(key)) {
            resultCache[key]?.let { dispatchSuccess(key, it) }
        } else if (loadingFlags[key] != true) {
            loadingFlags[key] = true
            // Cancels any older call still held for this key before its handle is replaced.
            pendingRequests[key]?.cancel()
            pendingRequests[key] = MarketApi2.instance.getBrokerHoldingDaily(counterId, partiNumber)
                .withCallback(object : RequestCallback2<BrokerDailyData> {
                    override fun onReqSuccess(result: BrokerDailyData) {
                        // The result is stored and the flag reset before dispatch, so a callback
                        // that calls load again is served from the cache instead of starting a new
                        // request.
                        resultCache[key] = result
                        loadingFlags[key] = false
                        dispatchSuccess(key, result)
                    }

                    // Nothing is cached on failure, so the next load for this key sends the
                    // request again.
                    override fun onReqFailed(code: Int, message: String) {
                        loadingFlags[key] = false
                        dispatchFailure(key, code, message)
                    }
                })
        }
    }

    /**
     * Looks up the account level through the router's account service and the extended-session
     * flags for the counter, then enqueues the K-line query and passes the raw string response to
     * the caller's callback.
     */
    fun loadKlines(counterId: String, klineType: Int, restorationType: Int, timestamp: String, callback: RequestCallback2<String>) {
        val level = (RouterTable.openAccountService().service().target() as AccountService).getLevel()
        val stockExtendFlags = ChartsUtils.getExtendSessionFlags(counterId, counterId)
        QuoteApi.api.getKlinesExtended(klineType, KLINE_COUNT, timestamp, counterId,
            0, restorationType, level, "invalid_param", stockExtendFlags, true, false)
            .enqueue(callback)
    }


    companion object {

        const val DEBUG = false

        private const val DEFAULT_LIMIT = 100
        /**
         * 100 + 210 gives 310 bars per K-line request.
         */
        private const val KLINE_COUNT = DEFAULT_LIMIT + 210
        private const val MODE_NONE = 0
        private const val MODE_SINGLE = 1

        @Volatile
        private var instance: BrokerDailyCache? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first read see a fully
         * built instance, and the synchronized block makes sure only one instance is created.
         */
        fun getInstance(): BrokerDailyCache {
            return instance ?: synchronized(this) {
                instance ?: BrokerDailyCache().also { instance = it }
            }
        }
    }

}
