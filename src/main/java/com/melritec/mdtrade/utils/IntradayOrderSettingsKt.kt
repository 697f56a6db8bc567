/*
 * Extension functions that read and lazily build per-account intraday order settings, then turn a
 * direction or clear-position setting into an order type and a formatted price. Settings are keyed
 * by an account key made of the capital account channel followed by the phone from the account
 * service. Counter settings nest account key, then counter id, then setting; normal settings map
 * the account key straight to one setting. The lookup functions create and store an empty setting
 * on a miss, so even the check functions can add entries to the IntradaySetting.
 */
package com.melritec.mdtrade.utils

import android.text.TextUtils
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.data.entity.IntradayClearPositionSetting
import com.melritec.mdtrade.data.entity.IntradayCounterSetting
import com.melritec.mdtrade.data.entity.IntradayDirectionSetting
import com.melritec.mdtrade.data.entity.IntradaySetting
import com.melritec.mdtrade.data.entity.QuoteDepth
import java.text.DecimalFormat

/**
 * Edits to the returned object persist only when it is stored in counter_setting. A null or empty
 * counter id, or an empty account key, yields a fresh instance that is never stored.
 */
fun IntradaySetting.getOrCreateCounterSetting(counter_id: String?): IntradayCounterSetting {
    if (counter_id.isNullOrEmpty()) {
        return IntradayCounterSetting()
    }

    // The channel and phone are joined with no separator, and the emptiness check below rejects
    // only a key that is empty as a whole.
    val userId = CapitalAccountHelper.getInstance().getAccountChannel() + (RouterTable
        .openAccountService().getServiceHolder().getService() as AccountService).getPhone()

    if (TextUtils.isEmpty(userId)) {
        return IntradayCounterSetting()
    }

    // With no map yet, a new two-level map holding only this new setting is installed and that
    // setting is returned.
    val userMap = counter_setting ?: return IntradayCounterSetting().also {
        val map = HashMap<String, HashMap<String, IntradayCounterSetting>>()
        val innerMap = HashMap<String, IntradayCounterSetting>()
        innerMap[counter_id] = it
        map[userId] = innerMap
        counter_setting = map
    }

    // Creating the account's inner map here keeps the non-null assertion on the next line from
    // failing.
    if (!userMap.containsKey(userId)) {
        userMap[userId] = HashMap()
    }

    val userCounterMap = userMap[userId]!!
    // A miss stores the new setting, so repeated calls for the same account and counter return the
    // same instance.
    return userCounterMap[counter_id] ?: IntradayCounterSetting().also {
        userCounterMap[counter_id] = it
    }
}

/**
 * 获取普通单设置
 */
fun IntradaySetting.getNormalCounterSetting(): IntradayCounterSetting {
    // Uses the same account key as the counter lookup, but normal settings keep one setting per
    // account rather than one per counter.
    val userId = CapitalAccountHelper.getInstance().getAccountChannel() + (RouterTable
        .openAccountService().getServiceHolder().getService() as AccountService).getPhone()

    if (TextUtils.isEmpty(userId)) {
        return IntradayCounterSetting()
    }

    // When normal_setting is null, a map holding only the new setting is installed.
    val userMap = normal_setting ?: return IntradayCounterSetting().also {
        val map = HashMap<String, IntradayCounterSetting>()
        map[userId] = it
        normal_setting = map
    }

    return userMap[userId] ?: IntradayCounterSetting().also {
        userMap[userId] = it
    }
}

/**
 * 标的设置或普通单设置是否有效
 */
fun IntradaySetting.hasCompleteCounterSetting(counter_id: String?): Boolean {
    // The counter setting is checked first, and because of short-circuiting the normal setting is
    // fetched, and possibly created, only when the counter setting is incomplete.
    return getOrCreateCounterSetting(counter_id).isCounterSettingComplete() ||
            getNormalCounterSetting().isCounterSettingComplete()
}

/**
 * 标的设置或普通单设置是否存在设置
 */
fun IntradaySetting.hasAnyCounterSetting(counter_id: String?): Boolean {
    // Same short-circuit order as hasCompleteCounterSetting, so the normal setting is read only
    // when the counter setting has nothing set.
    return getOrCreateCounterSetting(counter_id).hasAnySetting() ||
            getNormalCounterSetting().hasAnySetting()
}

/**
 * 方向设置的setting是否为空
 */
fun IntradayDirectionSetting.isDirectionSettingEmpty(): Boolean {
    // Only the price tag and quantity index count here; a qty_tag or custom_qty alone does not
    // make the setting non-empty.
    return this.price_tag == null && this.qty_index == null
}

/**
 * 方向设置的setting是否有效
 */
fun IntradayDirectionSetting.isDirectionSettingValid(): Boolean {
    // A custom quantity tag also needs a non-empty custom_qty list and an index below its size:
    // with three custom quantities, index 2 passes and index 3 fails.
    return this.price_tag != null && this.qty_tag != null && this.qty_index != null &&
            (this.qty_tag != IntradayDirectionSetting.CUSTOM_TAG
                    || (!this.custom_qty.isNullOrEmpty() && this.qty_index!! < this.custom_qty!!.size))
}

/**
 * 初始化设置
 */
fun IntradayCounterSetting.initializeSettings() {
    // All three sub-settings are replaced with new defaults, discarding whatever was there.
    buySetting = IntradayDirectionSetting()
    sellSetting = IntradayDirectionSetting()
    clearSetting = IntradayClearPositionSetting()
}

/**
 * 标的设置是否有效(全局/自定义）
 */
fun IntradayCounterSetting.isCounterSettingComplete(): Boolean {
    // Complete means both directions are valid and the clear setting has a price tag; the clear
    // setting's other fields are not checked.
    return buySetting != null && buySetting!!.isDirectionSettingValid()
            && sellSetting != null && sellSetting!!.isDirectionSettingValid()
            && clearSetting != null && clearSetting!!.hasClearPositionPrice()
}

/**
 * 标的设置是否存在任意设置
 */
fun IntradayCounterSetting.hasAnySetting(): Boolean {
    // Any one price tag or quantity index in either direction, or a clear price tag, is enough,
    // whereas completeness needs all of them.
    return (buySetting?.price_tag != null || buySetting?.qty_index != null) || (sellSetting?.price_tag != null || sellSetting?.qty_index != null) ||
            clearSetting?.price_tag != null
}

/**
 * 方向按钮是否可以定制价格
 */
fun IntradayDirectionSetting.isCustomPrice(): Boolean {
    // Any tag other than MO or LO counts as a custom price, a null tag included.
    return price_tag != IntradayDirectionSetting.MO && price_tag != IntradayDirectionSetting.LO
}

/**
 * 方向按钮是否为市价单和限价单
 */
fun IntradayDirectionSetting.isMarketOrLimit(): Boolean {
    // Exactly the opposite of isCustomPrice for every tag value, null included.
    return price_tag == IntradayDirectionSetting.MO || price_tag == IntradayDirectionSetting.LO
}

/**
 * 定制数量是否有效
 */
fun IntradayDirectionSetting.isCustomQtyValid(lotSize: Int?, index: Int): Boolean {
    // Non-custom tags always pass. For a custom tag, the quantity at the given index is passed to
    // the lot-multiple check, and a null list passes null.
    return qty_tag != IntradayDirectionSetting.CUSTOM_TAG || TradeOrderHelper
        .isValidLotMultiple(
            custom_qty?.getOrDefault(index),
            lotSize
        )
}

/**
 * 定制方向按钮的ordertype
 */
fun IntradayDirectionSetting.getDirectionOrderType(counterId: String?): String {
    // Only MO maps to a market order; every other tag, null included, falls through to a limit
    // type.
    if (price_tag == IntradayDirectionSetting.MO) {
        return "MO"
    }
    val accountService = RouterTable.openAccountService().get() as AccountService
    // A Hong Kong counter on an account without options enabled gets ELO; every other case gets
    // LO.
    return if (StockMarketUtils.isHkCounter(counterId)
        && !accountService.isOptionEnabled()
    ) "ELO" else "LO"
}

/**
 * 定制清仓按钮的ordertype
 */
fun IntradayClearPositionSetting.getClearPositionOrderType(counterId: String?): String {
    // Same rule as getDirectionOrderType, keyed on the clear-position MO constant.
    if (price_tag == IntradayClearPositionSetting.MO) {
        return "MO"
    }
    val accountService = RouterTable.openAccountService().get() as AccountService
    return if (StockMarketUtils.isHkCounter(counterId)
        && !accountService.isOptionEnabled()
    ) "ELO" else "LO"
}

/**
 * 是否有清仓按钮的价格
 */
fun IntradayClearPositionSetting.hasClearPositionPrice(): Boolean {
    // Only the price tag is checked.
    return price_tag != null
}

/**
 * 当前行情深度是否支持清仓按钮的价格档位
 */
fun IntradayClearPositionSetting.needsClearPositionDepth(baseQuoteDetail: BaseQuoteDetail?): Boolean {
    // Without a quote the level counts as unsupported.
    if (baseQuoteDetail == null) {
        return false
    }
    // The available depth comes from the quote's sub market.
    val depthLevel = QuoteDepth.getDepthLevel(baseQuoteDetail.sub_market)
    return when (price_tag) {
        // Levels two to five need a depth of at least 5, so OPPONENT_3 on a market of depth 1
        // returns false.
        IntradayClearPositionSetting.OPPONENT_2,
        IntradayClearPositionSetting.OPPONENT_3,
        IntradayClearPositionSetting.OPPONENT_4,
        IntradayClearPositionSetting.OPPONENT_5,
        IntradayClearPositionSetting.OWN_2,
        IntradayClearPositionSetting.OWN_3,
        IntradayClearPositionSetting.OWN_4,
        IntradayClearPositionSetting.OWN_5 ->
            depthLevel >= 5

        // Level one needs any depth at all. MO, LO, null and other tags fall to the last branch
        // and are always supported.
        IntradayClearPositionSetting.OPPONENT_1,
        IntradayClearPositionSetting.OWN_1 ->
            depthLevel >= 1

        else -> true
    }
}

/**
 * 当前行情深度是否支持方向按钮的价格档位
 */
fun IntradayDirectionSetting.needsDirectionDepth(baseQuoteDetail: BaseQuoteDetail?): Boolean {
    // Without a quote the level counts as unsupported, matching needsClearPositionDepth.
    if (baseQuoteDetail == null) {
        return false
    }
    val depthLevel = QuoteDepth.getDepthLevel(baseQuoteDetail.sub_market)
    return when (price_tag) {
        // BUY and SELL levels two to five need a depth of at least 5.
        IntradayDirectionSetting.SELL_2,
        IntradayDirectionSetting.SELL_3,
        IntradayDirectionSetting.SELL_4,
        IntradayDirectionSetting.SELL_5,
        IntradayDirectionSetting.BUY_2,
        IntradayDirectionSetting.BUY_3,
        IntradayDirectionSetting.BUY_4,
        IntradayDirectionSetting.BUY_5 ->
            depthLevel >= 5

        // Level one needs a depth of at least 1; any other tag, null included, always passes.
        IntradayDirectionSetting.BUY_1,
        IntradayDirectionSetting.SELL_1 ->
            depthLevel >= 1

        else -> true
    }
}

/**
 * 获取清仓价格
 */
fun IntradayClearPositionSetting.getClearPositionPrice(dealInfoBean: DealInfoBean, quoteDepth: QuoteDepth): String? {
    // A missing tag returns an empty string, the same result as a missing depth price.
    if (price_tag == null) {
        return ""
    }
    // The flag is true when the sellable holding count converts to a positive integer, and it
    // picks which book side each tag reads.
    val isBuy = dealInfoBean.holdCanSellNum.toInt() > 0
    // 档位下标从0开始
    val depthIndex = when (price_tag) {
        IntradayClearPositionSetting.OPPONENT_1, IntradayClearPositionSetting.OWN_1 -> 0
        IntradayClearPositionSetting.OPPONENT_2, IntradayClearPositionSetting.OWN_2 -> 1
        IntradayClearPositionSetting.OPPONENT_3, IntradayClearPositionSetting.OWN_3 -> 2
        IntradayClearPositionSetting.OPPONENT_4, IntradayClearPositionSetting.OWN_4 -> 3
        IntradayClearPositionSetting.OPPONENT_5, IntradayClearPositionSetting.OWN_5 -> 4
        else -> 0
    }
    // MO and LO both use the deal's current price. OPPONENT tags read the bid side when the flag
    // is set and the ask side otherwise, and OWN tags do the reverse: OPPONENT_2 with a sellable
    // holding reads getBidIndexPrice(1).
    val price = when (price_tag) {
        IntradayClearPositionSetting.MO -> dealInfoBean.price
        IntradayClearPositionSetting.LO -> dealInfoBean.price

        IntradayClearPositionSetting.OPPONENT_1,
        IntradayClearPositionSetting.OPPONENT_2,
        IntradayClearPositionSetting.OPPONENT_3,
        IntradayClearPositionSetting.OPPONENT_4,
        IntradayClearPositionSetting.OPPONENT_5 ->
            if (isBuy) quoteDepth.getBidIndexPrice(depthIndex)
            else quoteDepth.getAskIndexPrice(depthIndex)

        IntradayClearPositionSetting.OWN_1,
        IntradayClearPositionSetting.OWN_2,
        IntradayClearPositionSetting.OWN_3,
        IntradayClearPositionSetting.OWN_4,
        IntradayClearPositionSetting.OWN_5 ->
            if (isBuy) quoteDepth.getAskIndexPrice(depthIndex)
            else quoteDepth.getBidIndexPrice(depthIndex)

        else -> ""
    }
    // Without bid_sizes the price is parsed and formatted to two decimals, and the 1e-9 offset
    // nudges it up first so values sitting on or just under a half-cent boundary round upward.
    // With bid_sizes, DealUtils formats it for the counter.
    return if (price != null && price.isNotEmpty()) {
        if (CollectionUtils.isEmpty(dealInfoBean.bid_sizes)) {
            DecimalFormatUtils.formatDouble(NumberUtils.parseDouble(price) + 1e-9, DecimalFormat("0.00"))
        } else {
            DealUtils.formatPriceString(NumberUtils.parseDouble(price), dealInfoBean.counterId, dealInfoBean.bid_sizes)
        }
    } else {
        ""
    }
}

/**
 * 获取方向按钮价格
 */
fun IntradayDirectionSetting.getDirectionPrice(dealInfoBean: DealInfoBean, quoteDepth: QuoteDepth): String? {
    // A missing tag returns an empty string before any depth lookup.
    if (price_tag == null) {
        return ""
    }
    // 档位下标从0开始
    val depthIndex = when (price_tag) {
        IntradayDirectionSetting.BUY_1, IntradayDirectionSetting.SELL_1 -> 0
        IntradayDirectionSetting.BUY_2, IntradayDirectionSetting.SELL_2 -> 1
        IntradayDirectionSetting.BUY_3, IntradayDirectionSetting.SELL_3 -> 2
        IntradayDirectionSetting.BUY_4, IntradayDirectionSetting.SELL_4 -> 3
        IntradayDirectionSetting.BUY_5, IntradayDirectionSetting.SELL_5 -> 4
        else -> 0
    }
    // BUY tags read the bid side and SELL tags the ask side at the mapped index, so BUY_3 reads
    // getBidIndexPrice(2).
    val price = when {
        isMarketOrLimit() -> dealInfoBean.price
        else -> when (price_tag) {
            IntradayDirectionSetting.BUY_1,
            IntradayDirectionSetting.BUY_2,
            IntradayDirectionSetting.BUY_3,
            IntradayDirectionSetting.BUY_4,
            IntradayDirectionSetting.BUY_5 -> quoteDepth.getBidIndexPrice(depthIndex)

            IntradayDirectionSetting.SELL_1,
            IntradayDirectionSetting.SELL_2,
            IntradayDirectionSetting.SELL_3,
            IntradayDirectionSetting.SELL_4,
            IntradayDirectionSetting.SELL_5 -> quoteDepth.getAskIndexPrice(depthIndex)

            else -> ""
        }
    }
    // Same formatting as getClearPositionPrice: two decimals with the small upward offset when
    // bid_sizes is empty, otherwise DealUtils formatting for the counter.
    return if (price != null && price.isNotEmpty()) {
        if (CollectionUtils.isEmpty(dealInfoBean.bid_sizes)) {
            DecimalFormatUtils.formatDouble(NumberUtils.parseDouble(price) + 1e-9, DecimalFormat("0.00"))
        } else {
            DealUtils.formatPriceString(NumberUtils.parseDouble(price), dealInfoBean.counterId, dealInfoBean.bid_sizes)
        }
    } else {
        ""
    }
}

/**
 * 获取当前账户下存在设置的标的code列表
 */
fun IntradaySetting.getConfiguredCounterIds(): List<String> {
    // Unlike the getter functions, this only reads the stored maps and never inserts entries.
    val result = mutableListOf<String>()
    val userId = CapitalAccountHelper.getInstance().getAccountChannel() +
            (RouterTable.openAccountService().get() as AccountService).getPhone()

    if (TextUtils.isEmpty(userId) || counter_setting == null) return result

    // An account with no stored counter map yields an empty list.
    val userMap = counter_setting!![userId] ?: return result

    for ((counterId, settings) in userMap) {
        // Null entries and entries with nothing set are skipped, and ids come out in the map's
        // iteration order.
        if (settings != null && settings.hasAnySetting()) {
            result.add(counterId)
        }
    }

    return result
}
