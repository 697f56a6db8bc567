/*
 * Prices a strike-row spread built from three legs: the underlying stock plus the put at
 * strikeInfos index 0 minus the call at index 1, so combined prices take the form stock + (put −
 * call). getFieldValue finds the underlying through the resolved quote bridge and both legs
 * through findSecurity, then picks a formula by the sort bean's numeric field code. getTextColor
 * and getVolumeText repeat those lookups, and getVolumeText calls getFieldValue first so a dash
 * value maps to zero volume. The text "--" marks a missing value throughout, and buildTradeData
 * turns the two legs into put-then-call trade entries.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.calculate

import android.content.Context
import com.melritec.android.mdmarket.export.entity.OptionStrikeTradeData
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.extends_.formatDifferenceOrDash
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.OptionFieldSortManager
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import binding2.BindingAdapters
import kotlin.math.min

/**
 * Overrides the OptionStrikeCalculator hooks for color, value, volume and trade data for the
 * spread row.
 */
internal class SpreadCalculator : OptionStrikeCalculator() {
    /**
     * Falls back to the no-argument getTextColor() whenever the row, the stock or either leg's
     * security cannot be found, so a partial quote never yields a change color.
     */
    override fun getTextColor(
        context: Context,
        counterId: String,
        content: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        useCustomBridge: String?,
    ): Int {
        // Only 1001 gets a computed change color; 1004 and 1005 take their color from the already
        // formatted text, and every other field uses the default getTextColor().
        return when (CommonConst.OptionField.getOptionFieldCode(bean.key)) {
            1004, 1005 -> {
                BindingAdapters.resolveChangeColor(content)
            }

            1001 -> {
                val quoteBridge = resolveBridge(useCustomBridge)
                val stock = quoteBridge?.getStockDetail(counterId)
                if (item != null && stock != null) {
                    val putInfo = item.strikeInfos.getOrNull(0)
                    val putDetail = findSecurity(putInfo?.put_counter_id, useCustomBridge)
                    val callInfo = item.strikeInfos.getOrNull(1)
                    val callDetail = findSecurity(callInfo?.call_counter_id, useCustomBridge)
                    if (putDetail != null && callDetail != null) {
                        val putQuote = putDetail.field
                        val callQuote = callDetail.field
                        // Combined previous close and last price use the same stock + (put − call)
                        // rule as field 1001 in getFieldValue, so the color follows the shown
                        // value; e.g. prev 10.00 and last 10.20 give change 0.20 for
                        // getChangeColor.
                        val prevClose = stock.prev_close.fieldAdd(
                            putQuote.prevClose.fieldSub(callQuote.prevClose)
                        )
                        val lastPrice = stock.last_done.fieldAdd(
                            putQuote.lastDone.fieldSub(callQuote.lastDone)
                        )
                        // If either combined price came back as the dash marker, the row is
                        // colored flat rather than up or down.
                        return if (lastPrice != "--" && prevClose != "--") {
                            val change = DecimalUtils.subtractStrings(lastPrice, prevClose)
                            getChangeColor(change)
                        } else {
                            accountService.getFlatColor()
                        }
                    }
                    getTextColor()
                } else {
                    getTextColor()
                }
            }

            else -> {
                getTextColor()
            }
        }
    }

    /**
     * Returns the formatted text for one spread field, or "--" when the row, the underlying stock,
     * either leg's security or either leg's quote field is missing.
     */
    override fun getFieldValue(
        context: Context,
        counterId: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        useCustomBridge: String?,
    ): String {
        val quoteBridge = resolveBridge(useCustomBridge)
        val stock = quoteBridge?.getStockDetail(counterId)
        if (item == null || stock == null) {
            return "--"
        }
        val key = CommonConst.OptionField.getOptionFieldCode(bean.key)
        // getOrNull yields null for a shorter strikeInfos list instead of throwing.
        val putInfo = item.strikeInfos.getOrNull(0)
        val putDetail = findSecurity(putInfo?.put_counter_id, useCustomBridge)
        val callInfo = item.strikeInfos.getOrNull(1)
        val callDetail = findSecurity(callInfo?.call_counter_id, useCustomBridge)
        if (putDetail != null && callDetail != null) {
            val putQuote = putDetail.field
            val callQuote = callDetail.field
            if (putQuote == null || callQuote == null) {
                return "--"
            }
            val price = stock.last_done.toFloat()
            // 正股价格低于 1 时多保留一位小数
            val precision = maxOf(PRECISION, if (price >= 1) PRECISION else PRECISION + 1)
            return when (key) {
                // Combined bid is the stock's best bid plus (the put's best bid minus the call's
                // best ask), each taken at depth index 0; e.g. 10.000 + (0.500 − 0.300) = 10.200.
                1002 -> {
                    val buyPrice = stock.getBidDepths().getOrDefault(0)
                    val sellPrice1 = putQuote.bidDepthsList.getOrDefault(0)
                    val buyPrice1 = callQuote.askDepthsList.getOrDefault(0)
                    (buyPrice?.price).fieldAdd(
                        (sellPrice1?.price).fieldSub(buyPrice1?.price, precision),
                        precision,
                    )
                }

                // Mirrors 1002 with the sides swapped: the stock's best ask plus (the put's best
                // ask minus the call's best bid).
                1003 -> {
                    val sellPrice = stock.getAskDepths().getOrDefault(0)
                    val sellPrice1 = putQuote.askDepthsList.getOrDefault(0)
                    val buyPrice1 = callQuote.bidDepthsList.getOrDefault(0)
                    (sellPrice?.price).fieldAdd(
                        (sellPrice1?.price).fieldSub(buyPrice1?.price, precision),
                        precision,
                    )
                }

                1001 -> {
                    stock.last_done.fieldAdd(
                        putQuote.lastDone.fieldSub(callQuote.lastDone),
                        precision,
                    )
                }

                // Percent change of the combined last price against the combined previous close,
                // both built without the precision argument; e.g. prev 10.0 and last 10.2 give
                // diff 0.2 and ratio 0.02 before formatSignedPercent2.
                1004 -> {
                    val preClosePrice = stock.prev_close.fieldAdd(
                        putQuote.prevClose.fieldSub(callQuote.prevClose),
                    )
                    val price = stock.last_done.fieldAdd(putQuote.lastDone.fieldSub(callQuote.lastDone))
                    val diff = price.fieldSub(preClosePrice)
                    // A dash diff skips divideStrings, so a missing price shows as "--".
                    when (diff) {
                        "--" -> {
                            "--"
                        }

                        else -> {
                            StockMarketUtils.formatSignedPercent2(
                                DecimalUtils.divideStrings(
                                    diff,
                                    preClosePrice,
                                ),
                            )
                        }
                    }
                }

                // Absolute change is the combined last price minus the combined previous close,
                // both at row precision, formatted by formatDifferenceOrDash at that same
                // precision.
                1005 -> {
                    val buyPrice = stock.prev_close.fieldAdd(
                        putQuote.prevClose.fieldSub(callQuote.prevClose),
                        precision,
                    )
                    val buyPrice1 = stock.last_done.fieldAdd(
                        putQuote.lastDone.fieldSub(callQuote.lastDone),
                        precision,
                    )
                    buyPrice1.formatDifferenceOrDash(buyPrice, precision)
                }

                1006 -> {
                    // Shows the smaller of the two legs' amounts, but only once both legs have a
                    // last price; e.g. amounts 120 and 45 give "45".
                    if (putQuote.lastDone.isNullOrEmpty() || callQuote.lastDone.isNullOrEmpty()) {
                        "--"
                    } else {
                        min(putQuote.amount, callQuote.amount).toString()
                    }
                }

                1007 -> {
                    // Unlike 1006, open interest has no last-price check.
                    min(putQuote.openInterest, callQuote.openInterest).toString()
                }

                1016 -> {
                    // The combined high pairs the put's high with the call's low, because the call
                    // is subtracted; e.g. stock 10.5 + (0.6 − 0.2) = 10.9.
                    val highSub = putQuote.high.fieldSub(callQuote.low, precision)
                    stock.high.fieldAdd(highSub, precision)
                }

                1017 -> {
                    // The combined low pairs the put's low with the call's high for the same
                    // reason.
                    val lowSub = putQuote.low.fieldSub(callQuote.high, precision)
                    stock.low.fieldAdd(lowSub, precision)
                }

                1018 -> {
                    val openSub = putQuote.open.fieldSub(callQuote.open, precision)
                    stock.open.fieldAdd(openSub, precision)
                }

                1019 -> {
                    if (putQuote.lastDone.isNullOrEmpty() || callQuote.lastDone.isNullOrEmpty()) {
                        "--"
                    } else {
                        // Takes the smaller of the two legs' balances, compared as Float and
                        // passed to formatAmount as text.
                        val min = min(putQuote.balance.toFloat(), callQuote.balance.toFloat())
                        StockDetailFormatter.formatAmount(
                            context,
                            min.toString(),
                        )
                    }
                }

                // These field codes have no spread formula and always show a dash.
                1008, 1009, 1011, 1012, 1013, 1014, 1015, 1020, 1021, 1022, 1023, 1024, 1025 -> {
                    "--"
                }

                // This field is a label chosen only by isCall, not by any quote.
                1000 -> {
                    if (isCall) {
                        "Call"
                    } else {
                        "Put"
                    }
                }

                else -> "--"
            }
        }
        // Reached when either leg's security lookup returned null.
        return "--"
    }

    /**
     * Returns the tradable size for the spread bid or ask as the minimum of three top-of-book
     * volumes, or "0" when the row, the stock or the field value is missing.
     */
    override fun getVolumeText(
        context: Context,
        counterId: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        useCustomBridge: String?,
    ): String {
        val quoteBridge = resolveBridge(useCustomBridge)
        val stock = quoteBridge?.getStockDetail(counterId)
        if (item == null || stock == null) {
            return "0"
        } else {
            // Called only to test for the dash marker; the text itself is not used.
            val value = getFieldValue(context, counterId, bean, item, isCall, useQuoteExtend, useCustomBridge)
            if (value == "--") {
                return "0"
            }
            val putInfo = item.strikeInfos.getOrNull(0)
            val putDetail = findSecurity(putInfo?.put_counter_id, useCustomBridge)
            val callInfo = item.strikeInfos.getOrNull(1)
            val callDetail = findSecurity(callInfo?.call_counter_id, useCustomBridge)
            if (putDetail != null && callDetail != null) {
                return when (CommonConst.OptionField.getOptionFieldCode(bean.key)) {
                    // The bid side takes the put's depth volume for code 1002, the call's for code
                    // 1003 and the stock's first bid volume; the smallest wins, e.g. 5, 8 and 300
                    // give "5".
                    1002 -> {
                        val sellPrice = stock.getBidDepths()
                        val volumeValue1 = OptionFieldSortManager.getDepthVolume(putDetail, 1002, false)
                        val volumeValue2 = OptionFieldSortManager.getDepthVolume(callDetail, 1003, false)
                        minOf(
                            volumeValue1.toLongOrZero(),
                            volumeValue2.toLongOrZero(),
                            sellPrice.getOrDefault(0)?.volume ?: 0L,
                        ).toString()
                    }

                    else -> {
                        // Every other field code, 1003 included, swaps the codes and uses the
                        // stock's first ask; a missing stock depth entry counts as 0, which forces
                        // the minimum to 0.
                        val sellPrice = stock.getAskDepths()
                        val volumeValue1 = OptionFieldSortManager.getDepthVolume(putDetail, 1003, false)
                        val volumeValue2 = OptionFieldSortManager.getDepthVolume(callDetail, 1002, false)
                        minOf(
                            volumeValue1.toLongOrZero(),
                            volumeValue2.toLongOrZero(),
                            sellPrice.getOrDefault(0)?.volume ?: 0L,
                        ).toString()
                    }
                }
            } else {
                return "--"
            }
        }
    }

    /**
     * Returns the put leg first (isCall false), then the call leg (isCall true), with the expiry
     * or an empty string. The list is empty unless both strikeInfos entries exist, and the !!
     * assertions throw if an id or price inside them is null.
     */
    override fun buildTradeData(
        item: OptionChainItem,
        isCall: Boolean,
        expireDate: String?,
    ): List<OptionStrikeTradeData> {
        val putInfo = item.strikeInfos.getOrNull(0)
        val callInfo = item.strikeInfos.getOrNull(1)
        return if (putInfo != null && callInfo != null) {
            arrayListOf(
                OptionStrikeTradeData(
                    putInfo.put_counter_id!!,
                    putInfo.price!!,
                    false,
                    expireDate ?: "",
                    fieldProvider,
                ),
                OptionStrikeTradeData(
                    callInfo.call_counter_id!!,
                    callInfo.price!!,
                    true,
                    expireDate ?: "",
                    fieldProvider,
                ),
            )
        } else {
            emptyList()
        }
    }

    companion object {
        /**
         * Base number of decimals for spread prices; getFieldValue adds one when the underlying
         * trades below 1.
         */
        private const val PRECISION = 3
    }
}
