/*
 * Computes price-alert and hint strings for a stock order ticket by comparing a typed price with
 * quote prices, tick ladders and account state. The core is a tick stepper: formatBuyPrice and
 * formatSellPrice move one price through DealUtils against the BidSize ladder and clamp it,
 * formatPriceResult turns it into a string at the counter's decimal places, and getBuyPriceRounded
 * and getSellPriceRounded repeat that step a given number of times. getMarketPriceOffsetTip and
 * getMarketLowHighTip use these stepped or percentage bands to decide which localized text to
 * return. Other methods pick a text from an order action, a config flag or the account service,
 * and every text is read from the context held by AppContextHolder.
 */
package com.melritec.mdtrade.utils

import android.text.TextUtils
import com.melritec.android.mdtrade.export.entity.BidSize
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.trade.R
import app.ordertype.OrderTypeRegistry
import appcontext.AppContextHolder
import java.math.BigDecimal

/**
 * Holds only a companion object, so every helper is called statically as StockDealPriceUtils.xxx
 * with no instance state.
 */
class StockDealPriceUtils {
    companion object {
        /**
         * Upper clamp applied after stepping a price up, so repeated upward steps can never go
         * beyond this value.
         */
        private const val MAX_PRICE = 999999.9999
        /**
         * Tiny offset added before decimal formatting to lift a double that sits just under its
         * intended decimal value.
         */
        private const val MIN_PRICE_STEP = 1e-9
        /**
         * Resolved from the router once, when the companion object is first initialised; the cast
         * throws ClassCastException if the router supplies a different type.
         */
        val tradeService: TradeService = RouterTable.openTradeService().get() as TradeService

        /**
         * Steps value upward count times, feeding each formatted result back in as the next input.
         * For example, a count of 3 means three chained formatBuyPrice calls. A count of 0 or less
         * returns value unchanged, and in that case counterId may be null. With a positive count,
         * a null counterId throws at the !!.
         */
        fun getBuyPriceRounded(
            value: Double, bidSizes: List<BidSize>?,
            counterId: String?, count: Int
        ): String {
            var resultPrice = value
            if (count > 0) {
                for (i in 1..count) {
                    resultPrice =
                        formatBuyPrice(resultPrice, bidSizes, counterId!!).toDoubleOrDefault()
                }
            }
            // The result is Double.toString, not the formatted string from the last step, so
            // trailing zeros are lost (10.50 comes back as "10.5").
            return resultPrice.toString()
        }

        /**
         * Downward counterpart of getBuyPriceRounded: chains formatSellPrice count times, returns
         * value unchanged for a count of 0 or less, and throws on a null counterId when count is
         * positive.
         */
        fun getSellPriceRounded(
            value: Double, bidSizes: List<BidSize>?,
            counterId: String?, count: Int
        ): String {
            var resultPrice = value
            if (count > 0) {
                for (i in 1..count) {
                    resultPrice =
                        formatSellPrice(resultPrice, bidSizes, counterId!!).toDoubleOrDefault()
                }
            }
            // As in the buy variant, the return value is the plain Double text of the last step.
            return resultPrice.toString()
        }

        //上移一个价位，不超过最大价格
        private fun formatBuyPrice(
            price: Double,
            bidSize: List<BidSize>?,
            counterId: String
        ): String {
            // The ceil result is clamped to MAX_PRICE before formatting, so a stepped price never
            // exceeds that cap.
            var resultPrice = DealUtils.ceilToLot(price, counterId, bidSize)
            if (resultPrice > MAX_PRICE) {
                resultPrice = MAX_PRICE
            }
            return formatPriceResult(resultPrice, counterId, bidSize)
        }

        /**
         * Formats a price at the decimal places that DealUtils.getDecimalPlaces gives for this
         * counter, price and ladder. The places are looked up on the un-nudged priceResult, so the
         * MIN_PRICE_STEP offset cannot move the price into another ladder band.
         */
        private fun formatPriceResult(
            priceResult: Double,
            counterId: String,
            bidSize: List<BidSize>?
        ): String {
            var resultPrice = priceResult
            //最小单位加1，防止因浮点数精度导致实际的值偏小后取不到最小单位的值
            resultPrice += MIN_PRICE_STEP
            // For example, 1.15 is stored as 1.1499999999999999; after the nudge it is about
            // 1.150000001, so formatting to two places cannot yield 1.14 even under truncating
            // rounding.
            return DecimalFormatUtils.formatDouble(
                resultPrice, DecimalFormatUtils.getDecimalFormat(DealUtils.getDecimalPlaces(counterId, priceResult, bidSize))
            )
        }

        //下移一个价位，不低于0
        private fun formatSellPrice(
            price: Double,
            bidSize: List<BidSize>?,
            counterId: String
        ): String {
            // Clamped at 0.0 after flooring, so stepping down many ticks from a low price returns
            // zero rather than a negative value.
            var resultPrice = DealUtils.floorToLot(price, counterId, bidSize)
            if (resultPrice < 0.0) {
                resultPrice = 0.0
            }
            return formatPriceResult(resultPrice, counterId, bidSize)
        }

        /**
         * Builds a "price versus last price" hint with a percent. The result is empty when either
         * price is empty, when the trading status is null, or when the difference or the ratio is
         * zero.
         */
        fun getCurrentPriceCompareTip(
            currentMarketPrice: String?,
            price: String?,
            trade_status: Int?,
            is_support_overnight: Boolean = false
        ): String {
            if (TextUtils.isEmpty(currentMarketPrice) || TextUtils.isEmpty(price) || trade_status == null) {
                return ""
            }
            // add is the signed gap price minus currentMarketPrice, and percent is that gap as a
            // ratio of the market price. For example, a price of 10.5 against 10 gives add 0.5 and
            // percent 0.05.
            val add = DecimalUtils.subtractStrings(price, currentMarketPrice)
            val percent = DecimalUtils.divideStrings(add.toString(), currentMarketPrice)
            if (add == 0.0 || percent == 0.0) {
                return ""
            }
            val curStr: String
            // The session status takes precedence over direction. Pre-market is checked first, the
            // overnight template is used only when is_support_overnight is set and status 207
            // matches, and post-market comes after that. Only during other statuses does the text
            // say above or below.
            curStr = if (StockMarketUtils.isPreMarketStatus(trade_status)) {
                AppContextHolder.getContext().getString(R.string.market_us_pre_price2)
            } else if (is_support_overnight && StockMarketUtils.isStatus207(trade_status)) {
                AppContextHolder.getContext().getString(R.string.market_overnight_price)
            } else if (StockMarketUtils.isPostMarketStatus(trade_status)) {
                AppContextHolder.getContext().getString(R.string.market_us_after_price2)
            } else if (NumberUtils.parseDouble(price) >= NumberUtils.parseDouble(currentMarketPrice)) {
                AppContextHolder.getContext().getString(R.string.market_compare_last_up)
            } else {
                AppContextHolder.getContext().getString(R.string.market_compare_last_down2)
            }
            // The chosen template must contain one format slot, which is filled with the ratio as
            // rendered by StockMarketUtils.formatPercent2.
            return String.format(curStr, StockMarketUtils.formatPercent2(percent))
        }

        /**
         * 限价单价格偏离盘口过多时的提示语
         */
        fun getMarketPriceOffsetTip(
            counterId: String?, orderAction: Int, buy1Price: String?, sell1Price: String?,
            lastDone: String?, price: String?, bidSizes: List<BidSize>?,
            upLimit: String?, lowLimit: String?, isLatency: Boolean, dealType: String?
        ): String {
            // Returns "" for an empty or unsupported counter, a replaceable order type, an empty
            // price, or the TSL, TS and SpecialLO deal types.
            if (TextUtils.isEmpty(counterId) || !StockMarketUtils.isSupportedMarket(counterId)
                //只支持市股通
                ||
                OrderTypeRegistry.isReplaceable(dealType) || TextUtils.isEmpty(price)
                || ("TSL" == dealType || "TS" == dealType || "SpecialLO" == dealType)
            ) {
                return ""
            }
            var marketTips = ""
            // Without a tick ladder no band can be stepped, so this returns "" at once. This early
            // exit also skips the delayed-quote prefix added at the end.
            if (CollectionUtils.isEmpty(bidSizes)) {
                return marketTips
            }
            var buy1PriceValue = buy1Price
            // The bid counts as a real quote only when it is non-zero and the counter is not a
            // China stock. Otherwise lastDone is used as the base, so China stocks always measure
            // from the last trade.
            val buyHasBit1 =
                NumberUtils.parseBigDecimal(buy1PriceValue).compareTo(BigDecimal.ZERO) != 0 && !StockMarketUtils.isChinaStock(
                    counterId
                )
            if (!buyHasBit1) {
                buy1PriceValue = lastDone
            }
            var sell1PriceValue = sell1Price
            // Same rule for the ask side. The two flags later decide whether a message names
            // buy1/sell1 or the latest price.
            val sellHasBit1 =
                NumberUtils.parseBigDecimal(sell1PriceValue).compareTo(BigDecimal.ZERO) != 0 && !StockMarketUtils.isChinaStock(
                    counterId
                )
            if (!sellHasBit1) {
                sell1PriceValue = lastDone
            }
            if (!TextUtils.isEmpty(buy1PriceValue) && !TextUtils.isEmpty(sell1PriceValue)
                && !OrderTypeRegistry.isReplaceable(dealType)
            ) {
                // orderAction 0 checks both sides of the band, 1 checks only the lower bound from
                // the bid, and 2 checks only the upper bound from the ask. Any other value leaves
                // marketTips empty.
                when (orderAction) {
                    0 -> if (StockMarketUtils.isHkCounter(counterId)) {
                        //港股订单，价格低于买一/最新价24个价位，或高于卖一/最新价24个价位
                        val lessThanBuyPrice = getSellPriceRounded(
                            buy1PriceValue!!.toDoubleOrDefault(), bidSizes, counterId, 24
                        ).toDoubleOrDefault()
                        // The band for this market runs from 24 ticks below the bid base to 24
                        // ticks above the ask base. A price strictly outside it sets the tip, and
                        // a price exactly on an edge does not.
                        val lastPriceRounded = getBuyPriceRounded(
                            sell1PriceValue!!.toDoubleOrDefault(), bidSizes, counterId, 24
                        ).toDoubleOrDefault()
                        if (price!!.toDoubleOrDefault() < lessThanBuyPrice ||
                            price.toDoubleOrDefault() > lastPriceRounded
                        ) {
                            // The buy1/sell1 wording is used only when both sides had real quotes.
                            // If either side fell back to lastDone, the latest-price wording is
                            // used.
                            marketTips = if (buyHasBit1 && sellHasBit1) {
                                AppContextHolder.getContext()
                                    .getString(R.string.market_price_offset_buy1_sell1_24)
                            } else {
                                AppContextHolder.getContext()
                                    .getString(R.string.market_price_offset_newest_24)
                            }
                        }
                    } else if (StockMarketUtils.isChinaStock(counterId)) {
                        //A股订单，价格低于最新价30个价位，或高于最新价30个价位
                        val lessThanBuyPrice = getSellPriceRounded(
                            buy1PriceValue!!.toDoubleOrDefault(), bidSizes, counterId, 30
                        ).toDoubleOrDefault()
                        // Same two-sided check with 30 ticks. Both bases are lastDone here,
                        // because the China-stock rule above never keeps a quote.
                        val lastPriceRounded = getBuyPriceRounded(
                            sell1PriceValue!!.toDoubleOrDefault(), bidSizes, counterId, 30
                        ).toDoubleOrDefault()
                        if (price!!.toDoubleOrDefault() < lessThanBuyPrice ||
                            price.toDoubleOrDefault() > lastPriceRounded
                        ) {
                            marketTips =
                                AppContextHolder.getContext().getString(R.string.market_price_offset_newest_30)
                        }
                    } else if (StockMarketUtils.isUsCounter(counterId)) {
                        //美股订单，价格低于买一/最新价的97%，或高于卖一/最新价的103%
                        val limitMin = formatBuyPrice(
                            formatSellPrice(
                                DecimalUtils.multiply2(buy1PriceValue!!.toDoubleOrDefault(), 0.97),
                                bidSizes, counterId!!
                            ).toDoubleOrDefault(), bidSizes, counterId
                        ).toDoubleOrDefault()
                        // The lower edge is 97% of the bid, floored and then ceiled through the
                        // ladder so it lands on a valid tick. The upper edge is 103% of the ask,
                        // only nudged and formatted. For example, an ask of 10.00 gives an upper
                        // edge of 10.30.
                        val limitMax = formatPriceResult(
                            DecimalUtils.multiply2(sell1PriceValue!!.toDoubleOrDefault(), 1.03),
                            counterId, bidSizes
                        ).toDoubleOrDefault()
                        if (price!!.toDoubleOrDefault() < limitMin ||
                            price.toDoubleOrDefault() > limitMax
                        ) {
                            marketTips = AppContextHolder.getContext()
                                .getString(R.string.market_price_offset_buy1_sell1_3percent)
                        }
                        // This runs after the percent check, so a price outside the daily
                        // lowLimit..upLimit range replaces any earlier percent tip. The check runs
                        // only when both limit strings are non-null.
                        if (upLimit?.toDoubleOrDefault() != null && lowLimit?.toDoubleOrDefault() != null
                            && (price.toDoubleOrDefault() > upLimit.toDoubleOrDefault()
                                    || price.toDoubleOrDefault() < lowLimit.toDoubleOrDefault())
                        ) {
                            //价格超过了今日可报价格范围
                            marketTips = AppContextHolder.getContext().getString(R.string.market_not_in_rise)
                        }
                    }
                    // Buy side only: warns when the price is strictly below the bid base stepped
                    // down 24 ticks. The wording depends on whether the bid was a real quote.
                    1 -> if (StockMarketUtils.isHkCounter(counterId)) {
                        //港股买入订单，价格低于买一/最新价24个价位
                        val lessThanBuyPrice = getSellPriceRounded(
                            buy1PriceValue!!.toDoubleOrDefault(), bidSizes, counterId, 24
                        ).toDoubleOrDefault()
                        if (price!!.toDoubleOrDefault() < lessThanBuyPrice) {
                            marketTips = if (buyHasBit1) {
                                AppContextHolder.getContext()
                                    .getString(R.string.low_then_buy1_24)
                            } else {
                                AppContextHolder.getContext()
                                    .getString(R.string.low_then_newest_s, "24")
                            }
                        }
                    } else if (StockMarketUtils.isChinaStock(counterId)) {
                        //A股买入订单，价格低于最新价30个价位
                        val lessThanBuyPrice = getSellPriceRounded(
                            buy1PriceValue!!.toDoubleOrDefault(), bidSizes, counterId, 30
                        ).toDoubleOrDefault()
                        // The China buy band is 30 ticks below lastDone, and its message takes the
                        // tick count as a format argument.
                        if (price!!.toDoubleOrDefault() < lessThanBuyPrice) {
                            marketTips = AppContextHolder.getContext()
                                .getString(R.string.low_then_newest_s, "30")
                        }
                    } else if (StockMarketUtils.isUsCounter(counterId)) {
                        //美股买入订单，价格低于买一/最新价的97%
                        val lessThanBuyPrice = formatBuyPrice(
                            formatSellPrice(
                                DecimalUtils.multiply2(buy1PriceValue!!.toDoubleOrDefault(), 0.97),
                                bidSizes, counterId!!
                            ).toDoubleOrDefault(), bidSizes, counterId
                        ).toDoubleOrDefault()
                        // The US buy lower edge uses the same 97% floor-then-ceil derivation as in
                        // case 0.
                        if (price!!.toDoubleOrDefault() < lessThanBuyPrice) {
                            marketTips = AppContextHolder.getContext()
                                .getString(R.string.low_then_buy1_3percent)
                        }
                        // As in case 0, the daily limit message is assigned last and overrides the
                        // percent tip.
                        if (upLimit?.toDoubleOrDefault() != null && lowLimit?.toDoubleOrDefault() != null
                            && (price.toDoubleOrDefault() > upLimit.toDoubleOrDefault()
                                    || price.toDoubleOrDefault() < lowLimit.toDoubleOrDefault())
                        ) {
                            //价格超过了今日可报价格范围
                            marketTips =
                                AppContextHolder.getContext().getString(R.string.market_not_in_rise)
                        }
                    }
                    // Sell side only: warns when the price is strictly above the ask base stepped
                    // up 24 ticks.
                    2 -> if (StockMarketUtils.isHkCounter(counterId)) {
                        //港股卖出订单，价格高于卖一/最新价24个价位
                        val greaterThanSellPrice = getBuyPriceRounded(
                            sell1PriceValue!!.toDoubleOrDefault(), bidSizes, counterId, 24
                        ).toDoubleOrDefault()
                        if (price!!.toDoubleOrDefault() > greaterThanSellPrice) {
                            marketTips = if (sellHasBit1) {
                                AppContextHolder.getContext()
                                    .getString(R.string.high_then_sell1_24)
                            } else {
                                AppContextHolder.getContext()
                                    .getString(R.string.high_then_newest_s, "24")
                            }
                        }
                    } else if (StockMarketUtils.isChinaStock(counterId)) {
                        //A股卖出订单，价格高于最新价30个价位
                        val greaterThanSellPrice = getBuyPriceRounded(
                            sell1PriceValue!!.toDoubleOrDefault(), bidSizes, counterId, 30
                        ).toDoubleOrDefault()
                        // The China sell band is 30 ticks above lastDone.
                        if (price!!.toDoubleOrDefault() > greaterThanSellPrice) {
                            marketTips = AppContextHolder.getContext()
                                .getString(R.string.high_then_newest_s, "30")
                        }
                    } else if (StockMarketUtils.isUsCounter(counterId)) {
                        //美股卖出订单，价格高于卖一/最新价的103%
                        val limitMax = formatPriceResult(
                            DecimalUtils.multiply2(sell1PriceValue!!.toDoubleOrDefault(), 1.03),
                            counterId!!, bidSizes
                        )
                        // The comparison is against 103% of the ask after nudging and formatting,
                        // without ladder stepping.
                        if (price!!.toDoubleOrDefault() > limitMax.toDoubleOrDefault()) {
                            marketTips = AppContextHolder.getContext()
                                .getString(R.string.high_then_sell1_3percent)
                        }
                        // The daily price limit again takes precedence over the percent tip.
                        if (upLimit?.toDoubleOrDefault() != null && lowLimit?.toDoubleOrDefault() != null
                            && (price.toDoubleOrDefault() > upLimit.toDoubleOrDefault()
                                    || price.toDoubleOrDefault() < lowLimit.toDoubleOrDefault())
                        ) {
                            //价格超过了今日可报价格范围
                            marketTips =
                                AppContextHolder.getContext().getString(R.string.market_not_in_rise)
                        }
                    }
                }
            }
            // With delayed quotes, the delayed-price notice is always returned, alone or followed
            // directly by the computed tip.
            return if (isLatency) {
                if (TextUtils.isEmpty(marketTips)) AppContextHolder.getContext()
                    .getString(R.string.market_delayed_market_price) else String.format(
                    "%s%s",
                    AppContextHolder.getContext().getString(R.string.market_delayed_market_price), marketTips
                )
            } else marketTips
        }

        /**
         * 现金余额不足提示语
         */
        fun getCashNotEnoughTip(currencyName: String?): String {
            // An empty currency name yields no tip, even for accounts where the generic interest
            // text would apply.
            if (TextUtils.isEmpty(currencyName)) {
                return ""
            }
            // Expanded accounts get a template with the currency inserted, and all others get the
            // fixed interest text.
            return if ((RouterTable.openAccountService().get() as AccountService).isExpanded())

            //融资融券提示语（展期）
                AppContextHolder.getContext()
                    .getString(R.string.trade_amount_beyond_current_cash_s, currencyName)
            else//纯现金提示语
                AppContextHolder.getContext().getString(R.string.market_interest_tip)
        }

        /**
         * Returns the cash-shortfall tip only for orderAction 1, when the quantity exceeds
         * cashCanBuyCount and the "trade_purchasing" feature is enabled. For example, a qty of 200
         * against 150 affordable passes the comparison. Option legs always get "".
         */
        fun getCashTradeTip(
            isOptionLeg: Boolean, orderAction: Int?, qty: String?,
            cashCanBuyCount: String?, currencyName: String?
        ): String {
            if (isOptionLeg) {
                return ""
            }
            // The quantities are compared as BigDecimal, so "200" and "200.0" count as equal and
            // give no tip.
            return if (orderAction == 1 && NumberUtils.parseBigDecimal(qty).compareTo(
                    NumberUtils.parseBigDecimal(
                        cashCanBuyCount
                    )
                ) > 0
                && ConfigManager.getInstance().isFeatureEnabled("trade_purchasing")
            ) {
                getCashNotEnoughTip(currencyName)
            } else ""
        }

        fun getMaxCanBuyTip(): String {
            // Picks the max-quantity hint text from the account service state queried at call
            // time. Nothing is cached.
            return if ((RouterTable.openAccountService().get() as AccountService).isExpanded())
                AppContextHolder.getContext()
                    .getString(R.string.trade_quantity_beyond_cash) else AppContextHolder.getContext()
                .getString(R.string.market_need_show_max_can_buy)
        }

        /**
         * 买入平仓提示语
         */
        fun getClosePositionTip(stockDealViewModel: StockDealViewModel?): String {
            // A null view model or an unset value falls through to the open-position text. Only
            // the exact string "CLOSE" selects the closable-position text.
            val transaction = stockDealViewModel?.orderOperateDirection?.value
            return if ("CLOSE" == transaction) AppContextHolder.getContext()
                .getString(R.string.trade_closable_position) else AppContextHolder.getContext()
                .getString(R.string.trade_open_position)
        }

        /**
         * 买入价高于卖一/最新价3个价位，或卖出价低于买一/最新价2个价位时，需要提示
         */
        fun getMarketLowHighTip(
            counterId: String?, bidSizes: List<BidSize>?, orderAction: Int,
            buy1Price: String?, sell1Price: String?, lastDone: String?,
            price: String?, dealType: String?
        ): String {
            // Unsupported counters, replaceable types, warrants and expirable types all return ""
            // before any price is examined.
            if (TextUtils.isEmpty(counterId) || !StockMarketUtils.isSupportedMarket(counterId) //只支持市股通
                || OrderTypeRegistry.isReplaceable(dealType)
            ) {
                return ""
            }
            //窝轮权证不需要进行价格预警
            if (StockMarketUtils.isWarrant(counterId)) {
                return ""
            }
            if (OrderTypeRegistry.isExpirable(dealType)) {
                return ""
            }

            // Only actions 1 and 2 are checked, so any other orderAction returns "".
            when (orderAction) {
                1 -> {
                    // A buy warns when the price exceeds the ask, or lastDone if the ask is empty,
                    // raised by 3 ticks.
                    val bidPrice =
                        if (TextUtils.isEmpty(sell1Price)) lastDone else sell1Price
                    var isHigh = false
                    if (!TextUtils.isEmpty(bidPrice)) {
                        val basePrice = bidPrice!!.toDoubleOrDefault()
                        val high = getBuyPriceRounded(basePrice, bidSizes, counterId, 3)
                        // Once a base price exists, a null price throws here.
                        isHigh = price!!.toDoubleOrDefault() > high.toDoubleOrDefault()
                    }
                    if (isHigh) {
                        return AppContextHolder.getContext().getString(R.string.market_high_market)
                    }
                }
                2 -> {
                    var isLow = false
                    // A sell warns when the price is below the bid, or lastDone if the bid is
                    // empty, lowered by 2 ticks. For example, a bid of 10.00 on a 0.01 ladder
                    // would give a threshold near 9.98.
                    val askPrice =
                        if (TextUtils.isEmpty(buy1Price)) lastDone else buy1Price
                    if (!TextUtils.isEmpty(askPrice)) {
                        val basePrice = askPrice!!.toDoubleOrDefault()
                        val low = getSellPriceRounded(basePrice, bidSizes, counterId, 2)
                        isLow = price!!.toDoubleOrDefault() < low.toDoubleOrDefault()
                    }
                    if (isLow) {
                        return AppContextHolder.getContext().getString(R.string.market_low_market)
                    }
                }
            }

            return ""
        }

        /**
         * 零股订单，数量不小于每手股数，且每手股数大于1
         */
        fun isOddLotQuantity(
            value: String?,
            dealType: String?,
            quantityStep: Double
        ): Boolean {
            // Matches "ODD" without regard to case. Any other deal type returns false.
            return if ("ODD".equals(dealType, ignoreCase = true)) {
                val quantityInt = NumberUtils.parseInt(value)
                // True only when the lot size, truncated to an int, is above 1 and the entered
                // quantity reaches it. For example, a step of 100.0 with "150" gives true, while a
                // step of 1.0 gives false for any quantity.
                quantityInt >= quantityStep.toInt() && quantityStep.toInt() > 1
            } else false
        }
    }
}
