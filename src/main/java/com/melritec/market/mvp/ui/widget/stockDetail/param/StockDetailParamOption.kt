/*
 * Shows an option's quote parameters, with a popup that holds more option fields. The option
 * detail, option price, market clear and refresh callbacks all call bindOptionDetail directly.
 * bindOptionDetail reads the option detail and counter from stockDetailInterface and fills the
 * views and the popup content. The first open builds a single RelativePopupWindow through
 * ensurePopupWindow, and later opens reuse it; popupShowing decides whether a tap opens or closes
 * it.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.popup.RelativePopupWindow
import lb.push.quote.gateway.QuoteOptionPriceOuterClass
import lb.quote.gateway.MarketClearOuterClass
import lb.quote.gateway.OptionDetailResponseOuterClass

class StockDetailParamOption(context: Context, attrs: AttributeSet?) :
    BaseStockDetailView(context, attrs) {

    private val tvBalance by bindView<TextView>(R.id.tv_balance)
    private val tvHigh by bindView<TextView>(R.id.tv_high)
    private val tvLow by bindView<TextView>(R.id.tv_low)
    private val tvOpen by bindView<TextView>(R.id.tv_open)
    private val tvPrevClose by bindView<TextView>(R.id.tv_prev_close)
    private val tvVolume by bindView<TextView>(R.id.tv_volume)
    private val tvOptionOpenInterest by bindView<TextView>(R.id.tv_option_open_interest)
    private val tvOptionImpliedVolatility by bindView<TextView>(R.id.tv_option_implied_volatility)

    /**
     * Built once by ensurePopupWindow on the first open and reused after that.
     */
    private var popupWindow: RelativePopupWindow? = null
    private var popupShowing = false

    /**
     * Exposed as a Lazy so the content view is created only on first access, from either a bind or
     * the first tap.
     */
    val popupWindowContent: Lazy<StockParamPopupWindowOption> = lazy { StockParamPopupWindowOption(context, null) }

    /**
     * A tap opens the popup when it is closed and dismisses it when it is open; in both cases the
     * click is passed to the analytics helper.
     */
    private val clickListener = OnClickListener { view ->
        if (!popupShowing) {
            popupShowing = true
            ensurePopupWindow()
            popupWindow?.showRelativeToFixed(tvLow, 2, 0, 0, 0, true)
        } else {
            popupWindow?.dismiss()
            popupShowing = false
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_param_detail_option, this, true)
        orientation = VERTICAL
        setOnClickListener(clickListener)
        setBackgroundResource(R.color.front_bg_color_1)
    }

    private fun ensurePopupWindow() {
        // Returns at once after the first call, so the window is created and its listeners are
        // registered only once.
        if (popupWindow != null) return
        popupWindow = RelativePopupWindow(popupWindowContent.value, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            animationStyle = R.style.pop_animation_alpha
        }
        popupWindow?.setOnDismissListener { popupShowing = false }
        // The empty-area listener closes this same reused window and clears popupShowing, so the
        // next panel tap opens it again.
        val window = popupWindow
        popupWindowContent.value.setEmptyClickListener(object : ClickListener {
            override fun onClick() {
                window?.dismiss()
                popupShowing = false
            }
        })
    }

    private fun bindOptionDetail() {
        // Needs stockDetailInterface, securityInfoProvider and an option detail; if any one is
        // missing, the views keep their last values.
        val detailInterface = stockDetailInterface ?: return
        securityInfoProvider ?: return
        val optionDetail = detailInterface.getOptionDetail()
        val counter = detailInterface.getCounterId()

        if (optionDetail == null) return

        StockDetailFormatter.setStrText(tvHigh, optionDetail.high)
        StockDetailFormatter.setValueText(tvLow, optionDetail.low)
        StockDetailFormatter.setDisplayText(tvOpen, optionDetail.open)
        StockDetailFormatter.setCaptionText(tvPrevClose, optionDetail.prevClose)
        StockDetailFormatter.setFormattedAmount(tvBalance, optionDetail.balance, context)
        // amount and openInterest are turned into strings so they can go through the string-based
        // unit formatter.
        StockDetailFormatter.setUnitValueDefault(tvVolume, optionDetail.amount.toString(), counter, context)
        StockDetailFormatter.setUnitValueDefault(tvOptionOpenInterest, optionDetail.openInterest.toString(), counter, context)
        // Implied volatility arrives as a string; it is parsed to a double and then formatted as a
        // percentage.
        tvOptionImpliedVolatility.text = StockMarketUtils.formatPercent2(NumberUtils.parseDouble(optionDetail.impliedVolatility))

        // The popup content is rebound on every update, whether or not the popup is showing.
        popupWindowContent.value.bindOptionDetail(counter!!, optionDetail)
    }

    override fun onOptionDetail(optionDetailResponse: OptionDetailResponseOuterClass.OptionDetailResponse?) {
        super.onOptionDetail(optionDetailResponse)
        // Binds at once on the calling thread, right after the base class has handled the
        // response.
        bindOptionDetail()
    }

    override fun onOptionPrice(quoteOptionPrice: QuoteOptionPriceOuterClass.QuoteOptionPrice?) {
        // Ignores quoteOptionPrice itself and rebinds from whatever option detail
        // stockDetailInterface currently returns.
        bindOptionDetail()
    }

    override fun applySkin() {
        super.applySkin()
        setBackgroundResource(R.color.front_bg_color_1)
    }

    override fun onMarketClear(data: MarketClearOuterClass.MarketClear?) {
        super.onMarketClear(data)
        bindOptionDetail()
    }

    /**
     * A counter change does not rebind; new values appear only when an option detail, option
     * price, market clear or refresh callback arrives.
     */
    override fun onCounterIdChanged(counterId: String) {}

    override fun refreshData() {
        bindOptionDetail()
    }
}
