/*
 * Keeps one stock's detail for a counter id, fetched through a quote subscription and fanned out
 * to listeners. queryAndSubStockDetail registers a listener, then does one of three things:
 * answers it from the cached detail, lets it wait on a subscription already in flight, or starts a
 * new one. Each pushed update is cached, copied into mData and sent by notifyDataChanged to every
 * listener still alive. Listeners are held weakly, and one-shot listeners are dropped after their
 * first delivery. queryStockDetail turns this flow into a suspend call by registering a one-shot
 * listener that is held strongly until it fires.
 */
package com.melritec.market.mvp.model

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.melritec.common.dataCenter.request.BaseRequestCoreViewModel
import com.melritec.common.dataCenter.request.RequestCore
import com.melritec.common.dataCenter.request.ResultBridge
import com.melritec.common.global.entity.StockDetail
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.launchMain
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback
import com.melritec.core.uitls.LogUtils2
import java.lang.ref.WeakReference
import java.util.LinkedHashSet

class StockDetailViewModel(
    val counterId: String,
    val lifecycleOwner: LifecycleOwner
) : BaseRequestCoreViewModel<StockDetail>() {
    companion object {
        const val TAG = "StockDetailViewModel"
    }

    /**
     * Last detail pushed by the subscription; it is null until the first update arrives, and it
     * decides whether a new caller is answered at once.
     */
    private var stockDetail: StockDetail? = null
    /**
     * Weak references let listeners be collected without unregistering; a WeakReference compares
     * by identity, so duplicates are screened by registerStockDetailUpdateCallback rather than by
     * the set.
     */
    private val stockDetailUpdateCallback = LinkedHashSet<WeakReference<StockDetailUpdateListener>>()
    /**
     * Strong references to the anonymous listeners made by queryStockDetail, which would otherwise
     * be reachable only through the weak set and could be collected before the first update.
     */
    private val pendingQueryListeners = LinkedHashSet<StockDetailUpdateListener>()
    /**
     * True from subscribing until the first update or an error; an error resets it, so the next
     * call subscribes again.
     */
    private var isRequesting = false

    fun queryAndSubStockDetail(stockDetailUpdateCallback: StockDetailUpdateListener) {
        registerStockDetailUpdateCallback(stockDetailUpdateCallback)
        // A subscription is already pending, so the listener just registered will be served by
        // notifyDataChanged when the update arrives.
        if (isRequesting && stockDetail == null) {
            return
        }
        if (stockDetail != null) {
            stockDetailUpdateCallback.onStockDetailUpdate(stockDetail!!)
            if (stockDetailUpdateCallback.isOneceUpdate()) {
                unRegisterStockDetailUpdateCallback(stockDetailUpdateCallback)
            }
            return
        }
        isRequesting = true
        QuoteDataCenter.getInstance().subscribeStockDetail(counterId, lifecycleOwner, object : SubscribeCallback {
            override val subscriberContext: Context?
                get() = lifecycleOwner as? Context

            override fun onError(failMessage: String, failCode: Int) {
                isRequesting = false
                LogUtils2.i(TAG, "queryAndSubStockDetail error: $failMessage, code: $failCode")
            }

            override fun onStockDetailUpdate(pStockDetail: StockDetail) {
                stockDetail = pStockDetail
                mData = pStockDetail
                isRequesting = false
                notifyDataChanged()
            }
        })
    }

    private fun notifyDataChanged() {
        // Iterates over a copy because entries are removed from the set inside the loop.
        for (reference in stockDetailUpdateCallback.toList()) {
            val listener = reference.get()
            if (listener == null) {
                LogUtils2.i(TAG, "notifyDataChanged listener is null, removing from callback list")
                stockDetailUpdateCallback.remove(reference)
            } else {
                if (stockDetail != null) {
                    listener.onStockDetailUpdate(stockDetail!!)
                }
                if (listener.isOneceUpdate()) {
                    stockDetailUpdateCallback.remove(reference)
                }
            }
        }
    }

    fun unRegisterStockDetailUpdateCallback(stockDetailUpdateListener: StockDetailUpdateListener) {
        val iterator = stockDetailUpdateCallback.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next().get()
            // Also prunes references whose listener has already been collected.
            if (listener == null || listener == stockDetailUpdateListener) {
                iterator.remove()
            }
        }
    }

    private fun registerStockDetailUpdateCallback(stockDetailUpdateListener: StockDetailUpdateListener) {
        for (weakReference in stockDetailUpdateCallback) {
            if (weakReference.get() == stockDetailUpdateListener) {
                return
            }
        }
        stockDetailUpdateCallback.add(WeakReference(stockDetailUpdateListener))
    }


    suspend fun queryStockDetail(): StockDetail? {
        return (object : RequestCore<StockDetail> {
            override fun startRequest(resultBridge: ResultBridge<StockDetail>) {
                // only the first update is passed on to the bridge
                var isFirst = false
                viewModelScope.launchMain {
                    val listener = object : StockDetailUpdateListener {
                        override fun onStockDetailUpdate(stockDetail: StockDetail) {
                            // Released on the first update; the isFirst flag keeps onSuccess to a
                            // single call.
                            pendingQueryListeners.remove(this)
                            if (!isFirst) {
                                isFirst = true
                                resultBridge.onSuccess(stockDetail)
                            }
                        }

                        override fun isOneceUpdate(): Boolean {
                            return true
                        }
                    }
                    pendingQueryListeners.add(listener)
                    queryAndSubStockDetail(listener)
                }
            }
        }).getResponseData()
    }

}
