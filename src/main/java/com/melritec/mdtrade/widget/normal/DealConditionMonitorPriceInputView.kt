/*
 * Provides the monitor-price input for conditional orders, built on the stop-loss price input. It
 * is shown only for special deal types. Its tip text carries "≥" for order action 2 and "≤"
 * otherwise, with the operator coloured text_color_1. Once the condition has triggered, the input
 * is disabled and greyed. Edits write monitorPrice into the driver's dealInfo and notify the
 * watcher. A full refresh without stock detail pre-fills the current market price, but only for
 * new orders.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import app.trade.deal.DealStockDataWatcher
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone

class DealConditionMonitorPriceInputView(context: Context, attributeSet: AttributeSet?) : DealStopLossPriceInputView(context, attributeSet), DealStockDataWatcher {

    /**
     * Visibility follows the deal type. The call always ends with setDealInfo, so the read-only
     * styling is re-applied on every refresh.
     */
    fun refreshMonitorPrice(isManual: Boolean) {
        var dealInfoBean = this.dealInterface.currentDealInfo
        if (TradeOrderHelper.isSpecialDealType(dealInfoBean.dealType)) {
            this.visibility = View.VISIBLE
            if (this.visibility == View.VISIBLE) {
                // Example: with order action 2, the tip reads with "≥"; with any other action,
                // including 1, it reads with "≤".
                val operate: String = if (this.dealInterface.currentDealInfo.orderAction == 2){
                    "≥"
                }else{
                    "≤"
                }
                val tipText = context.getString(R.string.trade_conditional_monitor_price_change_s, operate)
                val tipTextSpanned = SpannableString(tipText)
                // The colour span covers the first occurrence of the operator in the formatted
                // tip.
                tipTextSpanned.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(AppContextHolder.getAppContext(), R.color.text_color_1)), tipTextSpanned.indexOf(operate), tipTextSpanned.indexOf(operate) + operate.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_monitor_tip).text = tipTextSpanned
            }
        } else {
            this.visibility = View.GONE
        }
        setDealInfo(dealInfoBean)
    }

    override fun isReadOnly(): Boolean =
        this.isConditionTriggered

    /**
     * Runs after the base setup. It disables and greys the input when read-only, and nothing here
     * re-enables it later.
     */
    override fun setDealInfo(dealInfoBean: DealInfoBean?) {
        super.setDealInfo(dealInfoBean)
        if (this.isReadOnly()) {
            this.etInput.isEnabled = false
            this.etInput.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
        }
    }

    override fun onRefreshFlagChanged(isManual: Boolean?) {
        refreshMonitorPrice(isManual == true)
    }

    override fun onCounterSelected(counterId: String?, symbol: String?, orderAction: String?) {
        refreshMonitorPrice(true)
    }

    override fun initViews() {
        super.initViews()
        // Makes the container focusable in touch mode as well.
        isFocusable = true
        isFocusableInTouchMode = true
        val triggerSuffix: TextView? = findViewById(R.id.tv_trigger_suffix)
        if (triggerSuffix != null) {
            val suffixText = triggerSuffix.text
            // Hides the trigger suffix when the layout gives it empty text.
            if (suffixText != null && suffixText.length <= 0) {
                setAllGone(triggerSuffix)
            }
        }
        setDealInfo(this.dealInterface.currentDealInfo)
        setOnValueChangeListener {
            // A null value leaves the stored monitorPrice untouched, but the watcher is still told
            // that the price changed.
            if (it != null) this.dealInterface.driver?.dealInfo?.monitorPrice = it
            this.watcher?.onPriceChanged()
        }
        refreshMonitorPrice(true)
        // When modifying an order, the existing monitor price is restored into the field.
        if (this.dealInterface.isOrderModifiable) {
            setValue(this.dealInfoBean?.monitorPrice)
        }
        // Converts 16 to pixels for equal left and right padding.
        val pxValue = toPx(16)
        setPadding(pxValue, 0, pxValue, 0)
    }

    override fun onManualChanged(isManual: Boolean) {
        // Passes the inverted flag, then moves the cursor to the end of the text.
        refreshMonitorPrice(!isManual)
        inputEt.setSelection(inputEt.length())
    }

    override fun onRefreshAllChanged(moreStockDetail: Boolean?) {
        super<DealStockDataWatcher>.onRefreshAllChanged(moreStockDetail)
        // Skipped when more stock detail is requested or when an existing order is being modified,
        // so a modified order's price is never overwritten.
        if (moreStockDetail != true && !this.dealInterface.isOrderModifiable) {
            this.dealInterface.quoteDetail?.let {itDetail ->
                this.setValue(itDetail.currentMarketPrice)
            }
        }
    }

    override fun inflateLayout(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.market_view_deal_conditon_monitor_price_input2, this, true)
    }
}
