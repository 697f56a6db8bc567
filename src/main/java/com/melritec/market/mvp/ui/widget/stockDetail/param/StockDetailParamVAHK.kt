/*
 * Fills a stock detail parameter panel showing high, low, balance and amount. It also sets corner
 * marks for the part of stock_name before "/" and for the uppercased currency. All change
 * callbacks funnel into bindDetail. Tapping the panel runs togglePopup, which opens or closes a
 * RelativePopupWindow around one lazily built content view, with popupShowing tracking the state.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewParamDetailVahkBinding
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.popup.RelativePopupWindow
import lb.push.quote.gateway.OSLQuoteDetail
import lb.quote.gateway.MarketClearOuterClass

class StockDetailParamVAHK constructor(context: Context, attrs: AttributeSet?) :
    BaseStockDetailView(context, attrs) {
    private var popupShowing = false
    private var popupWindow: RelativePopupWindow? = null
    private val popupContent = lazy {
        StockParamPopupWindowVAHK(context, null)
    }
    /**
     * Initialized at its declaration, which runs before the init block, so the layout is inflated
     * into this view before the click listener and background are set.
     */
    private val binding: MarketViewParamDetailVahkBinding = MarketViewParamDetailVahkBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    val popupWindowContent: Lazy<StockParamPopupWindowVAHK>
        get() = popupContent

    init {
        orientation = VERTICAL
        setOnClickListener { view ->
            togglePopup()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        setBackgroundResource(R.color.front_bg_color_1)
    }

    private fun bindDetail() {
        detailInterface.run {
            // The open popup is rebound before the null check below, so it also receives a null
            // stockDetail. The short-circuit keeps the lazy content from being created here.
            if (popupWindow != null && popupWindow!!.isShowing && popupContent.value != null) {
                popupContent.value.bindStockDetail(counterId, stockDetail, lastDoneDecimalFormat())
            }
            val detail = stockDetail
            val counterId = counterId
            if (detail == null) {
                return
            }
            // For example, "AAA/BBB" splits into "AAA", which becomes the corner mark. A name
            // without "/" leaves the previous mark in place.
            if (detail.stock_name != null && detail.stock_name.contains("/")) {
                val split = detail.stock_name.split("/")
                val code = split.getOrDefault(0)
                binding.titleBaseAsset.setCornerMarkValue(code)
            }
            // An empty currency leaves the previous corner mark unchanged.
            if (!TextUtils.isEmpty(detail.currency)) {
                binding.titleCurrency.setCornerMarkValue(detail.currency.uppercase())
            }
            StockDetailFormatter.setValueText(binding.tvHigh, detail.high)
            StockDetailFormatter.setValueText(binding.tvLow, detail.low)
            // A missing balance shows the placeholder string instead of formatted text.
            if (TextUtils.isEmpty(detail.balance)) {
                binding.tvBalance.setText(R.string.common_text_placeholder)
            } else {
                StockDetailFormatter.setFormattedAmount(binding.tvBalance, detail.balance, context)
            }
            // The amount is scaled using the precision reported by the current quote detail.
            StockDetailFormatter.setUnitValueScaled(
                binding.tvAmount,
                detail.amount,
                counterId,
                context,
                quoteDetail.getAmountPrecision()
            )
        }
    }

    /**
     * Opening returns early; otherwise the existing window is dismissed and the flag cleared.
     */
    private fun togglePopup() {
        if (!popupShowing) {
            this.popupShowing = true
            this.popupWindow = RelativePopupWindow(
                popupContent.value,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            ).apply {
                this.animationStyle = R.style.pop_animation_alpha
                this.setOnDismissListener { popupShowing = false }
                this.showRelativeToFixed(binding.tvLow
                    , 2, 0, 0, 0, true)
            }
            detailInterface?.apply {
                popupContent.value.bindStockDetail(
                    counterId,
                    stockDetail,
                    lastDoneDecimalFormat()
                )
            }
            // The local shadows the field, so the empty-area listener dismisses this window even
            // if the field is later replaced.
            val popupWindow = this.popupWindow
            popupContent.value.setEmptyClickListener(object : ClickListener {
                override fun onClick() {
                    popupWindow?.dismiss()
                    popupShowing = false
                }
            })
            return
        }
        this.popupWindow?.dismiss()
        this.popupShowing = false
    }

    override fun applySkin() {
        super.applySkin()
        setBackgroundResource(R.color.front_bg_color_1)
    }

    override fun onMarketClearChanged(marketClear: MarketClearOuterClass.MarketClear?) {
        super.onMarketClearChanged(marketClear)
        bindDetail()
    }

    override fun onCounterIdChanged(counterId: String) {
        bindDetail()
    }

    override fun onStockDetailChanged(stockDetail: StockDetail?) {
        super.onStockDetailChanged(stockDetail)
        bindDetail()
    }

    override fun refreshData() {
        bindDetail()
    }

    /**
     * Like the other callbacks, calls super first and then rebinds every view from the current
     * detail.
     */
    override fun onQuoteDetailChanged(quoteDetail: OSLQuoteDetail.QuoteDetail?) {
        super.onQuoteDetailChanged(quoteDetail)
        bindDetail()
    }
}
