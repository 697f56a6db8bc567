/*
 * Reports profiling events to ProfileEventTracker, keeping two separate ways to match a chain's
 * start with its stop. startEvent and stopEvent store the chain ID under a key built from the
 * event name, aaid, account_channel and currency, guarded by a lock. They return silently when any
 * identifier is null or empty or tracking is disabled. startEventChain and stopEventChain store
 * the chain ID by business type instead, and addChildEvent4 attaches child events to that chain.
 */
package com.melritec.wealth.service

import com.melritec.core.uitls.LogUtils2
import com.melritec.performance.event.ProfileEventTracker
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object WealthProfileTracker {

    private val logTag = "WealthProfileTracker"

    // 资产账户首次加载事件
    const val firstLoadEvent = "资产账户首次加载"
    // 资产账户首次加载超时事件
    const val firstLoadTimeoutEvent = "资产账户首次加载-超时"
    // 资产账户首次加载交易密码失效事件
    const val firstLoadPasswordExpiredEvent = "资产账户首次加载-交易密码失效"
    // 资产账户首次加载账户被限制事件
    const val firstLoadAccountLimitedEvent = "资产账户首次加载-账户被限制"
    // 资产持仓数据更新事件
    const val positionDataUpdateEvent = "资产持仓数据更新"
    // 切换资产币种
    const val switchCurrencyEvent = "切换资产币种"
    // 我的资产进入时机
    const val wealthStartEvent = "wealth_start"

    /**
     * Joins the parts with '|'; for example, event A, aaid 1, channel X and currency HKD give
     * "A|1|X|HKD".
     */
    private fun buildKey(eventName: String, aaid: String, account_channel: String, currency: String): String {
        return "$eventName|$aaid|$account_channel|$currency"
    }

    /**
     * True when any identifier is null or empty, or tracking is off; callers then drop the event
     * entirely.
     */
    private fun isInvalidParams(aaid: String?, account_channel: String?, currency: String?): Boolean {
        return aaid.isNullOrEmpty() || account_channel.isNullOrEmpty() || currency.isNullOrEmpty() || !ProfileEventTracker.getInstance().isEnable
    }
    // 事件chainId缓存
    private val activeEventIds = mutableMapOf<String, String>()

    // 业务类型 -> chainId，用于通过业务类型找回当前事件链 ID
    private val chainIdsByType = HashMap<String, String>()

    /**
     * Guards activeEventIds in startEvent and stopEvent; the type-keyed map is read and written
     * without it.
     */
    private val lock = ReentrantLock()

    /**
     * Allow-list checked by addChildEvent4; a child name not listed here is dropped.
     */
    private val childEventNames: List<String> = listOf(
    )

    fun addChildEvent4(eventType: String, childEventName: String, duration: Long? = 0L) {
        if (!childEventNames.contains(childEventName)) return
        // Needs a prior startEventChain for this type; otherwise nothing is sent.
        val chainId = chainIdsByType[eventType] ?: return
        val fields = HashMap<String, String>()
        // The default 0 adds no field; null is not 0, so it adds duration as an empty string.
        if (duration != 0.toLong()) {
            fields["duration"] = duration?.toString() ?: ""
        }

        ProfileEventTracker.getInstance().addChildEvent(chainId, childEventName, fields)
    }

    /**
     * Sends one event and opens no chain; the validity check ensures all three identifiers are
     * non-empty.
     */
    fun logSingleEvent(eventName: String, aaid: String?, account_channel: String?, currency: String?) {
        if (isInvalidParams(aaid, account_channel, currency)) return
        ProfileEventTracker.getInstance().addSingleEvent(eventName, mapOf(
            "aaid" to (aaid ?: ""),
            "account_channel" to (account_channel ?: ""),
            "currency" to (currency ?: "")
        ))
        // The log line names the eventName that was passed in.
        LogUtils2.log(logTag, "singleEvent $eventName aaid: $aaid, account_channel: $account_channel, currency: $currency")
    }

    /**
     * Skips the identifier check and only needs tracking enabled; ext is forwarded as given,
     * possibly null.
     */
    fun reportSingleEvent(eventName: String, ext: Map<String, Any>? = null) {
        if (!ProfileEventTracker.getInstance().isEnable) return
        ProfileEventTracker.getInstance().addSingleEvent(eventName, ext)
    }

    /**
     * Starting the same key twice overwrites the stored ID, so stopEvent can only close the newer
     * chain.
     */
    fun startEvent(eventName: String, aaid: String?, account_channel: String?, currency: String?) {
        if (isInvalidParams(aaid, account_channel, currency)) return
        lock.withLock {
            // The !! operators cannot throw because isInvalidParams already rejected nulls.
            val key = buildKey(eventName, aaid!!, account_channel!!, currency!!)
            val chainId = ProfileEventTracker.getInstance().startEventChain(eventName)
            LogUtils2.log(logTag, "startEvent $key $chainId")
            activeEventIds[key] = chainId
        }
    }

    /**
     * 启动事件链
     * @param eventType 业务类型
     * @param eventName 事件名称
     */
    fun startEventChain(eventType: String, eventName: String): String {
        LogUtils2.i(logTag, "startEventChain: eventType = $eventType, eventName = $eventName")
        val chainId = ProfileEventTracker.getInstance().startEventChain(eventName)
        // Reusing an eventType replaces the mapping, so the earlier chain is reachable only
        // through its returned ID.
        chainIdsByType[eventType] = chainId
        return chainId
    }

    /**
     * Must get exactly the arguments given to startEvent, since they rebuild the key.
     */
    fun stopEvent(eventName: String, aaid: String?, account_channel: String?, currency: String?) {
        if (isInvalidParams(aaid, account_channel, currency)) return

        lock.withLock {
            val key = buildKey(eventName, aaid!!, account_channel!!, currency!!)
            // Removing the entry keeps a repeated stop from closing the chain twice; an unknown
            // key leaves the block.
            val chainId = activeEventIds.remove(key) ?: return@withLock
            LogUtils2.log(logTag, "stopEvent $key $chainId")
            // Unlike stopEventChain, this attaches the identifiers as fields on close.
            ProfileEventTracker.getInstance().stopEventChain(chainId, mapOf("aaid" to (aaid), "account_channel" to (account_channel), "currency" to (currency)))
        }
    }

    /**
     * 结束事件链（通过业务类型）
     * @param eventType 业务类型
     */
    fun stopEventChain(eventType: String) {
        val chainId = chainIdsByType[eventType] ?: return
        LogUtils2.i(logTag, "stopEventChain: eventType = $eventType")
        ProfileEventTracker.getInstance().stopEventChain(chainId)
        // After removal, addChildEvent4 for this type is ignored until a new chain starts.
        chainIdsByType.remove(eventType)
    }
}
