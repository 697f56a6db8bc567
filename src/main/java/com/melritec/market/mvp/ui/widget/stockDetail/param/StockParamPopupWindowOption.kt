/*
 * Shows an option contract's parameter panel: quote fields, strike and expiry, days left, volumes,
 * volatilities, and Greeks worked out against the underlying stock. bindOptionDetail first fills
 * every field that can be read straight from the OptionDetailResponse. It then asks
 * QuoteDataCenter for the underlying's StockDetail and passes both cached and network results to
 * renderOptionDetail, so the Greek, leverage and value fields can be drawn twice, with the later
 * call overwriting the earlier. Taps on the shadow or content area go to the listener given to
 * setEmptyClickListener.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.warrant.detail.DataCallback
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.viewLazy
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.OptionPricing
import com.ll.chart.compat.ChartNumberFormat
import lb.quote.gateway.OptionDetailResponseOuterClass.OptionDetailResponse
import java.util.Locale
import java.util.TimeZone

class StockParamPopupWindowOption : ConstraintLayout {
    /**
     * Read from DateUtils on each access; only renderOptionDetail uses it, to parse the expiry
     * date.
     */
    private val timeZone: TimeZone get() = DateUtils.usaTimeZone

    private val clContent: ConstraintLayout by viewLazy(R.id.cl_content)
    private val viewShadow: View by viewLazy(R.id.view_shadow)
    /**
     * Stays null until setEmptyClickListener is called, so taps before that do nothing.
     */
    private var clickListener: ClickListener? = null

    private val tvHigh by viewLazy<TextView>(R.id.tv_high)
    private val tvLow by viewLazy<TextView>(R.id.tv_low)
    private val tvAmount by viewLazy<TextView>(R.id.tv_amount)
    private val tvOpen by viewLazy<TextView>(R.id.tv_open)
    private val tvPrevClose by viewLazy<TextView>(R.id.tv_prev_close)
    private val tvQuoteCurrency by viewLazy<TextView>(R.id.tv_quote_currency)
    private val tvBalance by viewLazy<TextView>(R.id.tv_balance)
    private val tvOptionOpenInterest by viewLazy<AppCompatTextView>(R.id.tv_option_open_interest)
    private val tvExercisePrice by viewLazy<AppCompatTextView>(R.id.tv_exercise_price)
    private val tvExerciseDate by viewLazy<AppCompatTextView>(R.id.tv_exercise_date)
    private val tvOptionExerciseDateToNow by viewLazy<AppCompatTextView>(R.id.tv_option_exercise_date_to_now)
    private val tvContractMultiplier by viewLazy<AppCompatTextView>(R.id.tv_contract_multiplier)
    private val tvOptionContractSize by viewLazy<AppCompatTextView>(R.id.tv_option_contract_size)
    private val tvOptionImpliedVolatility by viewLazy<AppCompatTextView>(R.id.tv_option_implied_volatility)
    private val tvOptionHistoryVolatility by viewLazy<AppCompatTextView>(R.id.tv_option_history_voltility)
    private val tvOptionDelta by viewLazy<AppCompatTextView>(R.id.tv_option_delta)
    private val tvOptionGamma by viewLazy<AppCompatTextView>(R.id.tv_option_gamma)
    private val tvOptionVega by viewLazy<AppCompatTextView>(R.id.tv_option_vegga)
    private val tvOptionRho by viewLazy<AppCompatTextView>(R.id.tv_option_rho)
    private val tvOptionTheta by viewLazy<AppCompatTextView>(R.id.tv_option_theta)
    private val tvOptionPremium by viewLazy<AppCompatTextView>(R.id.tv_option_premium)
    private val tvOptionEffectiveGear by viewLazy<AppCompatTextView>(R.id.tv_option_effective_gear)
    private val tvOptionIntrinsicValue by viewLazy<AppCompatTextView>(R.id.tv_option_intrinsic_value)
    private val tvOptionTimeValue by viewLazy<AppCompatTextView>(R.id.tv_option_time_value)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation has to come first, because the viewLazy fields below look their views up among
        // the children it attaches to this layout.
        LayoutInflater.from(context).inflate(R.layout.market_view_parma_popupwindow_option, this, true)
        clContent.background = ShapeDrawables.createCornerRadiiDrawable(com.melritec.common.R.color.front_bg_color_1, floatArrayOf(
                0f, 0f, 0f, 0f,
                intDpToPx(20), intDpToPx(20), intDpToPx(20), intDpToPx(20)
        ))
        // The shadow and the content card both call the same callback, so a tap on either one is
        // reported the same way.
        viewShadow.setOnClickListener {
            clickListener?.onClick()
        }
        clContent.setOnClickListener {
            clickListener?.onClick()
        }
    }

    /**
     * Returns with nothing changed when either argument is null, so a null cache result leaves the
     * fields as they were. The call/put flag and the pricing inputs are derived once at the top
     * and shared by every Greek below.
     */
    private fun renderOptionDetail(stockDetail: com.melritec.common.global.entity.StockDetail?,
                                   optionDetail: OptionDetailResponse?) {
        if (stockDetail == null || optionDetail == null) {
            return
        }
        // Days from today to expiry, with the yyyyMMdd expiry parsed in the US time zone.
        val left = DateUtils.daysBetween(DateUtils.today(), DateUtils.parseDateInZone(optionDetail.expireDate, "yyyyMMdd", timeZone))
        // Only an exact "C" counts as a call; any other direction value is priced as a put.
        val isCall = TextUtils.equals(optionDetail.direction, "C")
        val strike = NumberUtils.parseFloat(optionDetail.strikePrice)
        // The dividend expected before expiry is taken off the underlying price. For example, last
        // 100 and dividend 1.5 give a spot of 98.5. The premium and leverage below use the
        // unadjusted last price instead.
        val spot = NumberUtils.parseFloat(stockDetail.last_done) - NumberUtils.parseFloat(optionDetail.dividendToExpire)
        // The rate comes from market configuration, not from the response.
        val r = MarketConfigManager.getInstance().interestRate
        val sigma = NumberUtils.parseFloat(optionDetail.impliedVolatility)

        val delta = OptionPricing.delta(isCall, strike, spot, left, r, sigma)
        tvOptionDelta.text = OptionPricing.formatPrice(context, delta)
        // Leverage is delta times underlying price over option price, with delta rounded to 3
        // places first. Example: delta 0.5, underlying 100, option 2.5 gives 0.5 * 100 / 2.5 =
        // 20.00. When the option's lastDone is empty or zero, the field shows the placeholder.
        val optionLast = NumberUtils.parseFloat(optionDetail.lastDone)
        if (optionLast == 0f) {
            tvOptionEffectiveGear.setText(R.string.common_text_placeholder)
        } else {
            // Delta goes through fixed 3-place formatting and back to a float, which rounds it
            // before it is multiplied.
            val gear = NumberUtils.parseFloat(ChartNumberFormat.formatFixed(delta, 3)) * NumberUtils.parseFloat(stockDetail.last_done) / optionLast
            tvOptionEffectiveGear.text = String.format(Locale.getDefault(), "%.2f", gear)
        }
        val gamma = OptionPricing.gamma(strike, spot, left, r, sigma)
        tvOptionGamma.text = OptionPricing.formatPrice(context, gamma)
        val vega = OptionPricing.vega(strike, spot, left, r, sigma)
        tvOptionVega.text = OptionPricing.formatPrice(context, vega)
        val rho = OptionPricing.rho(isCall, strike, spot, left, r, sigma)
        tvOptionRho.text = OptionPricing.formatPrice(context, rho)
        val theta = OptionPricing.theta(isCall, strike, spot, left, r, sigma)
        tvOptionTheta.text = OptionPricing.formatPrice(context, theta)
        // Uses the raw underlying last price rather than the dividend-adjusted spot. The result is
        // shown as a two-decimal percentage.
        val premium = OptionPricing.priceRatio(NumberUtils.parseFloat(optionDetail.lastDone), strike, NumberUtils.parseFloat(stockDetail.last_done), TextUtils.equals(optionDetail.direction, "C"))
        tvOptionPremium.text = StockMarketUtils.formatPercent2(premium.toDouble())
        //内在价值与时间价值
        val stockLast = NumberUtils.parseFloat(stockDetail.last_done)
        val strikeD = NumberUtils.parseFloat(optionDetail.strikePrice)
        // A placeholder is shown for both values when the underlying last or the strike parses to
        // zero, or when the option has no last price.
        if (stockLast == 0f || strikeD == 0f || TextUtils.isEmpty(optionDetail.lastDone)) {
            tvOptionIntrinsicValue.setText(R.string.common_text_placeholder)
            tvOptionTimeValue.setText(R.string.common_text_placeholder)
        } else {
            val intrinsicValue = OptionPricing.intrinsicValue(
                    TextUtils.equals(optionDetail.direction, "C"),
                    stockLast,
                    strikeD
            )
            tvOptionIntrinsicValue.text = OptionPricing.formatNumber(intrinsicValue)
            // Time value is OptionPricing.positiveDifference of the option's last price and the
            // intrinsic value just computed.
            tvOptionTimeValue.text = OptionPricing.formatNumber(
                    OptionPricing.positiveDifference(
                            NumberUtils.parseFloat(optionDetail.lastDone),
                            intrinsicValue
                    )
            )
        }
    }

    /**
     * Fills the fields the response alone can supply, then starts the underlying lookup that
     * drives renderOptionDetail. counterId is used only for the unit formatting of amount and open
     * interest.
     */
    fun bindOptionDetail(counterId: String, optionDetailResponse: OptionDetailResponse) {
        StockDetailFormatter.setStrText(this.tvHigh, optionDetailResponse.high)
        StockDetailFormatter.setValueText(this.tvLow, optionDetailResponse.low)
        StockDetailFormatter.setDisplayText(this.tvOpen, optionDetailResponse.open)
        StockDetailFormatter.setCaptionText(this.tvPrevClose, optionDetailResponse.prevClose)
        StockDetailFormatter.setTextOnly(this.tvExercisePrice, optionDetailResponse.strikePrice)//行权价
        // When expireDate is empty, the exercise date and days-left fields keep their earlier
        // text.
        if (!TextUtils.isEmpty(optionDetailResponse.expireDate)) {
            StockDetailFormatter.setTextOnly(this.tvExerciseDate, DateUtils.formatDate(DateUtils.parseDate(optionDetailResponse.expireDate, "yyyyMMdd")))//行权日期
        }
        if (!TextUtils.isEmpty(optionDetailResponse.expireDate)) {
            // Zero or more days shows the count plus the day suffix, so an expiry two days out
            // shows "2" and the suffix. A negative count shows the expired text instead.
            val afterDay = DateUtils.daysBetween(DateUtils.today(), DateUtils.parseDateSimple(optionDetailResponse.expireDate, "yyyyMMdd"))
            if (afterDay >= 0) {
                this.tvOptionExerciseDateToNow.text = afterDay.toString() + context.getString(R.string.common_day_number)
            } else {
                this.tvOptionExerciseDateToNow.text = context.getString(R.string.option_have_expired)
            }
        }
        // Contract multiplier and size are shown as given, with no formatting.
        this.tvContractMultiplier.text = optionDetailResponse.contractMultiplier//合约乘数
        this.tvOptionContractSize.text = optionDetailResponse.contractSize//合约规模
        StockDetailFormatter.setUnitValueDefault(tvAmount, optionDetailResponse.amount.toString(), counterId, context)
        StockDetailFormatter.setFormattedAmount(this.tvBalance, optionDetailResponse.balance, context)
        StockDetailFormatter.setUnitValueDefault(this.tvOptionOpenInterest, optionDetailResponse.openInterest.toString(), counterId, context)
        tvOptionImpliedVolatility.text = StockMarketUtils.formatPercent2(NumberUtils.parseDouble(optionDetailResponse.impliedVolatility))
        tvOptionHistoryVolatility.text = StockMarketUtils.formatPercent2(NumberUtils.parseDouble(optionDetailResponse.historicalVolatility))
        // The currency is always labelled USD, whatever the contract is.
        tvQuoteCurrency.text = "（" + context.getString(R.string.market_stock_quote_currency) + "：USD）"
        // Tapping the label opens a web page whose address comes from the "op-fields-intro" config
        // key. Each bind sets this listener again, replacing the last one.
        tvQuoteCurrency.setOnClickListener {
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("op-fields-intro"), LBJsApi::class.java).start()
        }
        //去标的计算
        QuoteDataCenter.getInstance().getStockDetail(optionDetailResponse.underlyingCounterId, object : DataCallback<StockDetail>() {
            override fun onCacheData(cache: StockDetail?) {
                super.onCacheData(cache)
                renderOptionDetail(cache, optionDetailResponse)
            }

            override fun onNetData(netData: StockDetail?) {
                super.onNetData(netData)
                renderOptionDetail(netData, optionDetailResponse)
            }

        })
    }

    /**
     * Replaces any earlier listener. Only one is kept, and it is shared by the shadow and the
     * content area.
     */
    fun setEmptyClickListener(listener: ClickListener) {
        this.clickListener = listener
    }
}
