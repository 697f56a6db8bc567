/*
 * Derives option-chain display values for a position that pairs the underlying stock with one
 * option at a strike: for a call each price is the stock price minus the option price, and for a
 * put the stock price plus the option price. Each public method first picks the call or put
 * counter id from the item's strike info. It then looks the option up with findSecurity and the
 * stock through the bridge resolved from useCustomBridge, and falls back to the placeholder or the
 * default colour when either is missing. The field code derived from bean.key chooses the formula.
 * getVolumeText runs getFieldValue first and reports depth volume only when that value exists.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.calculate

import android.content.Context
import binding2.BindingAdapters
import com.melritec.android.mdmarket.export.entity.OptionStrikeTradeData
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.OptionFieldSortManager

/**
 * 期权链策略实现
 * 正股 - 期权
 */
class OptionChainStrategy : OptionStrikeCalculator() {

    /**
     * Floor for the decimal places passed to fieldSub and fieldAdd. Every call site computes
     * max(3, 3 when the stock's last_done is at least 1, else 4), so a last_done of 0.85 gives 4
     * places and 12.5 gives 3.
     */
    companion object {
        private const val MIN_DECIMALS = 3
    }

    /**
     * 计算文本颜色
     * @param counterId 正股id
     */
    override fun getTextColor(
        context: Context,
        counterId: String,  // 正股id
        content: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        useCustomBridge: String?
    ): Int {
        // Without a chain row there is no option id, so the inherited default colour is used.
        if (item == null) return getTextColor()
        
        // 取到期权id
        val optionCounterId = if (isCall) item.strikeInfo.call_counter_id else item.strikeInfo.put_counter_id
        // The option quote comes from findSecurity and the stock quote from the bridge chosen by
        // useCustomBridge; both are needed for any combined value.
        val security = findSecurity(optionCounterId, useCustomBridge)
        val bridge = resolveBridge(useCustomBridge)
        val targetSecurity = bridge?.getStockDetail(counterId)
        
        if (security == null || targetSecurity == null) return getTextColor()

        return when (CommonConst.OptionField.getOptionFieldCode(bean.key)) {
            1001 -> {  // 最新价
                val optionField = security.field
                if (optionField == null) {
                    accountService.getFlatColor()
                } else {
                    // 计算差值
                    val diffPrev = if (isCall) {
                        // The combined previous close and the combined last price follow the same
                        // call/put sign rule as getFieldValue, and the colour follows the sign of
                        // their difference. Call example: 10.5 minus 1.2 gives 9.3 against 10
                        // minus 1 giving 9, a rise of 0.3.
                        targetSecurity.prev_close.fieldSub(optionField.prevClose)
                    } else {
                        targetSecurity.prev_close.fieldAdd(optionField.prevClose)
                    }
                    val diff = if (isCall) {
                        targetSecurity.last_done.fieldSub(optionField.lastDone)
                    } else {
                        targetSecurity.last_done.fieldAdd(optionField.lastDone)
                    }
                    // A "--" from either combination marks a missing input, so the flat colour is
                    // used instead of subtracting the placeholder.
                    val value = if (diff == "--" || diffPrev == "--") {
                        accountService.getFlatColor()
                    } else {
                        getChangeColor(DecimalUtils.subtractStrings(diff, diffPrev))
                    }
                    value
                }
            }
            // For change and change percent, the colour is read back from the already formatted
            // content text rather than recomputed from the quotes.
            1004,
            1005 -> BindingAdapters.resolveChangeColor(content)
            else -> getTextColor()
        }
    }

    /**
     * 计算字段值
     */
    override fun getFieldValue(
        context: Context,
        counterId: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        useCustomBridge: String?
    ): String {
        // A missing row or a missing stock or option quote yields the "--" placeholder, which
        // getVolumeText checks for.
        if (item == null) return OptionStrategy.EMPTY_VALUE
        
        // 取出当前期权id
        val optionCounterId = if (isCall) item.strikeInfo.call_counter_id else item.strikeInfo.put_counter_id
        val optionStock = findSecurity(optionCounterId, useCustomBridge)
        val bridge = resolveBridge(useCustomBridge)
        val stockDetail = bridge?.getStockDetail(counterId)
        
        if (optionStock == null || stockDetail == null) return OptionStrategy.EMPTY_VALUE
        
        // 期权字段集合
        val optionField = optionStock.field
        
        return when (CommonConst.OptionField.getOptionFieldCode(bean.key)) {
            // Field 1000 is a plain side label and needs no quote data.
            1000 -> if (isCall) "Call" else "Put"
            1018 -> {  // 今开
                if (isCall) {
                    // Call: stock open minus option open; put: stock open plus option open.
                    stockDetail.open.fieldSub(
                        optionField.open,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                } else {
                    stockDetail.open.fieldAdd(
                        optionField.open,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                }
            }
            // The call subtracts the option's low and the put adds the option's high, so each side
            // pairs the stock high with the option extreme that makes the combined value largest.
            1016 -> {  // 最高（正股高值-期权低值）
                if (isCall) {
                    stockDetail.high.fieldSub(
                        optionField.low,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                } else {
                    stockDetail.high.fieldAdd(
                        optionField.high,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                }
            }
            // Mirror of the high: the call subtracts the option high and the put adds the option
            // low, giving the smallest combined value.
            1017 -> {  // 最低（正股低值-期权高值）
                if (isCall) {
                    stockDetail.low.fieldSub(
                        optionField.high,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                } else {
                    stockDetail.low.fieldAdd(
                        optionField.low,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                }
            }
            // A missing first depth level is passed on as the null default of getOrDefault(0,
            // null). The put side adds the option's first bid instead of its first ask.
            1002 -> {  // 买价（正股买一-期权卖1）
                if (isCall) {
                    (stockDetail.getBidDepths().getOrDefault(0, null)?.price).fieldSub(
                        optionField.askDepthsList.getOrDefault(0, null)?.price,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                } else {
                    (stockDetail.getBidDepths().getOrDefault(0, null)?.price).fieldAdd(
                        optionField.bidDepthsList.getOrDefault(0, null)?.price,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                }
            }
            // The call subtracts the option's first bid and the put adds the option's first ask.
            1003 -> {  // 卖一（正股卖一-期权买一）
                if (isCall) {
                    (stockDetail.getAskDepths().getOrDefault(0, null)?.price).fieldSub(
                        optionField.bidDepthsList.getOrDefault(0, null)?.price,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                } else {
                    (stockDetail.getAskDepths().getOrDefault(0, null)?.price).fieldAdd(
                        optionField.askDepthsList.getOrDefault(0, null)?.price,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                }
            }
            1001 -> {  // 最新价
                if (isCall) {
                    stockDetail.last_done.fieldSub(
                        optionField.lastDone,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                } else {
                    stockDetail.last_done.fieldAdd(
                        optionField.lastDone,
                        Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4),
                    )
                }
            }
            // Change percent is (combined last minus combined previous close) divided by the
            // combined previous close. Call example: (10.5-1.2)-(10-1) = 0.3, and 0.3/9 ≈ 0.0333
            // before formatting as a signed percent. A "--" difference short-circuits to "--".
            1004 -> {  // 涨跌幅
                val diffPrev = if (isCall) {
                    stockDetail.prev_close.fieldSub(optionField.prevClose)
                } else {
                    stockDetail.prev_close.fieldAdd(optionField.prevClose)
                }
                val diff = if (isCall) {
                    stockDetail.last_done.fieldSub(optionField.lastDone)
                } else {
                    stockDetail.last_done.fieldAdd(optionField.lastDone)
                }
                if (diff.fieldSub(diffPrev) != "--") {
                    StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(diff.fieldSub(diffPrev), diffPrev))
                } else {
                    "--"
                }
            }
            // Absolute change uses the same two combinations as 1004, rounded with the
            // price-dependent decimal count.
            1005 -> {  // 涨跌
                val diffPrev = if (isCall) {
                    stockDetail.prev_close.fieldSub(optionField.prevClose)
                } else {
                    stockDetail.prev_close.fieldAdd(optionField.prevClose)
                }
                val diff = if (isCall) {
                    stockDetail.last_done.fieldSub(optionField.lastDone)
                } else {
                    stockDetail.last_done.fieldAdd(optionField.lastDone)
                }
                diff.fieldSub(diffPrev, Math.max(MIN_DECIMALS, if (stockDetail.last_done.toFloat() >= 1) MIN_DECIMALS else 4))
            }
            // These codes are not combined here. OptionFieldSortManager computes them from the
            // option quote together with the stock detail, and an empty result becomes "--".
            1006,
            1007,
            1019 -> {
                val result = OptionFieldSortManager.getFieldValue(
                    context,
                    optionStock,
                    bean,
                    stockDetail,
                    false,
                )
                if (result.isNotEmpty()) result else OptionStrategy.EMPTY_VALUE
            }
            // These fields have no combined meaning in this strategy and show the placeholder, the
            // same as unknown codes.
            1008,
            1009,
            1011,
            1012,
            1013,
            1014,
            1015,
            1020,
            1021,
            1022,
            1023,
            1024,
            1025 -> {  // 这些字段返回空
                OptionStrategy.EMPTY_VALUE
            }
            else -> OptionStrategy.EMPTY_VALUE
        }
    }

    /**
     * 挂单量文本：取正股与期权一档挂单量的较小值
     */
    override fun getVolumeText(
        context: Context,
        counterId: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        useCustomBridge: String?
    ): String {
        if (item == null) return OptionStrategy.EMPTY_VALUE
        
        // The price field must have a value first. A "--" price makes the volume "0", while a
        // quote missing further down yields "--".
        val body = getFieldValue(context, counterId, bean, item, isCall, useQuoteExtend, useCustomBridge)
        if (body == OptionStrategy.EMPTY_VALUE) return "0"  // 字段值为--时返回0
        
        val optionCounterId = if (isCall) item.strikeInfo.call_counter_id else item.strikeInfo.put_counter_id
        val security = findSecurity(optionCounterId, useCustomBridge)
        val bridge = resolveBridge(useCustomBridge)
        val targetSecurity = bridge?.getStockDetail(counterId)
        
        if (security == null || targetSecurity == null) return OptionStrategy.EMPTY_VALUE
        
        val optionField = security.field
        // Code 1002 pairs the stock's first bid volume with the option level used in the bid price
        // (ask for calls, bid for puts). Every other code uses the ask-side pairing from 1003. The
        // smaller volume is shown and a missing one counts as 0, so 500 stock shares against 30
        // option contracts gives "30".
        return if (CommonConst.OptionField.getOptionFieldCode(bean.key) == 1002) {  // 买价
            val securityQty = targetSecurity.getBidDepths().getOrDefault(0, null)?.volume
            val optionQty = if (isCall) {
                optionField.askDepthsList.getOrDefault(0, null)?.volume
            } else {
                optionField.bidDepthsList.getOrDefault(0, null)?.volume
            }
            Math.min(securityQty ?: 0L, optionQty ?: 0L).toString()
        } else {
            val securityQty = targetSecurity.getAskDepths().getOrDefault(0, null)?.volume
            val optionQty = if (isCall) {
                optionField.bidDepthsList.getOrDefault(0, null)?.volume
            } else {
                optionField.askDepthsList.getOrDefault(0, null)?.volume
            }
            Math.min(securityQty ?: 0L, optionQty ?: 0L).toString()
        }
    }

    /**
     * 构建交易数据
     */
    override fun buildTradeData(
        item: OptionChainItem,
        isCall: Boolean,
        expireDate: String?,
    ): List<OptionStrikeTradeData> {
        // Returns exactly one entry for the chosen side. The strike price and option counter id
        // are force-unwrapped, so a null in either throws a NullPointerException. A null expiry
        // becomes an empty string, and fieldProvider is passed from the inherited calculator.
        val optionCounterId = if (isCall) item.strikeInfo.call_counter_id else item.strikeInfo.put_counter_id
        val strikePrice = item.strikeInfo.price!!
        val expireDateStr = expireDate ?: ""
        return arrayListOf(
            OptionStrikeTradeData(
                optionCounterId!!,
                strikePrice,
                isCall,
                expireDateStr,
                fieldProvider,
            ),
        )
    }
}
