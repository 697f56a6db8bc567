/*
 * Keeps, per region and account channel, the list of enabled agreements fetched for pop-up
 * prompts, and when each key last got a successful reply. shouldPrompt is the entry point: it
 * passes the throttle, skips keys fetched under 24 hours ago, and queues a fetch whose callback
 * fills both maps. findPendingPrompt reads the cached list under the same key. The promptEnabled
 * flag is only read and set by its accessors.
 */
package com.melritec.wealth.service

import android.os.SystemClock
import wealth.api.WealthApi
import callback.RequestCallback3
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.IntervalThrottle

// 按账户渠道缓存待弹窗的协议
object AccountChannelCache {
    /**
     * Written only by FetchCallback, so it stays empty for a key until that key's first successful
     * fetch.
     */
    private val promptsByChannel = mutableMapOf<String, List<SecAgreementData>>()
    private val lastPromptTimes = mutableMapOf<String, Long>()
    private val throttle = IntervalThrottle(5000)
    private var promptEnabled = false

    /**
     * The key joins the current region with the channel, so one channel under two regions is
     * cached as two entries.
     */
    private fun buildCacheKey(account_channel: String): String {
        val accountService = RouterTable.openAccountService().provider().get() as AccountService
        return "${accountService.getRegion()}_$account_channel"
    }

    fun shouldPrompt(account_channel: String): Boolean {
        // A refused throttle returns false without any request.
        if (!throttle.tryAcquire()) return false
        val key = buildCacheKey(account_channel)
        val lastTime = lastPromptTimes[key]
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so a key fetched at elapsed time T is skipped until
        // T + 86,400,000.
        if (lastTime != null && SystemClock.elapsedRealtime() - lastTime < 24 * 60 * 60 * 1000) {
            return false
        }
        // True means a fetch was queued, not that prompts are loaded yet.
        WealthApi.instance.getPopupList().enqueue(FetchCallback(key))
        return true
    }

    class FetchCallback(private val channelKey: String) : RequestCallback3<FPageResult<SecAgreementData>> {
        override fun onReqSuccess(result: FPageResult<SecAgreementData>?) {
            val list = mutableListOf<SecAgreementData>()
            result?.list?.forEach { item ->
                if (item != null && item.isEnabled()) {
                    list.add(item)
                }
                // This write sits inside the loop, so an empty or null result list leaves any
                // earlier list for the key in place.
                promptsByChannel[channelKey] = list
            }
            // The 24-hour window starts only from a successful reply.
            lastPromptTimes[channelKey] = SystemClock.elapsedRealtime()
        }
    }

    // 外部开关
    fun isPromptEnabled(): Boolean = promptEnabled
    fun setPromptEnabled(enabled: Boolean) { promptEnabled = enabled }

    // 根据账户渠道查询待弹窗的协议
    fun findPendingPrompt(account_channel: String): SecAgreementData? {
        val key = buildCacheKey(account_channel)
        // Null when the key was never filled or when every item is handled or expired.
        return promptsByChannel[key]?.firstOrNull { !it.isHandled() && !it.isExpired() }
    }
}
