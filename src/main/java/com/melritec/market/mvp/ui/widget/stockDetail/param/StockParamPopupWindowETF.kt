/*
 * Builds an ETF parameter panel that inflates its own layout, rounds only the bottom corners of
 * its content card, and fills labelled values from a StockDetail. The host calls
 * setEmptyClickListener to hear about taps on the shadow or the card. It calls bindStockDetail
 * whenever new data arrives. Each bind rewrites the same views, so it can repeat. Nearly all
 * formatting goes through StockDetailFormatter; only the currency is handled inline here.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockParamTitleTextView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import java.text.DecimalFormat
import java.util.Locale

/**
 * Des：股票详情参数
 */

class StockParamPopupWindowETF constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Each view is bound by id to a child of the layout that init inflates into this view, so none
     * of them should be read before that inflation runs.
     */
    private val cl_content by bindView<ConstraintLayout>(R.id.cl_content)
    private val view_shadow by bindView<View>(R.id.view_shadow)
    private val tv_high by bindView<TextView>(R.id.tv_high)
    private val tv_low by bindView<TextView>(R.id.tv_low)
    private val tv_average_price by bindView<TextView>(R.id.tv_average_price)
    private val tv_amount by bindView<TextView>(R.id.tv_amount)
    private val tv_balance by bindView<TextView>(R.id.tv_balance)
    private val tv_turnover_ratio by bindView<TextView>(R.id.tv_turnover_ratio)
    private val tv_amplitude by bindView<TextView>(R.id.tv_amplitude)
    private val tv_year_high by bindView<AppCompatTextView>(R.id.tv_year_high)
    private val tv_year_low by bindView<AppCompatTextView>(R.id.tv_year_low)
    private val tv_bid_ask_ratio by bindView<TextView>(R.id.tv_bid_ask_ratio)
    private val tv_open by bindView<TextView>(R.id.tv_open)
    private val tv_prev_close by bindView<TextView>(R.id.tv_prev_close)
    private val tv_volume_ratio by bindView<TextView>(R.id.tv_volume_ratio)
    private val tv_div_yield by bindView<TextView>(R.id.tv_div_yield)
    private val tv_dividend by bindView<TextView>(R.id.tv_dividend)
    private val tv_shares by bindView<TextView>(R.id.tv_shares)
    private val tv_aum by bindView<TextView>(R.id.tv_aum)
    private val market_stock_aum_title by bindView<StockParamTitleTextView>(R.id.market_stock_aum_title)
    private val tv_min_lot_size by bindView<TextView>(R.id.tv_min_lot_size)
    private val tv_quote_currency by bindView<TextView>(R.id.tv_quote_currency)

    /**
     * Stays null until setEmptyClickListener is called, and the taps wired in init use a safe
     * call, so taps before then do nothing.
     */
    private var emptyClickListener: ClickListener? = null

    init {
        // Passing this as root with attachToRoot true puts the layout's children directly under
        // this ConstraintLayout, which the id bindings and listeners below rely on.
        LayoutInflater.from(context).inflate(R.layout.market_view_parma_popupwindow_etf, this, true)

        // The eight radii are x/y pairs in top-left, top-right, bottom-right, bottom-left order,
        // so the top corners stay square and both bottom corners get 20dp, converted to pixels.
        cl_content.background = ShapeDrawables.createCornerRadiiDrawable(
            colorRes = com.melritec.common.R.color.front_bg_color_1,
            radius = floatArrayOf(
                0f, 0f,   // 左上角
                0f, 0f,   // 右上角
                20.intDpToPx().toFloat(), 20.intDpToPx().toFloat(),   // 右下角
                20.intDpToPx().toFloat(), 20.intDpToPx().toFloat()    // 左下角
            )
        )

        // The shadow and the card forward to the same listener, so the host cannot tell which of
        // the two was tapped.
        view_shadow.setOnClickListener {
            emptyClickListener?.onClick()
        }

        cl_content.setOnClickListener {
            emptyClickListener?.onClick()
        }
    }

    fun bindStockDetail(counterId: String, stockDetail: StockDetail, decimalFormat: DecimalFormat, fragmentManager: FragmentManager) {
        StockDetailFormatter.setStrText(tv_high, stockDetail.high)
        StockDetailFormatter.setValueText(tv_low, stockDetail.low)
        StockDetailFormatter.setDisplayText(tv_open, stockDetail.open)
        StockDetailFormatter.setCaptionText(tv_prev_close, stockDetail.prev_close)
        // Average price takes counterId with last_done, amount and balance, and turnover ratio
        // below pairs amount with total_shares, so these views change when any of those fields
        // change.
        StockDetailFormatter.setRatioValue(tv_average_price, counterId, stockDetail.last_done, stockDetail.amount, stockDetail.balance)
        StockDetailFormatter.setUnitValueDefault(tv_amount, stockDetail.amount, counterId, context)
        StockDetailFormatter.setFormattedAmount(tv_balance, stockDetail.balance, context)

        StockDetailFormatter.setPercentScaledText(tv_turnover_ratio, stockDetail.amount, stockDetail.total_shares, counterId)
        StockDetailFormatter.setRatioPercent(tv_amplitude, stockDetail.high, stockDetail.low, stockDetail.prev_close)
        StockDetailFormatter.setYearHighText(context, tv_year_high, stockDetail, decimalFormat)
        StockDetailFormatter.setYearLowText(context, tv_year_low, stockDetail, decimalFormat)
        StockDetailFormatter.setOptionalPercentText(tv_bid_ask_ratio, stockDetail.depth_rate, context)
        StockDetailFormatter.setSubtitleText(tv_volume_ratio, stockDetail.volume_rate)
        StockDetailFormatter.setChangePercentText(tv_div_yield, stockDetail.dps_rate, stockDetail.dividend_yield, stockDetail.last_done, context)
        StockDetailFormatter.setRawText(tv_dividend, stockDetail.dividend_yield)
        StockDetailFormatter.setUnitValueText(tv_shares, stockDetail.total_shares, context)
        StockDetailFormatter.setPositiveChangeValue(tv_aum, stockDetail.last_done, stockDetail.total_shares, context)
        // Null and empty currency both give an empty corner mark; otherwise the code is uppercased
        // with the default locale, e.g. "hkd" becomes "HKD".
        market_stock_aum_title.setCornerMarkValue(if (stockDetail.currency.isNullOrEmpty()) "" else stockDetail.currency.uppercase(Locale.getDefault()))
        StockDetailFormatter.setPositiveIntText(tv_min_lot_size, stockDetail.unit, context)

        // Only a null currency skips this block, leaving earlier text and click handler in place;
        // an empty string still passes and shows the label with an empty code.
        if (stockDetail.currency != null) {
            tv_quote_currency.text =
                "（${context.getString(R.string.market_stock_quote_currency)}：${stockDetail.currency.uppercase(Locale.getDefault())}）"
            // Each bind replaces the previous listener rather than adding one, and the tap opens a
            // web view with the string read from the "stock-fields" config entry.
            tv_quote_currency.setOnClickListener {
                RouterTable
                        .openWebviewApi(
                            ConfigManager.getInstance().getStringConfig("stock-fields"),
                            LBJsApi::class.java
                        )
                        .start()
            }
        }

    }

    fun setEmptyClickListener(emptyClickListener: ClickListener) {
        this.emptyClickListener = emptyClickListener
    }
}
