package com.melritec.market.mvp.manager

import callback.RequestCallback2
import com.alibaba.fastjson.JSONObject
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.market.api.MarketApi3
import app.overlay.stock.StockOverlayResponse
import kotlin.LazyThreadSafetyMode

class CurveOverlayManager {

    companion object {
        @JvmStatic
        val instance: CurveOverlayManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CurveOverlayManager()
        }
    }

    /**
     * Get overlay setting for the specified counter
     * 
     * @param counterId Counter ID
     * @param callback Callback for the response; receives an IllegalArgumentException if counterId is empty
     */
    fun fetchOverlaySetting(
            counterId: String,
            callback: OverlaySettingListener
    ) {
        // An empty ID is rejected before any request, and onFailure runs synchronously on the
        // caller's thread.
        if (counterId.isEmpty()) {
            callback.onFailure(IllegalArgumentException("Counter ID is empty"))
            return
        }
        
        MarketApi3.instance
                .getWatchlistSuperimposition(counterId)
                .enqueue(OverlaySettingFetchCallback(callback))
    }

    /**
     * Save overlay setting for the specified counter
     * 
     * @param counterId Counter ID
     * @param overlayCounterIds Overlay counter IDs
     * @param jsonData Template setting for indicator and other attributes
     * @param callback Callback for the result (true for success, false for failure)
     */
    fun saveOverlaySetting(
            counterId: String,
            overlayCounterIds: Array<String>,
            jsonData: JSONObject,
            callback: (Boolean) -> Unit
    ) {
        // An empty ID reports false at once, without sending a request.
        if (counterId.isEmpty()) {
            callback(false)
            return
        }
        
        MarketApi3.instance
                .superimposeWatchlist(counterId, overlayCounterIds, jsonData)
                .enqueue(OverlaySettingSaveCallback(callback))
    }

    /**
     * Callback for fetching overlay setting
     */
    class OverlaySettingFetchCallback(
            private val callback: OverlaySettingListener
    ) : RequestCallback2<String> {

        override fun onReqSuccess(result: String) {
            LogUtils2.p("TAG", "getCurveOverlaySetting result: $result")
            try {
                // Parsing and onSuccess share one try block, so an exception thrown inside
                // onSuccess is also routed to onFailure.
                val response = JsonUtils.jsonToObject(result, StockOverlayResponse::class.java)
                callback.onSuccess(response)
            } catch (e: Exception) {
                LogUtils2.j("TAG", "Parse overlay setting failed", e)
                callback.onFailure(e)
            }
        }

        /**
         * message may be null, which then appears as "null" in the error text.
         */
        override fun onReqFailed(code: Int, message: String?) {
            LogUtils2.i("TAG", "Get overlay setting failed: $message")
            callback.onFailure(Exception("Request failed with code: $code, message: $message"))
        }
    }

    /**
     * Callback for saving overlay setting
     */
    class OverlaySettingSaveCallback(
            private val callback: (Boolean) -> Unit
    ) : RequestCallback2<Any> {

        override fun onReqFailed(code: Int, message: String) {
            LogUtils2.i("TAG", "Set overlay setting failed: $message")
            callback(false)
        }

        /**
         * Any successful response counts as saved, whatever the result holds, including null.
         */
        override fun onReqSuccess(result: Any?) {
            callback(true)
        }
    }
}
