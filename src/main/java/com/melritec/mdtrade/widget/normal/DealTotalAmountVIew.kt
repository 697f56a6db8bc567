/*
 * Shows the summary row of the deal page: an estimated-amount label, an average-cost line and an
 * income/pay tag for the current order. Each label is redrawn from the page's `dealInterface`
 * contract, and its `driver` view model supplies the average cost. Watcher callbacks for counter
 * selection, page show, reset and order-type change all go through `scheduleRefresh`, which
 * redraws the three labels together. Average-cost updates from the view model's `avgCost` are
 * observed directly once `onDealReady` runs.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.entity.AvgCost
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.trade.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher

import unnamed.setVisibleOrGone

open class DealTotalAmountVIew(context: Context, attrs: AttributeSet?) : DealBaseTotalAmountView(context, attrs), DealStockDataWatcher {
    val tvDiscardAmount: TextView by bindView(R.id.tv_discard_amount)

    val tvAvgCost: TextView by bindView(R.id.tv_avg_cost)
    val tvTotalPrice: TextView by bindView(R.id.tv_total_price)
    val tvMarketAmount: TextView by bindView(R.id.tv_market_amount)
    val tradeIvTagIncome: TextView by bindView(R.id.trade_iv_tag_income)
    private val debounceInterval: Long = 16
    private val debounceId: Int = 1001

    init {
        // `resourcesLayout` is open and is read here during construction, before any subclass
        // initializers run. An override's getter must therefore return a constant rather than
        // depend on subclass fields.
        LayoutInflater.from(context).inflate(this.resourcesLayout, this, true)
    }

    open val resourcesLayout: Int
        get() = R.layout.market_deal_total_amount

    override val discardAmountTv: TextView?
        get() = tvDiscardAmount

    override val totalPriceTextView: TextView?
        get() = tvTotalPrice

    // Coalesces repeated refresh requests into a single refresh.
    private fun scheduleRefresh() {
        // The same `debounceId` is used by every caller, so all callbacks share one pending
        // refresh slot.
        debounce(debounceId, debounceInterval) {
            refreshViews()
        }
    }

    private fun refreshViews() {
        refreshMarketAmount()
        refreshAvgCost()
        refreshIncomeTag()
    }

    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // Average-cost changes call `refreshAvgCost` straight away rather than through
        // `scheduleRefresh`, so only that label is redrawn.
        stockDealViewModel?.avgCost?.observe(lifecycleOwner) { refreshAvgCost() }
    }

    open fun refreshAvgCost() {
        val mDealPage: DealPageContract? = dealInterface
        if (mDealPage != null) {
            val stockDealViewModel = mDealPage.driver
            val mWrapStockDealInfo = mDealPage.currentDealInfo
            // A modifiable order always hides the average cost and skips binding, whatever the
            // feature flag says.
            if (mDealPage.isOrderModifiable) {
                tvAvgCost.setVisibleOrGone(false)
                return
            }
            // The `trade_estimate_cost` flag only controls visibility. The value below is still
            // bound while the view is hidden, so turning the flag on later shows current data.
            tvAvgCost.setVisibleOrGone(ConfigManager.getInstance().isFeatureEnabled("trade_estimate_cost"))
            if (stockDealViewModel != null) {
                stockDealViewModel.avgCost?.value?.let { t: AvgCost ->
                    TradeDisplayUtils.bindAvgCost(this@DealTotalAmountVIew.tvAvgCost, mWrapStockDealInfo.counterId, t, mWrapStockDealInfo.tradeCurrency)
                }
            }
        }
    }

    open fun refreshIncomeTag() {
        val mDealPage: DealPageContract = dealInterface
                ?: return
        val mWrapStockDealInfo = mDealPage.currentDealInfo
        // The tag only appears for a modifiable order or an option counter. Every other counter
        // hides it and stops here.
        if (mDealPage.isOrderModifiable || StockMarketUtils.isOp(mDealPage.counterId)) {
            tradeIvTagIncome.setVisibility(View.VISIBLE)
        } else {
            tradeIvTagIncome.setVisibility(View.GONE)
            return
        }
        val isIncomShow: Boolean
        if (mDealPage.isOrderModifiable) {
            // For a modifiable order, "income" depends on the strategy leg being present and
            // `incomeable`; `orderAction` is not used.
            isIncomShow = mWrapStockDealInfo != null && mWrapStockDealInfo!!.optionStrategyLeg != null && mWrapStockDealInfo!!.optionStrategyLeg.incomeable
        } else {
            // For an option counter that is not being modified, an `orderAction` of 2 selects the
            // income label and any other value the pay label.
            isIncomShow = mWrapStockDealInfo.orderAction == 2
        }
        TradeDisplayUtils.bindIncomePayLabel(tradeIvTagIncome, isIncomShow, mWrapStockDealInfo.orderAction)
    }

    open fun refreshMarketAmount() {
        val mDealPage: DealPageContract = dealInterface
                ?: return
        tvMarketAmount.setVisibility(View.VISIBLE)
        val mWrapStockDealInfo = mDealPage.currentDealInfo
        // The branches are checked in order, first match wins. Modifiable order, then option
        // counter, then `isDealEnabled`, and the amount label is the fallback. A modifiable option
        // order therefore takes the first branch.
        if (mDealPage.isOrderModifiable) {
            val isIncome = mWrapStockDealInfo != null && mWrapStockDealInfo!!.optionStrategyLeg != null && mWrapStockDealInfo!!.optionStrategyLeg.incomeable
            tvMarketAmount.setText(if (isIncome) R.string.estimate_option_total_amount_income else R.string.estimate_option_total_amount_pay)
            return
        } else if (StockMarketUtils.isOp(mDealPage.counterId)) {
            tvMarketAmount.setText(if (mWrapStockDealInfo.orderAction == 2) R.string.estimate_option_total_amount_income else R.string.estimate_option_total_amount_pay)
            return
        } else if (isDealEnabled()) {
            tvMarketAmount.setText(R.string.trade_try_num)
            return
        }
        tvMarketAmount.setText(R.string.trade_try_amount)
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        // Both supertypes declare this callback, so Kotlin requires the explicit `super<...>`
        // qualifier to pick one.
        super<DealStockDataWatcher>.onCounterSelected(counterId, stockName, direction)
        scheduleRefresh()
    }

    override fun onPageShow() {
        super<DealStockDataWatcher>.onPageShow()
        scheduleRefresh()
    }

    protected override fun initViews() {
        // The first draw is synchronous, not debounced, so the labels are filled as soon as views
        // are initialised.
        refreshViews()
        // Tapping the discard amount asks `watcher` to open the order preview. Nothing happens if
        // `watcher` is null, and the click is still passed to the analytics tracker.
        tvDiscardAmount.setOnClickListener(View.OnClickListener { v ->
            watcher?.onShowOrderPreview()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
    }

    override fun onReset() {
        super<DealBaseTotalAmountView>.onReset()
        scheduleRefresh()
    }

    override fun onOrderTypeChanged(changeByOrderType: Boolean) {
        super<DealStockDataWatcher>.onOrderTypeChanged(changeByOrderType)
        scheduleRefresh()
    }
}
