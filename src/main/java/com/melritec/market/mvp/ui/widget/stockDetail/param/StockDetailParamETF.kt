/*
 * Shows a vertical panel of ETF quote fields. A tap anywhere on the panel toggles a popup of
 * further parameters. The inherited update hooks all end in updateViews, which redraws the fields
 * and rebinds the one reusable StockParamPopupWindowETF. Whether the popup is showing is kept in
 * popupShown. Three paths clear that flag: the window's dismiss listener, a second tap and the
 * popup's empty-area click, so they must stay in step. Each counter id change replaces the
 * VisibilityTracker that toggles the divider, and detaching from the window unregisters it.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockParamTitleTextView
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import global.longbridge.libpierui.popup.RelativePopupWindow
import java.util.Locale
import lb.push.quote.gateway.OSLQuoteDetail

class StockDetailParamETF @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        BaseStockDetailView(context, attrs) {
    private val tv_low: TextView by bindView(R.id.tv_low)
    private val tv_high: TextView by bindView(R.id.tv_high)
    private val tv_open: TextView by bindView(R.id.tv_open)
    private val tv_prev_close: TextView by bindView(R.id.tv_prev_close)
    private val view_divider: View by bindView(R.id.view_divider)
    private val tv_balance: TextView by bindView(R.id.tv_balance)
    private val tv_aum: AppCompatTextView by bindView(R.id.tv_aum)
    private val market_stock_aum_title: StockParamTitleTextView by bindView(R.id.market_stock_aum_title)
    private val tv_amount: AppCompatTextView by bindView(R.id.tv_amount)
    private val tv_turnover_ratio: AppCompatTextView by bindView(R.id.tv_turnover_ratio)
    private var popupWindow: RelativePopupWindow? = null
    /**
     * Created once with the view and reused for every popup, so the data it shows comes from the
     * latest updateViews call.
     */
    private val paramPopup = StockParamPopupWindowETF(context, null)
    private var subscription: VisibilityTracker? = null
    private var viewModel: StockDetailDataViewModel? = null
    private var popupShown = false
    private var clickListener = View.OnClickListener {v ->
        onParamClick(v)
    }

    private fun setDividerVisible(visible: Boolean) {
        view_divider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onPopupDismissed() {
        popupShown = false
    }

    /**
     * A tap opens the popup when popupShown is false and dismisses it when true, so the same panel
     * tap works as a toggle.
     */
    private fun onParamClick(view: View) {
        if (!popupShown) {
            popupShown = true
            // The -1 and -2 sizes are the values of MATCH_PARENT and WRAP_CONTENT. The window is
            // placed relative to tv_low.
            popupWindow = RelativePopupWindow(paramPopup, -1, -2, true).apply {
                animationStyle = R.style.pop_animation_alpha
                setOnDismissListener { onPopupDismissed() }
                showRelativeToFixed(tv_low, 2, 0, 0, 0, true)
            }
            // Registered after the window is shown, with that new window, so a tap on the popup's
            // empty area closes it and clears the flag.
            paramPopup.setEmptyClickListener(PopupDismissClickListener(popupWindow, this))
        } else {
            popupWindow?.dismiss()
            popupShown = false
        }
    }


    fun updateViews() {
        val stockDetailInterface = stockDetailInterface ?: return
        val stockDetail = stockDetailInterface.stockDetail
        val counterId = stockDetailInterface.counterId
        val priceDecimalFormat = stockDetailInterface.priceFormat
        val fragmentManager = stockDetailInterface.activityFragmentManager
        // Returns before touching any field until stockDetail exists.
        if (stockDetail == null) return
        fun setDisplay(textView: TextView, value: String?) = StockDetailFormatter.setDisplayText(textView, value)
        fun setMax(textView: TextView, value: String?) = StockDetailFormatter.setCaptionText(textView, value)
        fun setAmount(textView: TextView, value: String?) = StockDetailFormatter.setFormattedAmount(
                textView,
                value,
                context
        )

        StockDetailFormatter.setStrText(tv_high, stockDetail.high)
        StockDetailFormatter.setValueText(tv_low, stockDetail.low)
        setDisplay(tv_open, stockDetail.open)
        setMax(tv_prev_close, stockDetail.prev_close)

        setAmount(tv_balance, stockDetail.balance)

        // The AUM text is derived by the formatter from last_done and total_shares.
        StockDetailFormatter.setPositiveChangeValue(
                tv_aum, stockDetail.last_done, stockDetail.total_shares, context)
        // A null or empty currency gives an empty corner mark on the AUM title; otherwise it is
        // uppercased, e.g. hkd becomes HKD.
        val currency = if (stockDetail.currency.isNullOrEmpty()) {
            ""
        } else {
            stockDetail.currency.uppercase(Locale.getDefault())
        }
        market_stock_aum_title.setCornerMarkValue(currency)


        StockDetailFormatter.setUnitValueDefault(tv_amount, stockDetail.amount, counterId,  context)
        // The turnover ratio is derived from amount and total_shares, with the counter id also
        // passed to the formatter.
        StockDetailFormatter.setPercentScaledText(
                tv_turnover_ratio,
              stockDetail.amount, stockDetail.total_shares, counterId)
        // Requires counterId, priceFormat and activityFragmentManager to be non-null once
        // stockDetail is set. If any of them is null, a NullPointerException is thrown here, after
        // the fields above have already been written.
        paramPopup.bindStockDetail(counterId!!, stockDetail, priceDecimalFormat!!, fragmentManager!!)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_param_detail_etf, this, true)
        // The view model is fetched only when the context is an FBaseActivity; with any other
        // context, viewModel stays null.
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailDataViewModel::class.java)
        }
        orientation = VERTICAL
        // The whole panel is the tap target for the popup toggle.
        setOnClickListener(clickListener)
        setBackgroundResource(R.color.front_bg_color_1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the current tracker so it no longer changes the divider after the view leaves the
        // window.
        subscription?.unregister()
    }

    override fun refreshData() {
        updateViews()
    }

    override fun onQuoteDetailChanged(data: OSLQuoteDetail.QuoteDetail?) {
        super.onQuoteDetailChanged(data)
        updateViews()
    }

    override fun onStockUpdate(stockDetail: StockDetail?) {
        super.onStockUpdate(stockDetail)
        updateViews()
    }

    override fun onCounterIdChanged(counterId: String) {
        stockDetailInterface?.let {
            // The old tracker is unregistered first, so only the tracker for the current counter
            // id drives the divider. With no interface, the previous tracker stays in place.
            subscription?.unregister()
            subscription = VisibilityTracker(it.counterId) { visible ->
                setDividerVisible(visible)
            }
        }
        updateViews()
    }

    override fun applySkin() {
        super.applySkin()
        setBackgroundResource(R.color.front_bg_color_1)
    }

    /**
     * Handed to the popup for empty-area clicks. It keeps the window that was current when it was
     * registered and resets the owning view's popupShown flag directly.
     */
    class PopupDismissClickListener(private val window: RelativePopupWindow?, private val etf: StockDetailParamETF) : ClickListener {
        override fun onClick() {
            window?.dismiss()
            etf.popupShown = false
        }
    }
}
