/*
 * Computes the display text and colour of option chain cells for a strategy that pairs the call
 * and put contracts sharing one strike. Each method finds the call leg with findSecurity and the
 * put leg with findSecondSecurity from the row's counter ids, optionally through a custom bridge.
 * It then merges the two legs for the requested field code: prices and their changes are combined
 * with fieldAdd and fieldSub, sizes take the smaller leg, and Greeks add up each leg's
 * OptionPricing result. getVolumeText builds on getFieldValue, and for codes 1004 and 1005
 * getTextColor colours whatever text it is handed.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.calculate

import android.content.Context
import binding2.BindingAdapters
import com.melritec.android.mdmarket.export.entity.OptionStrikeTradeData
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.extends_.formatSum
import com.melritec.common.kotlin.extends_.formatDifference
import com.melritec.common.kotlin.extends_.formatDifferenceOrDash
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.OptionPricing
import java.util.TimeZone
import kotlin.math.min

/**
 * Relies on findSecurity, findSecondSecurity, resolveBridge, fieldProvider and the default
 * colours, none of which are declared in this class; its only own state is the time zone below.
 */
class OptionStrategyFieldCalculator : OptionStrikeCalculator() {

    /**
     * Time zone used to count the days from the call leg's expiry date for every Greek
     * calculation; read once per instance.
     */
    val usaTimeZone: TimeZone = DateUtils.usaTimeZone

    /**
     * Returns exactly two entries, call first and then put, whatever isCall says; both use the
     * row's strike price and share fieldProvider. The !! asserts throw if either counter id or the
     * strike price is null, and a null expireDate becomes an empty string.
     */
    override fun buildTradeData(item: OptionChainItem, isCall: Boolean, expireDate: String?): List<OptionStrikeTradeData> {
        return arrayListOf(
            OptionStrikeTradeData(item.strikeInfo.call_counter_id!!, item.strikeInfo.price!!, true, expireDate
                ?: "", fieldProvider),
            OptionStrikeTradeData(item.strikeInfo.put_counter_id!!, item.strikeInfo.price!!, false, expireDate
                ?: "", fieldProvider)
        )
    }

    /**
     * Falls back to the default text colour when the row, either leg or the stock detail for
     * counterId is missing, and for every code other than 1001, 1004 and 1005.
     */
    override fun getTextColor(context: Context, counterId: String, content: String, bean: OptionFieldSortBean, item: OptionChainItem?, isCall: Boolean, useQuoteExtend: Boolean, useCustomBridge: String?): Int {
        if (item == null) {
            return getTextColor()
        }
        val security = findSecurity(item.strikeInfo.call_counter_id, useCustomBridge)
        val security2 = findSecondSecurity(item.strikeInfo.put_counter_id, useCustomBridge)
        val stockDetail = resolveBridge(useCustomBridge)?.getStockDetail(counterId)
        if (security == null || security2 == null || stockDetail == null) {
            return getTextColor()
        }
        val result: Int
        // Field ids as returned by CommonConst.OptionField.getId
        when (CommonConst.OptionField.getOptionFieldCode(bean.key)) {
            // Colours by the sign of combined last done minus combined previous close, where each
            // combined value is the fieldAdd of both legs.
            1001 -> {
                val field = security.field
                val field2 = security2.field
                var preClose = field.prevClose.fieldAdd(field2.prevClose)
                var lastDone = field.lastDone.fieldAdd(field2.lastDone)
                // If either combined value is "--", the flat colour is used and no subtraction is
                // attempted.
                result = if (lastDone == "--" || preClose == "--") {
                    accountService.getFlatColor()
                } else {
                    getChangeColor(DecimalUtils.subtractStrings(lastDone, preClose))
                }
            }
            // These codes already carry a signed change in the cell text, so the colour is
            // resolved from that text rather than recomputed from the legs.
            1004,
            1005 -> {
                result = BindingAdapters.resolveChangeColor(content)
            }
            else -> {
                result = getTextColor()
            }
        }
        return result
    }

    /**
     * Unlike getTextColor, a missing stock detail does not stop the lookup here, because only the
     * Greek branches read it. A code not handled below keeps the initial "--".
     */
    override fun getFieldValue(context: Context, counterId: String, bean: OptionFieldSortBean, item: OptionChainItem?, isCall: Boolean, useQuoteExtend: Boolean, useCustomBridge: String?): String {
        if (item == null) {
            return "--"
        }
        val security = findSecurity(item.strikeInfo.call_counter_id, useCustomBridge)
        val security2 = findSecondSecurity(item.strikeInfo.put_counter_id, useCustomBridge)
        val stockDetail = resolveBridge(useCustomBridge)?.getStockDetail(counterId)
        if (security == null || security2 == null) {
            return "--"
        }
        var result = "--"
        val fieldId = CommonConst.OptionField.getOptionFieldCode(bean.key)
        // Underlying last done price; it is null when the stock detail is unavailable, and it is
        // passed as is to subtractStrings in the Greek branches.
        val stockLastDone = stockDetail?.last_done
        // Both legs are priced with the days to expiry of the call leg
        val daysToExpire = DateUtils.getDaysBetween(security.field.expireDate, usaTimeZone)
        when (fieldId) {
            1001 -> {
                result = security.field.lastDone.fieldAdd(security2.field.lastDone)
            }
            // Change of the combined position: (call last + put last) minus (call previous close +
            // put previous close).
            1005 -> {
                val preClose = security.field.prevClose.fieldAdd(security2.field.prevClose)
                val lastDone = security.field.lastDone.fieldAdd(security2.field.lastDone)
                result = lastDone.fieldSub(preClose)
            }
            1004 -> {
                val preClose = security.field.prevClose.fieldAdd(security2.field.prevClose)
                val lastDone = security.field.lastDone.fieldAdd(security2.field.lastDone)
                // The percentage is built only when the plain difference is available; otherwise
                // result stays "--". The !! throws if formatSignedPercent2 returns null.
                if (lastDone.fieldSub(preClose) != "--") {
                    val diff = lastDone.formatDifferenceOrDash(preClose)
                    result = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(diff, preClose))!!
                }
            }
            1006 -> {
                // Shows the smaller of the two legs' amounts, for example 120 and 80 give 80, but
                // only when both legs have a last done price.
                if (security.field.lastDone.isNullOrEmpty() || security2.field.lastDone.isNullOrEmpty()) {
                    result = "--"
                } else {
                    val minAmount = min(security.field.amount, security2.field.amount)
                    result = minAmount.toString()
                }
            }
            1007 -> {
                // Unlike 1006 there is no last done check, so the smaller open interest is shown
                // even for legs without a trade.
                val minimumVolume = min(security.field.openInterest, security2.field.openInterest)
                result = minimumVolume.toString()
            }
            // Open, high and low of the pair are each the fieldAdd of the two legs' values.
            1018 -> {
                result = security.field.open.fieldAdd(security2.field.open)
            }
            1016 -> {
                result = security.field.high.fieldAdd(security2.field.high)
            }
            1017 -> {
                result = security.field.low.fieldAdd(security2.field.low)
            }
            1002 -> {
                // Combined best bid: the level 0 price from each leg's bid depth. safeGet yields
                // null for an empty list, and that null price goes to fieldAdd unchanged.
                val bidPrice1 = security.field.bidDepthsList.safeGet(0)
                val bidPrice2 = security2.field.bidDepthsList.safeGet(0)
                result = (bidPrice1?.price).fieldAdd(bidPrice2?.price)
            }
            // No combined value exists for this code, so the pair always shows "--", as it does
            // for 1009.
            1008 -> {
                result = "--"
            }
            1003 -> {
                val askPrice1 = security.field.askDepthsList.safeGet(0)
                val askPrice2 = security2.field.askDepthsList.safeGet(0)
                result = (askPrice1?.price).fieldAdd(askPrice2?.price)
            }
            1009 -> {
                result = "--"
            }
            1019 -> {
                // Balances are converted to Float before the minimum is taken and then formatted
                // by StockDetailFormatter; the !! throws if the formatter returns null.
                if (security.field.lastDone.isNullOrEmpty() || security2.field.lastDone.isNullOrEmpty()) {
                    result = "--"
                } else {
                    result = StockDetailFormatter.formatAmount(context,
                        min(security.field.balance.toFloat(), security2.field.balance.toFloat()).toString())!!
                }
            }
            1011 -> {
                // Each leg's delta uses its own direction flag, strike and implied volatility,
                // with spot equal to the underlying last done minus that leg's dividend to expiry.
                // The rate comes from MarketConfigManager. This local isCall shadows the
                // parameter.
                val isCall = security.getField().getDirection().equals("C", true)
                val callK = NumberUtils.toFloat(security.getField().getStrikePrice())
                val callS = DecimalUtils.subtractStrings(stockLastDone, security.getField().getDividendToExpire()).toFloat()
                val callR = MarketConfigManager.getInstance().getInterestRate()
                val callVol = NumberUtils.toFloat(security.getField().getImpliedVolatility())
                val callDelta = OptionPricing.delta(isCall, callK, callS, daysToExpire, callR, callVol)

                val putK = NumberUtils.toFloat(security2.getField().getStrikePrice())
                val putS = DecimalUtils.subtractStrings(stockLastDone, security2.getField().getDividendToExpire()).toFloat()
                val putR = MarketConfigManager.getInstance().getInterestRate()
                val putVol = NumberUtils.toFloat(security2.getField().getImpliedVolatility())
                val putDelta = OptionPricing.delta(security2.getField().getDirection().equals("C", true), putK, putS, daysToExpire, putR, putVol)
                // Despite its name, difference holds the sum of both legs' deltas, formatted by
                // formatSum to 3 decimals.
                val difference = callDelta.formatSum(putDelta, 3)
                result = difference
            }
            1012 -> {
                // Gamma takes no direction, so both legs use the same call with their own strike,
                // spot and volatility; here callDelta and putDelta hold gamma values.
                val callK = NumberUtils.toFloat(security.getField().getStrikePrice())
                val callS = DecimalUtils.subtractStrings(stockLastDone, security.getField().getDividendToExpire()).toFloat()
                val callR = MarketConfigManager.getInstance().getInterestRate()
                val callVol = NumberUtils.toFloat(security.getField().getImpliedVolatility())
                val callDelta = OptionPricing.gamma(callK, callS, daysToExpire, callR, callVol)

                val putK = NumberUtils.toFloat(security2.getField().getStrikePrice())
                val putS = DecimalUtils.subtractStrings(stockLastDone, security2.getField().getDividendToExpire()).toFloat()
                val putR = MarketConfigManager.getInstance().getInterestRate()
                val putVol = NumberUtils.toFloat(security2.getField().getImpliedVolatility())
                val putDelta = OptionPricing.gamma(putK, putS, daysToExpire, putR, putVol)

                val difference = callDelta.formatSum(putDelta, 3)
                result = difference
            }
            1013 -> {
                // Built the same way as gamma, but callDelta and putDelta hold vega values; the
                // two are summed to 3 decimals.
                val callK = NumberUtils.toFloat(security.getField().getStrikePrice())
                val callS = DecimalUtils.subtractStrings(stockLastDone, security.getField().getDividendToExpire()).toFloat()
                val callR = MarketConfigManager.getInstance().getInterestRate()
                val callVol = NumberUtils.toFloat(security.getField().getImpliedVolatility())
                val callDelta = OptionPricing.vega(callK, callS, daysToExpire, callR, callVol)

                val putK = NumberUtils.toFloat(security2.getField().getStrikePrice())
                val putS = DecimalUtils.subtractStrings(stockLastDone, security2.getField().getDividendToExpire()).toFloat()
                val putR = MarketConfigManager.getInstance().getInterestRate()
                val putVol = NumberUtils.toFloat(security2.getField().getImpliedVolatility())
                val putDelta = OptionPricing.vega(putK, putS, daysToExpire, putR, putVol)

                val difference = callDelta.formatSum(putDelta, 3)
                result = difference
            }
            1014 -> {
                // Theta depends on direction, so, as in the delta branch, each leg passes its own
                // direction flag; the results are summed to 3 decimals.
                val isCall = security.getField().getDirection().equals("C", true)
                val callK = NumberUtils.toFloat(security.getField().getStrikePrice())
                val callS = DecimalUtils.subtractStrings(stockLastDone, security.getField().getDividendToExpire()).toFloat()
                val callR = MarketConfigManager.getInstance().getInterestRate()
                val callVol = NumberUtils.toFloat(security.getField().getImpliedVolatility())
                val callDelta = OptionPricing.theta(isCall, callK, callS, daysToExpire, callR, callVol)

                val putK = NumberUtils.toFloat(security2.getField().getStrikePrice())
                val putS = DecimalUtils.subtractStrings(stockLastDone, security2.getField().getDividendToExpire()).toFloat()
                val putR = MarketConfigManager.getInstance().getInterestRate()
                val putVol = NumberUtils.toFloat(security2.getField().getImpliedVolatility())
                val putDelta = OptionPricing.theta(security2.getField().getDirection().equals("C", true), putK, putS, daysToExpire, putR, putVol)
                val difference = callDelta.formatSum(putDelta, 3)
                result = difference
            }
            1015 -> {
                // Rho is built the same way as theta, and each leg's result is summed to 3
                // decimals.
                val isCall = security.getField().getDirection().equals("C", true)
                val callK = NumberUtils.toFloat(security.getField().getStrikePrice())
                val callS = DecimalUtils.subtractStrings(stockLastDone, security.getField().getDividendToExpire()).toFloat()
                val callR = MarketConfigManager.getInstance().getInterestRate()
                val callVol = NumberUtils.toFloat(security.getField().getImpliedVolatility())
                val callDelta = OptionPricing.rho(isCall, callK, callS, daysToExpire, callR, callVol)

                val putK = NumberUtils.toFloat(security2.getField().getStrikePrice())
                val putS = DecimalUtils.subtractStrings(stockLastDone, security2.getField().getDividendToExpire()).toFloat()
                val putR = MarketConfigManager.getInstance().getInterestRate()
                val putVol = NumberUtils.toFloat(security2.getField().getImpliedVolatility())
                val putDelta = OptionPricing.rho(security2.getField().getDirection().equals("C", true), putK, putS, daysToExpire, putR, putVol)
                val difference = callDelta.formatSum(putDelta, 3)
                result = difference
            }
        }
        return result
    }

    /**
     * Size text for the bid and ask cells of the pair: a null row gives "--", and a value of "--"
     * from getFieldValue gives "0".
     */
    override fun getVolumeText(context: Context, counterId: String, bean: OptionFieldSortBean, item: OptionChainItem?, isCall: Boolean, useQuoteExtend: Boolean, useCustomBridge: String?): String {
        if (item == null) {
            return "--"
        }
        var volume = "--"
        // getFieldValue also returns "--" when a leg is missing, so when the lookups agree, that
        // case returns "0" here before the lookups below run.
        val content = getFieldValue(context, counterId, bean, item, isCall, useQuoteExtend, useCustomBridge)
        if (content == "--") {
            return "0"
        }
        // These repeat the lookups made inside getFieldValue; if one now fails, the "--" default
        // is returned.
        val security = findSecurity(item.strikeInfo.call_counter_id, useCustomBridge) ?: return volume
        val security2 = findSecondSecurity(item.strikeInfo.put_counter_id, useCustomBridge) ?: return volume

        val field = security.field
        val field1 = security2.field
        when (CommonConst.OptionField.getOptionFieldCode(bean.key)) {
            // Code 1002 uses the top bid sizes and every other code uses the top ask sizes. A
            // missing level counts as 0, so sizes 5 and 12 give "5", and an empty book on either
            // leg gives "0".
            1002 -> {
                val bidVolume1 = field.bidDepthsList.safeGet(0)?.volume ?: 0L
                val bidVolume2 = field1.bidDepthsList.safeGet(0)?.volume ?: 0L
                volume = min(bidVolume1, bidVolume2).toString()
            }
            else -> {
                val askVolume1 = field.askDepthsList.safeGet(0)?.volume ?: 0L
                val askVolume2 = field1.askDepthsList.safeGet(0)?.volume ?: 0L
                volume = min(askVolume1, askVolume2).toString()
            }
        }
        return volume
    }
}
