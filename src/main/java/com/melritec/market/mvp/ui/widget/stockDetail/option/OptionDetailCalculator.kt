/*
 * Renders an option calculator view that prices the current option and its Greeks with
 * OptionPricing, from an underlying price, an implied volatility, a risk-free rate and a chosen
 * valuation date. Option detail arrives through onOptionDetail, which records the expiry, loads
 * the underlying's StockDetail and subscribes to that underlying's quote pushes. Quote pushes,
 * input edits, seek-bar moves and picked dates all end in refreshCalculation. refreshCalculation
 * fills the date labels, the seek bar and any rate or volatility field the user is not editing,
 * then calls updateResults, which writes the price field and every output. startDate and
 * startDateTime hold the valuation date shared by the seek bar, the date picker and the pricing;
 * expiry dates are read in New York time, with EXPIRE_TIME as the clock time of expiry.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.option

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.warrant.detail.DataCallback
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.TradePickerUtils
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.logMessage
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.databinding.MarketViewOptionDetailCalculatorBinding
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.util.OptionPricing
import lb.push.quote.gateway.OSLQuoteDetail
import lb.push.quote.gateway.QuoteOptionPriceOuterClass
import lb.quote.gateway.OptionDetailResponseOuterClass
import ui.picker.TimeSelectListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class OptionDetailCalculator : BaseStockDetailView, OptionInputView.OptionInputCallback, SubscribeCallback {

    /**
     * The dotted formats are used for display and for the valuation-date strings, and the compact
     * ones match the option's expireDate field. EXPIRE_TIME is appended to the expiry day to
     * measure the exact time to expiry.
     */
    companion object {
        const val DATE_TIME_FORMAT = "yyyy.MM.dd HH:mm"
        const val COMPACT_DATE_TIME_FORMAT = "yyyyMMdd HH:mm"
        const val DATE_FORMAT = "yyyy.MM.dd"
        const val COMPACT_DATE_FORMAT = "yyyyMMdd"
        const val NEW_YORK_ZONE_ID = "America/New_York"
        const val EXPIRE_TIME = "20:00"
    }

    /**
     * Builds the vertical layout, gives the result block a rounded tag background and sets the
     * three input titles. The rest of the screen is filled later by refreshCalculation and
     * updateResults, once option detail is available.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(com.melritec.market.R.color.front_bg_color_1)
        val pd = intDpToPx(16).toInt()
        setPadding(pd, pd, pd, pd)
        mBinding = MarketViewOptionDetailCalculatorBinding.inflate(LayoutInflater.from(context), this)
        mBinding.calcResultLayout.background = ShapeDrawables.createSolidDrawable(
            com.melritec.market.R.color.tag_bg_color,
            intDpToPx(8),
            com.melritec.market.R.color.transparent,
            0f
        )
        context?.getString(com.melritec.market.R.string.option_price)?.let {
            mBinding.priceInput.setTitle(it)
        }
        context?.getString(com.melritec.market.R.string.option_implied_volatility_percent)?.let {
            mBinding.implRateInput.setTitle(it)
        }
        context?.getString(com.melritec.market.R.string.option_interest_rate)?.let {
            mBinding.interestRateInput.setTitle(it)
        }

        // Shows the disclaimer in a dialog whose only button closes it.
        mBinding.clickInfoText.setOnClickListener {
            val dialog = CommonDialog.create(
                context?.getString(com.melritec.market.R.string.option_calculator_disclaimer) ?: "",
                context?.getString(com.melritec.market.R.string.option_calculator_disclaimer_info) ?: ""
            )
            dialog.setRightBtn(com.melritec.market.R.string.comm_confirm) {
                dialog.dismiss()
            }
            dialog.show(context)
        }

        // Reports the click, then opens the help page whose address comes from the
        // "Option_Calculator" config entry; nothing opens if that entry is null or empty.
        mBinding.optionCalTitleText.setOnClickListener {
            TrackReporter.reportOptionCounterClick(getCounterID(), "期权计算器", "解释说明")
            val url = ConfigManager.getInstance().getStringConfig("Option_Calculator")
            if (url.isNullOrEmpty()) return@setOnClickListener
            RouterTable.openWebview(url).execute()
        }
    }

    /**
     * Valuation day as "yyyy.MM.dd" and the same moment as "yyyy.MM.dd HH:mm". initDates fills
     * both with the current New York time, and the seek bar and date picker later overwrite them.
     * updateResults measures the time to expiry from startDateTime.
     */
    private var startDate: String? = null
    private var startDateTime: String? = null
    /**
     * Whole days from startDate to expiry, clamped at 0 by refreshCalculation and passed to the
     * date picker to choose its default date.
     */
    private var daysRemaining = -1
    /**
     * Start of the expiry day in New York time, in milliseconds, or 0 when expireDate cannot be
     * parsed. showDatePicker maps a picked date to a seek-bar position with it.
     */
    var endTimestamp: Long = 0
    var startTimestamp: Long = 0

    private fun getTimeZone(): TimeZone {
        return TimeZone.getTimeZone(NEW_YORK_ZONE_ID)
    }

    private val mBinding: MarketViewOptionDetailCalculatorBinding

    private var stockDetail4: StockDetail? = null
    private var underlyingCounterId: String = ""
    /**
     * 获取交易账号服务
     */
    var accountService = RouterTable.openAccountService().execute()

    /**
     * Records the expiry, recalculates, and then moves the quote subscription to the option's
     * underlying.
     */
    override fun onOptionDetail(optionDetailResponse: OptionDetailResponseOuterClass.OptionDetailResponse?) {
        super.onOptionDetail(optionDetailResponse)
        val date = DateUtils.parseDate(optionDetailResponse?.expireDate, COMPACT_DATE_FORMAT, getTimeZone())
        endTimestamp = date?.time ?: 0L
        refreshCalculation()
        // Unsubscribing has to happen before underlyingCounterId is replaced, because
        // unsubscribeQuote reads that field to decide which counter to drop.
        if (underlyingCounterId.isNotEmpty()) unsubscribeQuote()
        underlyingCounterId = optionDetailResponse?.underlyingCounterId ?: ""
        loadStockDetail(optionDetailResponse?.underlyingCounterId)
        QuoteDataCenter.getInstance().subscribeQuoteDetailById(underlyingCounterId, quoteListener)
    }

    override fun onOptionPrice(quoteOptionPrice: QuoteOptionPriceOuterClass.QuoteOptionPrice?) {
        super.onOptionPrice(quoteOptionPrice)
        refreshCalculation()
    }

    /**
     * Each input view gets its own tracking label when it gains focus; focus on any other view is
     * not reported.
     */
    override fun onInputFocused(inputView: OptionInputView) {
        if (inputView == mBinding.priceInput) {
            TrackReporter.reportOptionCounterClick(getCounterID(), "期权计算器", "标的价格输入框")
        } else if (inputView == mBinding.interestRateInput) {
            TrackReporter.reportOptionCounterClick(getCounterID(), "期权计算器", "无风险利率输入框")
        } else if (inputView == mBinding.implRateInput) {
            TrackReporter.reportOptionCounterClick(getCounterID(), "期权计算器", "隐含波动率输入框")
        }
    }

    override fun onInputChanged(view: OptionInputView) {
        refreshCalculation()
    }

    /**
     * The rate input refetches the average rate and recalculates once it arrives. Any other input
     * reloads the underlying's detail, which resets the price field from the latest market or
     * last-done price.
     */
    override fun onRefreshClicked(view: OptionInputView) {
        TrackReporter.reportOptionCounterClick(getCounterID(), "期权计算器", "恢复按钮")
        if (view == mBinding.interestRateInput) {
            MarketConfigManager.getInstance().fetchAvgRate {
                refreshCalculation()
            }
        } else {
            loadStockDetail(underlyingCounterId)
        }
    }

    /**
     * On success the detail is stored for updateResults and the calculator is registered as
     * callback on all three inputs. A failed load leaves the previous stockDetail4 in place.
     */
    private fun loadStockDetail(counterId: String?) {
        QuoteDataCenter.getInstance().getStockDetail(counterId, object : DataCallback<StockDetail>() {
            override fun onSuccess(data: StockDetail?) {
                stockDetail4 = data
                updateResults(stockDetailInterface.getOptionDetail())
                mBinding.priceInput.setCallback(this@OptionDetailCalculator)
                mBinding.implRateInput.setCallback(this@OptionDetailCalculator)
                mBinding.interestRateInput.setCallback(this@OptionDetailCalculator)
            }
        })
    }

    /**
     * Counts the weekend days and configured holidays between two "yyyy.MM.dd HH:mm" times, both days included.
     */
    @Throws(ParseException::class)
    private fun countNonTradingDays(start: String, end: String): Int {
        // Both formatters use the default time zone, so the day numbers are taken in that zone
        // rather than in New York time.
        val timeFormat = SimpleDateFormat(DATE_TIME_FORMAT)
        val dayFormat = SimpleDateFormat(COMPACT_DATE_FORMAT)
        // Start and end become yyyyMMdd integers. These integers sort in calendar order, so a
        // plain range check keeps only the holiday entries inside the span.
        val startDay = timeFormat.parse(start)?.let { dayFormat.format(it).parseIntOrZero() } ?: 0
        val endDay = timeFormat.parse(end)?.let { dayFormat.format(it).parseIntOrZero() } ?: 0
        val holidays = MarketConfigManager.getInstance().depthLevels?.filter { it in startDay..endDay } ?: emptyList()
        try {
            val firstDay = dayFormat.parse(startDay.toString())!!
            val lastDay = dayFormat.parse(endDay.toString())!!
            val calendar = Calendar.getInstance()
            calendar.time = firstDay
            var count = 0
            // Walks one calendar day at a time, counting each Saturday, Sunday or listed holiday
            // with both ends included. If the end day comes before the start day, the loop does
            // not run and 0 is returned.
            while (calendar.time.time <= lastDay.time) {
                val day = dayFormat.format(calendar.time).toIntOrNull() ?: 0
                val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                val isWeekend = dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY
                if (isWeekend || holidays.contains(day)) {
                    count++
                }
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            return count
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Repeats while isTradingDay returns true, each time moving to midnight of the following day
     * and recursing. It returns the first date string for which the check is false, or the current
     * string if a step throws.
     */
    @Throws(ParseException::class)
    private fun normalizeDate(date: String): String {
        if (isTradingDay(date)) {
            try {
                val timeFormat = SimpleDateFormat(DATE_TIME_FORMAT)
                val parsedDate = timeFormat.parse(date)
                val t = Calendar.getInstance()
                if (parsedDate != null) {
                    t.time = parsedDate
                }
                // Resets hour, minute and millisecond; the formatter has no seconds field, so the
                // seconds are lost when the result is formatted.
                t.add(Calendar.DAY_OF_MONTH, 1)
                t.set(Calendar.HOUR_OF_DAY, 0)
                t.set(Calendar.MINUTE, 0)
                t.set(Calendar.MILLISECOND, 0)

                val time = timeFormat.format(t.time)
                return normalizeDate(time)
            } catch (e: Exception) {
                logMessage("测试期权计算器时间", "值:$date,计算异常:$e")
            }
        }
        return date
    }

    /**
     * Returns true, so the branches that check it take the market-price and exact-time paths.
     */
    private fun isNewAlgorithmEnabled(): Boolean {
        return true
    }

    /**
     * True when the string contains any configured half-trade-day entry, or when DateUtils accepts
     * it as a date after its dots are replaced with dashes.
     */
    @Throws(ParseException::class)
    private fun isTradingDay(date: String): Boolean {
        val halfTradeDays = MarketConfigManager.getInstance().halfTradeDays
        return halfTradeDays?.find { date.contains(it) } != null
                || DateUtils.isValidDate(date.replace(".", "-"))
    }

    /**
     * Returns at once until both the underlying's detail and the option detail exist, so nothing
     * is shown before loadStockDetail succeeds.
     */
    private fun updateResults(optionDetail: OptionDetailResponseOuterClass.OptionDetailResponse) {
        if (stockDetail4 == null || optionDetail == null) {
            return
        }

        // The price field is overwritten only while the user is not typing in it. It takes
        // market_price, unless the trade status counts as deleted, in which case last_done is
        // used.
        if (!mBinding.priceInput.isInputFocused()) {
            if (!StockMarketUtils.isDeletedStatus(stockDetail4?.getTrade_status() ?: 0) && isNewAlgorithmEnabled()) {
                stockDetail4?.market_price?.let {
                    mBinding.priceInput.setValue(
                        it
                    )
                }
            } else {
                stockDetail4?.last_done?.let {
                    mBinding.priceInput.setValue(
                        it
                    )
                }
            }
        }

        // The rate and volatility fields hold percent numbers, so they are divided by 100; 4.5 in
        // the rate field gives r = 0.045.
        val stockPrice = NumberUtils.parseFloat(mBinding.priceInput.getValue())
        val r = NumberUtils.parseFloat(mBinding.interestRateInput.getValue())
            .div(100)
        val sigma =
            NumberUtils.parseFloat(mBinding.implRateInput.getValue())
                .div(100)
        // A zero volatility, for example an empty or unparseable field, blanks every output with
        // "--" instead of pricing.
        if (sigma == 0f) {
            mBinding.theoreticalPriceText.text = "--"
            mBinding.rhoText.text = "--"
            mBinding.thetaText.text = "--"
            mBinding.vegaText.text = "--"
            mBinding.gammaText.text = "--"
            mBinding.deltaText.text = "--"
            mBinding.theoreticalPricePercentText.text = "--"
            return
        }
        val format = SimpleDateFormat(DATE_TIME_FORMAT)
        format.timeZone = getTimeZone()
        // Expiry is read as 20:00 New York time on the expiry day and formatted back to
        // "yyyy.MM.dd HH:mm", the same pattern as startDateTime.
        val format2 = format.format(DateUtils.parseDate("${optionDetail.expireDate} $EXPIRE_TIME", COMPACT_DATE_TIME_FORMAT, getTimeZone()))
        val dayDif = DateUtils.daysBetween(
            DateUtils.parseDate(startDate, DATE_FORMAT, getTimeZone()),
            DateUtils.parseDate(optionDetail.expireDate, COMPACT_DATE_FORMAT, getTimeZone())
        )

        val correctedTime = startDateTime
        // The time to expiry is measured exactly from startDateTime to that 20:00 expiry moment.
        // The whole-day count dayDif is used only when isNewAlgorithmEnabled is false, and
        // otherwise appears only in the log.
        val f = DateUtils.daysBetweenExact(correctedTime, format2, DATE_TIME_FORMAT, NEW_YORK_ZONE_ID)
        val t = if (isNewAlgorithmEnabled().not()) (dayDif + 1).toDouble() else f
        logMessage("测试期权计算器时间", "初始时间:$startDateTime\n矫正时间:$correctedTime\n结束时间:$format2\n相差:$t,旧的算法:${dayDif}")
        val isCall = TextUtils.equals(optionDetail.direction, "C")
        val exercisePrice = NumberUtils.parseFloat(optionDetail.strikePrice)
        // The underlying price is reduced by the dividend expected before expiry. With a price of
        // 100 and a dividendToExpire of 1.5, the Greeks and the price are all computed on 98.5.
        val stockPrice2 = stockPrice - NumberUtils.parseFloat(optionDetail.dividendToExpire)
        val delta = OptionPricing.deltaExact(isCall, exercisePrice, stockPrice2, t!!, r, sigma)
        mBinding.deltaText.text = OptionPricing.formatPriceFourDigits(context, delta)

        val di = OptionPricing.gammaExact(
            NumberUtils.parseFloat(optionDetail.strikePrice), stockPrice - NumberUtils.parseFloat(optionDetail.dividendToExpire), t, r, sigma
        )
        mBinding.gammaText.text = OptionPricing.formatPriceFourDigits(context, di)
        val vegaExact = OptionPricing.vegaExact(
            NumberUtils.parseFloat(optionDetail.strikePrice), stockPrice - NumberUtils.parseFloat(optionDetail.dividendToExpire), t, r, sigma
        )
        mBinding.vegaText.text = OptionPricing.formatPriceFourDigits(context, vegaExact)
        val rhoExact = OptionPricing.rhoExact(
            "C" == optionDetail.direction, NumberUtils.parseFloat(optionDetail.strikePrice), stockPrice - NumberUtils.parseFloat(optionDetail.dividendToExpire), t, r, sigma
        )
        mBinding.rhoText.text = OptionPricing.formatPriceFourDigits(context, rhoExact)
        val thetaExact = OptionPricing.thetaExact(
            "C" == optionDetail.direction, NumberUtils.parseFloat(optionDetail.strikePrice), stockPrice - NumberUtils.parseFloat(optionDetail.dividendToExpire), t, r, sigma
        )
        mBinding.thetaText.text = OptionPricing.formatPriceFourDigits(context, thetaExact)

        // priceExact takes the adjusted underlying before the strike, which is the reverse of the
        // order used by the Greek calls above.
        val priceExact = OptionPricing.priceExact(
            "C" == optionDetail.direction, stockPrice - NumberUtils.parseFloat(optionDetail.dividendToExpire), NumberUtils.parseFloat(optionDetail.strikePrice), t, r, sigma
        )
        mBinding.theoreticalPriceText.text = ChartNumberFormat.formatFixed(priceExact, 4)
        // The difference uses the theoretical price as shown, rounded to four decimals. A
        // theoretical 2.5 against a last done of 2.0 gives sub = 0.5, shown as a ratio of 0.25 and
        // coloured with the rise colour.
        val sub =
            NumberUtils.parseFloat(mBinding.theoreticalPriceText.text.toString()) - NumberUtils.parseFloat(optionDetail.lastDone)
        // The result is relative to the option's last traded price. If lastDone parses to zero,
        // "--" is shown instead.
        val lastDonePrice = NumberUtils.parseFloat(optionDetail.lastDone)
        mBinding.theoreticalPricePercentText.text = if (lastDonePrice == 0f) "--" else StockMarketUtils.formatPercent2(sub.times(1.0) / lastDonePrice)
        if (sub > 0) {
            mBinding.theoreticalPricePercentText.setTextColor(accountService.get()!!.getRiseColor())
        } else if (sub < 0) {
            mBinding.theoreticalPricePercentText.setTextColor(accountService.get()!!.getFallColor())
        } else {
            mBinding.theoreticalPricePercentText.setTextColor(accountService.get()!!.getFlatColor())
        }
    }

    /**
     * Listens to quote-detail pushes for the underlying, tied to this view's tree lifecycle owner,
     * and accepts only command code 102.
     */
    private val quoteListener: QuoteSubscriber<OSLQuoteDetail.QuoteDetail> = object : QuoteSubscriber<OSLQuoteDetail.QuoteDetail> {
        override fun getLifecycleOwner2(): LifecycleOwner? {
            return findViewTreeLifecycleOwner()
        }

        // Empty price strings keep the previous values, but the trade status is always replaced.
        // When stockDetail4 has not been loaded yet, the push only triggers a recalculation, which
        // updateResults then skips.
        override fun onReceiveData(data: OSLQuoteDetail.QuoteDetail?) {
            if (data == null) return
            if (data.marketPrice.isNotEmpty()) {
                stockDetail4?.market_price = data.marketPrice
            }
            if (data.lastDone.isNotEmpty()) {
                stockDetail4?.last_done = data.lastDone
            }
            stockDetail4?.trade_status = data.tradeStatus
            refreshData()
        }

        override fun accept(cmdCode: Int): Boolean {
            return cmdCode == 102
        }

        override fun onSubscribe() {
            logMessage("期权计算器", "订阅正股:$underlyingCounterId")
        }

        override fun onUnSubscribe() {
            logMessage("期权计算器", "解除订阅:$underlyingCounterId")

        }

    }

    override val subscriberContext: Context?
        get() = context

    /**
     * A change of counter only recalculates; the underlying subscription moves only in
     * onOptionDetail.
     */
    override fun onCounterIdChanged(counterId: String) {
        refreshCalculation()
    }

    override fun onError(failMessage: String, failCode: Int) {
        LogUtils2.i("OptionDetailCalculator", "$failMessage")
    }

    /**
     * The base-class stock detail is not used here; the underlying's detail comes from
     * loadStockDetail and quoteListener.
     */
    override fun onStockDetailUpdate(stockDetail: StockDetail) {
    }

    /**
     * Returns early without the host interfaces or option detail. Otherwise it runs the whole
     * refresh, which ends in updateResults.
     */
    private fun refreshCalculation() {
        if (stockDetailInterface == null || securityInfoProvider == null) {
            return
        }
        val optionDetail = stockDetailInterface.getOptionDetail()
        if (optionDetail == null) {
            return
        }
        // The input callbacks are cleared while the fields are written below and set again at the
        // end, so values written here cannot reach this class's onInputChanged.
        mBinding.priceInput.setCallback(null)
        mBinding.implRateInput.setCallback(null)
        mBinding.interestRateInput.setCallback(null)

        // Holds the current New York time. The start label, the seek-bar range and each seek
        // position are measured from it.
        val calendar = Calendar.getInstance(getTimeZone())
        val simpleDateFormat = SimpleDateFormat()
        simpleDateFormat.timeZone = getTimeZone()

        if (!TextUtils.isEmpty(optionDetail.expireDate)) {
            initDates()
            simpleDateFormat.applyPattern("MM/dd")
            // The start label always shows today, whereas selectDayText shows the chosen valuation
            // day.
            mBinding.startDayText.text = simpleDateFormat.format(java.util.Date(calendar.timeInMillis))

            mBinding.endDayText.text = DateUtils.formatDate(endTimestamp, DATE_FORMAT, getTimeZone())
            daysRemaining = DateUtils.daysBetween(
                DateUtils.parseDate(startDate, DATE_FORMAT, getTimeZone()),
                DateUtils.parseDate(optionDetail.expireDate, COMPACT_DATE_FORMAT, getTimeZone())
            )
            if (daysRemaining < 0) {
                daysRemaining = 0
            }
            mBinding.toEndDayText.text = context.getString(com.melritec.market.R.string.option_calculator_to_end_day, daysRemaining)

            mBinding.selectDayText.text = startDate
            mBinding.selectDayText.setOnClickListener {
                val expireDate = optionDetail.expireDate
                showDatePicker(expireDate, daysRemaining)
            }

            simpleDateFormat.applyPattern("yyyyMMdd")
            // The seek bar has one step per day from today to expiry. An expiry five days away
            // gives max 5, and progress 0 means today.
            val j = DateUtils.daysBetween(
                DateUtils.parseDate(simpleDateFormat.format(java.util.Date(calendar.timeInMillis)), "yyyyMMdd", getTimeZone()),
                DateUtils.parseDate(optionDetail.expireDate, "yyyyMMdd", getTimeZone())
            )
            mBinding.seekBar.max = j

            // With no days left, the bar is set to 1 of 1 with an invisible thumb and no padding,
            // so it appears full and shows no draggable thumb.
            if (j <= 0) {
                mBinding.seekBar.max = 1
                mBinding.seekBar.progress = 1
                mBinding.seekBar.thumb =
                    ShapeDrawables.createSolidDrawable(com.melritec.market.R.color.transparent)
                mBinding.seekBar.setPadding(0, 0, 0, 0)
            }
            mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Only user drags move the valuation date: progress 3 sets startDate and
                        // startDateTime to three days after the current moment, at the same clock
                        // time. The shared formatter is switched to the date-time pattern each
                        // time before it is used.
                        val time = calendar.timeInMillis + progress * 86400 * 1000L
                        startDate = DateUtils.formatDate(time, DATE_FORMAT, getTimeZone())
                        simpleDateFormat.applyPattern(DATE_TIME_FORMAT)
                        startDateTime = simpleDateFormat.format(time)
                        refreshCalculation()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
        // Implied volatility comes as a fraction and is written as a percent number without its
        // "%" sign, which updateResults divides by 100 again.
        if (!mBinding.implRateInput.isInputFocused()) {
            val implied =
                StockMarketUtils.formatPercent2Plain(NumberUtils.parseDouble(optionDetail.impliedVolatility))
            mBinding.implRateInput.setValue(implied.replace("%", ""))
        }

        if (!mBinding.interestRateInput.isInputFocused()) {

            val bondYieldRate = MarketConfigManager.getInstance().avgRate.toDoubleOrDefault()
            logMessage("测试期权计算器", "bondYieldRate:${bondYieldRate / 100},interestRate:${MarketConfigManager.getInstance().getInterestRate().toDouble()}")
            // The configured average rate is preferred whenever it is not empty. It is divided by
            // 100 before formatting, and getInterestRate is formatted directly.
            if (isNewAlgorithmEnabled() && !MarketConfigManager.getInstance().avgRate.isNullOrEmpty()) {
                mBinding.interestRateInput.setValue(
                    StockMarketUtils.formatPercent2Plain(
                        MarketConfigManager.getInstance().avgRate.toDoubleOrDefault() / 100
                    )
                        .replace("%", "")
                )
            } else {
                mBinding.interestRateInput.setValue(
                    StockMarketUtils.formatPercent2Plain(
                        MarketConfigManager.getInstance().getInterestRate().toDouble()
                    ).replace("%", "")
                )
            }
        }
        updateResults(optionDetail)
        mBinding.priceInput.setCallback(this)
        mBinding.implRateInput.setCallback(this)
        mBinding.interestRateInput.setCallback(this)
    }

    /**
     * Sets the valuation date only while startDate is empty, so a day already chosen by the seek
     * bar or the picker survives later refreshes.
     */
    private fun initDates() {
        if (TextUtils.isEmpty(startDate)) {
            val now = java.util.Date()
            // 将当前日期转换为纽约时区
            val dateFormat = SimpleDateFormat(DATE_FORMAT)
            dateFormat.timeZone = getTimeZone()
            startDate = dateFormat.format(now)
            dateFormat.applyPattern(DATE_TIME_FORMAT)
            startDateTime = dateFormat.format(now)
        }
    }

    /**
     * Opens a day picker whose default is today when no days remain, and otherwise the expiry day.
     */
    private fun showDatePicker(expireDate: String, daysRemain: Int) {
        TrackReporter.reportOptionCounterClick(getCounterID(), "期权计算器", "日期输入框")
        val afterTime = Calendar.getInstance()
        afterTime.timeZone = getTimeZone()
        val defaultTime = if (daysRemain <= 0) {
            afterTime
        } else {
            Calendar.getInstance().apply {
                time = DateUtils.parseDate(expireDate, COMPACT_DATE_FORMAT, getTimeZone())
            }
        }
        TradePickerUtils.showDatePicker(
            context,
            context.getString(com.melritec.market.R.string.option_calculator_select_startday),
            afterTime,
            afterTime,
            defaultTime,
            object : TimeSelectListener {
                // The picked day is formatted with the formatter's default zone. It then becomes
                // both the valuation date and a seek-bar position before the calculator
                // recalculates.
                override fun onDateViewClick(date: java.util.Date?, v: View?) {
                    val format = SimpleDateFormat(DATE_FORMAT)
                    startDate = format.format(date)
                    format.applyPattern(DATE_TIME_FORMAT)
                    startDateTime = format.format(date)
                    val time = DateUtils.parseDate(startDate, DATE_FORMAT, getTimeZone()).time
                    // The seek-bar position counts the picked day back from the expiry: with max
                    // 10 and a day four whole days before endTimestamp, progress becomes 6.
                    mBinding.seekBar.progress = (mBinding.seekBar.max - (((endTimestamp - time) / 24) / 60 / 60 / 1000).toInt())
                    refreshCalculation()
                }
            }
        )
    }

    /**
     * Drops the subscription for the underlying currently recorded in underlyingCounterId.
     */
    fun unsubscribeQuote() {
        QuoteDataCenter.getInstance().unsubscribeQuoteDetailById(underlyingCounterId, quoteListener)
    }

    override fun refreshData() {
        refreshCalculation()
    }

}
