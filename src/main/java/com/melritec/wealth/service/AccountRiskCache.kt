/*
 * Looks up the cached AccountRisk for the current account and a currency in a two-level concurrent
 * map. The outer level is keyed by the account service's level and display name, and the inner
 * level by currency. It returns null when the account service is not ready, the currency is empty
 * or nothing is stored for the account.
 */
package com.melritec.wealth.service

import android.text.TextUtils
import com.melritec.common.global.entity.AccountRisk
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * 账户风险缓存管理类
 * Keeps the AccountRisk information per account, keyed by currency.
 */
object AccountRiskCache {

    /**
     * Resolved once, when the object is first used, through the router; the cast throws if the
     * provider is not an AccountService.
     */
    private val accountService: AccountService =
            RouterTable.openAccountService().route().provide() as AccountService
    /**
     * The outer key is cacheKey; the inner key is the currency code.
     */
    private val riskCache = ConcurrentHashMap<String, ConcurrentHashMap<String, AccountRisk>>()

    // 获取当前账户缓存key
    private val cacheKey: String
        get() = "${this.accountService.level}${this.accountService.displayName}"

    // 是否使用缓存风险
    val isEnabled: Boolean
        get() = accountService.isReady

    // 根据币种获取缓存的风险信息
    fun getAccountRisk(currency: String): AccountRisk? {
        if (isEnabled && !TextUtils.isEmpty(currency)) {
            if (CollectionUtils.isMapEmpty(riskCache)) {
                return null
            }
            // The key is level followed by displayName with no separator, e.g. level "2" and
            // displayName "abc" give "2abc".
            val accountKey = this.cacheKey
            if (!TextUtils.isEmpty(accountKey) && riskCache.containsKey(accountKey)) {
                val risk = riskCache[accountKey] ?: return null
                if (CollectionUtils.isMapEmpty(risk)) return null
                return if (risk.containsKey(currency))
                    risk[currency]
                else {
                    // When the currency is missing but the account has entries, the first entry
                    // the iterator yields is returned; ConcurrentHashMap iteration order is not
                    // defined, so this is not necessarily the earliest one stored.
                    val iterator = risk.iterator()
                    if (iterator.hasNext()) iterator.next().value else return null
                }
            }
        }
        return null
    }
}
