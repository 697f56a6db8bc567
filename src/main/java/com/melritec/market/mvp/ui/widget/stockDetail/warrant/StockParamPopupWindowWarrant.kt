/*
 * Shows a warrant's quote figures in a panel whose bottom corners are rounded, and fills it in two
 * passes. onWarrantAction writes the fields that come straight from a WarrantDetail, then calls
 * loadUnderlyStock. That method supplies the underlying stock's StockDetail, from the cache in
 * underlyStockDetail or from QuoteDataCenter. onWarrantChosen then combines both details through
 * ChartColorHelper into delta, effective leverage, premium, leverage ratio, in/out percentage and
 * break-even point. Taps on the shadow or the content area go to the listener given to
 * setEmptyClickListener. A tap on the quote-currency label opens a web page whose address is read
 * from the config key "wt-fields-intro".
 */
package com.melritec.market.mvp.ui.widget.stockDetail.warrant

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.ChartColorHelper
import com.ll.chart.compat.ChartNumberFormat
import app.warrant.detail.DataCallback

class StockParamPopupWindowWarrant(
        context: Context,
        attrs: AttributeSet?)
    : ConstraintLayout(context, attrs), WarrantActionListener {

    private val clContent: ConstraintLayout by lazyView(R.id.cl_content)
    private val viewShadow: View by lazyView(R.id.view_shadow)
    private val tvHigh: TextView by lazyView(R.id.tv_high)
    private val tvLow: TextView by lazyView(R.id.tv_low)
    private val tvAmount: TextView by lazyView(R.id.tv_amount)
    private val tvOpen: TextView by lazyView(R.id.tv_open)
    private val tvPrevClose: TextView by lazyView(R.id.tv_prev_close)
    private val tvQuoteCurrency: TextView by lazyView(R.id.tv_quote_currency)
    private val tvBalance: TextView by lazyView(R.id.tv_balance)
    private val tvWarrantOutstandingQty: AppCompatTextView by lazyView(R.id.tv_warrant_outstanding_qty)
    private val tvWarrantOutstandingRatio: AppCompatTextView by lazyView(R.id.tv_warrant_outstanding_ratio)
    private val tvWarrantImpliedVolatility: AppCompatTextView by lazyView(R.id.tv_warrant_implied_volatility)
    private val tvWarrantExercisePrice: AppCompatTextView by lazyView(R.id.tv_warrant_exercise_price)
    private val tvWarrantExerciseDate: AppCompatTextView by lazyView(R.id.tv_warrant_exercise_date)
    private val tvWarrantExchangeStockPrice: AppCompatTextView by lazyView(R.id.tv_warrant_exchange_stock_price)
    private val tvWarrantLastTradeDate: AppCompatTextView by lazyView(R.id.tv_warrant_last_trade_date)
    private val tvWarrantContractSize: AppCompatTextView by lazyView(R.id.tv_warrant_contract_size)
    private val tvTitleWarrantLotsize: AppCompatTextView by lazyView(R.id.tv_title_warrant_lotsize)

    private val tvWarrantDelta: AppCompatTextView by lazyView(R.id.tv_warrant_delta)
    private val tvWarrantEffectiveLeverage: AppCompatTextView by lazyView(R.id.tv_warrant_effective_leverage)
    private val tvWarrantPremium: AppCompatTextView by lazyView(R.id.tv_warrant_premium)
    private val tvWarrantLeverageRatio: AppCompatTextView by lazyView(R.id.tv_warrant_leverage_ratio)
    private val tvTitleWarrantInOutPrice: AppCompatTextView by lazyView(R.id.tv_title_warrant_in_out_price)
    private val tvWarrantBreakEvenPoint: AppCompatTextView by lazyView(R.id.tv_warrant_break_even_point)

    /**
     * Cached underlying stock detail, shared by both passes. It is set by a successful fetch, by
     * onWarrantChosen whenever it gets a non-null stock, or by callers, since it is public. While
     * it is non-null, loadUnderlyStock makes no request and reuses it whatever counter id it
     * belongs to.
     */
    var underlyStockDetail: StockDetail? = null

    private var clickListener: ClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_parma_popupwindow_warrant, this, true)

        // In the usual Android order of eight radii (x/y pairs for top-left, top-right,
        // bottom-right, bottom-left), this keeps the top corners square and rounds the two bottom
        // corners by 20dp.
        clContent.background = ShapeDrawables.createCornerRadiiDrawable(com.melritec.common.R.color.front_bg_color_1,
                floatArrayOf(0f, 0f,
                        0f, 0f,
                        20.intDpToPx().toFloat(), 20.intDpToPx().toFloat(),
                        20.intDpToPx().toFloat(), 20.intDpToPx().toFloat()))
        // The shadow and the content area report to the same listener; until setEmptyClickListener
        // is called, the safe call makes both taps do nothing.
        viewShadow.setOnClickListener {
            clickListener?.onClick()
        }
        clContent.setOnClickListener {
            clickListener?.onClick()
        }
        // The currency is always written as HKD inside full-width parentheses, whatever market the
        // warrant is in.
        tvQuoteCurrency.text = "（" + getContext().getString(R.string.market_stock_quote_currency) + "：HKD）"
        tvQuoteCurrency.setOnClickListener {
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("wt-fields-intro"), LBJsApi::class.java).navigate()
        }
    }

    /**
     * Does nothing when there is no warrant or it has no underlying counter id. Otherwise the
     * derived figures are computed either at once from the cached stock or after the fetch
     * returns.
     */
    private fun loadUnderlyStock(warrantDetail: WarrantDetail?) {
        if (warrantDetail != null && !TextUtils.isEmpty(warrantDetail.underlying_counter_id)) {
            if (underlyStockDetail == null) {
                QuoteDataCenter.getInstance().getStockDetail(warrantDetail.underlying_counter_id,
                        object : DataCallback<StockDetail>() {
                            // If the fetch delivers null, the cache stays null and onWarrantChosen
                            // computes nothing, so the next onWarrantAction requests the stock
                            // again.
                            override fun onSuccess(netData: StockDetail?) {
                                underlyStockDetail = netData
                                onWarrantChosen(warrantDetail, underlyStockDetail)
                            }
                        })
            } else {
                onWarrantChosen(warrantDetail, underlyStockDetail)
            }
        }
    }

    /**
     * A non-null stock replaces the cache even when warrantDetail is null, but every derived
     * figure needs both details. Text views that are not rewritten keep their previous values.
     */
    override fun onWarrantChosen(warrantDetail: WarrantDetail?, stockDetail: StockDetail?) {
        stockDetail?.let { underlyStockDetail = it }
        if (warrantDetail != null && stockDetail != null) {
            val underlyingLastDone = NumberUtils.toFloatValue(stockDetail.last_done)
            val warrantLastDone = NumberUtils.toFloatValue(warrantDetail.last_done)
            val strikePrice = NumberUtils.toFloatValue(warrantDetail.strike_price)
            val conversionRatio = NumberUtils.toFloatValue(warrantDetail.conversion_ratio)
            // Years to expiry as a fraction of a 365-day year, e.g. 73 days gives 0.2.
            val time = warrantDetail.day_to_expire / 365f
            val interestRate = MarketConfigManager.getInstance().getInterestRate()
            val sigma = NumberUtils.toFloatValue(warrantDetail.implied_volatility)
            // Only the delta input has the dividend to expiry removed, e.g. 100 − 2 = 98. The
            // leverage, premium, in/out and break-even calculations below use the raw underlying
            // price.
            val price = underlyingLastDone - NumberUtils.toFloatValue(warrantDetail.dividend_to_expire)
            // opInfo feeds both the delta text and the effective leverage, so it must be computed
            // before calcEffectiveLeverage.
            val opInfo = ChartColorHelper.calcDelta(price, strikePrice, time, interestRate, sigma, warrantDetail.category)

            val optDelta = ChartColorHelper.formatValue(opInfo)
            TextViewHelper.setTextIfDifferent(tvWarrantDelta, optDelta)
            val gear = ChartColorHelper.calcEffectiveLeverage(opInfo, underlyingLastDone, warrantLastDone, conversionRatio)
            TextViewHelper.setTextIfDifferent(tvWarrantEffectiveLeverage, gear)

            val premium = ChartColorHelper.calcPremium(warrantLastDone, conversionRatio, strikePrice, underlyingLastDone, warrantDetail.category)
            tvWarrantPremium.text = premium
            val leverage = ChartColorHelper.calcLeverageRatio(underlyingLastDone, warrantLastDone, conversionRatio)
            TextViewHelper.setTextIfDifferent(tvWarrantLeverageRatio, leverage)
            // Skipped when either price parses to zero, so the view keeps whatever it showed
            // before rather than a figure computed from a zero price.
            if (underlyingLastDone != 0f && strikePrice != 0f) {
                val percent = ChartColorHelper.calcInOutPrice(underlyingLastDone, strikePrice, warrantDetail.category)
                tvTitleWarrantInOutPrice.text = percent
            }

            val breakEvenspot = ChartColorHelper.calcBreakEvenPoint(strikePrice, warrantLastDone, conversionRatio, warrantDetail.category)
            // The break-even point is shown with three decimal places.
            val text = ChartNumberFormat.formatFixed(breakEvenspot, 3)
            tvWarrantBreakEvenPoint.text = text
        }
    }

    /**
     * First pass: plain quote fields taken straight from the warrant. The call to loadUnderlyStock
     * at the end starts the second pass for the derived figures.
     */
    override fun onWarrantAction(warrantDetail: WarrantDetail) {
        StockDetailFormatter.setStrText(tvHigh, warrantDetail.high)
        StockDetailFormatter.setValueText(tvLow, warrantDetail.low)
        StockDetailFormatter.setDisplayText(tvOpen, warrantDetail.open)
        StockDetailFormatter.setCaptionText(tvPrevClose, warrantDetail.prev_close)
        StockDetailFormatter.setUnitValueScaled(tvAmount, warrantDetail.amount.toString(), warrantDetail.counter_id, context, 0)
        // A zero outstanding quantity leaves the previous text in place instead of writing zero.
        if (warrantDetail.outstanding_qty != 0) {
            StockDetailFormatter.setFormattedAmount(tvWarrantOutstandingQty, warrantDetail.outstanding_qty.toString(), context)
        }
        // The ratio is written only when the string is non-empty and parses to a non-zero value;
        // otherwise the old text stays.
        if (!TextUtils.isEmpty(warrantDetail.outstanding_ratio) && NumberUtils.toFloatValue(warrantDetail.outstanding_ratio) != 0f) {
            tvWarrantOutstandingRatio.text = StockMarketUtils.formatPercent2(NumberUtils.toDoubleValue(warrantDetail.outstanding_ratio))
        }

        StockDetailFormatter.setFormattedAmount(tvBalance, warrantDetail.balance, context)

        // An empty implied volatility shows the common placeholder instead of a percentage.
        if (!TextUtils.isEmpty(warrantDetail.implied_volatility)) {
            tvWarrantImpliedVolatility.text = StockMarketUtils.formatPercent2(NumberUtils.toDoubleValue(warrantDetail.implied_volatility))
        } else {
            tvWarrantImpliedVolatility.text = context.getString(R.string.common_text_placeholder)
        }
        tvWarrantExercisePrice.text = warrantDetail.strike_price
        // The expiry date arrives as a yyyyMMdd string and is parsed before it is formatted for
        // display.
        TextViewHelper.setTextIfDifferent(tvWarrantExerciseDate, DateUtils.formatDate(DateUtils.parseDate(warrantDetail.expire_date, "yyyyMMdd")))
        //行权正股价格  由最新价 x 换股比率 得出
        val stockPrice = NumberUtils.toFloatValue(warrantDetail.last_done) * NumberUtils.toFloatValue(warrantDetail.conversion_ratio)
        // Worked example: a last price of 0.25 and a conversion ratio of 10 give 2.5, shown with
        // three decimal places.
        TextViewHelper.setTextIfDifferent(tvWarrantExchangeStockPrice, ChartNumberFormat.formatFixed(stockPrice.toDouble(), 3))

        TextViewHelper.setTextIfDifferent(tvWarrantLastTradeDate, DateUtils.formatDate(DateUtils.parseDate(warrantDetail.last_trade_date, "yyyyMMdd")))
        // The contract-size view shows the conversion ratio string as is, and the lot-size view
        // shows min_trading_unit unchanged.
        TextViewHelper.setTextIfDifferent(tvWarrantContractSize, warrantDetail.conversion_ratio)
        TextViewHelper.setTextIfDifferent(tvTitleWarrantLotsize, warrantDetail.min_trading_unit)
        // Must come after the fields above, because it can run onWarrantChosen synchronously when
        // a cached stock exists.
        loadUnderlyStock(warrantDetail)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    override fun setEmptyClickListener(listener: ClickListener) {
        clickListener = listener
    }
}
