/*
 * Builds the index version of the parameter panel: it inflates its own layout, rounds only the
 * bottom corners of the content card, and fills values from a StockDetail. Most fields go through
 * StockDetailFormatter, while flatline, rise and fall get a placeholder fallback inline. A group
 * of views is shown or hidden from constituent_stock. The host wires setEmptyClickListener once
 * and calls bindStockDetail on each data update, which rewrites the same views.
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
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockParamTitleTextView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import java.text.DecimalFormat
import java.util.Locale

/**
 * Des：股票详情IX参数
 */

class StockParamPopupWindowIx constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Each view is bound by id to a child of the layout inflated in init, so none should be read
     * before that inflation.
     */
    private val cl_content by bindView<ConstraintLayout>(R.id.cl_content)
    private val view_shadow by bindView<View>(R.id.view_shadow)
    private val tv_high by bindView<TextView>(R.id.tv_high)
    private val tv_low by bindView<TextView>(R.id.tv_low)
    private val tv_amount by bindView<TextView>(R.id.tv_amount)
    private val tv_amplitude by bindView<TextView>(R.id.tv_amplitude)
    private val tv_year_high by bindView<AppCompatTextView>(R.id.tv_year_high)
    private val tv_year_low by bindView<AppCompatTextView>(R.id.tv_year_low)
    private val tv_open by bindView<TextView>(R.id.tv_open)
    private val tv_prev_close by bindView<TextView>(R.id.tv_prev_close)
    private val tv_quote_currency by bindView<TextView>(R.id.tv_quote_currency)
    private val tv_equal by bindView<TextView>(R.id.tv_equal)
    private val tv_rise_up by bindView<TextView>(R.id.tv_rise_up)
    private val tv_down_low by bindView<TextView>(R.id.tv_down_low)
    private val tv_total_market_balance by bindView<TextView>(R.id.tv_total_market_balance)
    private val title_market_stock_total_market_value by bindView<StockParamTitleTextView>(R.id.title_market_stock_total_market_value)
    private val tv_market_stock_balance by bindView<AppCompatTextView>(R.id.tv_market_stock_balance)
    private val group_distribution by bindView<Group>(R.id.group_distribution)

    /**
     * Null until setEmptyClickListener is called; the safe calls in init make earlier taps do
     * nothing.
     */
    private var emptyClickListener: ClickListener? = null

    init {
        // Attaching to this view puts the layout's children directly under it, which the id
        // bindings rely on.
        LayoutInflater.from(context).inflate(R.layout.market_view_parma_popupwindow_ix, this, true)

        // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the bottom
        // corners get 20dp rounding.
        cl_content.background = ShapeDrawables.createCornerRadiiDrawable(
            colorRes = com.melritec.common.R.color.front_bg_color_1,
            radius = floatArrayOf(
                0f, 0f,   // 左上角
                0f, 0f,   // 右上角
                20.intDpToPx().toFloat(), 20.intDpToPx().toFloat(),   // 右下角
                20.intDpToPx().toFloat(), 20.intDpToPx().toFloat()    // 左下角
            )
        )

        // The shadow and the card report through the same listener.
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
        // TextUtils.isEmpty treats null and "" alike, so either shows market_text_placeholder;
        // e.g. flatline "12" is shown as is, while null shows the placeholder. The rise and fall
        // views below follow the same rule.
        TextViewHelper.setTextIfDifferent(tv_equal,
            if (TextUtils.isEmpty(stockDetail.flatline))
                context.getString(R.string.market_text_placeholder)
            else
                stockDetail.flatline
        )
        TextViewHelper.setTextIfDifferent(tv_rise_up,
            if (TextUtils.isEmpty(stockDetail.rise))
                context.getString(R.string.market_text_placeholder)
            else
                stockDetail.rise
        )
        TextViewHelper.setTextIfDifferent(tv_down_low,
            if (TextUtils.isEmpty(stockDetail.fall))
                context.getString(R.string.market_text_placeholder)
            else
                stockDetail.fall
        )
        StockDetailFormatter.setUnitValueDefault(tv_amount, stockDetail.amount, counterId, context)
        // When market_cap is null or empty this view is not touched, so it keeps its layout text
        // or whatever an earlier bind wrote.
        if (!TextUtils.isEmpty(stockDetail.market_cap)) {
            StockDetailFormatter.setSignedAmountText(tv_total_market_balance, stockDetail.market_cap, context)
        }
        // Null or empty currency gives an empty corner mark; otherwise it is uppercased with the
        // default locale.
        title_market_stock_total_market_value.setCornerMarkValue(if (stockDetail.currency.isNullOrEmpty()) "" else stockDetail.currency.uppercase(Locale.getDefault()))
        StockDetailFormatter.setFormattedAmount(tv_market_stock_balance, stockDetail.balance, context)
        StockDetailFormatter.setRatioPercent(tv_amplitude, stockDetail.high, stockDetail.low, stockDetail.prev_close)
        StockDetailFormatter.setYearHighText(context, tv_year_high, stockDetail, decimalFormat)
        StockDetailFormatter.setYearLowText(context, tv_year_low, stockDetail, decimalFormat)
        // Only null skips this; an empty currency still sets the label with an empty code, and a
        // skipped bind keeps the earlier text and handler.
        if (stockDetail.currency != null) {
            tv_quote_currency.text =
                "（${context.getString(R.string.market_stock_quote_currency)}：${stockDetail.currency.uppercase(Locale.getDefault())}）"
            // Re-setting on each bind replaces the earlier listener; the tap opens a web view with
            // the "stock-fields" config string.
            tv_quote_currency.setOnClickListener {
                RouterTable
                        .openWebviewApi(
                            ConfigManager.getInstance().getStringConfig("stock-fields"),
                            LBJsApi::class.java
                        )
                        .start()
            }
        }

        // Only the exact value 1 shows the grouped views; 0, 2 or any other value sets GONE, so
        // they take no layout space.
        group_distribution.visibility = if (stockDetail.constituent_stock == 1) VISIBLE else GONE
    }

    fun setEmptyClickListener(emptyClickListener: ClickListener) {
        this.emptyClickListener = emptyClickListener
    }
}
