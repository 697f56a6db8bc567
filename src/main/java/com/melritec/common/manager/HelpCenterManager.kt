/*
 * Keeps per-account help-center settings as JSON objects in memory, keyed by
 * "h5.help.config.<channel>.<market>". At construction it restores the entry for the current
 * account from AppCache. refreshConfig fetches the "urls" string from the server in the
 * background, caches the parsed object, persists the raw string, and limits refetches to one per
 * key every 24 hours unless forced. getConfigValue then reads a single field from the entry for
 * the primary capital account. openHelpCenter opens the help-center page in a webview.
 */
package com.melritec.common.manager

import android.os.SystemClock
import android.text.TextUtils
import app.model.ApiService
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.UrlUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.cache.AppCache
import com.melritec.core.uitls.JsonUtils
import kotlinx.coroutines.GlobalScope
import org.json.JSONException
import org.json.JSONObject

class HelpCenterManager private constructor() {

    companion object {
        private const val centerName = "H5HelpCenter"

        fun getInstance(): HelpCenterManager = InstanceHolder.getInstance()

        private const val CONFIG_KEY_PREFIX = "h5.help.config"
        private const val KEY_SEPARATOR = "."
    }

    /**
     * A nested object is initialised on its first access, so the single manager is created lazily
     * on the first getInstance call.
     */
    private object InstanceHolder {
        private val manager: HelpCenterManager = HelpCenterManager()

        fun getInstance(): HelpCenterManager {
            return manager
        }
    }

    /**
     * Resolved once per instance. getConfigForAccount without an account and openHelpCenter
     * dereference it with !!, so both need it to be non-null.
     */
    private var accountService: AccountService? = RouterTable.openAccountService()
        .service().get()

    /**
     * Maps each buildConfigKey key to the parsed config object for that channel and market.
     */
    private val configCache = JSONObject()

    /**
     * Elapsed-realtime milliseconds of the last non-empty fetch for each cache key. The map is
     * held only in memory, so every new process starts without throttling.
     */
    private val fetchTimes = mutableMapOf<String, Long>()

    private var lastServerConfig: String? = null

    /**
     * The key is built from the service's level and market. The entry is stored under that same
     * key through saveServerConfig.
     */
    init {
        // 从本地缓存恢复当前账户的配置
        val level = accountService?.level
        val market = accountService?.market
        val config = AppCache.getString(buildConfigKey(level, market))
        if (!isEmptyConfig(config)) {
            lastServerConfig = config
            saveServerConfig(level, market, config)
        }
    }

    /**
     * With an account, the key comes from its account_channel and orgId; otherwise it comes from
     * the service's level and market. A missing entry yields an empty object, so optString on it
     * returns an empty string.
     */
    private fun getConfigForAccount(account: CapitalAccountItem?): JSONObject {
        val key = if (account != null) {
            buildConfigKey(account.account_channel, account.orgId)
        } else {
            buildConfigKey(accountService!!.level, accountService!!.market)
        }
        return configCache.optJSONObject(key) ?: JSONObject()
    }

    /**
     * 构建配置缓存的 key
     * 由账户渠道和 orgId 组成，渠道为空时返回 null
     */
    private fun buildConfigKey(channel: String?, market: String?): String? {
        // Example: channel "abc" and market "HK" give "h5.help.config.abc.HK"; a null market gives
        // "h5.help.config.abc."; a null or empty channel gives null.
        return channel?.takeIf { it.isNotEmpty() }?.let {
            "$CONFIG_KEY_PREFIX$KEY_SEPARATOR$it$KEY_SEPARATOR${market ?: ""}"
        }
    }

    private fun isEmptyConfig(config: String?): Boolean {
        return config.isNullOrEmpty()
    }

    private fun saveServerConfig(channel: String?, market: String?, serverConfig: String?) {
        // An empty or null string leaves both the cache and lastServerConfig unchanged.
        if (isEmptyConfig(serverConfig).not()) {
            val config = JsonUtils.stringToJsonObject(serverConfig)!!
            configCache.putJsonSafely(buildConfigKey(channel, market), config)
            if (serverConfig != lastServerConfig) {
                lastServerConfig = serverConfig
            }
        }
    }

    /**
     * 写入 JSON 数据，key 为空时忽略，JSONException 只打印
     */
    private fun JSONObject.putJsonSafely(key: String?, value: JSONObject) {
        // A null key, which comes from an empty channel, stores nothing.
        key?.let {
            try {
                put(it, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取配置值
     */
    fun getConfigValue(key: String?): String {
        if (key == null) return ""
        // When there is no primary capital account, getConfigForAccount falls back to the
        // service's level and market.
        val account = accountService?.primaryCapital
        return getConfigForAccount(account).optString(key)
    }

    /**
     * 刷新配置
     * @param channel 账户渠道，为空时取当前账户的渠道
     * @param market orgId，为空时取当前账户的 orgId
     * @param force 是否忽略 24 小时内已拉取的限制
     */
    fun refreshConfig(channel: String?, market: String?, force: Boolean) {
        val account = accountService?.primaryCapital
        // 如果传入了参数，覆盖默认值
        val tempAccountId = if (TextUtils.isEmpty(channel)) account?.account_channel else channel
        val tempClientType = if (TextUtils.isEmpty(market)) account?.orgId else market

        val cacheKey = buildConfigKey(tempAccountId, tempClientType)
        if (cacheKey != null) {
            val last = fetchTimes[cacheKey]
            if (last != null) {
                // Example: after a fetch at 1,000,000 ms, a non-forced call at 50,000,000 ms sees
                // 49,000,000 < 86,400,000 and returns. The time is only recorded after a non-empty
                // response, so empty results never start this window.
                if (!force && SystemClock.elapsedRealtime() - last < 3600_000 * 24) {
                    return
                }
            }

            // The request takes no channel or market. Its result is filed under the key computed
            // from this call's arguments. Running in GlobalScope ties it to no screen lifecycle.
            GlobalScope.launchTask {
                val response = ApiService.getSupportTopicUrl().executeSuspend()
                val configStr = response.body?.get("urls")
                saveServerConfig(tempAccountId, tempClientType, configStr)
                if (isEmptyConfig(configStr).not()) {
                    fetchTimes[cacheKey] = SystemClock.elapsedRealtime()
                    // Persisted under the same key, so a later init whose level and market match
                    // these values restores it.
                    AppCache.putStringAsync(
                        buildConfigKey(
                            tempAccountId,
                            tempClientType
                        ), configStr
                    )
                }
            }
        }
    }

    /**
     * 打开帮助中心
     */
    fun openHelpCenter() {
        // The isFirstLogin flag selects between the two help-center URLs before
        // UrlUtils.appendUuid is applied.
        val url = if (accountService!!.isFirstLogin) CommonConst.WebUrlConfig.HELP_CENTER_URL_FIRST_LOGIN else CommonConst.WebUrlConfig.HELP_CENTER_URL
        RouterTable.openWebviewApi(UrlUtils.appendUuid(url), LBJsApi::class.java).open()
    }
}
