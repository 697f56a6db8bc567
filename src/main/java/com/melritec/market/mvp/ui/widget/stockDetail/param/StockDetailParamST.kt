/*
 * Fills a stock detail parameter panel (high, low, open, previous close, balance, a value from
 * last_done and total_shares, and turnover and eps-based values) from the StockDetail supplied by
 * the base view's detailInterface. Every change callback ends in bindDetail, which refills the
 * text views and rebinds the popup content if the popup is open. Tapping the panel toggles a
 * RelativePopupWindow anchored to tvLow. That window wraps one lazily created content view that is
 * reused, and popupShowing records whether it is open. The market value and turnover labels open
 * dialogs built from the same detail.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewParamDetailStBinding
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.popup.RelativePopupWindow
import java.util.Locale
import lb.push.quote.gateway.OSLQuoteDetail
import lb.quote.gateway.MarketClearOuterClass

class StockDetailParamST constructor(
    context: Context, attrs: AttributeSet?
) :
    BaseStockDetailView(context, attrs) {
    private val binding: MarketViewParamDetailStBinding
    /**
     * Set true only when the popup opens, and reset by the dismiss listener, the content's
     * empty-area click and a second tap, so the next tap knows whether to open or close.
     */
    private var popupShowing = false
    private var popupWindow: RelativePopupWindow? = null
    /**
     * Built on first use and reused, so each new window wraps the same content view.
     */
    private val popupContent = lazy {
        StockParamPopupWindowST(context, null)
    }
    /**
     * Exposes the Lazy itself, so callers can test isInitialized without forcing the content to be
     * created.
     */
    val popupWindowContent: Lazy<StockParamPopupWindowST>
        get() = popupContent

    private val clickListener = OnClickListener { view ->
        if (!popupShowing) {
            popupShowing = true
            // Each open builds a fresh window around the shared content view, and the previous
            // window reference is replaced.
            popupWindow = RelativePopupWindow(
                popupContent.value,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
            ).apply {
                // 设置动画
                animationStyle = R.style.pop_animation_alpha
                setOnDismissListener { popupShowing = false }
                showRelativeToFixed(binding.tvLow, 2, 0, 0, 0, true)
            }
            // With no detailInterface, the popup shows whatever it was last bound with.
            detailInterface?.run {
                popupContent.value.bindStockDetail(counterId, stockDetail, lastDoneDecimalFormat(), fragmentManger)
            }
            // Captured locally so the empty-area listener dismisses the window it was registered
            // with. The listener is replaced on every open.
            val wm = popupWindow
            popupContent.value.setEmptyClickListener(object : ClickListener {
                override fun onClick() {
                    wm?.dismiss()
                    popupShowing = false
                }
            })

        } else {
            popupWindow?.dismiss()
            popupShowing = false
        }
        // Runs on both branches, so opening and closing are each tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    init {
        binding = MarketViewParamDetailStBinding.inflate(LayoutInflater.from(getContext()), this)
        orientation = VERTICAL
        setOnClickListener(clickListener)
        setBackgroundResource(R.color.front_bg_color_1)
    }

    // update font size based on counter ID and restore default sizes when needed.
    private fun updateTextSize(counterId: String) {
        // Only this one counter id is resized; every other id keeps its current sizes. A formatted
        // balance or last_done longer than 7 characters, e.g. 8, selects 11sp, and 7 or fewer
        // restores 12sp. A null or empty balance leaves sizes untouched. A non-empty balance whose
        // formatting returns null becomes "" and falls to the 12sp branch.
        if (TextUtils.equals("ST/US/BRK.A", counterId)) {
            stockDetail?.balance?.let { if (!TextUtils.isEmpty(it)) (StockDetailFormatter.formatAmount(context, it) ?: "") else null }?.let {
                if (!TextUtils.isEmpty(it) && (it.length > 7 || (stockDetail?.last_done?.length ?: 0) > 7)) {
                    binding.tvBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    binding.tvMarketValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    binding.tvHigh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    binding.tvLow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    binding.tvOpen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    binding.tvPrevClose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                } else {
                    binding.tvBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvMarketValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvOpen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvPrevClose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvHigh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvLow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
            }
        }
    }

    private fun bindDetail() {
        detailInterface?.run {
            // run is inline, so the return below exits bindDetail. When detail is null, every view
            // keeps its previous text.
            val detail = stockDetail
            val counterId = counterId
            val fragmentManger = fragmentManger
            if (detail == null) {
                return
            }

            // Dynamic text size
            updateTextSize(counterId)
            StockDetailFormatter.setStrText(binding.tvHigh, detail.high)
            StockDetailFormatter.setValueText(binding.tvLow, detail.low)

            StockDetailFormatter.setDisplayText(binding.tvOpen, detail.open)

            StockDetailFormatter.setCaptionText(binding.tvPrevClose, detail.prev_close)
            StockDetailFormatter.setFormattedAmount(binding.tvBalance, detail.balance, context)
            // 市值
            val turnVal = StockDetailFormatter.setTurnoverRatio(binding.tvMarketValue, detail.last_done, detail.total_shares, context)
            binding.tvMarketValue.setOnClickListener { view ->
                MarketValueConversionDialog.show(fragmentManger, counterId, detail.currency, turnVal)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.titleMarketValue.setOnClickListener { view ->
                MarketValueConversionDialog.show(fragmentManger, counterId, detail.currency, turnVal)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // An empty corner mark is shown when the currency is null or empty.
            binding.titleMarketValue.setCornerMarkValue(if (detail.currency.isNullOrEmpty()) "" else detail.currency.uppercase(Locale.getDefault()))
            // Turnover, the eps-based value and the popup refresh are all skipped unless both
            // share counts are present. In that case those views keep their old text.
            if (!TextUtils.isEmpty(detail.total_shares) && !TextUtils.isEmpty(detail.circulating_shares)) {
                StockDetailFormatter.setPercentScaledText(binding.tvTurnoverRate, detail.amount, detail.circulating_shares, counterId)
                binding.tvTurnoverRate.setOnClickListener { view ->
                    showTurnoverRatioDialog()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                binding.titleTurnoverRate.setOnClickListener { view ->
                    showTurnoverRatioDialog()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                // 市盈率
                StockDetailFormatter.setSignedChangeText(binding.tvPeTtm, detail.eps_ttm, detail.last_done, context)

                // 刷新正在显示的弹窗
                if (popupWindow != null && popupWindow!!.isShowing && popupContent.value != null) {
                    popupContent.value.bindStockDetail(counterId, stockDetail, lastDoneDecimalFormat(), fragmentManger)
                }
            }
        }
    }

    private fun showTurnoverRatioDialog() {
        // The first argument is the text already shown in tvTurnoverRate, which was computed from
        // circulating_shares. The second argument is recomputed from amount and total_shares. For
        // example, amount 5 and total_shares 1000 give 0.005, which becomes 50 for a China stock
        // (×10000) or 0.5 otherwise (×100). The result is formatted with getFormat(2) and suffixed
        // with "%".
        val detail = stockDetail?:return
        MarketTurnoverRatioDialog
            .newInstance(
                binding.tvTurnoverRate.text.toString(),
                if (StockMarketUtils.isChinaStock(detail.counter_id))
                    DecimalFormatUtils.formatWith(DecimalUtils.divideStrings(
                        detail.amount,
                        detail.total_shares
                    ) * 10000,DecimalFormatUtils.getFormat(2)) + "%"
                else
                DecimalFormatUtils.formatWith(DecimalUtils.divideStrings(
                detail.amount,
                detail.total_shares
            ) * 100,DecimalFormatUtils.getFormat(2)) + "%")
            .show(context)
    }

    override fun applySkin() {
        super.applySkin()
        // Reapplied after super so the panel keeps this background after a skin change.
        setBackgroundResource(R.color.front_bg_color_1)
    }

    override fun onMarketClearChanged(data: MarketClearOuterClass.MarketClear?) {
        super.onMarketClearChanged(data)
        bindDetail()
    }

    override fun onCounterIdChanged(counterId: String) {
        // Unlike the other callbacks, this one does not call super before rebinding.
        bindDetail()
    }

    override fun onStockDetailChanged(stockDetail: StockDetail?) {
        super.onStockDetailChanged(stockDetail)
        bindDetail()
    }


    override fun refreshData() {
        bindDetail()
    }

    override fun onQuoteDetailChanged(data: OSLQuoteDetail.QuoteDetail?) {
        super.onQuoteDetailChanged(data)
        bindDetail()
    }
}
