/*
 * Provides the trigger-price input for conditional orders, reusing the stop-loss price input but
 * with its own layout and a read-only mode once the order's condition has fired.
 * refreshTriggerView is the shared path for init, counter selection, refresh requests and manual
 * changes: it decides visibility, attaches a price-tip listener for LIT and MIT orders, and then
 * reapplies the current deal info. initViews sends every edited value to the driver as the trigger
 * price and notifies the watcher. For an order being modified it preloads the existing trigger
 * price. When the refresh flag drops on a new order, the current market price becomes the trigger
 * value.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.utils.StockDealPriceUtils
import com.melritec.mdtrade.widget.view.DealTimesChangeView
import com.melritec.trade.R
import app.ordertype.OrderTypeRegistry
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone

/**
 * 触发价格输入框，为止损价格Ex
 */
class DealConditionTriggerPriceInputView : DealStopLossPriceInputView {

    /**
     * setDealInfo reads this through the isReadOnly property, so an order whose condition has
     * already triggered cannot have its trigger edited.
     */
    override fun isReadOnly(): Boolean = isConditionTriggered()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun inflateLayout(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.market_view_deal_conditon_trigger_price_input2, this, true)
    }

    /**
     * The parent applies the deal info first, then a read-only view is locked. Both lookups are
     * null-safe, so a layout without tv_times or tv_times_tip is skipped rather than failing.
     */
    override fun setDealInfo(dealInfoBean: DealInfoBean?) {
        super.setDealInfo(dealInfoBean)
        if (isReadOnly){
            etInput.isEnabled = false
            etInput.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
        }
        findViewById<DealTimesChangeView>(R.id.tv_times)?.bind(
                dealInfoBean,
                findViewById<TextView>(R.id.tv_times_tip),
            R.string.deal_order_triggered_condition_met_with_market_s,
            isReadOnly
        )
    }

    private  fun submitTriggerPrice(price:String){
        // With no quote loaded nothing happens. Otherwise the price is compared against the
        // current market price, taking trade status and overnight support into account, and a tip
        // is shown only when that comparison returns text.
        dealInterface.quoteDetail?.let { quote->
            val tipText = StockDealPriceUtils.getCurrentPriceCompareTip(quote.currentMarketPrice,price,quote.trade_status,quote.is_support_overnight==true)
            if (!tipText.isNullOrEmpty()){
                showTip(tipText)
            }
        }
    }



    override fun onRefreshRequested(isReQuote: Boolean) {
        refreshTriggerView(isReQuote)
    }

    /**
     * The target channel hides the view outright. Otherwise only conditional deal types change
     * visibility: LIT and MIT are shown with the popup listener, and other expirable types are
     * hidden. Non-conditional types keep whatever visibility they had. setDealInfo runs in every
     * branch, so the read-only state and the times binding always follow the current deal.
     */
    fun refreshTriggerView(refreshAll: Boolean) {
        val dealInfo = dealInterface.currentDealInfo
        if (CapitalAccountHelper.getInstance().isTargetChannel) {
            visibility = View.GONE
        } else {
            if (OrderUtils.isConditionalDealType(dealInfo.dealType)) {
                when (dealInfo.dealType) {
                    "LIT", "MIT" -> {
                        visibility = View.VISIBLE
                        setShowConditionTriggerPopupWindowListener { price ->
                            submitTriggerPrice(price!!)
                        }
                    }
                    else->{
                        if (OrderTypeRegistry.isExpirable(dealInfo.dealType)){
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
        setDealInfo(dealInfo)
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        refreshTriggerView(true)
    }

    override fun initViews() {
        super.initViews()
        isFocusable = true
        isFocusableInTouchMode = true
        // A suffix whose text is empty is hidden so it leaves no blank gap; a suffix with null
        // text is left as it is.
        val suffix = findViewById<TextView>(R.id.tv_trigger_suffix)
        if (suffix != null){
            suffix.text?.let { if (it.length <= 0) setAllGone(suffix) }
        }
        setDealInfo(dealInterface.currentDealInfo)
        // A null value is not sent to the driver, but the watcher is still told the price changed.
        setOnValueChangeListener { value ->
            value?.let { v->
                dealInterface.driver?.setTriggerPrice(v)
            }
            watcher?.onPriceChanged()
        }
        refreshTriggerView(true)
        // Runs after the listener and the refresh are in place, so an order being modified starts
        // from its own saved trigger price.
        if (dealInterface.isOrderModifiable){
            dealInfoBean?.triggerPrice?.also {
                setValue(it)
            }
        }
    }

    override fun onManualChanged(isChangeByManual: Boolean) {
        // A manual change refreshes with false and an automatic one with true; the cursor then
        // moves to the end of the text.
        refreshTriggerView(!isChangeByManual)
        inputEt.setSelection(inputEt.length())
    }

    override fun onRefreshFlagChanged(isRefresh: Boolean?) {
        super.onRefreshFlagChanged(isRefresh)
        //非刷新时以当前市价作为触发价
        if (isRefresh != true && !dealInterface.isOrderModifiable ){
            dealInterface.quoteDetail?.let { quote ->
                setValue(quote.currentMarketPrice)
            }
        }
    }
}
