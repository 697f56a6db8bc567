/*
 * Computes the text, text colour, depth volume and trade legs for a two-leg option strategy row.
 * Each row's strikeInfos holds the two legs at index 0 and index 1. Every method resolves both
 * legs' securities through the inherited lookup helpers and pairs them: for calls the first leg is
 * bearField and the second is bullsField, and for puts the roles swap. Prices are combined with
 * fieldSub, Greeks are computed per leg and then differenced, and sizes take the smaller leg.
 * getVolumeText calls getFieldValue and uses its "--" result as the signal to show no volume.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.calculate

import android.content.Context
import binding2.BindingAdapters
import com.melritec.android.mdmarket.export.entity.OptionStrikeTradeData
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.extends_.formatDifference
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.OptionFieldSortManager
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.OptionPricing
import java.util.TimeZone
import kotlin.math.min

/**
 * Field codes come from CommonConst.OptionField.getOptionFieldCode applied to the sort bean's key.
 * Codes not handled below fall back to "--" text or to the inherited base colour.
 */
class OptionStrategyFieldCalculator2 : OptionStrikeCalculator() {

    /**
     * Expiry day counts for the Greeks are measured in this zone, so both legs of a row count days
     * the same way on any device.
     */
    private val usaTimeZone: TimeZone = DateUtils.usaTimeZone

    /**
     * Only the two change fields and the last-price field get market-aware colours; every other
     * code uses the base getTextColor().
     */
    override fun getTextColor(
        context: Context,
        counterId: String,
        content: String,
        bean: OptionFieldSortBean,
        item: OptionChainItem?,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        useCustomBridge: String?
    ): Int {
        return when (CommonConst.OptionField.getOptionFieldCode(bean.key)) {
            // Both change fields are coloured straight from the content text passed in, so they
            // follow whatever getFieldValue produced for 1004 and 1005.
            1004, //涨跌幅
            1005 -> BindingAdapters.resolveChangeColor(content)//涨跌额
            // The last-price field is coloured by how the strategy's combined price moved, not by
            // its own value. The combined previous close is subtracted from the combined last done
            // price, and that result picks the change colour.
            1001 -> {
                if (item == null) {
                    return getTextColor()
                }
                val quote = if (isCall) {
                    findSecurity(item.strikeInfos.getOrNull(0)?.call_counter_id, useCustomBridge)
                } else {
                    findSecurity(item.strikeInfos.getOrNull(0)?.put_counter_id, useCustomBridge)
                }
                val moreQuote = if (isCall) {
                    findSecondSecurity(item.strikeInfos.getOrNull(1)?.call_counter_id, useCustomBridge)
                } else {
                    findSecondSecurity(item.strikeInfos.getOrNull(1)?.put_counter_id, useCustomBridge)
                }
                // If either leg's security cannot be resolved, the base colour is used instead of
                // a change colour.
                if (quote == null || moreQuote == null) {
                    return getTextColor()
                }
                // This is the same leg swap as in getFieldValue, so the colour follows the same
                // sign convention as the displayed value.
                val quoteField = if (isCall) {
                    quote.field
                } else {
                    moreQuote.field
                }
                val moreQuoteField = if (isCall) {
                    moreQuote.field
                } else {
                    quote.field
                }
                val valueLast = quoteField.lastDone.fieldSub(moreQuoteField.lastDone)
                val valuePrevClose = quoteField.prevClose.fieldSub(moreQuoteField.prevClose)
                // "--" marks a combination that is unavailable; this check returns the flat colour
                // so subtractStrings is never handed that marker.
                if (valueLast == "--" || valuePrevClose == "--") {
                    return accountService.getFlatColor()
                }
                return getChangeColor(DecimalUtils.subtractStrings(valueLast, valuePrevClose))
            }
            else -> {
                return getTextColor()
            }
        }
    }


    /**
     * Builds the display text for one strategy field. Returns "--" when the row, the stock detail
     * for counterId, either leg's security or either leg's field is missing.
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
        // The stock detail looked up by counterId supplies last_done, which feeds every Greek
        // below as the spot price.
        val stockDetail = resolveBridge(useCustomBridge)?.getStockDetail(counterId)
        if (item == null || stockDetail == null) {
            return "--"
        }
        val ocOptionField = CommonConst.OptionField.getOptionFieldCode(bean.key)
        val core = if (isCall) {
            findSecurity(item.strikeInfos.getOrNull(0)?.call_counter_id, useCustomBridge)
        } else {
            findSecurity(item.strikeInfos.getOrNull(0)?.put_counter_id, useCustomBridge)
        }
        val bulls = if (isCall) {
            findSecondSecurity(item.strikeInfos.getOrNull(1)?.call_counter_id, useCustomBridge)
        } else {
            findSecondSecurity(item.strikeInfos.getOrNull(1)?.put_counter_id, useCustomBridge)
        }
        if (core == null || bulls == null) {
            return "--"
        }
        // For calls bearField is the first leg and bullsField the second. For puts the first leg
        // becomes bullsField, so every two-leg combination below reads bearField against
        // bullsField with the legs swapped.
        val bearField = if (isCall) {
            core.field
        } else {
            bulls.field
        }

        val bullsField = if (isCall) {
            bulls.field
        } else {
            core.field
        }
        if (bearField == null || bullsField == null) {
            return "--"
        }
        val lastDone = stockDetail.last_done
        // Only bearField's expireDate is read, so both legs are priced with the same time to
        // expiry.
        val daysToExpiry = DateUtils.getDaysToExpiry(bearField.expireDate, usaTimeZone)
        return when (ocOptionField) {
            1000 -> if (isCall) "Call" else "Put"
            // The strategy's last price is the two legs' last done prices combined with fieldSub.
            1001 -> {
                bearField.lastDone.fieldSub(bullsField.lastDone)
            }
            // 买一价对卖一价
            1002 -> {
                (bearField.bidDepthsList.getOrNull(0)?.price).fieldSub(bullsField.askDepthsList.getOrNull(0)?.price)
            }

            // 卖一价对买一价
            1003 -> {
                (bearField.askDepthsList.getOrNull(0)?.price).fieldSub(bullsField.bidDepthsList.getOrNull(0)?.price)
            }

            // The combined last price and the combined previous close are each built first, then
            // combined again with fieldSub to give the change amount.
            1005 -> {
                val valuePrevClose = bearField.prevClose.fieldSub(bullsField.prevClose)
                val valueLast = bearField.lastDone.fieldSub(bullsField.lastDone)
                valueLast.fieldSub(valuePrevClose)
            }
            // The change percent divides that change by the combined previous close and formats
            // the result as a signed percentage. A "--" change gives "--" here as well. The
            // trailing !! requires the formatted value to be non-null.
            1004 -> {
                val valuePrevClose = bearField.prevClose.fieldSub(bullsField.prevClose)
                val valueLast = bearField.lastDone.fieldSub(bullsField.lastDone)
                val valuePrice = valueLast.fieldSub(valuePrevClose)
                if (valuePrice != "--") {
                    DecimalUtils.divideStrings(valueLast.fieldSub(valuePrevClose), valuePrevClose).let {
                        StockMarketUtils.formatSignedPercent2(it)
                    }
                } else {
                    "--"
                }!!
            }
            // Shows the smaller of the two legs' amounts, so amounts of 120 and 80 give "80".
            // Shows "--" when either leg has no last done price.
            1006 -> {
                if (bearField.lastDone.isNullOrEmpty() || bullsField.lastDone.isNullOrEmpty()) {
                    "--"
                } else {
                    min(bearField.amount, bullsField.amount).toString()
                }
            }
            // Open interest has no last-price guard, so it shows the smaller leg's value even when
            // a leg has not traded.
            1007 -> {
                min(bearField.openInterest, bullsField.openInterest).toString()
            }
            // Takes the smaller of the two balances as floats before formatAmount. For example,
            // 1500 and 900 yield min 900.0, which is passed on as "900.0". Shows "--" when either
            // leg lacks a last done price.
            1019 -> {
                if (bearField.lastDone.isNullOrEmpty() || bullsField.lastDone.isNullOrEmpty()) {
                    "--"
                } else {
                    StockDetailFormatter.formatAmount(context, min(bearField.balance.toFloat(), bullsField.balance.toFloat()).toString())
                }!!
            }
            1011 -> {
                // Each Greek is computed separately for both legs from that leg's own direction,
                // strike and implied volatility. The spot is the underlying's last price minus
                // that leg's dividendToExpire, and the rate is read from MarketConfigManager on
                // every call.
                val c = bearField.direction.equals("C", ignoreCase = true)
                val k = NumberUtils.toFloatValue(bearField.strikePrice)
                val pp = DecimalUtils.subtractStrings(lastDone, bearField.dividendToExpire).toFloat()
                val tauYears = daysToExpiry
                val r = MarketConfigManager.getInstance().getInterestRate()
                val sigma = NumberUtils.toFloatValue(bearField.impliedVolatility)
                val delta = OptionPricing.delta(c, k, pp, tauYears, r, sigma)

                val c1 = bullsField.direction.equals("C", ignoreCase = true)
                val k1 = NumberUtils.toFloatValue(bullsField.strikePrice)
                val pp1 = DecimalUtils.subtractStrings(lastDone, bullsField.dividendToExpire).toFloat()
                val tauYears1 = daysToExpiry
                val r1 = MarketConfigManager.getInstance().getInterestRate()
                val sigma1 = NumberUtils.toFloatValue(bullsField.impliedVolatility)
                val delta1 = OptionPricing.delta(c1, k1, pp1, tauYears1, r1, sigma1)
                // Strategy Greeks are the difference of the two legs' Greeks, shown with three decimals.
                delta.formatDifference(delta1, 3)
            }
            // Gamma and vega take no call/put flag, so only strike, spot, volatility and the
            // shared time and rate enter each leg's value.
            1012 -> {
                val k = NumberUtils.toFloatValue(bearField.strikePrice)
                val pp = DecimalUtils.subtractStrings(lastDone, bearField.dividendToExpire).toFloat()
                val tauYears = daysToExpiry
                val r = MarketConfigManager.getInstance().getInterestRate()
                val sigma = NumberUtils.toFloatValue(bearField.impliedVolatility)
                val delta = OptionPricing.gamma(k, pp, tauYears, r, sigma) // gamma

                val k1 = NumberUtils.toFloatValue(bullsField.strikePrice)
                val pp1 = DecimalUtils.subtractStrings(lastDone, bullsField.dividendToExpire).toFloat()
                val tauYears1 = daysToExpiry
                val r1 = MarketConfigManager.getInstance().getInterestRate()
                val sigma1 = NumberUtils.toFloatValue(bullsField.impliedVolatility)
                val delta1 = OptionPricing.gamma(k1, pp1, tauYears1, r1, sigma1) // gamma
                delta.formatDifference(delta1, 3)
            }
            1013 -> {
                val k = NumberUtils.toFloatValue(bearField.strikePrice)
                val pp = DecimalUtils.subtractStrings(lastDone, bearField.dividendToExpire).toFloat()
                val tauYears = daysToExpiry
                val r = MarketConfigManager.getInstance().getInterestRate()
                val sigma = NumberUtils.toFloatValue(bearField.impliedVolatility)
                val delta = OptionPricing.vega(k, pp, tauYears, r, sigma) // vega

                val k1 = NumberUtils.toFloatValue(bullsField.strikePrice)
                val pp1 = DecimalUtils.subtractStrings(lastDone, bullsField.dividendToExpire).toFloat()
                val tauYears1 = daysToExpiry
                val r1 = MarketConfigManager.getInstance().getInterestRate()
                val sigma1 = NumberUtils.toFloatValue(bullsField.impliedVolatility)
                val delta1 = OptionPricing.vega(k1, pp1, tauYears1, r1, sigma1) // vega
                delta.formatDifference(delta1, 3)
            }

            1014 -> {
                val c = bearField.direction.equals("C", ignoreCase = true)
                val k = NumberUtils.toFloatValue(bearField.strikePrice)
                val pp = DecimalUtils.subtractStrings(lastDone, bearField.dividendToExpire).toFloat()
                val tauYears = daysToExpiry
                val r = MarketConfigManager.getInstance().getInterestRate()
                val sigma = NumberUtils.toFloatValue(bearField.impliedVolatility)
                val delta = OptionPricing.theta(c, k, pp, tauYears, r, sigma) // theta

                val c1 = bullsField.direction.equals("C", ignoreCase = true)
                val k1 = NumberUtils.toFloatValue(bullsField.strikePrice)
                val pp1 = DecimalUtils.subtractStrings(lastDone, bullsField.dividendToExpire).toFloat()
                val tauYears1 = daysToExpiry
                val r1 = MarketConfigManager.getInstance().getInterestRate()
                val sigma1 = NumberUtils.toFloatValue(bullsField.impliedVolatility)
                val delta1 = OptionPricing.theta(c1, k1, pp1, tauYears1, r1, sigma1) // theta
                delta.formatDifference(delta1, 3)
            }
            1015 -> {
                val c = bearField.direction.equals("C", ignoreCase = true)
                val k = NumberUtils.toFloatValue(bearField.strikePrice)
                val pp = DecimalUtils.subtractStrings(lastDone, bearField.dividendToExpire).toFloat()
                val tauYears = daysToExpiry
                val r = MarketConfigManager.getInstance().getInterestRate()
                val sigma = NumberUtils.toFloatValue(bearField.impliedVolatility)
                val delta = OptionPricing.rho(c, k, pp, tauYears, r, sigma) // rho

                val c1 = bullsField.direction.equals("C", ignoreCase = true)
                val k1 = NumberUtils.toFloatValue(bullsField.strikePrice)
                val pp1 = DecimalUtils.subtractStrings(lastDone, bullsField.dividendToExpire).toFloat()
                val tauYears1 = daysToExpiry
                val r1 = MarketConfigManager.getInstance().getInterestRate()
                val sigma1 = NumberUtils.toFloatValue(bullsField.impliedVolatility)
                val delta1 = OptionPricing.rho(c1, k1, pp1, tauYears1, r1, sigma1) // rho
                delta.formatDifference(delta1, 3)
            }
            // High and low cross the legs: 1016 pairs bearField's high with bullsField's low, and
            // 1017 pairs bearField's low with bullsField's high. 1018 pairs the two opens.
            1016 -> bearField.high.fieldSub(bullsField.low)
            1017 -> bearField.low.fieldSub(bullsField.high)
            1018 -> bearField.open.fieldSub(bullsField.open)
            else -> "--"
        }
    }

    /**
     * Returns the two legs in strikeInfos order, each on the requested call or put side. Returns
     * an empty list when either strike entry is missing.
     */
    override fun buildTradeData(item: OptionChainItem, isCall: Boolean, expireDate: String?): List<OptionStrikeTradeData> {

        val first = item.strikeInfos.getOrNull(0)
        val second = item.strikeInfos.getOrNull(1)
        if (first == null || second == null) {
            return emptyList()
        }
        // Both legs must carry a counter id for the chosen side and a price, otherwise !! throws a
        // NullPointerException. A null expireDate becomes an empty string, and both entries share
        // fieldProvider.
        return arrayListOf(
            OptionStrikeTradeData((if (isCall) first.call_counter_id else first.put_counter_id)!!, first.price!!, isCall, expireDate ?: "", fieldProvider),
            OptionStrikeTradeData((if (isCall) second.call_counter_id else second.put_counter_id)!!, second.price!!, isCall, expireDate ?: "", fieldProvider),
        )

    }

    /**
     * Returns the tradable depth quantity for a bid/ask comparison as the smaller of the two legs'
     * depth volumes.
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
        // A missing row or stock detail yields "0", while a missing leg below yields "--", so
        // callers can receive either empty marker.
        val stockDetail = resolveBridge(useCustomBridge)?.getStockDetail(counterId)
        if (item == null || stockDetail == null) {
            return "0"
        }
        val core = if (isCall) {
            findSecurity(item.strikeInfos.getOrNull(0)?.call_counter_id, useCustomBridge)
        } else {
            findSecurity(item.strikeInfos.getOrNull(0)?.put_counter_id, useCustomBridge)
        }
        val bulls = if (isCall) {
            findSecondSecurity(item.strikeInfos.getOrNull(1)?.call_counter_id, useCustomBridge)
        } else {
            findSecondSecurity(item.strikeInfos.getOrNull(1)?.put_counter_id, useCustomBridge)
        }
        if (core == null || bulls == null) {
            return "--"
        }



        // Unlike in getFieldValue, these hold the security objects themselves, which
        // getDepthVolume receives directly. The call/put swap is the same.
        val bearField = if (isCall) {
            core
        } else {
            bulls
        }

        val bullsField = if (isCall) {
            bulls
        } else {
            core
        }

        val ocOptionField = CommonConst.OptionField.getOptionFieldCode(bean.key)
        // The full field value is recomputed only to test it for "--", so no volume is shown
        // beside an unavailable price.
        if (getFieldValue(context, counterId, bean, item, isCall, useQuoteExtend, useCustomBridge) == "--") {
            return "0"
        }
        when (ocOptionField) {
            // Bid against ask: bearField's bid depth (1002) is matched with bullsField's ask depth
            // (1003), mirroring getFieldValue's 1002 pairing. Unparsable volumes count as zero, so
            // "300" and "" give "0".
            1002 -> { //买入量对比
                val value1 = OptionFieldSortManager.getDepthVolume(bearField, 1002, false)
                val value2 = OptionFieldSortManager.getDepthVolume(bullsField, 1003, false)
                return min(value1.parseIntOrZero(), value2.parseIntOrZero()).toString()
            }
            else -> { //卖出量对比
                // Every other code uses the opposite pairing, matching bearField's ask depth with
                // bullsField's bid depth.
                val value1 = OptionFieldSortManager.getDepthVolume(bearField, 1003, false)
                val value2 = OptionFieldSortManager.getDepthVolume(bullsField, 1002, false)
                return min(value1.parseIntOrZero(), value2.parseIntOrZero()).toString()
            }
        }
    }


}
