/*
 * Fetches a market guide type for a counter, market and extra-info triple, keeping results in a
 * memory cache with a per-entry expiry and a size cap. Requests for the same key that arrive while
 * one is in flight are merged: only the first sends the network call, and all waiting callbacks
 * get the one result. Each waiting callback is tied to a lifecycle owner and is removed when that
 * owner is destroyed. A quote-level change event clears both the cache and the waiting callbacks,
 * and bumps a generation counter so that responses already in flight are ignored.
 */
package com.melritec.market.mvp.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2
import com.melritec.core.uitls.LogUtils2
import api.FundApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.stock.event.QuoteKickOffEvent
import callback.RequestCallback2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * 指南请求管理器。
 */

object MarketGuideV2Manager {
    private const val TAG = "MarketGuideV2Manager"
    const val OPTION_KEY = "option"
    /**
     * Registers the singleton with EventBus when the object is first used, so that
     * `onQuoteLevelChange` receives events.
     */
    init {
        //监听切换行情等级
        EventBus.getDefault().register(this)
    }
    private val guideCache = ConcurrentHashMap<String, CacheItem>()
    /**
     * A key that is present means a request for it is in flight; its list holds every caller
     * waiting for that result.
     */
    private val pendingCallbacks = ConcurrentHashMap<String, MutableList<CallbackWrapper>>()
    private const val MAX_CACHE_SIZE = 150
    /**
     * Incremented on every `clearCaches`; each callback compares it with the value captured when
     * the callback was created.
     */
    private val cacheGeneration = AtomicInteger()

    fun loadGuideType(
        owner: LifecycleOwner?,
        counterId: String?,
        market: String?,
        extraInfo: String?,
        callback: (MarketGuideTypeV2?) -> Unit
    ) {
        // Null parts become empty strings; for example, counter "A" with null market and extra
        // info gives the key "A__".
        val key = "${counterId.orEmpty()}_${market.orEmpty()}_${extraInfo.orEmpty()}"

        // Expired entries are purged before the lookup, so the cache check below mostly sees live
        // entries.
        evictExpired()

        // 命中内存缓存
        val cachedItem = guideCache[key]
        if (cachedItem != null) {
            if (!cachedItem.isExpired()) {
                // A cache hit calls back synchronously on the caller's thread, and no request is
                // sent.
                callback(cachedItem.data)
                return
            } else {
                guideCache.remove(key)
            }
        }

        // Falls back to the top activity when no owner is given; if neither exists, the callback
        // is never called.
        val validOwner = owner ?: (appcontext.AppContextHolder.getTopActivity() as? LifecycleOwner)
        if (validOwner == null) {
            LogUtils2.info(TAG, "loadGuideTypeV2 找不到 LifecycleOwner，直接 return")
            return
        }

        //Activity/Fragment 已销毁
        if (validOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // 合并并发请求
        val isFirstRequest = synchronized(pendingCallbacks) {
            val list = pendingCallbacks[key]
            // An existing list means a request is already in flight, so this caller only waits for
            // it.
            if (list != null) {
                list.add(CallbackWrapper(callback, validOwner))
                false
            } else {
                // The caller that creates the list is the only one that sends the request.
                pendingCallbacks[key] = mutableListOf(CallbackWrapper(callback, validOwner))
                true
            }
        }

        // 注册监听
        validOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Removes only the wrappers of the destroyed owner. Once the list is empty the key is
            // dropped, so a later call for that key sends a new request.
            override fun onDestroy(owner: LifecycleOwner) {
                synchronized(pendingCallbacks) {
                    pendingCallbacks[key]?.let { list ->
                        val before = list.size
                        list.removeIf { it.lifecycleOwner === owner }
                        val after = list.size
                        if (after == 0) {
                            pendingCallbacks.remove(key)
                        }
                    }
                }
                // An observer is added for every call, including merged ones, and each one removes
                // itself here.
                owner.lifecycle.removeObserver(this)
            }
        })

        if (isFirstRequest) {
            FundApi.getGuideTypeV2(counterId, market, extraInfo)
                .bindLifecycle(validOwner)
                .enqueue(GuideTypeCallback(key))
        }
    }


    /**
     * First removes entries older than their ttl. If more than 150 remain, the whole cache is
     * cleared; for example, 160 entries with 5 expired leaves 155, so everything goes.
     */
    private fun evictExpired() {
        val now = System.currentTimeMillis()
        val beforeCount = guideCache.size

        // 清理过期数据
        guideCache.entries.removeIf { now - it.value.timestamp > it.value.ttl }

        val afterCount = guideCache.size
        if (beforeCount > afterCount) {
            LogUtils2.debug(TAG, "loadGuideTypeV2 /v2/quote/guide_info 超时清空")
        }

        // 如果依然超过上限，清空整个缓存
        if (afterCount > MAX_CACHE_SIZE) {
            LogUtils2.debug(TAG, "loadGuideTypeV2 /v2/quote/guide_info 超限清空 ${afterCount} > ${MAX_CACHE_SIZE}")
            guideCache.clear()
        }
    }

    /**
     * Delivered on the main thread by EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteLevelChange(event: QuoteKickOffEvent) {
        //当切换行情等级，清空缓存
        clearCaches()
    }
    private fun clearCaches() {
        guideCache.clear()
        synchronized(pendingCallbacks) {
            // The generation is bumped under the same lock as the clear, so a response for a
            // request sent earlier finds both the cleared map and the new generation.
            cacheGeneration.incrementAndGet()
            pendingCallbacks.clear()
        }
    }


    private class GuideTypeCallback(
        private val key: String,
    ) : RequestCallback2<MarketGuideTypeV2> {
        /**
         * Captured when the callback is created, which is just before the request is sent.
         */
        private val generation = cacheGeneration.get()

        override fun onReqSuccess(result: MarketGuideTypeV2?) {
            // A response that arrives after `clearCaches` is dropped; its waiting callbacks were
            // already cleared with the map.
            if (generation != cacheGeneration.get()) return
            // A null result is not cached, but it is still passed to every waiting callback.
            if (result != null) {
                guideCache[key] = CacheItem(result)
            }
            // The list is taken under the lock, and the callbacks run outside it.
            val callbacks = synchronized(pendingCallbacks) {
                pendingCallbacks.remove(key)
            }
            callbacks?.forEach { wrapper ->
                wrapper.callback(result)
            }
        }

        /**
         * A failure is not cached, so the next call for the key sends a new request; everyone now
         * waiting receives null.
         */
        override fun onReqFailed(code: Int, message: String) {
            if (generation != cacheGeneration.get()) return
            val callbacks = synchronized(pendingCallbacks) {
                pendingCallbacks.remove(key)
            }
            callbacks?.forEach { it.callback(null) }
        }
    }
}
