/*
 * Keeps entry-menu groups in memory per asset account and answers lookups, red-dot checks and page
 * opening from that cache. Entries are keyed by the phone-and-language scope plus account channel
 * and aaid. refreshMenus sends one request for every capital account, and MenuResponseCallback
 * fills menuCache and refreshTimes when the reply arrives. Read paths go through loadMenuGroups,
 * which looks only at the primary capital account and may start a refresh when that account has
 * nothing cached. Group 0 holds the full key list, other groups hold displayable menus, and
 * red-dot keys live as a comma-separated string in WealthPreferences.
 */
package com.melritec.wealth.service.wealthdata

import android.os.SystemClock
import android.text.TextUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.EntryGroup
import com.melritec.common.manager.NetworkStateManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.UrlUtils
import com.melritec.core.cache.ApiCache
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.NetworkUtils
import com.melritec.wealth.R
import com.melritec.wealth.WealthPreferences
import wealth.api.WealthApi
import appcontext.AppContextHolder

/**
 * 入口菜单管理
 * 按用户拥有的资产账户缓存菜单
 */
object EntryMenuManager {

    const val menuRedDotKey = "wealth_menu_show_red_rot_key"
    const val defaultRedDotKeys = "stock_investment_plan,"

    /**
     * 1000 × 60 × 30 = 1,800,000 ms, i.e. 30 minutes, compared against SystemClock.elapsedRealtime
     * in refreshMenus.
     */
    private const val refreshIntervalMs = 1000L * 60 * 30

    private val accountService = RouterTable.openAccountService().route().get() as AccountService

    // key: cacheKeyFor(手机号_语言, 账户渠道, aaid)
    val menuCache = mutableMapOf<String, List<EntryGroup>>()
    // 记录上次刷新的时间
    val refreshTimes = mutableMapOf<String, Long>()

    /**
     * Shared by loadMenuGroups and refreshMenus; loadMenuGroups starts a refresh only when
     * tryAcquire returns true.
     */
    private val requestThrottle = IntervalThrottle(5000)

    /**
     * Public form of buildCacheKey so MenuResponseCallback writes entries under the same keys the
     * reads here use.
     */
    fun cacheKeyFor(secondParam: String, channel: String, aaid: String): String = buildCacheKey(secondParam, channel, aaid)

    /**
     * Example: scope P_en, channel c and aaid 1 give P_en_c_1; parts are joined with no escaping.
     */
    private fun buildCacheKey(secondParam: String, channel: String, aaid: String): String =
            secondParam + "_" + channel + "_" + aaid

    /**
     * Called by the listener registered in init; only a logged-in event with source 0 triggers a
     * load that may go to the network.
     */
    private fun onRefreshEvent(isLogin: Boolean, source: Int) {
        if (isLogin && source == 0) {
            loadMenuGroups(true)
        }
    }

    /**
     * Returns the primary capital account's cached groups, or an empty list when there is no
     * primary account. With httpRequest set, a missing entry starts refreshMenus(true) if the
     * network is up and the throttle allows. The result is read from menuCache right after that
     * call, and later callers see whatever MenuResponseCallback stores.
     */
    private fun loadMenuGroups(httpRequest: Boolean): List<EntryGroup> {
        val firstCapital = accountService.getPrimaryCapital()
        if (firstCapital == null) {
            return emptyList()
        }
        val cacheKey = buildCacheKey(accountScopeKey, firstCapital.account_channel, firstCapital.aaid)
        if (httpRequest && !menuCache.containsKey(cacheKey)
                && NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())
                && requestThrottle.tryAcquire()) {
            refreshMenus(true)
        }
        return menuCache[cacheKey] ?: emptyList()
    }

    /**
     * The key all never touches the cache and gets a synthetic menu with a fixed title and icon.
     * Otherwise group 0 is skipped, and if several menus share the key, the last one scanned wins.
     */
    private fun findMenu(key: String, httpRequest: Boolean): EntryGroup.EntryMenu? {
        if (key == "all") {
            val allMenu = EntryGroup.EntryMenu()
            allMenu.key = key
            allMenu.titleStringId = R.string.wealth_all_functions
            allMenu.imageId = R.mipmap.wealth_ic_fund_ops_all
            return allMenu
        }
        var foundMenu: EntryGroup.EntryMenu? = null
        loadMenuGroups(httpRequest).forEach {
            if (it.group != 0) {
                it.list.forEach { menu ->
                    if (menu.key == key) {
                        foundMenu = menu
                    }
                }
            }
        }
        return foundMenu
    }

    /**
     * Computed on every read, so a change of phone or language moves lookups to a different set of
     * cache keys without clearing the old ones.
     */
    private val accountScopeKey: String
        get() {
            val phone = accountService.getPhone()
            val language = LanguageUtils.getLanguage()
            return "${phone}_$language"
        }

    /**
     * Collects keys only from group 0, unlike findMenu and getDistinctMenus, in cache order with
     * duplicates kept.
     */
    fun getAllMenuKeys(): MutableList<String> {
        val accountMenus = mutableListOf<EntryGroup.EntryMenu>()
        loadMenuGroups(true).forEach {
            if (it.group == 0) {
                for (menu in it.list) {
                    accountMenus.add(menu)
                }
            }
        }
        return accountMenus.map { it.key }.toMutableList()
    }

    fun findMenuByKey(key: String): EntryGroup.EntryMenu? {
        return findMenu(key, true)
    }

    /**
     * Reads the cache only, never triggers a request, and drops group 0.
     */
    fun getMenuGroupsForAccount(): List<EntryGroup> {
        val primaryCapital = accountService.getPrimaryCapital() ?: return emptyList()
        val cacheKey = buildCacheKey(accountScopeKey, primaryCapital.account_channel, primaryCapital.aaid)
        return menuCache[cacheKey]?.filterNot { it.group == 0 } ?: emptyList()
    }

    fun getDistinctMenus(): MutableList<EntryGroup.EntryMenu> {
        val accountMenus = mutableListOf<EntryGroup.EntryMenu>()
        loadMenuGroups(true).forEach {
            if (it.group != 0) {
                it.list.forEach { menu ->
                    if (menu.key != "all") {
                        accountMenus.add(menu)
                    }
                }
            }
        }
        val existKeys = mutableSetOf<String>()
        // Set.add returns false for a key already seen, so the first menu with each key is kept,
        // later duplicates are dropped, and order is preserved.
        return accountMenus.filter { existKeys.add(it.key) }.toMutableList()
    }

    fun hasMenu(key: String): Boolean {
        return findMenu(key, false) != null
    }

    fun shouldShowRedDot(key: String?): Boolean {
        if (TextUtils.isEmpty(key)) {
            return false
        }

        // With nothing stored, the default splits into stock_investment_plan plus an empty
        // trailing item from the final comma.
        val redDotKeys = WealthPreferences.preferences.sharedPreferences.getString(menuRedDotKey, defaultRedDotKeys)
        // 有入口，但是列表里面中不存在 key 都不显示
        val redDotKeysArray = redDotKeys?.split(",")
        if (redDotKeysArray.isNullOrEmpty()) {
            return false
        }
        // 全部列表的红点，需要过滤下：全量列表的入口列表中，如果和 key 有相交，全部显示红点；
        // 规则：有非空的key
        if (key == "all") {
            return getDistinctMenus().any { !TextUtils.isEmpty(it.key) && redDotKeysArray.contains(it.key) }
                    && redDotKeysArray.any { !TextUtils.isEmpty(it) }
        }
        return redDotKeysArray.contains(key)
    }

    /**
     * Uses findMenu without network, so only menus already cached, or the synthetic all, can open;
     * a blank link does nothing.
     */
    fun openMenu(key: String) {
        findMenu(key, false)?.let {
            val url = it.link_url
            if (!url.isNullOrBlank()) {
                // Only http URLs go through placeholder replacement; other links open as stored.
                if (UrlUtils.isHttpUrl(url)) {
                    PageOpener.openCurrentPageUrl(CommonConst.WebUrlConfig.replacePlaceholders(url))
                } else {
                    PageOpener.openCurrentPageUrl(url)
                }
            }
        }
    }

    /**
     * Requests menus for every capital account in one call, not only the primary one. A request
     * goes out when the caller forces it, when any account has no cache entry, when this scope was
     * never refreshed, or when 30 minutes have passed since the last network reply. Nothing
     * happens offline.
     */
    fun refreshMenus(httpRequest: Boolean = false) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            return
        }
        requestThrottle.tryAcquire()
        val scopeKey = accountScopeKey
        val accountList = mutableListOf<CapitalAccountItem>()
        val entryParams = mutableListOf<EntryGroup.EntryParam>()
        var needHttpRequest = httpRequest
        val accounts = accountService.getCapitalAccounts()
        accountList.addAll(accounts)
        accountList.forEach {
            val cacheKey = buildCacheKey(scopeKey, it.account_channel, it.aaid)
            if (menuCache[cacheKey] == null) {
                needHttpRequest = true
            }
            entryParams.add(EntryGroup.EntryParam(it.account_channel, it.aaid, it.orgId))
        }
        val refreshTime = refreshTimes[scopeKey]
        // refreshTimes is written only for network replies, so a cached reply does not push this
        // deadline back.
        val reachRefreshTime = refreshTime == null || SystemClock.elapsedRealtime() - refreshTime >= refreshIntervalMs
        if (needHttpRequest || reachRefreshTime) {
            val req = WealthApi.instance.getEntryGroups(entryParams, scopeKey)
            ApiCache.loadWithStrategy(3, req, MenuResponseCallback(scopeKey))
        }
    }

    /**
     * Removes the key from the stored comma list and saves with commit, which writes
     * synchronously; returns true only when the key was present. Example: a,b,c with key b is
     * saved as a,c.
     */
    fun clearRedDot(key: String?): Boolean {
        if (TextUtils.isEmpty(key)) {
            return false
        }
        val wealthPreferences = WealthPreferences.preferences
        val redDotKeys = wealthPreferences.sharedPreferences.getString(menuRedDotKey, defaultRedDotKeys)
        val redDotKeysArray = redDotKeys?.split(",")?.toMutableList() ?: mutableListOf()
        if (redDotKeysArray.contains(key)) {
            redDotKeysArray.remove(key)
            val resultText = redDotKeysArray.joinToString(",")
            wealthPreferences.sharedPreferences.edit().putString(menuRedDotKey, resultText).commit()
            return true
        }
        return false
    }

    /**
     * Runs on first access to the object, so the network-state listener exists only after
     * something has touched EntryMenuManager.
     */
    init {
        NetworkStateManager.getInstance().addListener { isLogin, source -> onRefreshEvent(isLogin, source) }
    }
}
