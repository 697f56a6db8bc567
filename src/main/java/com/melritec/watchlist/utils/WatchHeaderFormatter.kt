/*
 * Turns stock, option and fund quote data into the display strings of watchlist columns and
 * colours the target TextView by the sign of that string. getHeaderDataForTab resolves which
 * column a tab shows from saved preferences, with a per-tab fallback. getStockText and
 * getOptionText switch on that column and read fields from the quote response, the cached option
 * detail or the cached underlying price, and setFundText does the same for FundInfo. All three
 * fall back to getDefaultText when a value is missing. The setters colour the view by scanning the
 * text for "+" or "-" and take the colours from accountService. The three services are resolved
 * once, when the object is first used, and are shared by every call.
 */
package com.melritec.watchlist.utils

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import app.option.ServiceLocator
import app.watchlist.prefs.WatchlistPreferences
import app.format.formatWithPrefix
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.android.mdmarket.export.router.MarketCalculateService
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.global.entity.FundInfo
import com.melritec.common.kotlin.extends_.appendSuffix
import com.melritec.common.kotlin.extends_.formatFloat
import com.melritec.common.kotlin.extends_.formatOrPlaceholder
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.watchlist.R
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import lb.quote.gateway.OptionFieldsResponseOuterClass
import quote.format.formatPeRatio
import quote.format.formatPercentText
import quote.format.formatRatio

object WatchHeaderFormatter {

    /**
     * Resolved through the router when the object initializes; the cast throws if the navigation
     * returns anything other than an AccountService, so the first use of any member would fail.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().build().navigation() as AccountService

    /**
     * Gives formatWithUnit for trading-status text and getChartRatio, which feeds every option
     * Greek.
     */
    private val configureService =
        ServiceLocator.instance.configureService().get()

    /**
     * Does the volume, amount and per-share formatting and the option pricing maths (Greeks,
     * intrinsic value, time value).
     */
    private val calculateService =
        ServiceLocator.instance.calculateService().get()

    /**
     * Returned when there is no column key or its placeholder is null, and compared against in
     * setStockText and setOptionText to keep placeholder cells flat-coloured.
     */
    private val emptyPlaceholder = "--"

    /**
     * "general" reads the stock preference, "fund" the fund preference, and any other tab the
     * options preference. The column is then looked up in mDataMap under "key|tab". For example,
     * "general" with nothing saved looks up the quote-change key followed by "|general".
     */
    fun getHeaderDataForTab(tab: String = "general"): WatchListHeaderData {
        var headerKey = when (tab) {
            "general" -> WatchlistPreferences.getStockHeaderData()
            "fund" -> {
                WatchlistPreferences.getFundHeaderData()
            }
            else -> WatchlistPreferences.getOptionsHeaderData()
        }
        // With nothing saved, each tab gets its own default column, but only the fund branch
        // returns from here.
        if (headerKey.isNullOrEmpty()) {
            headerKey = if (tab == "general") {
                WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE.key
            } else if (tab == "fund") {
                val data = WatchListHeaderData.HEADER_DATA_NEARLY_1_WEEK_INCREASE
                // If the map has no fund entry, the near-one-week column itself is returned
                // instead of the stock quote-change default used below.
                return WatchHeaderData.mDataMap["${data.key}|${tab}"] ?: data
            } else {
                WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE.key
            }
        }
        // Any miss in the map, for stock or option tabs alike, yields the stock quote-change
        // column.
        return WatchHeaderData.mDataMap["${headerKey}|${tab}"] ?: WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
    }

    /**
     * Returns the text for one option cell. Null key gives emptyPlaceholder, a key without options
     * gives the key's placeholder, and data without a field block gives defaultText. Otherwise the
     * key's case formats the field, and the case returns null when the needed price is null.
     */
    fun getOptionText(
            context: Context,
            oneKey: WatchListHeaderData?,
            options: OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?
    ): String? {
        // Stock columns that have an option counterpart are mapped to it, so a column chosen on a
        // stock tab still renders for an option; all other keys pass through unchanged.
        var key = when (oneKey) {
            WatchListHeaderData.HEADER_DATA_LASTDONE -> WatchListHeaderData.HEADER_DATA_OPTIONS_LASTDONE
            WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE -> WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE
            WatchListHeaderData.HEADER_DATA_VOLUME -> WatchListHeaderData.HEADER_DATA_OPTIONS_VOLUME
            WatchListHeaderData.HEADER_DATA_CHANGE_AMOUNT -> WatchListHeaderData.HEADER_DATA_OPTIONS_CHANGE
            else -> oneKey
        }
        return if (key != null && options != null) {
            val sub = options.field
            val counterId = options.counterId
            // Computed before the field check so every fallback below, including the formatters'
            // placeholder arguments, uses the same text.
            var defaultText = getDefaultText(context, counterId, key)
            if (sub != null) {
                // The contract terms (strike, expiry, dividend to expiry) are in the option's detail.
                val detail = QuoteDataCenter.getInstance().getCachedOptionDetail(counterId)
                // Days to expiry used by every Greek; the expiry comes from the cached detail, and
                // an empty string is parsed when no detail is cached.
                val days = DateUtils.daysBetween(DateUtils.nowTime(), DateUtils.parseDate(detail?.expireDate.orEmpty(), ""))
                when (key) {
                    WatchListHeaderData.HEADER_DATA_OPTIONS_LASTDONE -> return sub.lastDone.formatOrPlaceholder() //最新
                    WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE -> //涨跌幅
                        return if (sub.tradeStatus == 1007) context.getString(R.string.common_order_status_expired_status2)
                        else sub.lastDone?.let { it.formatRatio(preClose = sub.prevClose, scale = 6) }
                    // The option volume column formats sub.amount with a unit prefix, not a
                    // contract count.
                    WatchListHeaderData.HEADER_DATA_OPTIONS_VOLUME -> return sub.amount.toDouble().formatWithPrefix() //成交量
                    WatchListHeaderData.HEADER_DATA_OPTIONS_IMPLIED_VOLATILITY -> return sub.impliedVolatility.formatPercentText(100f, 2, placeholder = defaultText)
                    // The change amount needs both prices; when present it is lastDone minus
                    // prevClose, rounded to the price scale derived from lastDone and shown with a
                    // sign.
                    WatchListHeaderData.HEADER_DATA_OPTIONS_CHANGE -> if (sub.lastDone.isNullOrEmpty() || sub.prevClose.isNullOrEmpty()) {
                        return defaultText
                    } else {
                        val scale = StockMarketUtils.getPriceScale(sub.lastDone)
                        return StockMarketUtils.formatSigned(DecimalUtils.subtractStrings(sub.lastDone, sub.prevClose), scale)
                    }
                    WatchListHeaderData.HEADER_DATA_OPTIONS_OPEN_POSITIONS ->  // 未平仓
                        return calculateService.formatVolume(context, sub.openInterest.toDouble(), options.counterId)
                    WatchListHeaderData.HEADER_DATA_OPTIONS_AMOUNT ->
                        return calculateService.formatAmount(context, sub.balance)
                    // Each Greek takes the same inputs: strike from the cached detail, the
                    // underlying's cached last price minus the dividend to expiry, days to expiry,
                    // the chart ratio and implied volatility. The result goes through formatFloat
                    // with 3 and defaultText.
                    WatchListHeaderData.HEADER_DATA_OPTIONS_DELTA ->  // Delta
                        return (
                            calculateService.calcDelta(
                                sub.direction == "", detail?.strikePrice.toFloat(),
                                getLastDonePrice(sub.underlyingCounterId) - detail?.dividendToExpire.toFloat(),
                                days, configureService.getChartRatio(), sub.impliedVolatility.toFloat()
                            )
                        ).formatFloat(3, 0f, defaultText)
                    // Gamma and Vega are computed without the direction flag that Delta, Theta and
                    // Rho receive.
                    WatchListHeaderData.HEADER_DATA_OPTIONS_GAMMA //Gamma
                    -> return (
                        calculateService.calcGamma(
                            detail?.strikePrice.toFloat(),
                            getLastDonePrice(sub.underlyingCounterId) - detail?.dividendToExpire.toFloat(),
                            days, configureService.getChartRatio(), sub.impliedVolatility.toFloat()
                        )
                    ).formatFloat(3, 0f, defaultText)
                    WatchListHeaderData.HEADER_DATA_OPTIONS_THETA ->  //Theta
                        return (
                            calculateService.calcTheta(
                                sub.direction == "", detail?.strikePrice.toFloat(),
                                getLastDonePrice(sub.underlyingCounterId) - detail?.dividendToExpire.toFloat(),
                                days, configureService.getChartRatio(), sub.impliedVolatility.toFloat()
                            )
                        ).formatFloat(3, 0f, defaultText)
                    WatchListHeaderData.HEADER_DATA_OPTIONS_VEGA ->  //Vega
                        return (
                            calculateService.calcVega(detail?.strikePrice.toFloat(),
                                getLastDonePrice(sub.underlyingCounterId) - detail?.dividendToExpire.toFloat(),
                                days, configureService.getChartRatio(), sub.impliedVolatility.toFloat()
                            )
                        ).formatFloat(3, 0f, defaultText)
                    WatchListHeaderData.HEADER_DATA_OPTIONS_RHO ->  // Rho
                        return (
                            calculateService.calcRho(
                                sub.direction == "", detail?.strikePrice.toFloat(),
                                getLastDonePrice(sub.underlyingCounterId) - detail?.dividendToExpire.toFloat(),
                                days, configureService.getChartRatio(), sub.impliedVolatility.toFloat()
                            )
                        ).formatFloat(3, 0f, defaultText)
                    // Expiry is shown only when the cached detail has a non-empty expireDate;
                    // otherwise defaultText.
                    WatchListHeaderData.HEADER_DATA_OPTIONS_EXPIRY_DATE -> if (detail?.expireDate.isNullOrEmpty()) {
                        return defaultText
                    } else {
                        return DateUtils.formatDisplayDate(DateUtils.parseDateString(detail?.expireDate, ""))
                    }
                    // Time value is derived from the option's last price and the intrinsic value
                    // computed from the underlying's price and the strike; both this and the
                    // intrinsic case pass Float.NaN to formatFloat where the Greeks pass 0f.
                    WatchListHeaderData.HEADER_DATA_OPTION_TIME_VALUE ->  // Time value
                        return if (!TextUtils.isEmpty(sub.lastDone)) (
                            calculateService.calcTimeValue(
                                sub.lastDone.toFloat(),
                                calculateService.calcIntrinsicValue(
                                    sub.direction == "", getLastDonePrice(sub.underlyingCounterId),
                                    detail?.strikePrice.toFloat()
                                )
                            )
                        ).formatFloat(3, Float.NaN, defaultText) else defaultText
                    WatchListHeaderData.HEADER_DATA_OPTION_INTRINSIC_VALUE ->  // Intrinsic value
                        return if (!TextUtils.isEmpty(sub.lastDone)) (
                            calculateService.calcIntrinsicValue(
                                sub.direction == "", getLastDonePrice(sub.underlyingCounterId),
                                detail?.strikePrice.toFloat()
                            )
                        ).formatFloat(3, Float.NaN, defaultText) else defaultText
                    else -> return defaultText
                }
            } else {
                return defaultText
            }
        } else if (key != null) {
            // Key known but no option data: the key's own placeholder, or "--" when it has none.
            return key.defaultPlaceHolder ?: emptyPlaceholder
        } else return emptyPlaceholder
    }

    /**
     * Reads the underlying's last price from the quote cache; no cached entry, no field block or a
     * null lastDone all give 0f. For example, a cached "12.5" returns 12.5f.
     */
    private fun getLastDonePrice(underlyingCounterId: String): Float {
        val field = QuoteDataCenter.getInstance().getCachedStockFields(underlyingCounterId)
        var lastDone: String? = null
        if (field?.field != null) {
            lastDone = field.field.lastDone
        }
        return if (lastDone != null) {
            lastDone.toFloat()
        } else 0f
    }

    /**
     * Divides by ten to the power of precision, for example 123400.0 with precision 2 gives
     * 1234.0.
     */
    fun scaleAmount(amount: Double, precision: Int): Double {// 给定固定精度, 返回规整后的值
        val scale = Math.pow(10.0, precision.toDouble())
        return amount * 1f / scale
    }

    /**
     * A key whose placeholder is the empty string gets a zero volume formatted for the counter, so
     * its empty cells follow the counter's volume format; any other placeholder is returned as is.
     */
    fun getDefaultText(context: Context, counterId: String, key: WatchListHeaderData): String {
        return if (key.defaultPlaceHolder == "") {
            calculateService.formatVolume(context, 0.0, counterId)
        } else {
            key.defaultPlaceHolder
        }
    }

    /**
     * Stock cells are matched on key.key rather than on the key object itself. Any case that does
     * not return on its own ends at the trailing defaultText, and rate is the precomputed change
     * ratio, with -1.0 meaning unavailable.
     */
    fun getStockText(context: Context, key: WatchListHeaderData?,
                     multiData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security?,
                     rate: Double): String? {
        return if (key != null && multiData != null) {
            val counterId = multiData.counterId
            val defaultText = getDefaultText(context, counterId, key)
            val lastDone = multiData.field.lastDone
            val counterId1 = multiData.counterId

            when (key.key) {
                WatchListHeaderData.HEADER_DATA_LASTDONE.key -> // 最新
                    return multiData.field.lastDone.formatOrPlaceholder()
                // Only counters whose market code passes isNonGlobalMarket produce text here; all
                // others fall through to defaultText.
                WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE.key -> {
                    val isRestricted = StockMarketUtils.isRestrictedMarket(multiData.counterId)
                    val isValidStatus = StockMarketUtils.isValidStatus(multiData.field.tradeStatus)
                    val currentMarket = StockMarketUtils.getMarketCode(multiData.counterId)
                    if (StockMarketUtils.isNonGlobalMarket(currentMarket)) {
                        // A trading status that isValidStatus accepts takes precedence over the
                        // ratio, and its text comes from configureService.
                        if (isValidStatus) {
                            return configureService.formatWithUnit(context, multiData.field.tradeStatus,
                                    multiData.field.subStatus)
                        }
                        if (!isRestricted) {
                            // A rate of -1.0 gives the placeholder. A rate is shown only when
                            // lastDone is non-empty, and restricted markets always fall through.
                            if (rate == -1.0) {
                                return defaultText
                            }
                            if (!lastDone.isNullOrEmpty()) {
                                return StockMarketUtils.formatSignedPercent2(rate)
                            }
                        }
                    }
                }
                WatchListHeaderData.HEADER_DATA_YEAR_TO_DATE.key -> {  // 年初至今涨跌幅
                    // The year-to-date change is (lastDone − prevYearClose) / |prevYearClose| at
                    // scale 5, so 11 against 10 gives 0.1 before formatting. A zero base is caught
                    // first, and the absolute value keeps the sign right for a negative base.
                    val prevYearClose = multiData.field.prevYearClose.toDoubleOrDefault()
                    return if (prevYearClose == 0.0) {
                        defaultText
                    } else if (lastDone != null && lastDone.isNotEmpty()) {
                        StockMarketUtils.formatSignedPercent2(DecimalUtils.divideScaled(DecimalUtils.subtractStrings(lastDone, multiData.field.prevYearClose), Math.abs(prevYearClose), 5))
                    } else {
                        defaultText
                    }
                }
                // Gated on rate rather than on the prices, so a missing ratio also hides the
                // change amount.
                WatchListHeaderData.HEADER_DATA_CHANGE_AMOUNT.key ->  // 涨跌额
                    return if (rate == -1.0) {
                        defaultText
                    } else {
                        val scale = StockMarketUtils.getPriceScale(lastDone)
                        StockMarketUtils.formatSigned(DecimalUtils.subtractStrings(lastDone, multiData.field.prevClose), scale)
                    }
                WatchListHeaderData.HEADER_DATA_PE_RATIO.key ->  // 市盈率
                    return if (multiData.field?.epsTtm?.contains("-") == true) {
                        context.getString(R.string.market_loss)
                    } else {
                        lastDone.formatPeRatio(multiData.field?.epsTtm, isETF = false, precision = 2)
                    }
                WatchListHeaderData.HEADER_DATA_PB_RATIO.key ->  // 市账率
                    return lastDone.formatPeRatio(multiData.field?.bps, isETF = false, precision = 2)
                WatchListHeaderData.HEADER_DATA_VOLUME_RATIO.key ->  // 量比
                    return if (multiData.field?.volumeRate.isNullOrEmpty()) {
                        defaultText
                    } else {
                        // volumeRate is checked for emptiness first, so formatOrPlaceholder only
                        // sees non-empty text.
                        multiData.field?.volumeRate?.let { it.formatOrPlaceholder() }
                    }
                WatchListHeaderData.HEADER_DATA_HIGH.key ->  // 最高
                    return multiData.field?.high?.let { it.formatOrPlaceholder() }
                WatchListHeaderData.HEADER_DATA_LOW.key ->  // 最低
                    return multiData.field?.low?.let { it.formatOrPlaceholder() }
                // The raw amount is divided by ten to the power of amountPrecision and formatted
                // with that many digits. The unit suffix is chosen in order: China stock, then
                // isOp, then the generic unit.
                WatchListHeaderData.HEADER_DATA_VOLUME.key ->  // 成交量
                    return ChartNumberFormat.formatLocaleDigits(scaleAmount(multiData.field?.amount?.toDouble()
                            ?: 0.0, multiData.amountPrecision), true, false, multiData.amountPrecision) + when {
                        StockMarketUtils.isChinaStock(counterId1) -> {
                            context.getString(com.ll.chart.R.string.common_stock_unit_cn)
                        }
                        StockMarketUtils.isOp(counterId1) -> {
                            context.getString(com.ll.chart.R.string.market_stock_unit3)
                        }
                        else -> context.getString(com.ll.chart.R.string.common_stock_unit2)
                    }
                WatchListHeaderData.HEADER_DATA_TURNOVER.key ->  // 成交额
                    return calculateService.formatAmount(context, multiData.field?.balance)
                WatchListHeaderData.HEADER_DATA_DIVIDEND_RATE.key ->  // 息率
                    return if (multiData.field?.dpsRate.isNullOrEmpty()) {
                        defaultText
                    } else {
                        // The dividend rate string is shown with a "%" appended, and only when
                        // non-empty.
                        multiData.field?.dpsRate?.let { it.appendSuffix("%") }
                    }
                WatchListHeaderData.HEADER_DATA_NET_INFLOW_OF_FUNDS.key -> {  // 资金净流入
                    val inflow = multiData.field?.inflow
                    return if (inflow.isNullOrEmpty()) {
                        defaultText
                    } else {
                        // Net inflow is formatted with formatWithPrefix using an empty prefix
                        // argument.
                        inflow.toDoubleOrDefault().formatWithPrefix("")
                    }
                }
                // The multi-period changes compare lastDone with the stored close of that period,
                // and a null lastDone returns null.
                WatchListHeaderData.HEADER_DATA_5_DAY_INCREASE.key ->  // 5日（周）涨跌幅
                    return lastDone?.let { lastDone.formatRatio(
                            preClose = multiData.field?.oneWeekPrevClose, placeHolder = defaultText) }
                WatchListHeaderData.HEADER_DATA_10_DAY_INCREASE.key ->  // 10日（半月）涨跌幅
                    return lastDone?.let { lastDone.formatRatio(
                            preClose = multiData.field?.tenDayPrevClose, placeHolder = defaultText) }
                WatchListHeaderData.HEADER_DATA_INCREASE_IN_RECENT_SIX_MONTHS.key ->  // 近六月涨跌幅
                    return lastDone?.let { lastDone.formatRatio(
                        preClose = multiData.field?.sixMonthPrevClose, placeHolder = defaultText) }
                // Amplitude widens the day's high and low to include lastDone, then passes upper,
                // bottom and prevClose to formatRatio without a sign prefix. For example, high
                // 10.5, low 9.8 and last 10.6 give 10.6 and 9.8.
                WatchListHeaderData.HEADER_DATA_AMPLITUDE.key ->  // 振幅
                    return if (multiData.field?.high.isNullOrEmpty() || multiData.field?.low.isNullOrEmpty()) {
                        defaultText
                    } else {
                        val upper = Math.max(lastDone.toDoubleOrDefault(), multiData.field?.high?.toDoubleOrDefault() ?: 0.0)
                        val bottom = Math.min(lastDone.toDoubleOrDefault(), multiData.field?.low?.toDoubleOrDefault() ?: 0.0)
                        upper.toString().formatRatio(bottom.toString(), multiData.field.prevClose, prefix = false)
                    }
                WatchListHeaderData.HEADER_DATA_TOTAL_MARKET_VALUE.key ->  // 总市值
                    return if (StockMarketUtils.isIndexOrBoard(multiData.counterId)) {
                        calculateService.formatAmount(context, multiData.field.marketCap.toString())
                    } else {
                        val total = DecimalUtils.multiply2((multiData.field?.totalShares ?: 0L).toDouble(), lastDone.toDoubleOrDefault())
                        if (total <= 0) defaultText else calculateService.formatAmount(context, total.toString())
                    }
                WatchListHeaderData.HEADER_DATA_TURNOVER_RATE.key -> {  //换手率
                    // ETFs divide volume by total shares and other counters by circulating shares.
                    // OSL counters are forced to zero shares, and only a zero share count gives
                    // defaultText.
                    val isEtf = StockMarketUtils.isEtf(counterId1)
                    val isOslCounter = StockMarketUtils.isOslMarketCounter(counterId1)
                    var shares: Long? = if (isEtf) multiData.field?.totalShares else multiData.field?.circulatingShares
                    if (isOslCounter) {
                        shares = 0L
                    }
                    return if (shares == null || shares != 0L) {
                        calculateService.formatPerShareAmount(
                                multiData.field?.amount?.toString(),
                                shares.toString(), counterId1)
                    } else {
                        defaultText
                    }
                }
                // The stored watch_time is in seconds, so it is multiplied by 1000 and formatted
                // in the counter's market time zone. An empty or zero value gives defaultText.
                WatchListHeaderData.HEADER_DATA_ADD_DATE.key ->  //添加日期
                    return WatchListManager.getInstance().getWatchFieldValue(counterId, "watch_time", "").toString().let {
                        val time = it.toLongOrZero()
                        if (it.isEmpty() || time == 0L) {
                            defaultText
                        } else {
                            MarketDateUtils.formatDateInZone(time * 1000, StockMarketUtils.getMarketCode(counterId1), "yyyy.MM.dd", false)
                        }
                    }
                // The change since adding compares (lastDone − factorB) / factorA with the stored
                // watch_price, with factorA defaulting to 1.0. For example, last 20, factorB 0 and
                // factorA 2 compare 10.0 against the watch price.
                WatchListHeaderData.HEADER_DATA_ADDED_TO_DATE.key ->  //添加日
                    return WatchListManager.getInstance().getWatchFieldValue(counterId, "watch_price", "").toString().let {
                        val factorA = multiData.field.periodBackwardAdjFactor.factorA
                        val divide = DecimalUtils.subtractStrings(lastDone, multiData.field.periodBackwardAdjFactor.factorB) /
                                factorA.toDoubleOrDefault(1.0)
                        divide.toString().formatRatio(preClose = it, placeHolder = defaultText)
                    }
            }
            // Reached by every case that did not return, chiefly the quote-change branch when none
            // of its conditions hold.
            defaultText
        } else key?.defaultPlaceHolder ?: emptyPlaceholder
    }

    /**
     * Unlike the stock and option paths, fund text is set directly on the view, and a key with no
     * case here sets an empty string.
     */
    fun setFundText(child: TextView, key: WatchListHeaderData?,
                    stock: FundInfo?,
                    autoColor: Boolean = true,
                    setColor: Boolean = true) {
        if (key != null && stock != null) {
            val context = child.context
            val defaultText = getDefaultText(context, stock.counter_id, key)
            child.text = when (key) {
                WatchListHeaderData.HEADER_DATA_NAV_VALUE -> //单位净值
                    stock.nav_value.formatOrPlaceholder()
                WatchListHeaderData.HEADER_DATA_FUND_QUOTE_CHANGE -> //涨跌幅
                    stock.nav_chg.formatPercentText(100f, 2, "+", defaultText)
                WatchListHeaderData.HEADER_DATA_NEARLY_1_WEEK_INCREASE -> // 近1周涨跌幅
                    stock.return_one_week.formatPercentText(100f, 2, "+", defaultText)
                WatchListHeaderData.HEADER_DATA_FUND_YEAR_TO_DATE -> //年初至今涨跌幅
                    stock.return_ytd.formatPercentText(100f, 2, "+", defaultText)
                WatchListHeaderData.HEADER_DATA_NEARLY_1_MONTH_INCREASE -> //近1月涨跌幅
                    stock.return_one_month.formatPercentText(100f, 2, "+", defaultText)
                WatchListHeaderData.HEADER_DATA_NEARLY_3_MONTH_INCREASE -> //近3月涨跌幅
                    stock.return_three_months.formatPercentText(100f, 2, "+", defaultText)
                WatchListHeaderData.HEADER_DATA_NEARLY_1_YEAR_INCREASE -> //近1年涨跌幅
                    stock.return_one_year.formatPercentText(100f, 2, "+", defaultText)
                WatchListHeaderData.HEADER_DATA_NEARLY_3_YEAR_INCREASE -> //近3年涨跌幅
                    stock.return_three_years.formatPercentText(100f, 2, "+", defaultText)
                WatchListHeaderData.HEADER_DATA_NEARLY_5_YEAR_INCREASE -> //近5年涨跌幅
                    stock.return_five_years.formatPercentText(100f, 2, "+", defaultText)
                WatchListHeaderData.HEADER_DATA_FUND_ASSET -> //资产规模
                    if (stock.fund_asset.isNullOrEmpty()) {
                        defaultText
                    } else {
                        stock.fund_asset.toDoubleOrDefault().formatWithPrefix()
                    }
                WatchListHeaderData.HEADER_DATA_FUND_ADD_DATE -> //添加日期
                    WatchListManager.getInstance().getWatchFieldValue(stock.counter_id, "watch_time", "").toString().let {
                        val time = it.toLongOrZero()
                        if (it.isEmpty() || time == 0L) {
                            defaultText
                        } else {
                            MarketDateUtils.formatDateInZone(time * 1000, StockMarketUtils.getMarketCode(stock.counter_id), "yyyy.MM.dd", false)
                        }
                    }
                WatchListHeaderData.HEADER_DATA_FUND_ADDED_TO_DATE -> //添加日
                    WatchListManager.getInstance().getWatchFieldValue(stock.counter_id, "watch_price", "").toString().let {
                        // An empty stored watch price gives defaultText; otherwise the current NAV
                        // is compared with it.
                        if (it.isEmpty()) {
                            defaultText
                        } else {
                            stock.nav_value.formatRatio(preClose = it, placeHolder = defaultText)
                        }
                    }
                else -> ""
            }

            // setColor false leaves the colour untouched, while autoColor false or a key without
            // needTextColor forces flat. Here the text is compared with this cell's defaultText,
            // not emptyPlaceholder.
            if (setColor) {
                if (autoColor && key.needTextColor) {
                    val sequence = child.text.toString()
                    if (sequence.isEmpty() || sequence == defaultText) {
                        child.setTextColor(accountService.getFlatColor())
                    } else if (sequence.contains("+")) {
                        child.setTextColor(accountService.getRiseColor())
                    } else if (sequence.contains("-") && sequence != "--") {
                        child.setTextColor(accountService.getFallColor())
                    } else {
                        child.setTextColor(accountService.getFlatColor())
                    }
                } else {
                    child.setTextColor(accountService.getFlatColor())
                }
            }
        } else {
            // Missing key or fund gives the key's placeholder, or "--", without touching the
            // colour.
            child.text = key?.defaultPlaceHolder ?: emptyPlaceholder
        }
    }

    /**
     * The text is always assigned, even when getStockText returns null. Colouring then follows the
     * same "+"/"-" rules as funds, but compares with emptyPlaceholder rather than the cell's
     * defaultText.
     */
    fun setStockText(child: TextView,
                     key: WatchListHeaderData?,
                     rate: Double,
                     multiData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security?,
                     autoColor: Boolean = true,
                     setColor: Boolean = true) {
        val context = child.context
        child.text = getStockText(context, key, multiData, rate)
        if (setColor) {
            if (autoColor && key != null && key.needTextColor) {
                val sequence = child.text.toString()
                if (sequence.isEmpty() || sequence == emptyPlaceholder) {
                    child.setTextColor(accountService.getFlatColor())
                } else if (sequence.contains("+")) {
                    child.setTextColor(accountService.getRiseColor())
                } else if (sequence.contains("-") && sequence != "--") {
                    child.setTextColor(accountService.getFallColor())
                } else {
                    child.setTextColor(accountService.getFlatColor())
                }
            } else {
                child.setTextColor(accountService.getFlatColor())
            }
        }
    }

    /**
     * Mirrors setStockText for options: it assigns getOptionText's result, then colours by the
     * first of empty or placeholder, "+" or "-" that matches, with anything else flat.
     */
    fun setOptionText(child: TextView,
                      oneKey: WatchListHeaderData?,
                      options: OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?,
                      autoColor: Boolean = true,
                      setColor: Boolean = true) {
        val context = child.context
        child.text = getOptionText(context, oneKey, options)
        if (setColor) {
            if (autoColor && oneKey != null && oneKey.needTextColor) {
                val sequence = child.text.toString()
                if (sequence.isEmpty() || sequence == emptyPlaceholder || sequence == "--") {
                    child.setTextColor(accountService.getFlatColor())
                } else if (sequence.contains("+")) {
                    child.setTextColor(accountService.getRiseColor())
                } else if (sequence.contains("-") && sequence != "--") {
                    child.setTextColor(accountService.getFallColor())
                } else {
                    child.setTextColor(accountService.getFlatColor())
                }
            } else {
                child.setTextColor(accountService.getFlatColor())
            }
        }
    }
}
