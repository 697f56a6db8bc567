/*
 * Shows a stock's quote on the trading screen: the last price with its change amount and rate, a
 * limit-up/limit-down row for China stocks, an extended-session row, an overnight row and a strip
 * of stock flags. The base view's callbacks drive everything: counter selection, refresh-flag
 * changes and quote refreshes each call a chain of private update methods that read the quote from
 * `dealInterface`, its `driver` or the `QuoteDataCenter` cache. The three optional rows sit in
 * ViewStubs that are inflated on first need and hidden with safe calls otherwise. Tapping a
 * displayed price sends it to `watcher.onPriceChanged`, so `dealInterface` and `watcher` must be
 * set before any callback or click runs.
 */
package com.melritec.mdtrade.widget.normal

import com.melritec.common.manager.AppConfigManager
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.view.StockFlagView
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.core.uitls.TextViewHelper
import com.melritec.trade.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.popup.RelativePopupWindow
import java.text.DecimalFormat
import app.ordertype.OrderTypeRegistry
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * Each row holder below stays null until its inflate method runs. Hide paths use `?.`, so they do
 * nothing before inflation. Show paths always inflate first and then dereference with `!!`.
 */
class DealQuotationView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {
    private val vsUpsAndDowns: ViewStub by bindView(R.id.vs_deal_quotation_ups_and_downs)
    private val tvChangeAmount: TextView by bindView(R.id.tv_change_amount)
    private val tvChangeRate: TextView by bindView(R.id.tv_change_rate)
    private val tvLastDone: TextView by bindView(R.id.tv_last_done)
    private val vsUsBeforeAfter: ViewStub by bindView(R.id.vs_deal_quotation_us_before_after)
    private val llPrice: View by bindView(R.id.ll_price)
    private val viewDividerDepth: View by bindView(R.id.view_divider_depth)
    private val stockFlagView: StockFlagView by bindView(R.id.stock_flag_view)
    private val vsOvernight: ViewStub by bindView(R.id.vs_deal_quotation_overnight)
    private var upsAndDownsView: View? = null
    private var upText: TextView? = null
    private var downText: TextView? = null
    private var usBeforeAfterView: View? = null
    private var overnightView: View? = null
    private var usBeforeAfterPriceText: TextView? = null
    private var usBeforeAfterChangeAmountText: TextView? = null
    private var usBeforeAfterStatusText: TextView? = null
    private var usBeforeAfterStatusNullText: TextView? = null
    private var usBeforeAfterChangeRateText: TextView? = null
    private var overnightNullText:TextView?=null
    private var overnightPriceText:TextView?=null
    private var overnightAmountText:TextView?=null
    private var overnightRateText:TextView?=null
    /**
     * Written only by `updateLimitUpAndDown`. The limit-row click handlers read it, so a tap uses
     * the quote captured at the last refresh, not the live one.
     */
    var stockDetail: BaseQuoteDetail? = null
    /**
     * The rise, flat and fall colors are read once, when the view is built. A later change in the
     * account service does not recolor this view.
     */
    val mAccountService = RouterTable.openAccountService().get() as AccountService
    val upColor = mAccountService.riseColor

    val normalColor = mAccountService.flatColor

    val downColor = mAccountService.fallColor

    /**
     * Two-decimal format, used only for the limit-up and limit-down prices.
     */
    val df2: DecimalFormat = DecimalFormatUtils.getDecimalFormat(2)

    init {
        // Attaches the layout directly to this view, so the bound views below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.market_deal_quotation, this, true)
    }

    override fun initViews() {
        refreshPriceVisibility()
        tvLastDone.setOnClickListener(
                it@ OnClickListener { v: View? ->
                    val detail = dealInterface!!.quoteDetail
                    // When `detail` is null, `takeIf` keeps "" and the fallback below uses the
                    // shown text. Otherwise `takeIf` yields null and the elvis takes
                    // `detail.last_done`.
                    var price = "".takeIf { detail == null } ?: detail!!.last_done
                    if (StringHelper2.isEmpty(price)) {
                        // Falls back to whatever is displayed, which after `onClear` is the
                        // placeholder string.
                        price = tvLastDone.text.toString()
                    }
                    watcher!!.onPriceChanged(price, true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
        )
        updateStockFlag()
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        // The price row and flags are refreshed for the new counter first. Then the whole view's
        // visibility is set from the negated `canShowQuote` result.
        refreshPriceVisibility()
        updateStockFlag()
        this.setVisibleOrGone(!AppConfigManager.getInstance().canShowQuote(counterId, -1, null))
    }

    override fun onRefreshFlagChanged(isRefresh: Boolean?) {
        // Order: base handling, then price-row visibility, then quote texts, then the limit row,
        // which also refreshes `stockDetail` for the limit clicks.
        super.onRefreshFlagChanged(isRefresh)
        refreshPriceVisibility()
        refreshFromViewModel()
        updateLimitUpAndDown()
    }

    override fun onRefreshQuote() {
        refreshFromViewModel()
    }

    override fun onRefreshRequested(b: Boolean) {
        refreshFromViewModel()
    }

    private fun refreshPriceVisibility() {
        // The price block shows only for a non-empty counter that `isOutsideMainTimeZone` accepts,
        // and it is filled from the cache first. The else branch hides the extended and limit rows
        // too but leaves the overnight row alone.
        if (!StringHelper2.isEmpty(dealInterface!!.counterId) && StockMarketUtils.isOutsideMainTimeZone(dealInterface!!.counterId)) {
            updatePrice()
            llPrice.visibility = VISIBLE
            viewDividerDepth.visibility = VISIBLE
        } else {
            llPrice.visibility = GONE
            usBeforeAfterView?.visibility = GONE
            viewDividerDepth.visibility = GONE
            upsAndDownsView?.visibility = GONE
        }
    }


    private fun inflateOvernightView() {
        // A ViewStub can be inflated only once, so this guard keeps repeated refreshes from
        // inflating again.
        if (overnightView != null) {
            return
        }
        overnightView = vsOvernight.inflate()
        overnightNullText = overnightView!!.findViewById(R.id.tv_overnight_null)
        overnightPriceText = overnightView!!.findViewById(R.id.tv_overnight_price)
        overnightAmountText = overnightView!!.findViewById(R.id.tv_overnight_amount)
        overnightRateText = overnightView!!.findViewById(R.id.tv_overnight_rate)
        overnightPriceText!!.setOnClickListener { v ->
            val overnightPrice = dealInterface!!.quoteDetail?.overnight_price
            // With no overnight quote or an empty overnight `last_done`, the tap is only tracked
            // and the price is left unchanged.
            overnightPrice?.let {
                if (!TextUtils.isEmpty(it.last_done)) {
                    watcher!!.onPriceChanged(it.last_done, true)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


    private fun inflateUpsAndDowns() {
        if (upsAndDownsView != null) {
            return
        }
        upsAndDownsView = vsUpsAndDowns.inflate()
        upText = upsAndDownsView!!.findViewById(R.id.tv_up)
        downText = upsAndDownsView!!.findViewById(R.id.tv_down)
        upText!!.setOnClickListener(
                it@ OnClickListener { v ->
                    val stockDetail = stockDetail
                            ?: SensorsDataAutoTrackHelper.trackViewOnClick(v).let { return@OnClickListener }
                    // Replaceable order types ignore the tap apart from tracking, so the price is
                    // not overwritten.
                    if (!OrderTypeRegistry.isReplaceable(dealInterface!!.currentDealInfo.dealType)) {
                        watcher!!.onPriceChanged(DecimalFormatUtils.formatString(stockDetail.limit_up, df2), true)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
        )
        downText!!.setOnClickListener(
                it@ OnClickListener { v ->
                    val stockDetail = stockDetail
                            ?: SensorsDataAutoTrackHelper.trackViewOnClick(v).let { return@OnClickListener }
                    if (!OrderTypeRegistry.isReplaceable(dealInterface!!.currentDealInfo.dealType)) {
                        watcher!!.onPriceChanged(DecimalFormatUtils.formatString(stockDetail.limit_down, df2), true)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
        )
        // New users get the `reb` color on the up text and `green` on the down text. Everyone else
        // gets the reverse.
        if (mAccountService.isNewUser) {
            upText!!.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_quote_reb))
            downText!!.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_quote_green))
        } else {
            upText!!.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_quote_green))
            downText!!.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_quote_reb))
        }
    }

    private fun inflateUsBeforeAfter() {
        if (usBeforeAfterView != null) {
            return
        }
        usBeforeAfterView = vsUsBeforeAfter.inflate()
        usBeforeAfterPriceText = usBeforeAfterView!!.findViewById(R.id.tv_us_before_after_price)
        usBeforeAfterChangeAmountText = usBeforeAfterView!!
                .findViewById(R.id.tv_us_before_after_change_amount)
        usBeforeAfterStatusText = usBeforeAfterView!!.findViewById(R.id.tv_us_before_after_status)
        usBeforeAfterStatusNullText = usBeforeAfterView!!.findViewById(R.id.tv_us_before_after_status_null)
        usBeforeAfterChangeRateText = usBeforeAfterView!!.findViewById(R.id.tv_us_before_after_change_rate)
        usBeforeAfterPriceText!!.setOnClickListener(
                OnClickListener { v: View? ->
                    if (!OrderTypeRegistry.isReplaceable(dealInterface!!.currentDealInfo.dealType)) {
                        val quoteDetail = dealInterface!!.quoteDetail
                        val marketPrice = quoteDetail?.market_price ?: ""
                        watcher!!.onPriceChanged(marketPrice, true)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
        )
    }

    private fun updatePrice() {
        if (!StringHelper2.isEmpty(dealInterface!!.counterId)) {
            // Reads the shared cache, not the driver. `watcher?.` lets this run before a watcher
            // exists, unlike the click handlers.
            val detail = QuoteDataCenter.getInstance().getCachedStock(dealInterface!!.counterId)
            if (detail != null) {
                updatePriceAndChange(detail.last_done, detail.prev_close)
                watcher?.onStockPriceUpdated(detail.last_done, detail.prev_close)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePriceAndChange(last: String?, prev: String?) {
        if (!StringHelper2.isEmpty(last)) {
            tvLastDone.text = last
            if (StringHelper2.isEmpty(prev)) {
                return
            }
            val amount = DecimalUtils.subtractStrings(last, prev)
            // The change amount is shown with the same number of decimals as the last price.
            val priceScale = StockMarketUtils.getPriceScale(last)
            TextViewHelper.setTextIfDifferent(tvChangeAmount, StockMarketUtils.formatSignedNumber(amount, priceScale))
            // The amount is turned back into a string so the string-based divider can compute the
            // rate against `prev`.
            val rate = DecimalUtils.divideStrings(amount.toString(), prev)
            tvChangeRate.text = StockMarketUtils.getChangeRateText(rate, context)
            applyChangeColor(amount, tvChangeAmount, tvChangeRate, tvLastDone)
        }
    }

    private fun updateLimitUpAndDown() {
        stockDetail = dealInterface!!.quoteDetail
        // `stockDetail` is refreshed even when the row then hides. The China-stock test uses
        // `currentDealInfo.counterId`, not `dealInterface.counterId`.
        if (stockDetail == null || TextUtils.isEmpty(dealInterface!!.currentDealInfo.counterId) || !StockMarketUtils.isChinaStock(dealInterface!!.currentDealInfo.counterId)) {
            upsAndDownsView?.visibility = GONE
            return
        }
        // Passed as the default to `setTextOrDefault` for the limit texts below.
        val placeholder = AppContextHolder.get().getString(R.string.common_text_placeholder)
        inflateUpsAndDowns()
        upsAndDownsView!!.visibility = VISIBLE
        TextViewHelper.setTextOrDefault(upText,  AmountFormatUtils.formatAmount(DecimalFormatUtils.formatString(
                stockDetail!!.limit_up, df2)),placeholder)
        TextViewHelper.setTextOrDefault(downText, AmountFormatUtils.formatAmount(DecimalFormatUtils.formatString(
                stockDetail!!.limit_down, df2)),placeholder)
    }

    private fun refreshFromViewModel() {
        // Nothing updates while the driver has no quote value. Otherwise the main price, the
        // extended row and the overnight row are refreshed in that order.
        val quoteDetail =  dealInterface!!.driver?.quoteDetail?.value
        quoteDetail?.let {
            updatePriceAndChange(it.last_done, it.prev_close)
            updateUsBeforeAfter()
            updateOvernight()
        }
    }

    private fun updateOvernight(){
        // Option counters never show the overnight row, whatever their status.
        if (StockMarketUtils.isOp(dealInterface!!.counterId)){
            overnightView?.visibility = GONE
            return
        }
        val quoteDetail =  dealInterface!!.driver?.quoteDetail?.value
        val price =  dealInterface!!.driver?.quoteDetail?.value?.overnight_price
        // The row also stays hidden when the quote carries no overnight price object.
        if (quoteDetail==null || price==null) {
            overnightView?.visibility = GONE
            return
        }
        val overnightPrice = price.last_done
        // Only `isStatus207` shows the row. `updateUsBeforeAfter` also shows its row for that
        // status, so both rows can be visible together for a non-option counter.
        if (StockMarketUtils.isStatus207(quoteDetail.trade_status)){
            inflateOvernightView()
            overnightView!!.visibility = VISIBLE
            TextViewHelper.setTextIfDifferent(overnightPriceText, overnightPrice)
            if (!StringHelper2.isEmpty(overnightPrice)){
                overnightNullText!!.visibility = GONE
                overnightPriceText!!.visibility = VISIBLE
                overnightAmountText!!.visibility = VISIBLE
                overnightRateText!!.visibility = VISIBLE
                val preText = price.prev_close
                // The change is measured against the overnight object's own `prev_close`, not the
                // main quote's.
                val amount = DecimalUtils.subtractStrings(overnightPrice, preText)
                val amountText = StockMarketUtils.formatSignedNumber(amount, StockMarketUtils.getPriceScale(overnightPrice))
                val rateText = StockMarketUtils.getChangeRateText(DecimalUtils.divideStrings(amount.toString(), preText), context)
                TextViewHelper.setTextIfDifferent(overnightPriceText, overnightPrice)
                TextViewHelper.setTextIfDifferent(overnightAmountText, amountText)
                TextViewHelper.setTextIfDifferent(overnightRateText, rateText)
                applyChangeColor(amount, overnightPriceText!!, overnightAmountText!!, overnightRateText!!)
                return
            } else {
                // An empty overnight price shows only the null text and hides the price, amount
                // and rate.
                overnightNullText!!.visibility = VISIBLE
                overnightPriceText!!.visibility = GONE
                overnightAmountText!!.visibility = GONE
                overnightRateText!!.visibility = GONE
                return
            }
        }else{
            overnightView?.visibility = GONE
        }

    }

    private fun updateStockFlag() {
        // Called on setup, counter change and account change. Each call reloads the flags and
        // replaces the single touch listener.
        stockFlagView.loadStockFlags(dealInterface!!.counterId)
        stockFlagView.getRvStockFlag().setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val popupView = stockFlagView.createExplainView()
                val popupWindow = RelativePopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                popupWindow.animationStyle = 0
                popupWindow.showRelativeToWithOffsetAndClipping(stockFlagView, 2, 0, 0, 0, true)
                // A click on the popup's empty area dismisses it through the listener below.
                popupView.setEmptyClickListener(PopupDismissListener(popupWindow))
            }
            true
        }
    }

    /**
     * The sign of `changeAmount` picks the color for every given view. For example, 0.0 and -0.0
     * both compare equal to 0.0 and give `normalColor`, while NaN fails both tests and gets
     * `downColor`.
     */
    private fun applyChangeColor(changeAmount: Double, vararg textViews: TextView) {
        for (textView in textViews) {
            if (changeAmount > 0) {
                textView.setTextColor(upColor)
            } else if (changeAmount == 0.0) {
                textView.setTextColor(normalColor)
            } else {
                textView.setTextColor(downColor)
            }
        }
    }

    private fun updateUsBeforeAfter() {
        val quoteDetail = dealInterface!!.driver?.quoteDetail?.value ?: return
        // Statuses 202 and 121 hide the extended-session row before any other status check, so
        // they win even if a pre-market or post-market check would also match them.
        if (quoteDetail.trade_status == 202 || quoteDetail.trade_status == 121) {
            usBeforeAfterView?.visibility = GONE
            return
        }
        // Pre-market statuses show the "prev" label. Post-market statuses and status 207 show the
        // "after" label. Any other status hides the row.
        if (StockMarketUtils.isPreMarketStatus(quoteDetail.trade_status)) {
            inflateUsBeforeAfter()
            usBeforeAfterView!!.visibility = VISIBLE
            TextViewHelper.setTextIfDifferent(usBeforeAfterStatusText, context.getString(R.string.market_trade_status_us_prev))
        } else if (StockMarketUtils.isPostMarketStatus(quoteDetail.trade_status) || StockMarketUtils.isStatus207(quoteDetail.trade_status)) {
            inflateUsBeforeAfter()
            usBeforeAfterView!!.visibility = VISIBLE
            TextViewHelper.setTextIfDifferent(usBeforeAfterStatusText, context.getString(R.string.market_trade_status_us_after))
        } else {
            usBeforeAfterView?.visibility = GONE
            return
        }
        val isOptionStock = StockMarketUtils.isOp(dealInterface!!.counterId)
        val marketPrice: String?
        if (isOptionStock){
            if (!RemoteFeatureConfig.isOptionsOvernight || !StockMarketUtils.isValidStatus(quoteDetail.trade_status)){
                usBeforeAfterView?.visibility = GONE
                return
            }
            // Options take their price from `extendPrice.last_done`. Other counters use
            // `market_price`.
            marketPrice = quoteDetail.extendPrice?.last_done
        }else{
            marketPrice = quoteDetail.market_price
        }
        TextViewHelper.setTextIfDifferent(usBeforeAfterPriceText, marketPrice)
        if (!StringHelper2.isEmpty(marketPrice)) {
            usBeforeAfterStatusNullText!!.visibility = GONE
            usBeforeAfterPriceText!!.visibility = VISIBLE
            usBeforeAfterChangeAmountText!!.visibility = VISIBLE
            usBeforeAfterChangeRateText!!.visibility = VISIBLE
            // The change base is picked by `choosePriceText` from the status, `pretrade_close` and
            // `last_done`.
            val preText = StockMarketUtils.choosePriceText(quoteDetail.trade_status, quoteDetail.pretrade_close, quoteDetail.last_done)
            val amount = DecimalUtils.subtractStrings(marketPrice, preText)
            val marketAmountText = StockMarketUtils.formatSignedNumber(amount, StockMarketUtils.getPriceScale(marketPrice))
            val marketPriceRate = DecimalUtils.divideStrings(amount.toString(), preText)
            val marketRateText = StockMarketUtils.getChangeRateText(marketPriceRate, context)
            TextViewHelper.setTextIfDifferent(usBeforeAfterPriceText, marketPrice)
            TextViewHelper.setTextIfDifferent(usBeforeAfterChangeAmountText, marketAmountText)
            TextViewHelper.setTextIfDifferent(usBeforeAfterChangeRateText, marketRateText)
            applyChangeColor(amount, usBeforeAfterPriceText!!, usBeforeAfterChangeAmountText!!, usBeforeAfterChangeRateText!!)
        } else {
            // An empty extended price shows only the null text.
            showUsBeforeAfterPlaceholder()
        }
    }

    private fun showUsBeforeAfterPlaceholder() {
        // Call only after `inflateUsBeforeAfter`, because every holder here is dereferenced with
        // `!!`.
        usBeforeAfterStatusNullText!!.visibility = VISIBLE
        usBeforeAfterPriceText!!.visibility = GONE
        usBeforeAfterChangeAmountText!!.visibility = GONE
        usBeforeAfterChangeRateText!!.visibility = GONE
    }

    override fun onAccountChanged(account: CapitalAccountItem?) {
        // Flags are reloaded for the new account. Prices are left as they are.
        updateStockFlag()
    }

    /**
     * Holds only the popup window it closes.
     */
    private class PopupDismissListener(private val window: RelativePopupWindow) : ClickListener {
        override fun onClick() {
            window.dismiss()
        }
    }

    override fun onClear() {
        // Resets only the main price block to the placeholder text and the flat color. The limit,
        // extended and overnight rows keep their content.
        tvChangeAmount.text = context.getString(R.string.common_text_placeholder)
        tvChangeRate.text = context.getString(R.string.common_text_placeholder)
        tvLastDone.setText(R.string.common_text_placeholder)
        tvChangeAmount.setTextColor(normalColor)
        tvChangeRate.setTextColor(normalColor)
        tvLastDone.setTextColor(normalColor)
    }

    companion object {
        private const val TAG = "DealQuotationView_: "
    }
}
