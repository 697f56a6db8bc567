/*
 * Binds quote fields from a stock, warrant or option detail object into one TextView per
 * parameter, and supplies cached template layouts that list which parameters a detail panel shows.
 * Each bind method picks one branch per parameter (by ordinal for stocks and warrants, by enum
 * constant for options), writes text through StockDetailFormatter, TextViewHelper or direct
 * assignment, and then always calls applyPriceTextColor. That final call colors the text by
 * comparing what was just written against the previous close. getLayoutForTemplate memoizes
 * getTemplateLayout in a shared map, so every caller asking for one template id gets the same
 * mutable list instances.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.config

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toFloatOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.ChartColorHelper
import com.melritec.market.util.OptionPricing
import lb.quote.gateway.OptionDetailResponseOuterClass
import skin.support.content.res.SkinCompatResources
import java.text.DecimalFormat
import java.util.Locale
import java.util.TimeZone

object StockDetailTemplateHelper {

    /**
     * Keyed by template id. Each value holds exactly two parameter groups: a first group of eight
     * entries and a second group that always ends with CURRENCY then HELP. Entries are added
     * lazily by getLayoutForTemplate and nothing here ever removes them, so a cached layout lives
     * as long as the process.
     */
    private val templateCache = HashMap<Int, List<MutableList<StockDetailParamConfig>>>()

    /**
     * Returns the map itself rather than a snapshot, so a caller that changes it or its inner
     * mutable lists alters what every later getLayoutForTemplate call returns.
     */
    fun getTemplateCache() = templateCache


    fun bindStockDetailItem(
        stockDetail: StockDetail,
        stockDetailParamsItem: StockDetailParamConfig,
        textView: TextView,
        context: Context,
        decimalFormat: DecimalFormat,
        isVAHK: Boolean = false
    ) {
        // Used by the market checks in ordinals 19 and 26, by the unit formatting in 16, 76, 79
        // and 81, and by the market-aware date formatting in ordinal 30.
        val counterId = stockDetail.counter_id
        // branches are keyed by the param's ordinal
        when (stockDetailParamsItem.ordinal) {
            7 -> {
                textView.text = if (stockDetail.currency.isNullOrEmpty()) "" else stockDetail.currency.uppercase()
            }
            0 -> {
                StockDetailFormatter.setStrText(textView, stockDetail.high)
            }
            1 -> {
                StockDetailFormatter.setValueText(textView, stockDetail.low)
            }
            8 -> {
                StockDetailFormatter.setDisplayText(textView, stockDetail.open)
            }
            9 -> {
                StockDetailFormatter.setCaptionText(textView, stockDetail.prev_close)
            }
            16 -> {
                StockDetailFormatter.setUnitValueDefault(textView, stockDetail.amount, counterId, context)
            }
            17 -> {
                StockDetailFormatter.setFormattedAmount(textView, stockDetail.balance, context)
            }
            // Ordinal 75 renders the high exactly as ordinal 0 does, and ordinal 77 below renders
            // the low exactly as ordinal 1 does, so the two keys differ only in their
            // StockDetailParamConfig settings such as needTextColor.
            75 -> {
                StockDetailFormatter.setStrText(textView, stockDetail.high)
            }
            77 -> {
                StockDetailFormatter.setValueText(textView, stockDetail.low)
            }
            // The 52-week high and low, together with the NAV branch, are the only branches that
            // use the caller's decimalFormat. They receive the whole StockDetail rather than a
            // single field.
            2 -> {
                StockDetailFormatter.setYearHighText(context, textView, stockDetail, decimalFormat)
            }
            3 -> {
                StockDetailFormatter.setYearLowText(context, textView, stockDetail, decimalFormat)
            }
            // NAV falls back to "--" in three cases: there is no etf_reference, nav is null, or
            // nav is empty. Any other value is formatted with the caller's decimalFormat before
            // setTextIfDifferent compares it with the current text.
            29 -> {
                TextViewHelper.setTextIfDifferent(textView,
                        stockDetail.etf_reference
                                ?.nav
                                ?.takeIf {
                                    !TextUtils.isEmpty(it)
                                }?.let {
                                    DecimalFormatUtils.formatString(it, decimalFormat)
                                } ?: "--")
            }
            31 -> {
                StockDetailFormatter.setEtfDiscountText(textView, stockDetail)
            }
            // NAV date is formatted only when it converts to a positive Long, and the conversion
            // uses counterId so the output follows that counter's market. A missing, zero or
            // negative date gives null here.
            30 -> {
                TextViewHelper.setTextIfDifferent(textView,
                        stockDetail.etf_reference
                                ?.navDate
                                ?.takeIf { it.toLong() > 0 }
                                ?.let {
                                    MarketDateUtils.formatDate(it.toLong(), counterId)
                                }
                                .orEmpty()
                                .let {
                                    it.takeIf {
                                        !TextUtils.isEmpty(it)
                                    } ?: "--"
                                })
            }
            // Ordinals 4 to 6 each pair one earnings-per-share variant with last_done. Ordinals 12
            // to 14 below pass the same three eps fields without the price, so the two groups draw
            // on the same data but call different formatter routines.
            4 -> {
                StockDetailFormatter.setSignedChangeText(textView, stockDetail.eps_ttm, stockDetail.last_done, context)
            }
            5 -> {
                StockDetailFormatter.setSignedChangeValue(
                    textView,
                    stockDetail.eps_forecast,
                    stockDetail.last_done,
                    context
                )
            }
            6 -> {
                StockDetailFormatter.setSignedChangeLabel(textView, stockDetail.eps, stockDetail.last_done, context)
            }
            // Ordinals 10 and 11 show depth_rate and volume_rate directly, and only the first of
            // the two takes a Context for formatting.
            10 -> {
                StockDetailFormatter.setOptionalPercentText(textView, stockDetail.depth_rate, context)
            }
            11 -> {
                StockDetailFormatter.setSubtitleText(textView, stockDetail.volume_rate)
            }
            12 -> {
                StockDetailFormatter.setTurnoverText(textView, stockDetail.eps_ttm, context)
            }
            13 -> {
                StockDetailFormatter.setVolumeText(textView, stockDetail.eps_forecast, context)
            }
            14 -> {
                StockDetailFormatter.setCurrencyAmountText(textView, stockDetail.eps, context)
            }
            // Ordinal 76 differs from ordinal 16 only by also passing amount_precision, which lets
            // the server-supplied precision reach the formatter.
            76 -> {
                StockDetailFormatter.setUnitValueScaled(textView, stockDetail.amount, counterId, context, stockDetail.amount_precision)
            }
            // Ordinal 78 shows the common placeholder string when balance is null or empty, where
            // ordinal 17 passes balance straight to the formatter whatever its value.
            78 -> {
                if (stockDetail.balance.isNullOrEmpty()) {
                    textView.setText(R.string.common_text_placeholder)
                } else {
                    StockDetailFormatter.setFormattedAmount(textView, stockDetail.balance, context)
                }
            }
            // When the server sends no market_cap, the value falls back to setDiffText with the
            // price and total shares. The `?: ""` in the else branch can never apply, because that
            // branch already excludes null.
            18 -> {
                if (stockDetail.market_cap.isNullOrEmpty()) {
                    StockDetailFormatter.setDiffText(textView, stockDetail.last_done, stockDetail.total_shares, context)
                } else {
                    StockDetailFormatter.setFormattedAmount(textView, stockDetail.market_cap ?: "", context)
                }
            }
            // The formatter call depends on the market. Only Hong Kong turns a null
            // circulating_shares into "0". A counter outside all four checked markets gets no new
            // text in this branch, so its previous text stays and is then recolored. The argument
            // order here is shares then price, the reverse of ordinals 18, 80 and 82.
            19 -> {
                when {
                    StockMarketUtils.isUsCounter(counterId) || StockMarketUtils.isSingaporeCounter(counterId) -> {
                        StockDetailFormatter.setDiffText(textView, stockDetail.circulating_shares, stockDetail.last_done, context)
                    }
                    StockMarketUtils.isHkCounter(counterId) -> {
                        StockDetailFormatter.setDiffText(textView, stockDetail.circulating_shares
                                ?: "0", stockDetail.last_done, context)
                    }
                    StockMarketUtils.isChinaStock(counterId) -> {
                        StockDetailFormatter.setDiffText(textView, stockDetail.circulating_shares, stockDetail.last_done, context)
                    }
                }
            }
            20 -> {
                StockDetailFormatter.setDualValueText(textView, stockDetail.bps, stockDetail.last_done, context)
            }
            // Ordinal 21 is the only branch here that passes counterId into a ratio computation
            // together with price, amount and balance.
            21 -> {
                StockDetailFormatter.setRatioValue(
                    textView,
                    counterId,
                    stockDetail.last_done,
                    stockDetail.amount,
                    stockDetail.balance
                )
            }
            22 -> {
                StockDetailFormatter.setAmountText(textView, stockDetail.bps, context)
            }
            // Ordinal 23 uses a different denominator by counter type: ETFs use total_shares and
            // every other counter uses circulating_shares. Both calls go through the same percent
            // formatter with the amount.
            23 -> {
                if (StockMarketUtils.isEtf(counterId)) {
                    StockDetailFormatter.setPercentScaledText(
                        textView,
                        stockDetail.amount,
                        stockDetail.total_shares,
                        counterId
                    )
                } else {
                    StockDetailFormatter.setPercentScaledText(
                        textView,
                        stockDetail.amount,
                        stockDetail.circulating_shares,
                        counterId
                    )
                }
            }
            // The amplitude-style ratio is built from three prices: high, low and the previous
            // close.
            24 -> {
                StockDetailFormatter.setRatioPercent(textView, stockDetail.high, stockDetail.low, stockDetail.prev_close)
            }
            25 -> {
                StockDetailFormatter.setUnitValueText(textView, stockDetail.total_shares, context)
            }
            // Same market split as ordinal 19, including the "0" substitution for Hong Kong and no
            // text change for markets outside the four checks.
            26 -> {
                when {
                    StockMarketUtils.isUsCounter(counterId) || StockMarketUtils.isSingaporeCounter(counterId) -> {
                        StockDetailFormatter.setUnitText(textView, stockDetail.circulating_shares, context)
                    }
                    StockMarketUtils.isHkCounter(counterId) -> {
                        StockDetailFormatter.setUnitText(textView, stockDetail.circulating_shares ?: "0", context)
                    }
                    StockMarketUtils.isChinaStock(counterId) -> {
                        StockDetailFormatter.setUnitText(textView, stockDetail.circulating_shares, context)
                    }
                }
            }
            // Ordinal 27 hands dps_rate, dividend_yield and last_done together to one formatter.
            // Ordinal 28 below shows dividend_yield raw.
            27 -> {
                StockDetailFormatter.setChangePercentText(
                    textView,
                    stockDetail.dps_rate,
                    stockDetail.dividend_yield,
                    stockDetail.last_done,
                    context
                )
            }
            28 -> {
                StockDetailFormatter.setRawText(textView, stockDetail.dividend_yield)
            }
            32 -> {
                StockDetailFormatter.setPositiveIntText(textView, stockDetail.unit, context)
            }
            // Ordinals 33 to 35 show the rise, fall and flat counts as received. A null or empty
            // count shows market_text_placeholder, which is a different string resource from the
            // common_text_placeholder used by ordinal 78.
            35 -> {
                TextViewHelper.setTextIfDifferent(textView, if (stockDetail.flatline.isNullOrEmpty()) context.getString(R.string.market_text_placeholder)
                else stockDetail.flatline)
            }
            34 -> {
                TextViewHelper.setTextIfDifferent(textView, if (stockDetail.fall.isNullOrEmpty()) context.getString(R.string.market_text_placeholder)
                else stockDetail.fall)
            }
            33 -> {
                TextViewHelper.setTextIfDifferent(textView, if (stockDetail.rise.isNullOrEmpty()) context.getString(R.string.market_text_placeholder)
                else stockDetail.rise)
            }
            // Ordinal 37 renders total_shares exactly as ordinal 25 does.
            37 -> {
                StockDetailFormatter.setUnitValueText(textView, stockDetail.total_shares, context)
            }
            36 -> {
                StockDetailFormatter.setPositiveAmount(textView, stockDetail.last_done, stockDetail.total_shares, context)
            }
            // A total_shares value that converts to 0 shows "--" instead of going through the unit
            // formatter. Ordinal 81 applies the same rule to circulating_shares.
            79 -> {
                if (stockDetail.total_shares.toFloat() == 0F) {
                    textView.text = "--"
                } else {
                    StockDetailFormatter.setUnitValueDefault(textView, stockDetail.total_shares, counterId, context)
                }
            }
            // When total_shares is null or empty, ordinals 80 and 82 write nothing, so the view
            // keeps whatever text it last had. That old text is what the coloring step then
            // compares.
            80 -> {
                if (!stockDetail.total_shares.isNullOrEmpty())
                    StockDetailFormatter.setDiffText(textView, stockDetail.last_done, stockDetail.total_shares, context)
            }
            81 -> {
                if (stockDetail.circulating_shares.toFloat() == 0F) {
                    textView.text = "--"
                } else {
                    StockDetailFormatter.setUnitValueDefault(
                        textView,
                        stockDetail.circulating_shares,
                        counterId,
                        context
                    )
                }
            }
            82 -> {
                if (!stockDetail.circulating_shares.isNullOrEmpty())
                    StockDetailFormatter.setDiffText(textView, stockDetail.last_done, stockDetail.circulating_shares, context)
            }
            else -> {
            }
        }
        // Coloring runs for every ordinal, including those that matched no branch. A null
        // prev_close is passed as an empty string.
        applyPriceTextColor(textView, stockDetail.prev_close ?: "", stockDetailParamsItem, isVAHK)
    }

    /**
     * 绑定权证正股信息
     **/
    fun bindWarrantDetailItem(warrantDetail: WarrantDetail, stockDetailParamsItem: StockDetailParamConfig, textView: TextView, context: Context, stockDetail: StockDetail?) {
        // counterId is read only by ordinal 16's unit formatting. Every other warrant branch works
        // from the warrant's own fields, and some also use the optional underlying stockDetail.
        val counterId = warrantDetail.counter_id
        // branches are keyed by the param's ordinal
        when (stockDetailParamsItem.ordinal) {
            // Unlike the stock binder, the warrant currency is not upper-cased. A null currency
            // becomes an empty string.
            7 -> {
                textView.text = warrantDetail.currency ?: ""
            }
            0 -> {
                StockDetailFormatter.setStrText(textView, warrantDetail.high)
            }
            1 -> {
                StockDetailFormatter.setValueText(textView, warrantDetail.low)
            }
            8 -> {
                StockDetailFormatter.setDisplayText(textView, warrantDetail.open)
            }
            9 -> {
                StockDetailFormatter.setCaptionText(textView, warrantDetail.prev_close)
            }
            16 -> {
                // String concatenation turns the numeric amount into text before it reaches the
                // same formatter the stock binder uses. Options do the same with amount and
                // openInterest.
                StockDetailFormatter.setUnitValueDefault(textView, "" + warrantDetail.amount, counterId, context)
            }
            17 -> {
                StockDetailFormatter.setFormattedAmount(textView, warrantDetail.balance, context)
            }
            38 -> {
                StockDetailFormatter.setFormattedAmount(textView, warrantDetail.outstanding_qty.toString(), context)
            }
            39 -> {
                StockDetailFormatter.setFormattedNumberText(textView, warrantDetail.outstanding_ratio, context)
            }
            52 -> {
                StockDetailFormatter.setNumberText(textView, warrantDetail.implied_volatility, context)
            }
            48 -> {
                // last_trade_date and expire_date (ordinal 45) are parsed with the eight-digit
                // yyyyMMdd pattern and then reformatted for display through DateUtils.
                TextViewHelper.setTextIfDifferent(textView, DateUtils.formatDisplayDate(DateUtils.parseDate(warrantDetail.last_trade_date, "yyyyMMdd")))
            }
            51 -> {
                TextViewHelper.setTextIfDifferent(textView, warrantDetail.conversion_ratio)
            }
            50 -> {
                TextViewHelper.setTextIfDifferent(textView, warrantDetail.min_trading_unit)
            }
            45 -> {
                TextViewHelper.setTextIfDifferent(textView, DateUtils.formatDisplayDate(DateUtils.parseDate(warrantDetail.expire_date, "yyyyMMdd")))
            }
            // The conversion price is the warrant price times conversion_ratio, with three
            // decimals requested from formatFixed. For example, last_done "0.15" and ratio "10"
            // give a product of about 1.5 before formatting.
            47 -> {
                TextViewHelper.setTextIfDifferent(
                    textView,
                    ChartNumberFormat.formatFixed(
                        (NumberUtils.parseFloat(warrantDetail.last_done) *
                                NumberUtils.parseFloat(warrantDetail.conversion_ratio)).toDouble(), 3
                    )
                )
            }
            44 -> {
                TextViewHelper.setTextIfDifferent(textView, warrantDetail.strike_price)
            }
            41 -> {
                TextViewHelper.setTextIfDifferent(textView, warrantDetail.call_price)
            }
            // Break-even uses the warrant's own strike, price, ratio and category, so unlike
            // ordinals 40 to 57 it does not need the underlying stockDetail.
            46 -> {
                TextViewHelper.setTextIfDifferent(
                    textView,
                    ChartNumberFormat.formatFixed(ChartColorHelper.calcBreakEvenPoint(
                        warrantDetail.strike_price.toFloat(),
                        warrantDetail.last_done.toFloat(),
                        warrantDetail.conversion_ratio.toFloat(),
                        warrantDetail.category), 3)
                )
            }
            // Premium, to-call price, in/out price, leverage, delta, effective leverage and inline
            // status all need the underlying stock price. When stockDetail is null, these branches
            // leave the text unchanged. A null underlying last_done is treated as 0 in the
            // branches that use `?.toFloat() ?: 0F`.
            40 -> {
                if (stockDetail != null) {
                    TextViewHelper.setTextIfDifferent(
                            textView,
                            ChartColorHelper.calcPremium(
                                    warrantDetail.last_done.toFloat(),
                                    warrantDetail.conversion_ratio.toFloat(), warrantDetail.strike_price.toFloat(),
                                    stockDetail.last_done?.toFloat() ?: 0F,
                                    warrantDetail.category
                            )
                    )
                }
            }
            42 -> {
                if (stockDetail != null) {
                    TextViewHelper.setTextIfDifferent(
                            textView,
                            ChartColorHelper.calcToCallPrice(
                                    stockDetail.last_done?.toFloat() ?: 0F, NumberUtils.parseFloat(warrantDetail.call_price)))
                }
            }
            49 -> {
                if (stockDetail != null) {
                    TextViewHelper.setTextIfDifferent(
                            textView,
                            ChartColorHelper.calcInOutPrice(
                                    stockDetail.last_done?.toFloat() ?: 0F,
                                    warrantDetail.strike_price.toFloat(),
                                    warrantDetail.category))
                }
            }
            43 -> {
                if (stockDetail != null) {
                    TextViewHelper.setTextIfDifferent(
                            textView,
                            ChartColorHelper.calcLeverageRatio(
                                    stockDetail.last_done?.toFloat() ?: 0F,
                                    warrantDetail.last_done.toFloat(),
                                    warrantDetail.conversion_ratio.toFloat()
                            )
                    )
                }
            }
            // Delta takes the underlying price minus dividend_to_expire as spot and day_to_expire
            // divided by 365 as the time in years (73 days gives 0.2). It reads the rate from
            // MarketConfigManager and the parsed implied volatility, then formats the result with
            // formatValue.
            53 -> {
                if (stockDetail != null) {
                    TextViewHelper.setTextIfDifferent(
                            textView,
                            ChartColorHelper.formatValue(ChartColorHelper.calcDelta(
                                    stockDetail.last_done.toFloat() - NumberUtils.parseFloat(warrantDetail.dividend_to_expire),
                                    warrantDetail.strike_price.toFloat(),
                                    (warrantDetail.day_to_expire) / 365f,
                                    MarketConfigManager.getInstance().getInterestRate(),
                                    NumberUtils.parseFloat(warrantDetail.implied_volatility),
                                    warrantDetail.category)
                            )
                    )
                }
            }
            // Effective leverage recomputes the same delta as ordinal 53 and formats it with
            // formatValue. It then converts that string back to a Float, so the leverage is
            // computed from the displayed delta rather than the raw one.
            57 -> {
                if (stockDetail != null) {
                    // One parsed underlying price feeds both the delta's spot input and the
                    // leverage formula, so the two always see the same value.
                    val stockPrice = stockDetail.last_done.toFloat()
                    TextViewHelper.setTextIfDifferent(
                            textView,
                            ChartColorHelper.calcEffectiveLeverage(
                                    ChartColorHelper.formatValue(ChartColorHelper.calcDelta(
                                            stockPrice - NumberUtils.parseFloat(warrantDetail.dividend_to_expire),
                                            warrantDetail.strike_price.toFloat(),
                                            (warrantDetail.day_to_expire) / 365f,
                                            MarketConfigManager.getInstance().getInterestRate(),
                                            NumberUtils.parseFloat(warrantDetail.implied_volatility),
                                            warrantDetail.category
                                    )
                                    ).toFloat(),
                                    stockPrice,
                                    warrantDetail.last_done.toFloat(),
                                    warrantDetail.conversion_ratio.toFloat()
                            )
                    )
                }
            }
            56 -> {
                TextViewHelper.setTextIfDifferent(textView, warrantDetail.strike_price_floor)
            }
            55 -> {
                TextViewHelper.setTextIfDifferent(textView, warrantDetail.strike_price_ceiling)
            }
            // Inline status compares the underlying price against the parsed ceiling and floor. It
            // is assigned with setText directly rather than through setTextIfDifferent.
            54 -> {
                if (stockDetail != null) {
                    textView.setText(
                            ChartColorHelper.calcInlineStatus(
                                    stockDetail.last_done.toFloat(),
                                    NumberUtils.parseFloat(warrantDetail.strike_price_ceiling),
                                    NumberUtils.parseFloat(warrantDetail.strike_price_floor),
                                    warrantDetail.category
                            )
                    )
                }
            }
            else -> {
            }
        }
        // The warrant's prev_close is passed without a null fallback, and isVAHK is always false
        // for warrants.
        applyPriceTextColor(textView, warrantDetail.prev_close, stockDetailParamsItem, false)
    }

    /**
     * Dispatches on the enum constant itself rather than its ordinal. The Greeks and effective
     * leverage use a day count to expiry taken against the US time zone. Every branch that needs
     * the underlying price does nothing when stockDetail is null.
     */
    fun bindOptionDetailItem(optionDetail: OptionDetailResponseOuterClass.OptionDetailResponse, stockDetailParamsItem: StockDetailParamConfig, textView: TextView, context: Context, stockDetail: StockDetail?) {
        val counterId = optionDetail.counterId
        when (stockDetailParamsItem) {
            StockDetailParamConfig.HIGH -> {
                StockDetailFormatter.setStrText(textView, optionDetail.high)
            }
            StockDetailParamConfig.LOW -> {
                StockDetailFormatter.setValueText(textView, optionDetail.low)
            }
            StockDetailParamConfig.OPEN -> {
                StockDetailFormatter.setDisplayText(textView, optionDetail.open)
            }
            StockDetailParamConfig.PRE_CLOSE -> {
                StockDetailFormatter.setCaptionText(textView, optionDetail.prevClose)
            }
            StockDetailParamConfig.AMOUNT -> {
                StockDetailFormatter.setUnitValueDefault(textView, "" + optionDetail.amount, counterId, context)
            }
            StockDetailParamConfig.BALANCE -> {
                StockDetailFormatter.setFormattedAmount(textView, optionDetail.balance, context)
            }
            StockDetailParamConfig.OPTION_CONTRACT_SIZE -> {
                TextViewHelper.setTextIfDifferent(textView, optionDetail.contractSize)
            }
            StockDetailParamConfig.OPTION_EXERCISE_PRICE -> { //行权价
                // Strike price and expiry date go through setTextOnly rather than
                // setTextIfDifferent.
                StockDetailFormatter.setTextOnly(textView, optionDetail.strikePrice)
            }
            StockDetailParamConfig.OPTION_EXPIRE_DATE -> { //到期日
                // An empty expireDate leaves the view's previous text in place, and the same guard
                // protects the days-to-expiry branch below.
                if (!TextUtils.isEmpty(optionDetail.expireDate)) {
                    StockDetailFormatter.setTextOnly(textView, DateUtils.formatDisplayDate(DateUtils.parseDate(optionDetail.expireDate, "yyyyMMdd")))
                }
            }

            StockDetailParamConfig.OPTION_EXERCISE_DATE_TO_NOW -> {
                if (!TextUtils.isEmpty(optionDetail.expireDate)) {
                    // This count parses the expiry without a time zone, whereas the Greeks below
                    // parse it in the US zone, so the two day counts can differ near midnight.
                    val day = DateUtils.daysBetween(
                        DateUtils.getCurrentDate(),
                        DateUtils.stringToDate(optionDetail.expireDate, "yyyyMMdd")
                    )
                    // Zero or more days shows the count followed by the day-unit string, for
                    // example 5 gives "5" plus that suffix. A negative count shows the expired
                    // string instead.
                    if (day >= 0) {
                        textView.text = "$day" + context.getString(R.string.common_simple_day_number)
                    } else {
                        textView.text = context.getString(R.string.option_have_expired)
                    }
                }
            }
            StockDetailParamConfig.OPTION_CONTRACT_MULTIPLIER -> { //合约乘数
                TextViewHelper.setTextIfDifferent(textView, optionDetail.contractMultiplier)
            }
            StockDetailParamConfig.OPTION_OPEN_INTEREST -> {
                StockDetailFormatter.setUnitValueDefault(textView, "" + optionDetail.openInterest, counterId, context)
            }
            StockDetailParamConfig.OPTION_IMPLIED_VOLATILITY -> { //隐含波动率
                // Both volatilities are parsed to a number and shown through formatPercent2. An
                // empty value leaves the text untouched.
                if (!TextUtils.isEmpty(optionDetail.impliedVolatility)) {
                    textView.text = StockMarketUtils.formatPercent2(NumberUtils.parseNumber(optionDetail.impliedVolatility))
                }
            }
            StockDetailParamConfig.OPTION_HISTORY_VOLTILITY -> { //历史波动率
                if (!TextUtils.isEmpty(optionDetail.historicalVolatility)) {
                    textView.text = StockMarketUtils.formatPercent2(NumberUtils.parseNumber(optionDetail.historicalVolatility))
                }
            }
            StockDetailParamConfig.OPTION_PREMIUM -> { //溢价
                if (stockDetail != null) {
                    // parseFloatOrNaN is used so that an unparseable option price, strike or stock
                    // price shows "--" rather than a ratio computed from a default value.
                    val price = NumberUtils.parseFloatOrNaN(optionDetail.lastDone)
                    val strikePrice = NumberUtils.parseFloatOrNaN(optionDetail.strikePrice)
                    val stockPrice = NumberUtils.parseFloatOrNaN(stockDetail.last_done)
                    if (price.isNaN() || strikePrice.isNaN() || stockPrice.isNaN()) {
                        textView.text = "--"
                    } else {
                        // direction "C" selects the call form of priceRatio and any other value
                        // selects the other form. The Float result is widened to Double for
                        // formatPercent2.
                        textView.text = StockMarketUtils.formatPercent2(
                                OptionPricing.priceRatio(
                                        price, strikePrice, stockPrice,
                                        "C" == optionDetail.direction
                                ).toDouble()
                        )
                    }
                }
            }
            StockDetailParamConfig.OPTION_DELTA -> { //Delta
                stockDetail?.let {
                    // The day count from today to expiry is passed to OptionPricing as it is. It
                    // is not converted to years here, unlike the warrant branches.
                    val timeToExpiry = DateUtils.daysBetween(
                        DateUtils.getCurrentDate(),
                        DateUtils.stringToDateInZone(optionDetail.expireDate, "yyyyMMdd", usaTimeZone)
                    )
                    textView.text = OptionPricing.formatPrice(
                            context,
                            OptionPricing.delta(
                                    "C" == optionDetail.direction,
                                    NumberUtils.parseFloat(optionDetail.strikePrice),  //执行价
                                    NumberUtils.parseFloat(stockDetail.last_done) - NumberUtils.parseFloat(optionDetail.dividendToExpire),
                                    timeToExpiry,
                                    MarketConfigManager.getInstance().getInterestRate(), //无风险利率
                                    NumberUtils.parseFloat(optionDetail.impliedVolatility) //隐含波动率
                            ))
                }
            }
            StockDetailParamConfig.OPTION_EFFECTIVE_GEAR -> { //有效杠杆
                stockDetail?.let {
                    val timeToExpiry = DateUtils.daysBetween(
                        DateUtils.getCurrentDate(),
                        DateUtils.stringToDateInZone(optionDetail.expireDate, "yyyyMMdd", usaTimeZone)
                    )
                    // The result below divides by the option price, so a zero or unparseable
                    // lastDone shows "--" instead. return@let leaves only this let block, and
                    // applyPriceTextColor still runs afterwards.
                    if (NumberUtils.parseFloat(optionDetail.lastDone) == 0F) {
                        textView.text = "--"
                        return@let
                    }
                    // Effective gear is delta, rounded through formatFixed to three decimals and
                    // parsed back, times the stock price divided by the option price, shown with
                    // two decimals. For example, delta 0.5, stock 100 and option price 5 give 10
                    // and "10.00".
                    textView.text = String.format(
                        Locale.getDefault(), "%.2f",
                        NumberUtils.parseFloat(
                            ChartNumberFormat.formatFixed(
                                OptionPricing.delta(
                                    "C" == optionDetail.direction,
                                    NumberUtils.parseFloat(optionDetail.strikePrice),  //执行价
                                    NumberUtils.parseFloat(stockDetail.last_done) - NumberUtils.parseFloat(optionDetail.dividendToExpire),
                                    timeToExpiry,
                                    MarketConfigManager.getInstance().getInterestRate(), //无风险利率
                                    NumberUtils.parseFloat(optionDetail.impliedVolatility)
                                ).toDouble(), 3
                            )
                        ) *
                                NumberUtils.parseFloat(stockDetail.last_done) / NumberUtils.parseFloat(optionDetail.lastDone)
                    )
                }
            }
            StockDetailParamConfig.OPTION_GAMMA -> { //Gamma
                stockDetail?.let {
                    val timeToExpiry = DateUtils.daysBetween(
                        DateUtils.getCurrentDate(),
                        DateUtils.stringToDateInZone(optionDetail.expireDate, "yyyyMMdd", usaTimeZone)
                    )
                    // Gamma and Vega take no direction argument, while Delta, Rho and Theta pass
                    // whether the contract is a call.
                    textView.text = OptionPricing.formatPrice(
                            context,
                            OptionPricing.gamma(
                                    NumberUtils.parseFloat(optionDetail.strikePrice),
                                    NumberUtils.parseFloat(stockDetail.last_done) - NumberUtils.parseFloat(optionDetail.dividendToExpire),
                                    timeToExpiry,
                                    MarketConfigManager.getInstance().getInterestRate(),
                                    NumberUtils.parseFloat(optionDetail.impliedVolatility)
                            ))
                }
            }
            StockDetailParamConfig.OPTION_VEGA -> { //Vega
                stockDetail?.let {
                    val timeToExpiry = DateUtils.daysBetween(
                        DateUtils.getCurrentDate(),
                        DateUtils.stringToDateInZone(optionDetail.expireDate, "yyyyMMdd", usaTimeZone)
                    )
                    textView.text = OptionPricing.formatPrice(
                            context,
                            OptionPricing.vega(
                                    NumberUtils.parseFloat(optionDetail.strikePrice),
                                    NumberUtils.parseFloat(stockDetail.last_done) - NumberUtils.parseFloat(optionDetail.dividendToExpire),
                                    timeToExpiry,
                                    MarketConfigManager.getInstance().getInterestRate(),
                                    NumberUtils.parseFloat(optionDetail.impliedVolatility)
                            ))
                }
            }

            StockDetailParamConfig.OPTION_RHO -> { //Rho
                stockDetail?.let {
                    val timeToExpiry = DateUtils.daysBetween(
                        DateUtils.getCurrentDate(),
                        DateUtils.stringToDateInZone(optionDetail.expireDate, "yyyyMMdd", usaTimeZone)
                    )
                    textView.text = OptionPricing.formatPrice(
                            context,
                            OptionPricing.rho(
                                    "C" == optionDetail.direction,
                                    NumberUtils.parseFloat(optionDetail.strikePrice),
                                    NumberUtils.parseFloat(stockDetail.last_done) - NumberUtils.parseFloat(
                                            optionDetail.dividendToExpire
                                    ),
                                    timeToExpiry,
                                    MarketConfigManager.getInstance().getInterestRate(),
                                    NumberUtils.parseFloat(optionDetail.impliedVolatility)
                            ))
                }
            }
            StockDetailParamConfig.OPTION_THETA -> { //Theta
                stockDetail?.let {
                    val timeToExpiry = DateUtils.daysBetween(
                        DateUtils.getCurrentDate(),
                        DateUtils.stringToDateInZone(optionDetail.expireDate, "yyyyMMdd", usaTimeZone)
                    )
                    textView.text = OptionPricing.formatPrice(
                            context,
                            OptionPricing.theta(
                                    "C" == optionDetail.direction,
                                    NumberUtils.parseFloat(optionDetail.strikePrice),
                                    NumberUtils.parseFloat(stockDetail.last_done) - NumberUtils.parseFloat(optionDetail.dividendToExpire),
                                    timeToExpiry,
                                    MarketConfigManager.getInstance().getInterestRate(),
                                    NumberUtils.parseFloat(optionDetail.impliedVolatility)
                            ))
                }
            }
            StockDetailParamConfig.CURRENCY -> {
                // The currency is fixed to "USD" whatever the option detail contains.
                textView.text = "USD"
            }
            StockDetailParamConfig.OPTION_INTRINSIC_VALUE -> { //内在价值
                if (stockDetail != null) {
                    val stockLastDone = NumberUtils.parseFloat(stockDetail.last_done)
                    val strikePrice = NumberUtils.parseFloat(optionDetail.strikePrice)
                    // The intrinsic and time value branches run only when both prices parse to
                    // non-zero and lastDone is non-empty. lastDone does not enter the intrinsic
                    // computation but still gates it, so a contract with no trade price shows
                    // neither value.
                    if (stockLastDone != 0F && strikePrice != 0F && !TextUtils.isEmpty(optionDetail.lastDone)) {
                        textView.text = OptionPricing.formatNumber(
                                OptionPricing.intrinsicValue(
                                        "C" == optionDetail.direction,
                                        stockLastDone,
                                        strikePrice
                                )
                        )
                    }
                }
            }

            StockDetailParamConfig.OPTION_TIME_VALUE -> { //时间价值
                if (stockDetail != null) {
                    val stockLastDone = NumberUtils.parseFloat(stockDetail.last_done)
                    val strikePrice = NumberUtils.parseFloat(optionDetail.strikePrice)
                    if (stockLastDone != 0F && strikePrice != 0F && !TextUtils.isEmpty(optionDetail.lastDone)) {
                        val iValue = OptionPricing.intrinsicValue(
                            "C" == optionDetail.direction,
                            stockLastDone,
                            strikePrice
                        )
                        // Time value is positiveDifference applied to the option's last price and
                        // the intrinsic value computed just above.
                        textView.text = OptionPricing.formatNumber(
                                OptionPricing.positiveDifference(NumberUtils.parseFloat(optionDetail.lastDone), iValue)
                        )
                    }
                }
            }

            else -> {
            }
        }
        // Options use the default isVAHK of false, and prevClose is compared against whatever text
        // the branch above left in the view.
        applyPriceTextColor(textView, optionDetail.prevClose, stockDetailParamsItem)
    }

    /**
     * Read from DateUtils on every access instead of being stored, so each Greek computation uses
     * DateUtils' current zone object.
     */
    private val usaTimeZone: TimeZone
        get() = DateUtils.usaTimeZone

    /**
     * Builds new list instances on every call. Every branch returns a non-null layout, because
     * unknown ids build template 1's layout, so the nullable return type never yields null here.
     * Templates 4, 5 and 6 share one layout definition.
     */
    private fun getTemplateLayout(tpl: Int): List<MutableList<StockDetailParamConfig>>? {

        return when (tpl) {
            // Template 1 is the fullest equity layout. Its second group covers 52-week range,
            // share counts, valuation ratios, earnings variants, dividends and lot size.
            1 -> listOf(mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.HIGH)
                add(StockDetailParamConfig.OPEN)
                add(StockDetailParamConfig.TUROVER_RATIO)
                add(StockDetailParamConfig.PE_TTM)
                add(StockDetailParamConfig.LOW)
                add(StockDetailParamConfig.PRE_CLOSE)
                add(StockDetailParamConfig.BALANCE)
                add(StockDetailParamConfig.MARKET_VALUE)
            }, mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.HIGH_52_WEEK)
                add(StockDetailParamConfig.BID_ASK_RATIO)
                add(StockDetailParamConfig.AMOUNT)
                add(StockDetailParamConfig.TOTAL_SHARES)
                add(StockDetailParamConfig.LOW_52_WEEK)
                add(StockDetailParamConfig.VOLUME_RATIO)
                add(StockDetailParamConfig.AMPLITUDE)
                add(StockDetailParamConfig.FLOAT_SHARES)
                add(StockDetailParamConfig.FLOAT_CAP_VALUE)
                add(StockDetailParamConfig.EPS_TTM)
                add(StockDetailParamConfig.PB)
                add(StockDetailParamConfig.DIVIDEND_RATIO_TTM)
                add(StockDetailParamConfig.PE_DYNAMIC)
                add(StockDetailParamConfig.EPS_DYNAMIC)
                add(StockDetailParamConfig.AVE_PRICE)
                add(StockDetailParamConfig.DIVIDEND_TTM)
                add(StockDetailParamConfig.PE_STATIC)
                add(StockDetailParamConfig.EPS_STATIC)
                add(StockDetailParamConfig.BPS)
                add(StockDetailParamConfig.LOT_SIZE)
                add(StockDetailParamConfig.CURRENCY)
                add(StockDetailParamConfig.HELP)
            })
            // Template 2 swaps the equity valuation entries for discount/premium rate, ETF shares,
            // NAV, AUM and NAV date, all of which bindStockDetailItem fills from etf_reference or
            // total_shares.
            2 -> listOf(mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.HIGH)
                add(StockDetailParamConfig.OPEN)
                add(StockDetailParamConfig.AMOUNT)
                add(StockDetailParamConfig.TUROVER_RATIO)
                add(StockDetailParamConfig.LOW)
                add(StockDetailParamConfig.PRE_CLOSE)
                add(StockDetailParamConfig.BALANCE)
                add(StockDetailParamConfig.AMPLITUDE)
            }, mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.HIGH_52_WEEK)
                add(StockDetailParamConfig.BID_ASK_RATIO)
                add(StockDetailParamConfig.DISC_PREM_RATE)
                add(StockDetailParamConfig.ETF_SHARES)
                add(StockDetailParamConfig.LOW_52_WEEK)
                add(StockDetailParamConfig.VOLUME_RATIO)
                add(StockDetailParamConfig.NAV)
                add(StockDetailParamConfig.AUM)
                add(StockDetailParamConfig.DIVIDEND_RATIO_TTM)
                add(StockDetailParamConfig.DIVIDEND_TTM)
                add(StockDetailParamConfig.NAV_DATE)
                add(StockDetailParamConfig.LOT_SIZE)
                add(StockDetailParamConfig.CURRENCY)
                add(StockDetailParamConfig.HELP)
            })

            // Template 3 has the same eight-entry first group as the others but a second group of
            // only lot size, currency and help.
            3 -> listOf(mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.HIGH)
                add(StockDetailParamConfig.OPEN)
                add(StockDetailParamConfig.AMOUNT)
                add(StockDetailParamConfig.HIGH_52_WEEK)
                add(StockDetailParamConfig.LOW)
                add(StockDetailParamConfig.PRE_CLOSE)
                add(StockDetailParamConfig.BALANCE)
                add(StockDetailParamConfig.LOW_52_WEEK)
            }, mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.LOT_SIZE)
                add(StockDetailParamConfig.CURRENCY)
                add(StockDetailParamConfig.HELP)
            })

            // Templates 4 to 6 add the rise, fall and flat counts rendered by ordinals 33 to 35 of
            // the stock binder.
            4, 5, 6 -> listOf(mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.HIGH)
                add(StockDetailParamConfig.OPEN)
                add(StockDetailParamConfig.AMOUNT)
                add(StockDetailParamConfig.AMPLITUDE)
                add(StockDetailParamConfig.LOW)
                add(StockDetailParamConfig.PRE_CLOSE)
                add(StockDetailParamConfig.BALANCE)
                add(StockDetailParamConfig.MARKET_VALUE)
            }, mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.HIGH_52_WEEK)
                add(StockDetailParamConfig.RISE_UP)
                add(StockDetailParamConfig.DOWN_LOW)
                add(StockDetailParamConfig.EQUAL)
                add(StockDetailParamConfig.LOW_52_WEEK)
                add(StockDetailParamConfig.CURRENCY)
                add(StockDetailParamConfig.HELP)
            })

            // Templates 31, 32 and 33 share one first group with outstanding quantity and ratio.
            // Their second groups select different warrant entries: this one carries delta,
            // effective leverage and implied volatility.
            31 -> listOf(mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.HIGH)
                add(StockDetailParamConfig.OPEN)
                add(StockDetailParamConfig.AMOUNT)
                add(StockDetailParamConfig.WARRANT_OUTSTANDING_QTY)
                add(StockDetailParamConfig.LOW)
                add(StockDetailParamConfig.PRE_CLOSE)
                add(StockDetailParamConfig.BALANCE)
                add(StockDetailParamConfig.WARRANT_OUTSTANDING_RATIO)
            }, mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.WARRANT_PREMIUM)
                add(StockDetailParamConfig.WARRANT_IMPLIED_VOLATILITY)
                add(StockDetailParamConfig.WARRANT_LEVERAGE_RATIO)
                add(StockDetailParamConfig.WARRANT_EXERCISE_PRICE)
                add(StockDetailParamConfig.WARRANT_EFFECTIVE_LEVERAGE)
                add(StockDetailParamConfig.WARRANT_DELTA)
                add(StockDetailParamConfig.WARRANT_BREAK_EVEN_POINT)
                add(StockDetailParamConfig.WARRANT_CONVERSION_PRICE)
                add(StockDetailParamConfig.WARRANT_EXPIRY_DATE)
                add(StockDetailParamConfig.WARRANT_IN_OUT_PRICE)
                add(StockDetailParamConfig.WARRANT_LOTSIZE)
                add(StockDetailParamConfig.WARRANT_CONVERSION_RATIO)
                add(StockDetailParamConfig.WARRANT_LAST_TRADE_DATE)
                add(StockDetailParamConfig.CURRENCY)
                add(StockDetailParamConfig.HELP)
            })

            //界内证
            33 -> listOf(mutableListOf<StockDetailParamConfig>().apply {
                // Template 33 replaces exercise price, delta and conversion entries with the
                // inline status and the upper and lower strike bounds.
                add(StockDetailParamConfig.HIGH)
                add(StockDetailParamConfig.OPEN)
                add(StockDetailParamConfig.AMOUNT)
                add(StockDetailParamConfig.WARRANT_OUTSTANDING_QTY)
                add(StockDetailParamConfig.LOW)
                add(StockDetailParamConfig.PRE_CLOSE)
                add(StockDetailParamConfig.BALANCE)
                add(StockDetailParamConfig.WARRANT_OUTSTANDING_RATIO)
            }, mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.WARRANT_PREMIUM)
                add(StockDetailParamConfig.WARRANT_INOUTLINE)
                add(StockDetailParamConfig.WARRANT_LIMITUP_PRICE)
                add(StockDetailParamConfig.WARRANT_EXPIRY_DATE)
                add(StockDetailParamConfig.WARRANT_LEVERAGE_RATIO)

                add(StockDetailParamConfig.WARRANT_LOTSIZE)
                add(StockDetailParamConfig.WARRANT_LIMITDOWN_PRICE)
                add(StockDetailParamConfig.WARRANT_LAST_TRADE_DATE)
                add(StockDetailParamConfig.CURRENCY)
                add(StockDetailParamConfig.HELP)

            })
            // Template 32 adds call price and distance to call price, which need the underlying
            // stockDetail when bound.
            32 -> listOf(mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.HIGH)
                add(StockDetailParamConfig.OPEN)
                add(StockDetailParamConfig.AMOUNT)
                add(StockDetailParamConfig.WARRANT_OUTSTANDING_QTY)
                add(StockDetailParamConfig.LOW)
                add(StockDetailParamConfig.PRE_CLOSE)
                add(StockDetailParamConfig.BALANCE)
                add(StockDetailParamConfig.WARRANT_OUTSTANDING_RATIO)
            }, mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.WARRANT_PREMIUM)
                add(StockDetailParamConfig.WARRANT_CALL_PRICE)
                add(StockDetailParamConfig.WARRANT_LEVERAGE_RATIO)
                add(StockDetailParamConfig.WARRANT_EXERCISE_PRICE)
                add(StockDetailParamConfig.WARRANT_EXPIRY_DATE)
                add(StockDetailParamConfig.WARRANT_TO_CALL_PRICE)
                add(StockDetailParamConfig.WARRANT_BREAK_EVEN_POINT)
                add(StockDetailParamConfig.WARRANT_CONVERSION_PRICE)
                add(StockDetailParamConfig.WARRANT_LAST_TRADE_DATE)
                add(StockDetailParamConfig.WARRANT_IN_OUT_PRICE)
                add(StockDetailParamConfig.WARRANT_LOTSIZE)
                add(StockDetailParamConfig.WARRANT_CONVERSION_RATIO)
                add(StockDetailParamConfig.CURRENCY)
                add(StockDetailParamConfig.HELP)

            })

            // Template 35 uses 24-hour high, low, amount and balance entries in place of open and
            // previous close, plus supply and market-cap entries.
            35 -> listOf(mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_HIGH)
                add(StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_AMOUNT)
                add(StockDetailParamConfig.AMPLITUDE)
                add(StockDetailParamConfig.FICTITIOUS_ASSETS_PARAMS_FLOAT_CAP)
                add(StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_LOW)
                add(StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_BALANCE)
                add(StockDetailParamConfig.BID_ASK_RATIO)
                add(StockDetailParamConfig.FICTITIOUS_ASSETS_MAX_SUPPLY_MARKET_CAP)
            }, mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.HIGH_52_WEEK)
                add(StockDetailParamConfig.LOW_52_WEEK)
                add(StockDetailParamConfig.FICTITIOUS_ASSETS_CIRCULATING_SUPPLY)
                add(StockDetailParamConfig.FICTITIOUS_ASSETS_MAX_SUPPLY)
                add(StockDetailParamConfig.CURRENCY)
                add(StockDetailParamConfig.HELP)
            })

            //期权
            20 -> listOf(mutableListOf<StockDetailParamConfig>().apply {
                // Template 20 lists the option entries handled by bindOptionDetailItem, including
                // all five Greeks, intrinsic and time value, and the two expiry-date entries.
                add(StockDetailParamConfig.HIGH)
                add(StockDetailParamConfig.OPEN)
                add(StockDetailParamConfig.AMOUNT)
                add(StockDetailParamConfig.OPTION_OPEN_INTEREST)
                add(StockDetailParamConfig.LOW)
                add(StockDetailParamConfig.PRE_CLOSE)
                add(StockDetailParamConfig.BALANCE)
                add(StockDetailParamConfig.OPTION_PREMIUM)
            }, mutableListOf<StockDetailParamConfig>().apply {
                add(StockDetailParamConfig.OPTION_IMPLIED_VOLATILITY)
                add(StockDetailParamConfig.OPTION_DELTA)
                add(StockDetailParamConfig.OPTION_GAMMA)
                add(StockDetailParamConfig.OPTION_TIME_VALUE)
                add(StockDetailParamConfig.OPTION_HISTORY_VOLTILITY)
                add(StockDetailParamConfig.OPTION_VEGA)
                add(StockDetailParamConfig.OPTION_THETA)
                add(StockDetailParamConfig.OPTION_INTRINSIC_VALUE)
                add(StockDetailParamConfig.OPTION_CONTRACT_MULTIPLIER)
                add(StockDetailParamConfig.OPTION_RHO)
                add(StockDetailParamConfig.OPTION_EXERCISE_PRICE)
                add(StockDetailParamConfig.OPTION_EFFECTIVE_GEAR)
                add(StockDetailParamConfig.OPTION_CONTRACT_SIZE)
                add(StockDetailParamConfig.OPTION_EXPIRE_DATE)
                add(StockDetailParamConfig.OPTION_EXERCISE_DATE_TO_NOW)
                add(StockDetailParamConfig.CURRENCY)
                add(StockDetailParamConfig.HELP)
            })

            // unknown templates fall back to the stock layout
            else -> getTemplateLayout(1)
        }


    }

    /**
     * The first request for an id builds and stores the layout, and later requests return the
     * stored instance. An unknown id is cached under its own key with a separate copy of template
     * 1's layout, not the instance stored under key 1. Because getTemplateLayout never returns
     * null, the let always stores a value.
     */
    fun getLayoutForTemplate(tpl: Int): List<MutableList<StockDetailParamConfig>>? {
        if (templateCache.containsKey(tpl)) {
            return templateCache[tpl]
        }
        getTemplateLayout(tpl)?.let {
            templateCache[tpl] = it
        }
        return templateCache[tpl]
    }

    /**
     * Every bind method calls this after writing text. The AccountService is resolved through the
     * router on each call, even when the parameter needs no color.
     */
    fun applyPriceTextColor(textView: TextView, preClose: String, stockDetailParamsItem: StockDetailParamConfig, isVAHK: Boolean = false) {
        val accountService = RouterTable.openAccountService().build().get() as AccountService
        if (stockDetailParamsItem.needTextColor) {
            // Text that toFloatOrZero reads as 0, such as a zero value or a non-numeric
            // placeholder, gets the theme color without a comparison against the previous close.
            if (textView.text.toFloatOrZero() == 0f) {
                textView.setTextColor(accountService.getThemeColor(isVAHK))
                return
            }

            // The comparison uses the text the branch just rendered, not the raw field, so it
            // depends on that text staying numeric. For example, "10.5" against a previous close
            // of "10.2" gives 0.3, which selects getBackgroundColor. A negative difference selects
            // getSelectedColor and an exact zero the theme color.
            val diff = DecimalUtils.subtractStrings(textView.text.toString(), preClose)
            when {
                diff > 0 -> textView.setTextColor(accountService.getBackgroundColor(isVAHK))
                diff == 0.0 -> textView.setTextColor(accountService.getThemeColor(isVAHK))
                else -> textView.setTextColor(accountService.getSelectedColor(isVAHK))
            }
        } else {
            // Parameters without needTextColor are reset to the skin's text_color_1, so a recycled
            // view does not keep a color set for another parameter.
            textView.setTextColor(SkinCompatResources.getColor(textView.context, R.color.text_color_1))
        }
    }

}
