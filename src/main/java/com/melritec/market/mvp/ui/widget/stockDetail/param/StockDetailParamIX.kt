/*
 * Shows a stock quote's parameter panel, with a popup that holds more fields. Each update hook
 * (counter change, stock update, quote detail change, refresh) posts bindDetail. bindDetail reads
 * the current StockDetail, counter id, price format and fragment manager from
 * stockDetailInterface, then fills both the text views and the popup content. Tapping the panel
 * flips popupShowing and opens or closes a RelativePopupWindow anchored to tvLow. The window's
 * dismiss listener and the content's empty-area listener both clear popupShowing, so the next tap
 * opens the popup again.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockParamTitleTextView
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.popup.RelativePopupWindow
import lb.push.quote.gateway.OSLQuoteDetail

class StockDetailParamIX(context: Context, attrs: AttributeSet?) :
    BaseStockDetailView(context, attrs) {

    private val tvBalance by bindView<TextView>(R.id.tv_balance)
    private val tvAmount by bindView<TextView>(R.id.tv_amount)
    private val tvMarketValue by bindView<TextView>(R.id.tv_market_value)
    private val tvHigh by bindView<TextView>(R.id.tv_high)
    private val tvLow by bindView<TextView>(R.id.tv_low)
    private val tvMarketStockAmplitude by bindView<TextView>(R.id.tv_market_stock_amplitude)
    private val tvOpen by bindView<TextView>(R.id.tv_open)
    private val tvPrevClose by bindView<TextView>(R.id.tv_prev_close)

    private val titleMarketValue by bindView<StockParamTitleTextView>(R.id.title_market_value)
    private val viewWholeMarketView by bindView<View>(R.id.view_whole_market_view)

    /**
     * Replaced by a new window on every open, so it only refers to the window from the latest
     * opening tap; null until the first tap.
     */
    private var popupWindow: RelativePopupWindow? = null
    /**
     * Created once on first use, by a tap or the first bind, and shared by every popup window, so
     * data bound into it is kept across closing and reopening.
     */
    private val popupWindowContent by lazy {
        StockParamPopupWindowIx(context, null)
    }
    /**
     * Decides what the next tap does; every dismiss path clears it, otherwise the next tap would
     * take the dismiss branch instead of opening.
     */
    private var popupShowing = false

    /**
     * A tap opens the popup when it is closed and dismisses it when it is open; in both cases the
     * click is passed to the analytics helper.
     */
    private val clickListener = OnClickListener { view ->
        if (!popupShowing) {
            popupShowing = true
            popupWindow = RelativePopupWindow(popupWindowContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                animationStyle = R.style.pop_animation_alpha
            }
            popupWindow?.setOnDismissListener { popupShowing = false }
            popupWindow?.showRelativeToFixed(tvLow, 2, 0, 0, 0, true)
            // Captured locally so the empty-area listener closes the window created by this tap,
            // even after popupWindow points to a later one.
            val window = popupWindow
            popupWindowContent.setEmptyClickListener(object : ClickListener {
                override fun onClick() {
                    window?.dismiss()
                    popupShowing = false
                }
            })
        } else {
            popupWindow?.dismiss()
            popupShowing = false
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    init {
        // Inflated before adjustTextSizes runs, because the TextViews it resizes come from this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.market_view_param_detail_ix, this, true)
        orientation = VERTICAL

        setOnClickListener(clickListener)
        setBackgroundResource(R.color.front_bg_color_1)
        adjustTextSizes()
    }

    // Narrow screens with low font scale get a smaller text size
    private fun adjustTextSizes() {
        val metrics = context.resources.displayMetrics
        val density = metrics.scaledDensity

        val screenWidth = DensityUtils.getScreenWidth(context)
        // Example: a screen 1080 px wide with scaledDensity 2.75 counts as small, so every value
        // gets 11 sp; a width of 1440 px or a scaledDensity of 3.5 keeps the sizes from the
        // layout.
        val isSmallScreen = screenWidth <= 1080 && density <= 3.0f

        if (isSmallScreen) {
            tvBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            tvMarketValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            tvHigh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            tvLow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            tvOpen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            tvPrevClose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            tvMarketStockAmplitude.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        }
    }

    /**
     * Returns without change until both stockDetailInterface and its StockDetail exist; any field
     * it does not overwrite keeps its previous text.
     */
    private fun bindDetail() {
        val detailInterface = stockDetailInterface ?: return
        val stockDetail = detailInterface.getStockDetail()
        val counter = detailInterface.getCounterId()
        val decimalFormat = detailInterface.getPriceFormat()
        val fragmentManager = detailInterface.getActivityFragmentManager()

        if (stockDetail == null) return

        StockDetailFormatter.setStrText(tvHigh, stockDetail.high)
        StockDetailFormatter.setValueText(tvLow, stockDetail.low)
        StockDetailFormatter.setDisplayText(tvOpen, stockDetail.open)
        StockDetailFormatter.setCaptionText(tvPrevClose, stockDetail.prev_close)
        StockDetailFormatter.setFormattedAmount(tvBalance, stockDetail.balance, context)
        StockDetailFormatter.setUnitValueDefault(tvAmount, stockDetail.amount, counter, context)

        // An empty market_cap leaves tvMarketValue showing whatever it last had.
        if (!TextUtils.isEmpty(stockDetail.market_cap)) {
            StockDetailFormatter.setSignedAmountText(tvMarketValue, stockDetail.market_cap, context)
        }

        // Example: currency "usd" shows as "USD"; a null or empty currency sets an empty corner
        // mark.
        val currencyLabel = if (stockDetail.currency.isNullOrEmpty()) "" else stockDetail.currency.uppercase()
        titleMarketValue.setCornerMarkValue(currencyLabel)

        // Registered again on each bind, so the dialog always gets the StockDetail and counter
        // from the latest bind.
        viewWholeMarketView.setOnClickListener { view ->
            showMarketValueDialog(fragmentManager, counter, stockDetail, view)
        }

        // Amplitude is computed from high, low and previous close together, so it changes whenever
        // any one of the three changes.
        StockDetailFormatter.setRatioPercent(tvMarketStockAmplitude, stockDetail.high, stockDetail.low, stockDetail.prev_close)

        // The popup content is refreshed on every bind, whether or not the popup is showing.
        popupWindowContent.bindStockDetail(counter!!, stockDetail, decimalFormat!!, fragmentManager!!)
    }

    override fun applySkin() {
        super.applySkin()
        setBackgroundResource(R.color.front_bg_color_1)
    }

    override fun onCounterIdChanged(counterId: String) {
        // post queues the bind on the view's message queue, so it runs after this callback
        // returns.
        post(::bindDetail)
    }

    override fun onStockUpdate(stockDetail: StockDetail?) {
        super.onStockUpdate(stockDetail)
        post(::bindDetail)
    }

    override fun refreshData() {
        post(::bindDetail)
    }

    override fun onQuoteDetailChanged(data: OSLQuoteDetail.QuoteDetail?) {
        super.onQuoteDetailChanged(data)
        // Queued after the base class has handled the new quote detail, so bindDetail reads from
        // stockDetailInterface once that call has finished.
        post(::bindDetail)
    }

    private fun showMarketValueDialog(fragmentManager: FragmentManager?, counter: String?, stockDetail: StockDetail, view: View) {
        // The market_cap string is parsed to a double before it reaches the conversion dialog.
        MarketValueConversionDialog.show(fragmentManager, counter, stockDetail.currency, NumberUtils.parseDouble(stockDetail.market_cap))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
