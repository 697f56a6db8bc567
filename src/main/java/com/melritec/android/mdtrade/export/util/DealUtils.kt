/*
 * Stateless helpers for the trade deal page, read afresh from the account, config and quote
 * singletons on each call. Price work starts at getPriceTickSize, which takes the tick from the
 * counter's bid_sizes bands or from calcTickSize's per-market table. That tick then drives the
 * decimal places, the DecimalFormat (rounding down, nudged by EPSILON) and the
 * floorToLot/ceilToLot stepping. Order options such as time in force and sessions start from base
 * rules and are narrowed by the per-order-type support in OrderStockInfo.channel_infos when
 * present. Feature switches gate short selling, grid and condition orders, and the rest map order
 * types, codes, card ids and hedging labels or merge depth updates.
 */
package com.melritec.android.mdtrade.export.util

import android.text.TextUtils
import app.ordertype.OrderTypeRegistry
import com.melritec.android.mdtrade.export.entity.BidSize
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.ws.WSQuoteManager
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils
import lb.quote.gateway.DepthOuterClass
import trade.settings.TradePrefs
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Holds no state of its own apart from the EPSILON constant.
 */
object DealUtils {
    /**
     * Fallback tick table when no server bands apply. Blank input, options, a missing market code
     * and any market not listed get 0.01. Inside each table the branches are checked top-down over
     * inclusive ranges, so a price sitting on a boundary takes the lower band's tick.
     */
    private fun calcTickSize(price: String?, counterId: String?): Double {
        if (price.isNullOrBlank() || counterId.isNullOrBlank() || StockMarketUtils.isOp(counterId)) return 0.01
        val marketCode = StockMarketUtils.getMarketCode(counterId)
        if (marketCode.isNullOrBlank()) return 0.01
        val priceD = NumberUtils.toDouble(price).toDouble()
        when {
            "HK".equals(marketCode, true) -> {
                //港股
                return if (StockMarketUtils.isEtf(counterId)) {
                    // ETF table, traced: 1.0 matches `<= 1` and gets 0.001, 5.0 matches 1.0..5.0
                    // and gets 0.002, and 2000.0 gets 0.5 because only prices strictly above 2000
                    // get 1.0.
                    when {
                        //etf的规则 非etf分类如下
                        priceD <= 1 -> {
                            0.001
                        }
                        priceD in 1.0..5.0 -> {
                            0.002
                        }
                        priceD in 5.0..10.0 -> {
                            0.005
                        }
                        priceD in 10.0..20.0 -> {
                            0.01
                        }
                        priceD in 20.0..100.0 -> {
                            0.02
                        }
                        priceD in 100.0..200.0 -> {
                            0.05
                        }
                        priceD in 200.0..500.0 -> {
                            0.1
                        }
                        priceD in 500.0..1000.0 -> {
                            0.2
                        }
                        priceD in 1000.0..2000.0 -> {
                            0.5
                        }
                        priceD > 2000.0 -> {
                            1.0
                        }
                        else -> {
                            0.01
                        }
                    }
                } else {
                    // Non-ETF table, traced: 0.25 gets 0.001, 0.5 gets 0.005, 10.0 gets 0.01 and
                    // 5000.0 gets 2.0. The Singapore rule below follows the same pattern, with 0.2
                    // giving 0.001 and 1.0 giving 0.005.
                    when {
                        priceD <= 0.25 -> {
                            0.001
                        }
                        priceD in 0.25..0.5 -> {
                            0.005
                        }
                        priceD in 0.5..10.0 -> {
                            0.01
                        }
                        priceD in 10.0..20.0 -> {
                            0.02
                        }
                        priceD in 20.0..100.0 -> {
                            0.05
                        }
                        priceD in 100.0..200.0 -> {
                            0.1
                        }
                        priceD in 200.0..500.0 -> {
                            0.2
                        }
                        priceD in 500.0..1000.0 -> {
                            0.5
                        }
                        priceD in 1000.0..2000.0 -> {
                            1.0
                        }
                        priceD in 2000.0..5000.0 -> {
                            2.0
                        }
                        priceD > 5000.0 -> {
                            5.0
                        }
                        else -> {
                            0.01
                        }
                    }
                }
            }
            "US".equals(marketCode, true) -> {
                //美国
                return if (priceD >= 1) 0.01 else 0.0001
            }
            "SG".equals(marketCode, true) -> {
                //新加坡
                return if (priceD <= 0.2) 0.001 else if (priceD in 0.2..1.0) 0.005 else 0.01
            }
            "UK".equals(marketCode, true) -> {
                //英国
                return 0.0001
            }
            "DE".equals(marketCode, true) -> {
                //德国
                return 0.001
            }
            "AU".equals(marketCode, true) -> {
                //澳大利亚
                return 0.001
            }
        }
        return 0.01
    }

    /**
     * Result is the base list kept in its own order, minus the values the counter's channel does
     * not support for this order type.
     */
    fun getTimeInForces(counterId: String?, dealType: String?, orderStockInfo: OrderStockInfo?): List<Int> {
        val baseList = getBaseTimeInForces(counterId, dealType, orderStockInfo)

        // The target channel, missing stock info, missing channel_infos or a null support list all
        // keep the base list unfiltered. An empty support list, by contrast, filters everything
        // out and returns an empty list.
        if (CapitalAccountHelper.getInstance().isTargetChannel() || orderStockInfo == null) {
            return baseList
        }

        val channelInfos = orderStockInfo.channel_infos ?: return baseList
        val supportedTifs = channelInfos.getOrderTypeSupportTimeInForces(dealType) ?: return baseList

        return baseList
            .filter { it in supportedTifs }
    }

    /**
     * Builds the unfiltered time-in-force codes. OSL counters get only [1]. Singapore MO orders
     * get [3, 5]. Otherwise the list is the GTD-dependent defaults, or [0] alone, and Singapore LO
     * orders get [3, 5] appended.
     */
    fun getBaseTimeInForces(counterId: String?, dealType: String?, orderStockInfo: OrderStockInfo?): List<Int> {
        if (StockMarketUtils.isOslMarketCounter(counterId)) {
            return mutableListOf(
                    1
            )
        }
        val dayAndOvernight = mutableListOf(
                3,
                5
        )
        // Applies only outside the target channel, for Singapore counters, and only while the
        // "sg_tif_ioc_fok" flag is on.
        val isSgReplaceable = !CapitalAccountHelper.getInstance().isTargetChannel()
                && StockMarketUtils.isSingaporeCounter(counterId)
                && ConfigManager.getInstance().isFeatureEnabled("sg_tif_ioc_fok")
        if (isSgReplaceable && "MO" == dealType) {
            return dayAndOvernight
        }

        // Example: a Singapore LO order with GTD supported and "trade_support_gtc" on gives [0, 1,
        // 6] and then [0, 1, 6, 3, 5]. The copy is needed because the default list is added to
        // below.
        val timeInForceList = if (isGtdSupported(counterId, dealType, orderStockInfo)) {
            getDefaultTimeInForces().toMutableList()
        } else {
            mutableListOf(0)
        }
        if (isSgReplaceable && "LO" == dealType) {
            timeInForceList.addAll(dayAndOvernight)
        }
        return timeInForceList
    }

    /**
     * Without a counter id the raw Double text is returned. Otherwise the value is formatted to
     * the tick's decimal places, rounding down.
     */
    fun formatPriceString(value: Double, counterId: String?, bid_sizes: List<BidSize>?): String? {
        return if (TextUtils.isEmpty(counterId)) {
            value.toString()
        } else {
            // EPSILON keeps rounding down from losing a step to binary error. For example, 0.29 is
            // stored as 0.28999999999999998, which truncates to "0.28" at two places, but
            // truncates to "0.29" after adding 1e-9.
            val f = DecimalFormatUtils.formatDouble(value + EPSILON, getPriceFormat(counterId, value, bid_sizes))
            f
        }
    }

    fun isAmendableDeal(dealType: String?) = OrderTypeRegistry.isAmendable(dealType)

    /**
     * Whether an order of this type can be changed from the deal page: options only while the
     * option change switch is on; the limit (cancellable) types, LIT, AO and MOC, never SpecialLO.
     */
    fun canModify(counterId: String?, dealType: String?): Boolean {
        if (StockMarketUtils.isOp(counterId) && !AppConfigManager.getInstance().isFeatureOn("trade.opt_change_order_v2")) {
            return false
        }
        if ("SpecialLO" == dealType) {
            return false
        }
        return OrderTypeRegistry.isCancellable(dealType) || "LIT" == dealType || "AO" == dealType || "MOC" == dealType
    }

    /**
     * The cast throws ClassCastException if the routed service is not an AccountService; the same
     * holds in canShortSell, supportsFinancing and the lot helpers.
     */
    fun isDemoAccount(): Boolean {
        return (RouterTable.openAccountService().get() as AccountService).isDemo
    }

    /** 是否持有正股多头（持仓数量大于 0） */
    fun hasLongPosition(counterId: String?): Boolean {
        return TradeAssetManager.getHoldingQuantity(counterId) > 0
    }

    fun hasPositiveProfit(counterId: String?): Boolean {
        if (TextUtils.isEmpty(counterId)) {
            return false
        }
        // The profit goes through its string form into BigDecimal; a profit of exactly zero is not
        // positive.
        return BigDecimal(TradeAssetManager.getPositionProfit(counterId).toString()).compareTo(BigDecimal.ZERO) > 0
    }

    /**
     * Returns whether the quantity is not negative, paired with that quantity. isAvailable picks
     * available_quantity over quantity. A null hold gives (false, -1.0), so zero holdings still
     * report true.
     */
    fun checkHoldQuantity(
            stockHold: StockHold? = null,
            isAvailable: Boolean = false
    ): Pair<Boolean, Double> {
        if (stockHold == null) return Pair(false, -1.0)
        val quantity =
                if (isAvailable) NumberUtils.toDouble(stockHold.available_quantity) else NumberUtils.toDouble(
                        stockHold.quantity
                )
        return Pair(BigDecimal(quantity.toString()).compareTo(BigDecimal.ZERO) >= 0, quantity)
    }

    /**
     * Delegates entirely to the pre-market status check; a null status is passed as 0.
     */
    fun isAfterHours(tradeStatus: Int?): Boolean {
        return StockMarketUtils.isPreMarketStatus(tradeStatus ?: 0)
    }

    /**
     * 是否是TN分类
     *
     * @param counterId
     */
    fun isTnCategory(counterId: String?): Boolean {
        if (TextUtils.isEmpty(counterId)) {
            return false
        }
        val category = StockMarketUtils.getCategory(counterId)
        if (TextUtils.isEmpty(category)) {
            return false
        }
        // The category comparison ignores case, so "tn" also counts.
        return "TN".equals(category, true)
    }

    fun isGtDeal(dealType: String?) = "GT" == dealType

    /**
     * US and Hong Kong markets always qualify. Mainland China qualifies only outside the target
     * channel, and Singapore qualifies only outside it with "trade_stock_condition_order" enabled.
     */
    fun isConditionOrderMarket(market: String?): Boolean {
        return StockMarketUtils.isUsMarket(market) || StockMarketUtils.isHongKong(market) || (!CapitalAccountHelper.getInstance()
            .isTargetChannel() && StockMarketUtils.isChinaMainland(market)) || (!CapitalAccountHelper.getInstance()
            .isTargetChannel() && StockMarketUtils.isSingaporeMarket(market) && ConfigManager.getInstance()
            .isFeatureEnabled("trade_stock_condition_order"))
    }

    /**
     * Both the app switch and the remote flag must be on; either one alone gives false.
     */
    fun isDayTradeMode(): Boolean {
        val isOpen = AppConfigManager.getInstance()
            .isFeatureOn("day_trade_mode")
        val isEnabled = ConfigManager.getInstance()
            .isFeatureEnabled("day_trade_mode")
        return isOpen && isEnabled
    }

    /** Whether the order query setting has the strategic (conditional and grid) orders section. */
    fun isNewOrderQueryEnabled(): Boolean = ConfigManager.getInstance().isFeatureEnabled("new_order_query")

    /** Whether an order's action button reads the action's own name ("Buy") rather than the place-order text. */
    fun useOrderActionText(): Boolean = ConfigManager.getInstance().isFeatureEnabled("order_action_text")

    /**
     * As with day trade mode, both sources must agree, although here the two keys differ:
     * "grid_trade" for AppConfigManager and "trade_grid_order" for ConfigManager.
     */
    fun isGridTrade(): Boolean {
        val isOpen = AppConfigManager.getInstance()
            .isFeatureOn("grid_trade")
        val isEnabled = ConfigManager.getInstance()
            .isFeatureEnabled("trade_grid_order")
        return isOpen && isEnabled
    }

    /**
     * Options, China stocks and the target channel are excluded before the switches are even read.
     */
    fun canUseGrid(counterId: String?): Boolean {
        return if (StockMarketUtils.isOp(counterId) || StockMarketUtils.isChinaStock(counterId)) {
            false
        } else if (CapitalAccountHelper.getInstance().isTargetChannel()) {
            false
        } else {
            isGridTrade()
        }
    }

    /**
     * GTD needs stock info, a counter id and a tag other than 3. The final answer per order type
     * comes from OrderStockInfo.isSupportGtd.
     */
    fun isGtdSupported(counterId: String?, dealType: String?, orderStockInfo: OrderStockInfo?): Boolean {
        if (orderStockInfo == null) return false
        if (TextUtils.isEmpty(counterId)) {
            return false
        }
        if (orderStockInfo.tag == 3) {
            return false
        }
        return orderStockInfo.isSupportGtd(dealType)
    }

    /**
     * 是否开启盘前盘后
     *
     * @return
     */
    fun isExtendSession(info: OrderStockInfo?, dealType: String?): Boolean {
        if (info == null || dealType == null) return false
        if (!StockMarketUtils.isOp(info.counter_id)) return false
        if (!RemoteFeatureConfig.isOptionsOvernight) return false
        val channelInfos = info.channel_infos
        // A channel session list, when present for the order type, decides alone: if it lacks the
        // extended session the result is false with no fallback. Only when there is no list does
        // the legacy flag apply, and then only to LO.
        if (channelInfos != null) {
            val tifs = channelInfos.getOrderTypeSupportSessions(dealType)
            if (tifs != null) {
                return tifs.contains(CommonConst.SESSION_EXTENDED)
            }
        }
        return info.isSupport_option_extend && dealType == "LO"
    }

    /**
     * 是否开启夜盘
     *
     * @return
     */
    fun isOvernightSession(info: OrderStockInfo?, dealType: String?): Boolean {
        if (info == null || dealType == null) return false
        val channelInfos = info.channel_infos
        // Same precedence as the extended check, but open to every product, not just options, and
        // with no remote switch.
        if (channelInfos != null) {
            val tifs = channelInfos.getOrderTypeSupportSessions(dealType)
            if (tifs != null) {
                return tifs.contains(CommonConst.SESSION_OVERNIGHT)
            }
        }
        return info.isSupport_overnight && dealType == "LO"
    }

    /**
     * 是否开启RTH
     *
     * @return
     */
    fun isRthSession(info: OrderStockInfo?, dealType: String?): Boolean {
        if (info == null || dealType == null) return false

        val channelInfos = info.channel_infos
        // Without channel session data, the legacy isSupportRth flag applies. Outside the target
        // channel it also requires a type the registry does not mark replaceable; inside the
        // target channel any type passes. With channel data, either the RTH or the day-business
        // session is enough.
        val orderTypeSupportSessions = channelInfos?.getOrderTypeSupportSessions(dealType) ?: return info.isSupportRth && if (!CapitalAccountHelper.getInstance()
                .isTargetChannel()
        ) !OrderTypeRegistry.isReplaceable(dealType) else true
        return orderTypeSupportSessions.contains(CommonConst.SESSION_RTH) || orderTypeSupportSessions.contains(CommonConst.SESSION_DAY_BUSINESS)
    }

    /**
     * 是否支持卖空
     *
     * @return
     */
    fun canShortSell(counterId: String?, dealType: String? = null): Boolean {
        if (TextUtils.isEmpty(counterId)) {
            return false
        }
        // Accounts reporting isExpanded cannot short sell any counter; this is checked before the
        // option shortcut.
        val isTnAccount =
                (RouterTable.openAccountService().get() as AccountService).isExpanded
        if (isTnAccount) {
            return false
        }

        // Options return true without any switch; every other product also needs a US or HK
        // counter and its feature switches.
        if (StockMarketUtils.isOp(counterId)) {
            return true
        }
        return when {
            StockMarketUtils.isUsCounter(counterId) -> {
                return AppConfigManager.getInstance()
                        .isFeatureOn("trade.us.stock_short_sell")
                        && ConfigManager.getInstance()
                        .isFeatureEnabled("trade_us_stock_short_sell")
            }
            StockMarketUtils.isHkCounter(counterId) -> {
                val isSwitchOn = AppConfigManager.getInstance()
                    .isFeatureOn("hk_short_selling") && ConfigManager.getInstance()
                    .isFeatureEnabled("hk_short_selling")
                // With no order type given, the HK switches alone decide. With a type, replaceable
                // types and "GT" (matched ignoring case) are refused.
                if (dealType.isNullOrEmpty()) {
                    isSwitchOn
                } else {
                    isSwitchOn && !OrderTypeRegistry.isReplaceable(dealType) && !"GT".equals(
                        dealType,
                        true
                    )
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * True only when all of these hold: the "trade_long_connection_v2" switch is on, wsMode is 1,
     * a trade socket strategy exists and is open, and TradePrefs.enabled is false.
     */
    fun isLongConnectionEnabled(): Boolean {
        if (AppConfigManager.getInstance()
                        .isFeatureOn("trade_long_connection_v2")
        ) {
            if (WSQuoteManager.instance.wsMode == 1) {
                WSQuoteManager.instance.iTradeWSStrategy?.let {
                    if (it.isOpen() && !TradePrefs.enabled)
                        return true
                }
            }
        }
        return false
    }

    /**
     * Nudge added before rounding-down formats so a value stored just below a step boundary still
     * shows that step.
     */
    const val EPSILON = 1e-9
    /**
     * 是否是通用市场
     *
     * @param counterId
     */
    fun isDefaultMarket(counterId: String?): Boolean {
        // Market code is normalised before lookup. The check passes if the market is among the
        // supported markets or the HoldUtils defaults, which are added into the set
        // getSupportedMarkets returns.
        val currentMarket =
                StockMarketUtils.normalizeMarket(StockMarketUtils.getMarketCode(counterId))
        val cloneSet = StockMarketUtils.getSupportedMarkets()
        cloneSet.addAll(com.melritec.common.dataCenter.utils.HoldUtils.getDefaultMarkets())
        return cloneSet.contains(currentMarket)
    }

    /**
     * Whether the counter trades in the market coded "PM" (the order preview's margin change of
     * such a market is the order amount itself). A guess from the name: no other code names it.
     */
    fun isPmMarket(counterId: String?): Boolean =
        "PM".equals(StockMarketUtils.getMarketCode(counterId), ignoreCase = true)

    /**
     * The midpoint of the best bid and ask (the deal page's "mid" price trace), rounded down to the
     * price step; null while either side is missing or not above zero.
     */
    fun getMidPrice(bid: String?, ask: String?, priceStep: Double): String? {
        val bidValue = bid?.toBigDecimalOrNull() ?: return null
        val askValue = ask?.toBigDecimalOrNull() ?: return null
        if (bidValue.signum() <= 0 || askValue.signum() <= 0) return null
        // Halving always ends in a finite decimal, so this divide without a scale cannot throw for
        // non-terminating results.
        val mid = (bidValue + askValue).divide(java.math.BigDecimal(2))
        if (priceStep <= 0) return mid.stripTrailingZeros().toPlainString()
        val step = java.math.BigDecimal.valueOf(priceStep)
        // Trace: bid 10.01 and ask 10.04 give a mid of 10.025. With step 0.01 that is 1002 whole
        // steps, rounded down, so the result is "10.02". A step of zero or less returns the
        // unrounded mid.
        return mid.divide(step, 0, java.math.RoundingMode.DOWN).multiply(step).stripTrailingZeros().toPlainString()
    }

    /**
     * The price input's trace (follow the first bid, ask or mid) needs the counter's depth: it is
     * hidden while the depth may not be shown (level 0 quotes of the market).
     */
    fun shouldHideOperation(counterId: String?): Boolean =
        !AppConfigManager.getInstance().canShowQuote(counterId, -1, null)

    /** A buy of the counter may use financing: a margin account, and not an option. */
    fun supportsFinancing(counterId: String?): Boolean =
        (RouterTable.openAccountService().get() as AccountService).isMarginAccount && !StockMarketUtils.isOp(counterId)

    /** An entered number above zero (an empty, zero or unparsable input is none). */
    fun isValidInput(str: String?): Boolean = (str?.toBigDecimalOrNull()?.signum() ?: 0) > 0

    /**
     * Null or empty is not zero. Common spellings of zero are matched as text, and anything else
     * goes through the toBigDecimal extension, where compareTo ignores scale so "0.000" also
     * counts.
     */
    fun isZeroValue(str: String?): Boolean {
        return if (str.isNullOrEmpty()) {
            false
        } else {
            "0" == str || "0." == str || "0.0" == str || "0.00" == str || BigDecimal.ZERO.compareTo(
                    str.toBigDecimal()
            ) == 0
        }
    }

    /**
     * 向下取最小单位倍数
     *
     * @param originValue
     * @param counterId
     * @return
     */
    fun floorToLot(
            originValue: Double,
            counterId: String?,
            bid_sizes: List<BidSize>?,
            withMultiple: Boolean = false,
            isOptionRound: Boolean = true
    ): Double {
        if (TextUtils.isEmpty(counterId)) return originValue
        // With withMultiple the step count is whatever AccountService.indexOfAccount returns for
        // the counter's market code; otherwise a single tick is used.
        val multiple = if (withMultiple) (RouterTable.openAccountService().get() as AccountService).indexOfAccount(
                StockMarketUtils.getMarketCode(counterId)
        ) else 1
        // The tick is taken at the starting value, so a move down across a band edge first steps
        // by the upper band's tick.
        val startLo = getPriceTickSize(counterId, originValue, bid_sizes)
        //期权取整 不能跨期权价格档位
        if (StockMarketUtils.isOp(counterId) && !isOptionRound) {
            // Options with isOptionRound false just subtract the ticks and clamp at zero, with no
            // snapping to the new band's grid.
            val temp = DecimalUtils.subtractStrings(
                    originValue.toString(),
                    DecimalUtils.multiplyStrings(multiple.toString(), startLo.toString())
                            .toString()
            )
            return if (temp.toDouble() < 0) 0.0 else temp.toDouble()
        }
        return if (multiple > 1) {
            // For multiple steps the value is first lowered by multiple × tick, then truncated
            // onto the grid of the band it lands in, and clamped at zero.
            val temp = DecimalUtils.subtractStrings(
                    originValue.toString(),
                    DecimalUtils.multiplyStrings(multiple.toString(), startLo.toString())
                            .toString()
            )
            val needFloorLot = getPriceTickSize(counterId, temp.toDouble(), bid_sizes)
            val times = DecimalUtils.divideStrings(
                    temp.toString(),
                    needFloorLot.toString()
            ).toInt()
            val value = DecimalUtils.multiplyStrings(needFloorLot.toString(), times.toString())
            if (value < 0) 0.0 else value
        } else {
            // With one step the result is the next grid point strictly below. For example, 10.50
            // with tick 0.01 gives 1050 steps, an exact match, so it becomes 1049 × 0.01 = 10.49,
            // while 10.505 truncates to 10.50.
            val times = DecimalUtils.divideStrings(
                    originValue.toString(),
                    startLo.toString()
            ).toInt()
            val value = if (DecimalUtils.multiplyStrings(startLo.toString(), times.toString()) == originValue) {
                //已经是之前最小单位的值
                DecimalUtils.multiplyStrings(startLo.toString(), (times - 1).toString())
            } else {
                DecimalUtils.multiplyStrings(startLo.toString(), times.toString())
            }
            if (value < 0) 0.0 else value
        }
    }

    /**
     * 向上取最小单位倍数
     *
     * @param originValue
     * @param counterId
     * @return
     */
    fun ceilToLot(
            originValue: Double,
            counterId: String?,
            bid_sizes: List<BidSize>?,
            withMultiple: Boolean = false,
            isOptionRound: Boolean = true
    ): Double {
        if (TextUtils.isEmpty(counterId)) return originValue
        val multiple = if (withMultiple) (RouterTable.openAccountService().get() as AccountService).indexOfAccount(
                StockMarketUtils.getMarketCode(counterId)
        ) else 1
        // The value is first raised by multiple × the tick at its current price, then snapped up
        // onto the grid of the band the raised value falls in.
        val startLo = getPriceTickSize(counterId, originValue, bid_sizes)
        //这步是计算出对应档位的值
        val temp = DecimalUtils.addStrings(
                originValue.toString(),
                DecimalUtils.multiplyStrings(multiple.toString(), startLo.toString())
                        .toString()
        )
        //期权取整 不能跨期权价格档位
        if (StockMarketUtils.isOp(counterId) && !isOptionRound) {
            return temp.toDouble()
        }

        // Trace in the HK non-ETF table: 10.0 has tick 0.01, giving 10.01, which falls in the 0.02
        // band. 10.01 / 0.02 truncates to 500, and 500 × 0.02 = 10.0 is not 10.01, so the result
        // is 501 × 0.02 = 10.02. From 9.99 it reaches 10.00, which is already on the 0.01 grid.
        val needCeilLot =
                getPriceTickSize(
                        counterId,
                        temp.toDouble(),
                        bid_sizes
                ) //计算出对应档位的步长 再去计算源值是要向上取整
        val times = DecimalUtils.divideStrings(temp.toString(), needCeilLot.toString()).toInt()
        val value =
                if (DecimalUtils.multiplyStrings(needCeilLot.toString(), times.toString()) == temp) temp else {
                    DecimalUtils.multiplyStrings(needCeilLot.toString(), (times + 1).toString())
                }
        return value
    }

    /**
     * 是否是通用条件单
     *
     * @param counterId
     * @return
     */
    fun isConditionOrder(counterId: String?): Boolean {
        // All three gates must pass: the "trade.lb_condition" switch, the
        // "trade_stock_condition_order" flag, and not being the target channel. After that, US,
        // HK, China and Singapore counters qualify.
        return AppConfigManager.getInstance()
                .isFeatureOn("trade.lb_condition")
                && ConfigManager.getInstance()
                .isFeatureEnabled("trade_stock_condition_order")
                && !CapitalAccountHelper.getInstance().isTargetChannel() && (StockMarketUtils.isUsCounter(
                counterId
        )
                || StockMarketUtils.isHkCounter(
            counterId
        ) || StockMarketUtils.isChinaStock(
            counterId
        ) || StockMarketUtils.isSingaporeCounter(
            counterId
        ))
    }

    // 卖一买一价差
    // 最小Lot公式 =((卖一价-买一价)/价差幅度)/2
    // 买入价=买一价+(最小Lot精度*价格档次)
    fun calcSpreadLotPrice(
            buyOnePrice: String?,
            sellOnePrice: String?,
            lotSize: Double?
    ): String? {
        // Either price empty, or no step size, gives null.
        if (TextUtils.isEmpty(buyOnePrice) || TextUtils.isEmpty(sellOnePrice) || lotSize == null) {
            return null
        }
        // The sign is dropped, so passing the two prices in either order gives the same spread.
        val spread =
                NumberUtils.toBigDecimal(DecimalUtils.subtractStrings(buyOnePrice, sellOnePrice).toString()).abs()
        val priceNumber = DecimalUtils.divideStrings(spread.toString(), lotSize.toString())
        // Half the spread in steps, rounded half up. For example, with buy 10.00, sell 10.10 and
        // step 0.01 there are 10 steps, half is 5, and the result is 10.05. A spread of 0.11 gives
        // 5.5, which rounds to 6, so the result is 10.06.
        val minLot = BigDecimal(
                DecimalUtils.divideByString(priceNumber, "2").toString()
        ).setScale(0, BigDecimal.ROUND_HALF_UP).toString()
        val addSpread = DecimalUtils.multiplyStrings(minLot, lotSize.toString())
        return DecimalUtils.addStrings(buyOnePrice, addSpread.toString()).toString()
    }

    //通用/美股交易方式下计算预估单量
    fun calcOrderQuantity(
            stockDealViewModel: StockDealViewModel,
            stockPrice: Float,
            amount: BigDecimal
    ): BigDecimal {
        // Stays zero unless price, lot size and amount are all positive. The max at the end also
        // keeps the result from going negative.
        var quantityDecimal = BigDecimal.ZERO
        val stockPrecpt = stockDealViewModel.getLotSize(true)
        val dealInfoBean = stockDealViewModel.dealInfo
        val decimalDigits = getDecimalDigits(stockPrecpt)
        if (stockPrice > 0 && stockPrecpt > 0 && amount > quantityDecimal) {
            val d =
                    BigDecimal(DecimalUtils.divideStrings(amount.toString(), stockPrice.toString()).toString())
            // ODD orders drop the fraction of amount / price, giving whole shares with no lot
            // rounding.
            if ("ODD" == dealInfoBean.dealType) {
                val temp = d.toBigInteger()
                quantityDecimal = BigDecimal(temp)
            } else {
                // Other orders keep only whole lots when the lot size has no decimals. For
                // example, amount 1000 at price 3.3 with lot 100 gives 303.03 shares, which is
                // 3.03 lots, so 3 lots or 300 shares. Fractional lot sizes keep the quotient and
                // are cut to the lot size's decimal places.
                val check = BigDecimal(
                        DecimalUtils.divideStrings(d.toString(), stockPrecpt.toString()).toString()
                )
                val temp =
                        if (decimalDigits == 0) check.toBigInteger().toString() else check.toString()
                quantityDecimal = BigDecimal(
                        DecimalUtils.multiplyStrings(temp, stockPrecpt.toString()).toString()
                ).setScale(decimalDigits, if (decimalDigits == 0) BigDecimal.ROUND_FLOOR else BigDecimal.ROUND_DOWN)
            }
        }
        // Option quantities are turned into a whole number of contracts by dividing by
        // optionUnitNum and rounding down.
        if (StockMarketUtils.isOp(dealInfoBean.counterId)) { //期权市场订单数是张
            quantityDecimal = BigDecimal(
                    DecimalUtils.divideStrings(
                            quantityDecimal.toString(),
                            dealInfoBean.optionUnitNum.toString()
                    ).toString()
            ).setScale(
                    0, BigDecimal.ROUND_FLOOR
            )
        }
        return quantityDecimal.max(BigDecimal.ZERO)
    }

    /**
     * Merges one depth snapshot into the kept list by index, stamping each touched row with
     * sequence. Null new entries are skipped, rows past the old size are appended, and old rows
     * beyond the new data are left as they are.
     */
    fun updateDepths(
            newData: List<DepthOuterClass.Depth?>,
            preData: MutableList<StockBidAskDepths>,
            sequence: Long
    ) {
        val size = newData.size
        for (i in 0 until size) {
            val depth = newData[i] ?: continue
            if (i >= preData.size) {
                val depths = StockBidAskDepths()
                depths.price_level = depth.priceLevel
                depths.count = depth.count
                depths.volume = depth.volume
                depths.price = depth.price
                depths.sequence = sequence
                preData.add(depths)
            } else {
                // Existing rows are updated in place and flagged for animation. A non-empty,
                // changed price takes precedence over a volume change, and setUp receives true
                // when the old value was greater than the new one. The flag is only ever set here,
                // never cleared.
                val depths = preData[i] ?: continue
                val oldPrice = depths.price
                val oldVal = depths.volume
                depths.price_level = depth.priceLevel
                depths.count = depth.count
                depths.volume = depth.volume
                depths.price = depth.price
                depths.sequence = sequence
                //数据发生变化触发动画
                if (depth.price.length > 0 && depth.price != oldPrice) {
                    depths.isNeedAnimate = true
                    depths.setUp(oldPrice.toFloat() > depth.price.toFloat())
                } else if (depth.volume != oldVal) {
                    depths.isNeedAnimate = true
                    depths.setUp(oldVal > depth.volume)
                }
            }
        }
    }

    /**
     * Empty input gives null, but a date that fails to parse as yyyy-MM-dd gives an empty string.
     * A parsed date becomes epoch seconds plus 28800.
     */
    fun gtdToTimestamp(gtd: String?): String? {
        if (StringUtils.isEmpty(gtd)) return null
        val date = DateUtils.parseDate(gtd, "yyyy-MM-dd") ?: return ""
        return (date.time / 1000 + 8 * 60 * 60).toString()
    }

    /**
     * 单笔最大挂单量：根据最小增幅格式化价格
     *
     * @param formatPrice
     * @param dealInfoBean
     * @return
     */
    fun formatPriceForDeal(
            formatPrice: Double?,
            dealInfoBean: DealInfoBean?
    ): String {
        // Missing deal info or price gives an empty string, as does a null from the formatter.
        if (dealInfoBean == null || formatPrice == null) {
            return ""
        }
        // The nudge follows the sign because RoundingMode.DOWN truncates toward zero; a negative
        // value needs -EPSILON to move away from zero as well.
        val time =
                DecimalFormatUtils.formatDouble(
                        formatPrice + if (formatPrice >= 0) EPSILON else -EPSILON,
                        getPriceFormat(dealInfoBean.counterId, formatPrice, dealInfoBean.bid_sizes)
                )
        return time ?: ""
    }

    /**
     * Only action codes 1 and 2 have names; anything else, including null, gives an empty string.
     */
    fun actionToString(orderAction: Int?): String {
        return when (orderAction) {
            1 -> "BUY"
            2 -> "SELL"
            else -> ""
        }
    }

    /**
     * A null map, a missing key and a null value all give an empty string; any other value is
     * returned as its toString.
     */
    fun getBuyLimit(purchase: Map<String, Any?>?): String {
        if (purchase == null) {
            return ""
        }
        if (!purchase.containsKey("buy_limit")) {
            return ""
        }
        val obj = purchase["buy_limit"]
        return obj?.toString() ?: ""
    }

    fun getDecimalPlaces(counterId: String?, value: Double?, bid_sizes: List<BidSize>?): Int {
        val delay = getPriceTickSize(counterId, value, bid_sizes)
        // Ticks of 1 or more show no decimals; smaller ticks show as many places as the tick has.
        // For example, 0.005 gives 3 and 0.01 gives 2.
        if (delay >= 1) {
            return 0
        }
        return getDecimalDigits(delay)

    }

    /**
     * Counts decimals in the string that NumberUtils.trailingZeros produces for the value.
     */
    fun getDecimalDigits(value: Double) = countDigitsAfterPoint(NumberUtils.trailingZeros(value))

    fun countDigitsAfterPoint(str: String): Int {
        var count = 0
        if (TextUtils.isEmpty(str)) {
            return count
        }
        // Counts the characters after the first dot. For example, "0.005" has length 5 with the
        // dot at 1, giving 3; text with no dot gives 0.
        val index = str.indexOf(".")
        if (str.contains(".")) {   //判断是否包含了"."
            count = str.length - 1 - index
        }
        return count
    }

    /**
     * 构建 ccy_card_ids：comm_card_id + deductions_card_id + platform_deductions_card_id
     */
    fun buildCardIds(
            orderAction: Int?,
            comm_card_id: String?,
            deductions_card_id: String?,
            platform_deductions_card_id: String?
    ): List<String> {
        // Order matters for the caller: commission card, then the deduction card (for action 1
        // only), then the platform deduction card. Empty ids are left out.
        val ccyCardIds = ArrayList<String>()
        if (!TextUtils.isEmpty(comm_card_id)) {
            ccyCardIds.add(comm_card_id!!)
        }
        if (orderAction == 1 && !TextUtils.isEmpty(deductions_card_id)) {
            ccyCardIds.add(deductions_card_id!!)
        }
        if (!TextUtils.isEmpty(platform_deductions_card_id)) {
            ccyCardIds.add(platform_deductions_card_id!!)
        }
        return ccyCardIds
    }

    fun getOslFlag(counterId: String?): Int {
        // OSL market counters give 1; all others, including null, give 0.
        return if (StockMarketUtils.isOslMarketCounter(counterId)) {
            1
        } else {
            0
        }
    }

    /**
     * 客户端展示用名称：account_channel 非空且不为 PSPL_SG_CODE 时，SLO → SpecialLO
     */
    fun toDisplayOrderType(orderType: String?, account_channel: String?): String? {
        // Renaming happens only for "SLO" with a non-empty channel other than PSPL_SG_CODE.
        // toApiOrderType maps "SpecialLO" back to "SLO" whatever the channel.
        return if (!TextUtils.isEmpty(account_channel) && CommonConst.PSPL_SG_CODE != account_channel
            && "SLO" == orderType
        ) {
            "SpecialLO"
        } else {
            orderType
        }
    }

    /**
     * SpecialLO → SLO
     */
    fun toApiOrderType(orderType: String?): String? {
        return if ("SpecialLO" == orderType) "SLO" else orderType
    }

    /**
     * A new list is built on each call. The "trade_support_gtc" flag inserts 1 between 0 and 6.
     */
    fun getDefaultTimeInForces(): List<Int> {
        return if (ConfigManager.getInstance()
                        .isFeatureEnabled("trade_support_gtc")
        ) {
            mutableListOf(
                    0,
                    1,
                    6
            )
        } else {
            mutableListOf(
                    0,
                    6
            )
        }
    }

    /**
     * 默认锁仓模式方向（HEDGING）。
     * 无仓位时：卖出→SHORT 其他→LONG
     * 有仓位时：holdQty>0→LONG holdQty<0→SHORT
     */
    fun getHoldDirection(orderAction: Int?, holdQty: Double): String {
        // Zero is compared exactly, so any nonzero remainder already fixes the direction from its
        // sign.
        return when {
            holdQty == 0.0 -> if (2 == orderAction) "SHORT" else "LONG"
            holdQty > 0 -> "LONG"
            else -> "SHORT"
        }
    }

    /**
     * 默认锁仓模式开平仓标识（HEDGING）。
     * LONG：买入→OPEN 卖出→CLOSE
     * SHORT：买入→CLOSE 卖出→OPEN
     * 无仓位：OPEN
     */
    fun getOpenCloseLabel(orderAction: Int?, holdQty: Double): String {
        // Any action other than 1, including null, is treated as selling. With a long position it
        // gives CLOSE, and with a short one it gives OPEN.
        return when {
            holdQty > 0 -> if (1 == orderAction) "OPEN" else "CLOSE"
            holdQty < 0 -> if (1 == orderAction) "CLOSE" else "OPEN"
            else -> "OPEN"
        }
    }

    /**
     * A null rounding mode leaves whatever mode DecimalFormatUtils configured.
     */
    fun createDecimalFormat(countAfterPoint: Int, roundingMode: RoundingMode?): DecimalFormat {
        val createFormat = DecimalFormatUtils.getDecimalFormat(countAfterPoint)
        roundingMode?.let {
            createFormat.roundingMode = it
        }
        return createFormat
    }

    /**
     * Display prices are truncated rather than rounded; callers add EPSILON first to offset binary
     * error.
     */
    fun getPriceFormat(counterId: String?, value: Double, bid_sizes: List<BidSize>?): DecimalFormat {
        return getPriceFormatWithMode(counterId, value, bid_sizes, RoundingMode.DOWN)
    }

    fun getPriceFormatWithMode(counterId: String?, value: Double?, bid_sizes: List<BidSize>?, roundingMode: RoundingMode?): DecimalFormat {
        return createDecimalFormat(getDecimalPlaces(counterId, value, bid_sizes), roundingMode)
    }

    /**
     * Bands are matched as str_proceed < price <= end_proceed, so a price on a band's start
     * belongs to the band before it. A null price is treated as 0.0.
     */
    fun getPriceTickSize(counterId: String?, price: Double?, bid_sizes: List<BidSize>?): Double {
        val safePrice = price ?: 0.0
        if (!CollectionUtils.isEmpty(bid_sizes)) {
            for (size in bid_sizes!!) {
                if (safePrice > NumberUtils.toDouble(size.str_proceed) && safePrice <= NumberUtils.toDouble(
                        size.end_proceed
                    )
                ) {
                    return NumberUtils.toDouble(size.bid_size)
                }
            }
            // When no band matches, the first band's tick is used; only when that is null, or the
            // list is empty, does the per-market table decide.
            return NumberUtils.toDouble(bid_sizes.safeGet(0)?.bid_size ?: return calcTickSize(safePrice.toString(), counterId))
        }
        return calcTickSize(
            safePrice.toString(),
            counterId
        )
    }

    fun getPurchaseByLevel(purchase: Map<String, Any?>?, level: String?): String {
        if (purchase == null || level == null) {
            return ""
        }
        // Builds the key from the lowercased level, using the root locale. For example, level "L2"
        // reads "purchase_l2". Missing keys and null values give an empty string.
        val key = "purchase_${level.lowercase()}"
        if (!purchase.containsKey(key)) {
            return ""
        }
        val obj = purchase[key]
        return obj?.toString() ?: ""
    }

    /*
     * 交易方式(A:正常;B:只售出;C:只买入;D:暗盘;E:竞价;F:暗盘讯息)
     * */
    fun getTradeTypeCode(type: Int): String {
        // Codes 2 and 4, like any other unlisted code, map to an empty string; note that 5 maps to
        // "D" and 6 maps to "C".
        return when (type) {
            0 -> "A"
            1 -> "B"
            3 -> "E"
            5 -> "D"
            6 -> "C"
            else -> ""
        }
    }

}
