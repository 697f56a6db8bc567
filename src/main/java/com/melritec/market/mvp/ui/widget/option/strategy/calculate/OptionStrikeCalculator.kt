/*
 * Works out option chain cells for one strike's call or put leg. Each lookup takes the call or put
 * counter id from the item's strike info and fetches that contract's security through a
 * data-provider bridge, then turns it into text, a session label, a text color, a volume string or
 * trade data. Bridges are a default one plus tagged ones in a map, and resolveBridge picks among
 * them by tag and remembers the last tagged match. findSecurity and findSecondSecurity each keep a
 * one-entry cache keyed only by counter id, so a cached entry is returned whichever tag is passed.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.calculate

import android.content.Context
import app.option.OptionDetailProvider
import com.melritec.android.mdmarket.export.entity.OptionStrikeTradeData
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.colorFromRes
import com.melritec.common.kotlin.extends_.formatSumOrDash
import com.melritec.common.kotlin.extends_.formatDifferenceOrDash
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.OptionFieldSortManager
import com.melritec.market.mvp.ui.widget.option.getReturnRate
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyPrefs
import java.util.HashMap
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse

/**
 * Open base for strategy calculators; subclasses reach the bridges, caches and helpers through the
 * protected members.
 */
open class OptionStrikeCalculator : OptionStrategy {
    /**
     * Fallback provider returned by resolveBridge when no tagged bridge matches; set through
     * setCustomDataBridge.
     */
    protected var defaultBridge: OptionDetailProvider? = null
    /**
     * Tagged providers, filled by registerCustomDataBridge and emptied per tag by
     * clearCustomDataBridge.
     */
    protected var bridgeMap = HashMap<String, OptionDetailProvider>()
    /**
     * One-entry cache for findSecurity, shared by every cell lookup and by fieldProvider.
     */
    private var cachedSecurity: OptionFieldsResponse.Security? = null
    /**
     * Separate one-entry cache for findSecondSecurity, so looking up a second counter id does not
     * overwrite cachedSecurity.
     */
    private var cachedSecondSecurity: OptionFieldsResponse.Security? = null
    /**
     * Bridge from the last tagged hit in resolveBridge, paired with currentBridgeTag; cleared when
     * that tag is removed.
     */
    protected var currentBridge: OptionDetailProvider? = null
    private var currentBridgeTag = ""
    /**
     * Both colors are resolved once at construction, and getTextColor only chooses between them.
     */
    private val defaultTextColor = R.color.text_color_1.colorFromRes()
    private val nightTextColor = R.color.text_color_1_night.colorFromRes()
    protected val accountService = RouterTable.openAccountService().provider().get() as AccountService


    /**
     * Returns "--" when the item is null, no security is found, or the formatted value is empty.
     */
    override fun getFieldValue(context: Context, counterId: String, bean: OptionFieldSortBean, item: OptionChainItem?, isCall: Boolean, useQuoteExtend: Boolean, useCustomBridge: String?): String {
        if (item == null) return "--"
        val strikeInfo = item.strikeInfo
        val targetCounterId = if (isCall) {
            strikeInfo.call_counter_id
        } else {
            strikeInfo.put_counter_id
        }
        val security = findSecurity(targetCounterId, useCustomBridge)
        val bridge = resolveBridge(useCustomBridge)
        // The stock detail is fetched for the passed counterId, while the security comes from the
        // leg's own counter id.
        val detail: StockDetail? = bridge?.getStockDetail(counterId)
        security ?: return "--"
        val value = OptionFieldSortManager.getFieldValue(context, security, bean, detail, useQuoteExtend)
        if (value.isEmpty()) return "--"
        return value
    }

    /**
     * Returns a session label only when the strike info and the security both flag extended
     * support, options are enabled in the prefs, and the status is tradeable; otherwise null.
     */
    override fun getDisplayValue(context: Context, counterId: String, bean: OptionFieldSortBean, item: OptionChainItem?, isCall: Boolean, useCustomBridge: String?): String? {
        item ?: return null
        val strikeInfo = item.strikeInfo
        var tradeStatus: Int
        val supportExtend = if (isCall) {
            (strikeInfo.call_support_extend == 1)
        } else {
            (strikeInfo.put_support_extend == 1)
        }
        val targetCounterId = if (isCall) {
            strikeInfo.call_counter_id
        } else {
            strikeInfo.put_counter_id
        }
        val security = findSecurity(targetCounterId, useCustomBridge)
        // A missing security or field falls back to status 0 before the tradeable check.
        tradeStatus = security?.field?.tradeStatus ?: 0

        if (supportExtend && OptionStrategyPrefs.isOptionEnabled() && security?.supportExtend == true && OptionStrategyPrefs.isTradeable(tradeStatus)) {
            // isStatus207 is tested first, so a status that also matches a later check is still
            // labelled overnight.
            return when {
                StockMarketUtils.isStatus207(tradeStatus) -> R.string.market_list_trade_status_overnight.stringFromRes()
                StockMarketUtils.isPreMarketStatus(tradeStatus) -> R.string.market_list_trade_status_pre.stringFromRes()
                StockMarketUtils.isCheckStatus(tradeStatus) -> R.string.market_list_trade_status_after.stringFromRes()
                else -> null
            }
        }
        return null
    }

    /**
     * Falls back to the plain text color for a null item or missing security, and for field codes
     * other than 1001, 1004, 1005 and 1024.
     */
    override fun getTextColor(context: Context, counterId: String, content: String, bean: OptionFieldSortBean, item: OptionChainItem?, isCall: Boolean, useQuoteExtend: Boolean, useCustomBridge: String?): Int {
        item ?: return getTextColor()

        val strikeInfo = item.strikeInfo
        val targetCounterId = if (isCall) {
            strikeInfo.call_counter_id
        } else {
            strikeInfo.put_counter_id
        }
        val security = findSecurity(targetCounterId, useCustomBridge)
        val bridge = resolveBridge(useCustomBridge)
        val detail: StockDetail? = bridge?.getStockDetail(counterId)
        security ?: return getTextColor()

        return when (CommonConst.OptionField.getOptionFieldCode(bean.key)) {
            // last done, rise, price change
            1001, 1004, 1005 -> {
                val field = security.field ?: return accountService.getFlatColor()

                // With useQuoteExtend, the first extended snapshot supplies both prices; a missing
                // snapshot yields "" and so the flat color.
                val lastDone = if (useQuoteExtend) {
                    field.extendQuotes.snapshotsList.getOrNull(0)?.lastDone ?: ""
                } else {
                    field.lastDone
                }
                val change = if (useQuoteExtend) {
                    field.extendQuotes.snapshotsList.getOrNull(0)?.prevClose ?: ""
                } else {
                    field.prevClose
                }
                // Example: lastDone "1.25" and prevClose "1.20" give 0.05, which is positive and
                // so maps to the rise color; an empty price gives 0.0, which maps to flat.
                val value = if (lastDone.isNotEmpty() && change.isNotEmpty()) {
                    DecimalUtils.subtractStrings(lastDone, change)

                } else {
                    0.0
                }

                getChangeColor(value)
            }

            // implied return
            1024 -> {
                // The return rate is derived from the leg's field together with the stock detail;
                // zero maps to flat, above zero to rise, and below zero to fall.
                val returnRate = security.field.getReturnRate(detail)

                if (returnRate == 0.0) {
                    accountService.getFlatColor()
                } else if (returnRate > 0.0f) {
                    accountService.getRiseColor()
                } else {
                    accountService.getFallColor()

                }
            }

            else -> {
                getTextColor()
            }
        }
    }

    /**
     * Maps a field code to a raw string for the trade data, always resolving the security through
     * the "option_chain" tag; unknown codes give "".
     */
    protected val fieldProvider: (String, Int) -> String? = { counterId: String, type: Int ->
        val security = findSecurity(counterId, "option_chain")
        when (type) {
            1001 -> security?.field?.lastDone
            1002 -> security?.field?.bidDepthsList.getOrNull(0)?.price
            1003 -> security?.field?.askDepthsList.getOrNull(0)?.price
            // Percent change is (lastDone minus prevClose) divided by prevClose; for example, 1.10
            // against 1.00 gives 0.10 / 1.00 = 0.1 before signed-percent formatting.
            1004 -> StockMarketUtils.formatSignedPercent2(
                DecimalUtils.divideStrings(
                    security?.field?.lastDone.fieldSub(security?.field?.prevClose),
                    (security?.field?.prevClose)
                )
            )

            1005 -> security?.field?.lastDone.fieldSub(
                security?.field?.prevClose
            )

            1006 -> "${security?.field?.amount}"
            1007 -> "${security?.field?.openInterest}"
            1016 -> security?.field?.high
            1017 -> security?.field?.low
            1018 -> security?.field?.open
            else -> ""
        }
    }

    /**
     * Null, empty or unregistered tags are ignored. The remembered tag string is kept, but with
     * currentBridge null, resolveBridge falls through to the map and then to the default.
     */
    override fun clearCustomDataBridge(tag: String?) {
        if (!tag.isNullOrEmpty() && bridgeMap.containsKey(tag)) {
            if (currentBridgeTag == tag) {
                currentBridge = null
            }
            bridgeMap.remove(tag)
        }
    }

    override fun setCustomDataBridge(bridge: OptionDetailProvider) {
        defaultBridge = bridge
    }

    /**
     * A repeated tag replaces the map entry, but a currentBridge already remembered for that tag
     * is not replaced.
     */
    override fun registerCustomDataBridge(bridge: OptionDetailProvider, tag: String?) {
        if (!tag.isNullOrEmpty()) {
            bridgeMap[tag!!] = bridge
        }
    }

    override fun getSecurity(counterId: String, item: OptionChainItem?, isCall: Boolean, useCustomBridge: String?): OptionFieldsResponse.Security? {
        item ?: return null
        val strikeInfo = item.strikeInfo
        val targetCounterId = if (isCall) {
            strikeInfo.call_counter_id
        } else {
            strikeInfo.put_counter_id
        }
        return findSecurity(targetCounterId, useCustomBridge)
    }

    /**
     * Throws if the leg's counter id or the strike price is null. It passes the fieldProvider
     * lambda itself rather than a snapshot of its values.
     */
    override fun buildTradeData(item: OptionChainItem, isCall: Boolean, expireDate: String?): List<OptionStrikeTradeData> {
        val strikeInfo = item.strikeInfo

        val targetCounterId = if (isCall) {
            strikeInfo.call_counter_id
        } else {
            strikeInfo.put_counter_id
        }
        return arrayListOf(
            OptionStrikeTradeData(
                targetCounterId!!,
                strikeInfo.price!!,
                isCall,
                expireDate ?: "",
                fieldProvider
            )
        )
    }

    /**
     * A null item gives "0"; otherwise the lookup is delegated even when no security was found.
     */
    override fun getVolumeText(context: Context, counterId: String, bean: OptionFieldSortBean, item: OptionChainItem?, isCall: Boolean, useQuoteExtend: Boolean, useCustomBridge: String?): String {
        item ?: return "0"

        val strikeInfo = item.strikeInfo
        val targetCounterId = if (isCall) {
            strikeInfo.call_counter_id
        } else {
            strikeInfo.put_counter_id
        }
        val security = findSecurity(targetCounterId, useCustomBridge)
        return OptionFieldSortManager.getFieldVolume(security, bean, useQuoteExtend)
    }

    /**
     * 组合行权价两边值
     */
    protected fun String?.fieldAdd(value: String?, length: Int = 2): String =
        when {
            // Any null, empty or "--" operand short-circuits to "--", so "1.2".fieldAdd("--") is
            // "--".
            this.isNullOrEmpty() || value.isNullOrEmpty() || this == "--" || value == "--" -> "--"
            else -> (this).formatSumOrDash((value), length)
        }

    /**
     * 两值之差
     */
    protected fun String?.fieldSub(value: String?, length: Int = 2): String =
        when {
            // The same guard as fieldAdd applies, so fieldProvider's change fields become "--"
            // whenever either price is missing.
            this.isNullOrEmpty() || value.isNullOrEmpty() || this == "--" || value == "--" -> "--"
            else -> (this).formatDifferenceOrDash((value), length)
        }

    protected fun findSecurity(counterId: String?, useCustom: String?): OptionFieldsResponse.Security? {
        // A null or empty id returns null without touching the cache.
        if (counterId.isNullOrEmpty()) {
            return null
        }
        if (cachedSecurity?.counterId == counterId) {
            return cachedSecurity
        }
        val bridge = resolveBridge(useCustom)
        val security = if (bridge == null) {
            null
        } else {
            bridge.getSecurity(counterId)
        }
        // A null result is cached too, which empties the cache so the next call goes back to the
        // bridge.
        cachedSecurity = security
        return security
    }

    protected fun findSecondSecurity(counterId: String?, useCustom: String?): OptionFieldsResponse.Security? {
        if (counterId.isNullOrEmpty()) {
            return null
        }
        if (cachedSecondSecurity?.counterId == counterId) {
            return cachedSecondSecurity
        }
        val bridge = resolveBridge(useCustom)
        val security = if (bridge == null) {
            null
        } else {
            bridge.getSecurity(counterId)
        }
        cachedSecondSecurity = security
        return security
    }

    protected fun getTextColor(): Int {
        // Color choice depends on the account's dark-mode flag, not on the passed context.
        return if (accountService.isDarkMode()) {
            nightTextColor
        } else {
            defaultTextColor
        }
    }

    protected fun resolveBridge(useCustom: String?): OptionDetailProvider? {
        // A tag equal to the remembered one reuses currentBridge; the initial tag "" never matches
        // a null argument.
        if (currentBridgeTag == useCustom && currentBridge != null) return currentBridge
        // A matching tagged bridge becomes the remembered one; a miss returns the default and
        // leaves the remembered pair unchanged.
        if (!useCustom.isNullOrEmpty() && bridgeMap.containsKey(useCustom)) {
            currentBridgeTag = useCustom!!
            currentBridge = bridgeMap[useCustom]
            return currentBridge
        }
        return defaultBridge
    }

    /**
     * Under the status that getDisplayValue labels overnight, the overnight depth lists are used
     * instead of the regular ones.
     */
    protected fun StockDetail.getAskDepths(): List<StockBidAskDepths>? = when {
        StockMarketUtils.isStatus207(this.trade_status) -> {
            overnight_ask_depths
        }

        else -> {
            ask_depths
        }
    }

    protected fun StockDetail.getBidDepths(): List<StockBidAskDepths>? = when {
        StockMarketUtils.isStatus207(this.trade_status) -> {
            overnight_bid_depths
        }

        else -> {
            bid_depths
        }
    }

    /**
     * Zero is flat, positive is rise, and anything else, NaN included, is fall.
     */
    protected fun getChangeColor(changeAmount: Double): Int {
        return when {
            changeAmount == 0.0 -> accountService.getFlatColor()
            changeAmount > 0 -> accountService.getRiseColor()
            else -> accountService.getFallColor()
        }
    }
}
