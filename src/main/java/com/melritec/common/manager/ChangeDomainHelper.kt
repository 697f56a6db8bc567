/*
 * Rewrites the app's service domains using a substitution map merged from two preference sources:
 * cached access-point data, and a server-pushed domain map whose entries win on shared keys.
 * refreshDomains patches every environment's cn and global domain maps, starting from the
 * EnvListCache baseline, and also patches the IpUtils URLs. It re-initialises EnvConstants and
 * UrlConstants when environments change. resolveUrlDomain applies the same merged map to one URL.
 * Environment domains stay untouched until resetAccessPoint has stored a baseline.
 */
package com.melritec.common.manager

import android.text.TextUtils
import app.account.AppPreferences
import app.model.ApiService
import callback.RequestCallback2
import com.alibaba.fastjson.TypeReference
import com.melritec.common.env.EnvManager
import com.melritec.common.global.constant.EnvConstants
import com.melritec.common.global.constant.UrlConstants
import com.melritec.common.global.entity.AccessPointsData
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.IpCheckUtil
import com.melritec.core.uitls.IpUtils
import com.melritec.core.uitls.JsonUtils
import org.json.JSONObject

object ChangeDomainHelper {
    /** Java callers reach it as ChangeDomainHelper.instance. */
    @JvmField
    val instance: ChangeDomainHelper = this

    val domainMapEnabledKey = "domain_map_enabled_key"
    val domainMapKey = "domain_map_key"
    val domainMapConfigKey = "domain_map_config"
    var accessPointKey = "access_point_key"
    var assignAccessPoint = "assign_access_point"
    private var volcengineService: IVolcengineService? = ServiceLocator.getVolcengineService()

    /**
     * An empty map returns false and changes nothing. Environment changes re-run both constant
     * initialisers, the IP and ping URLs are refreshed either way, and the result is true if
     * either step changed something.
     */
    private fun applyDomainMap(domainMap: HashMap<String, String>): Boolean {
        if (domainMap.size == 0) {
            return false
        }
        var envUpdated = updateEnvDomains(domainMap)
        if (envUpdated) {
            EnvConstants.initConfig()
            UrlConstants.init()
        }
        var ipUpdated = refreshCachedUrls()
        return envUpdated || ipUpdated
    }

    /**
     * Each URL goes through resolveUrlDomain and the result is stored back. A later pass only
     * changes it again if some map key occurs in the new value.
     */
    private fun refreshCachedUrls(): Boolean {
        var updated = false
        var ip = resolveUrlDomain(IpUtils.IP_URL)
        if (ip != IpUtils.IP_URL) {
            IpUtils.IP_URL = ip
            updated = true
        }
        var ping = resolveUrlDomain(IpUtils.PING_URL)
        if (ping != IpUtils.PING_URL) {
            IpUtils.PING_URL = ping
            updated = true
        }
        return updated
    }

    /**
     * Works in three passes: reset each environment's maps from the same-flag copy in
     * EnvListCache.cachedEnvs, substitute domains in every value, then compare with a copy taken
     * on entry. Starting from the baseline keeps repeated refreshes from stacking replacements.
     * Returns false when the cache or the copy is empty.
     */
    private fun updateEnvDomains(domainMap: HashMap<String, String>): Boolean {
        val cachedEnvs = EnvListCache.cachedEnvs
        if (cachedEnvs.isNullOrEmpty()) {
            return false
        }
        // This copy is taken before the reset, so the comparison is against the state at the start
        // of this call.
        val preEnvs = EnvListCache.copyEnvList(EnvManager.envList)
        if (preEnvs.isNullOrEmpty()) {
            return false
        }
        cachedEnvs.forEach { cached ->
            EnvManager.envList.forEach { current ->
                if (cached.flag == current.flag) {
                    current.cnEnv.domainMap.putAll(cached.cnEnv.domainMap)
                    current.globalEnv.domainMap.putAll(cached.globalEnv.domainMap)
                }
            }
        }

        EnvManager.envList.forEach { env ->
            val cnDomain = env.cnEnv.domainMap
            val globalDomain = env.globalEnv.domainMap
            cnDomain.forEach {
                val originalValue = it.value
                val changeValue = replaceDomain(domainMap, originalValue)
                if (changeValue != null && changeValue != originalValue) {
                    cnDomain[it.key] = changeValue
                }
            }
            globalDomain.forEach {
                val originalValue = it.value
                val changeValue = replaceDomain(domainMap, originalValue)
                if (changeValue != null && changeValue != originalValue) {
                    globalDomain[it.key] = changeValue
                }
            }
        }
        var hasChange = false
        preEnvs.forEach { pre ->
            EnvManager.envList.forEach { current ->
                if (current.differsFrom(pre)) hasChange = true
            }
        }
        return hasChange
    }

    private fun replaceDomain(
        domainMap: HashMap<String, String>?,
        url: String?
    ): String? {
        if (domainMap == null || domainMap.isEmpty()) {
            return url
        }
        domainMap.entries.forEach {
            val originDomain = it.key
            val replaceDomain = it.value
            if (!TextUtils.isEmpty(originDomain) && !TextUtils.isEmpty(replaceDomain)) {
                if (!TextUtils.isEmpty(url) && url!!.contains(originDomain)) {
                    if (originDomain != replaceDomain) {
                        return url.replace(originDomain, replaceDomain)
                    }
                }
            }
        }
        return url
    }

    /**
     * Copies each top-level key with its optString value, so non-string values arrive as text. A
     * null object gives an empty map.
     */
    private fun jsonToDomainMap(jsonObject: JSONObject?): HashMap<String, String> {
        val map = HashMap<String, String>()
        jsonObject?.let {
            val keys: Iterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val keyStr: String = keys.next()
                val valueStr: String = jsonObject.optString(keyStr)
                map[keyStr] = valueStr
            }
        }
        return map
    }

    /**
     * Always returns a new map and drops entries that map a domain to itself, so {x: x, y: z}
     * becomes {y: z}. Null or empty input gives an empty map.
     */
    fun removeIdentityEntries(hashMap: HashMap<String, String>?): HashMap<String, String> {
        val result = HashMap<String, String>()
        if (hashMap.isNullOrEmpty()) return result
        for ((key, value) in hashMap) {
            if (key != value) {
                result[key] = value
            }
        }
        return result
    }

    /**
     * Empty when no access-point JSON is cached. Otherwise the map comes from getDomainMap, given
     * the local-region flag and the account's access point.
     */
    private fun loadAccessPointDomainMap(): HashMap<String, String> {
        val data = getAccessPointData() ?: return HashMap()
        return removeIdentityEntries(
            data.getDomainMap(
                AppPreferences.isLocalNetCn(),
                getAccountAccessPoint()
            )
        )
    }

    private fun loadDomainMapFromPrefs(): HashMap<String, String> {
        if (!isDomainMapEnabled()) {
            return HashMap()
        }
        val configStr = AppPreferences.preferences.getString(domainMapKey)
        if (TextUtils.isEmpty(configStr)) {
            return HashMap()
        }
        return removeIdentityEntries(jsonToDomainMap(JsonUtils.stringToJsonObject(configStr)))
    }

    private fun isDomainMapEnabled(): Boolean {
        return AppPreferences.preferences.getSharedPreferences()
            .getBoolean(domainMapEnabledKey, false) && !isExcludedEnv()
    }

    private fun isExcludedEnv(): Boolean {
        return EnvConstants.currentEnv == EnvConstants.ENV_PRE_ONLINE ||
                EnvConstants.currentEnv == EnvConstants.ENV_PRE_ONLINE2
    }

    fun saveDomainMapConfig(valueJson: String?) {
        if (valueJson == null) {
            return
        }
        AppPreferences.preferences.putValue(domainMapConfigKey, valueJson)
    }

    /**
     * The preference map is added after the access-point map, so for a domain present in both, the
     * preference replacement wins. Region domains are re-applied only when something changed and
     * the caller asks for it.
     */
    fun refreshDomains(needRefreshHost: Boolean) {
        var isCn = AppPreferences.isLocalNetCn()
        var domainMap = HashMap<String, String>()
        domainMap.putAll(loadAccessPointDomainMap())
        domainMap.putAll(loadDomainMapFromPrefs())
        var ret = applyDomainMap(domainMap)
        if (ret && needRefreshHost) {
            volcengineService?.d("ChangeDomainHelper", "changeAppDomain: hasChange=$ret, isCn=$isCn")
            IpCheckUtil.applyRegionDomains(isCn, false)
        }
    }

    /**
     * Rebuilds the merged map from preferences on every call. Empty or null input is returned as
     * is.
     */
    fun resolveUrlDomain(url: String?): String? {
        if (TextUtils.isEmpty(url)) {
            return url
        }
        var domainMap = HashMap<String, String>()
        domainMap.putAll(loadAccessPointDomainMap())
        domainMap.putAll(loadDomainMapFromPrefs())
        return replaceDomain(domainMap, url)
    }

    fun getAccessPointData(): AccessPointsData? {
        val cached = AppPreferences.preferences.getString(accessPointKey)
        if (TextUtils.isEmpty(cached)) {
            return null
        }
        return JsonUtils.jsonToObjectByType<AccessPointsData>(cached, object : TypeReference<AccessPointsData>() {}.getType())
    }

    /**
     * Returns an empty string when the account is not visible. Otherwise it returns the value
     * stored under the phone number followed by assign_access_point.
     */
    fun getAccountAccessPoint(): String? {
        var accountService =
            (RouterTable.openAccountService().getProvider().get() as AccountService)
        return if (accountService.isVisibleAccount()) {
            (AppPreferences.preferences
                .getString("${accountService.getPhone()}${assignAccessPoint}"))
        } else {
            ""
        }
    }

    /** Saves the access point the user picked (empty: automatic) under the same per-phone key. */
    fun setAccountAccessPoint(id: String?) {
        val accountService = (RouterTable.openAccountService().getProvider().get() as AccountService)
        AppPreferences.preferences.putValue("${accountService.getPhone()}${assignAccessPoint}", id ?: "")
    }

    fun getBackUpDomainMapConfig(): MutableList<String> {
        val configStr = AppPreferences.preferences.getString(domainMapConfigKey)
        if (TextUtils.isEmpty(configStr)) {
            return ArrayList()
        }
        val domainList = JsonUtils.jsonToObjectByType<ArrayList<String>>(
            configStr,
            object : TypeReference<ArrayList<String>>() {}.getType()
        )
        return (domainList as ArrayList<String>)
    }

    /**
     * Snapshots the current environment list as the baseline that updateEnvDomains restores from,
     * then applies the maps without re-applying region domains.
     */
    fun resetAccessPoint() {
        EnvListCache.cachedEnvs = EnvListCache.copyEnvList(EnvManager.envList)
        refreshDomains(false)
    }

    fun registerDomainCallback() {
        ApiService.api.getAccessPoints().enqueue(DomainCallback())
    }

    /**
     * The enabled flag is always saved first. When the map is disabled or the environment is
     * pre-online, the stored map is kept but ignored on read. A missing domain_map clears the
     * stored map without a refresh. A present one, such as {a.example.com: b.example.com}, is
     * stored and applied with a host refresh.
     */
    fun updateDomainMapFromJson(json: JSONObject?) {
        if (json == null) return
        val enabled: Boolean = json.optBoolean("domain_map_enabled", false)
        val prefs = AppPreferences.preferences
        prefs.putValue(domainMapEnabledKey, enabled)
        if (!enabled || isExcludedEnv()) {
            return
        }
        val domainMapJson = json.optJSONObject("domain_map")
        if (domainMapJson != null) {
            prefs.putValue(domainMapKey, domainMapJson.toString())
            refreshDomains(true)
        } else {
            prefs.putValue(domainMapKey, "")
        }
    }

    /**
     * Uses the same per-phone key as setAccountAccessPoint, but passes the value on as given,
     * without mapping null to an empty string.
     */
    fun saveAccountAccessPoint(point: String?) {
        var accountService =
            (RouterTable.openAccountService().getProvider().get() as AccountService)
        AppPreferences.preferences.putValue(
            "${accountService.getPhone()}${assignAccessPoint}",
            point
        )
    }

    /**
     * Caches a non-empty response body as the access-point JSON and refreshes domains with a host
     * refresh. Empty bodies and failures leave the earlier cache in place.
     */
    class DomainCallback : RequestCallback2<String?> {
        override fun onReqSuccess(result: String?) {
            if (TextUtils.isEmpty(result)) {
                return
            }
            AppPreferences.preferences.putValue(accessPointKey, result)
            refreshDomains(true)
        }

        override fun onReqFailed(code: Int, message: String?) {
        }
    }

}
