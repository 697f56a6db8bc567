/*
 * Shows the profit/loss chart, margin effect, delta and theta for an option order on the deal
 * page. The layout is inflated only the first time updateStateView finds the view visible.
 * onDealReady subscribes to the view model's LiveData and routes each change into one of two
 * debounced jobs, keyed by refreshRequestCode and marginRequestCode. One job pushes chart data
 * into drawProxy, which is shared with the MinutesChart. The other rewrites the margin text. Delta
 * and theta are requested when the refresh flag changes and are kept in fields, so that
 * inflateViews can show values that arrived earlier.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdmarket.export.router.MarketCalculateService
import com.melritec.android.mdtrade.export.leg.OptionLegHelper
import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.android.mdtrade.export.respository.OptionDealRepository
import com.melritec.android.mdtrade.export.util.getStrikePrices
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.uiLib.chart.minutes.MinutesChart
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.dialogs.OptionMarginEffectDialog
import com.melritec.trade.R
import app.trade.deal.DealStockDataWatcher
import app.option.ServiceLocator
import unnamed.isVisible

class TradeOptionProfitLostLineView : TradeOptionProfitLossBaseView, DealStockDataWatcher {
    /**
     * Given to minutesChart in inflateViews; refreshProfitLoss later mutates this same instance
     * with new option data.
     */
    private var drawProxy: OptionProfitLossChart = OptionProfitLossChart()
    private val marketCalculateService : MarketCalculateService
    private var marginEffectTitleView: TextView? = null
    private var marginEffectView: TextView? = null
    private var deltaView: TextView? = null
    private var thetaView: TextView? = null
    private var minutesChart: MinutesChart? = null
    /**
     * Set through setLineHidden; when true, updateStateView forces GONE no matter what the base
     * class decides.
     */
    private var hidden = false
    private var inflated = false
    /**
     * Cached because the repository callback may arrive before the TextViews exist; inflateViews
     * applies them again.
     */
    private var delta: Float? = null
    private var theta: Float? = null
    /**
     * These two keys are passed to debounce so the chart refresh and the margin update are
     * scheduled under separate codes.
     */
    private val refreshRequestCode = 1001
    private val marginRequestCode = 1002
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        // Looked up once at construction; the `as` cast throws if the locator returns another
        // type.
        marketCalculateService = ServiceLocator.instance.calculateService().get() as MarketCalculateService
    }

    private fun inflateViews() {
        // The layout attaches to this view (attachToRoot true), so inflating twice would add a
        // second set of children.
        if (inflated) {
            return
        }
        inflated = true
        val view = LayoutInflater.from(context)
                .inflate(R.layout.trade_option_profit_lost_line, this, true)
        marginEffectTitleView = view.findViewById(R.id.tv_margin_effect_title)
        marginEffectView = view.findViewById(R.id.tv_margin_effect)
        minutesChart = view.findViewById(R.id.profit_loss_minutes_chart)
        deltaView = view.findViewById(R.id.tv_delta)
        thetaView = view.findViewById(R.id.tv_theta)
        minutesChart?.setDrawProxy(drawProxy)
        // Work done before inflation found null views, so margin, greeks and title icon are all
        // applied again here.
        debounceMarginUpdate()
        setDeltaThetaText(delta, theta)
        updateTitleIcon()
    }

    private fun updateTitleIcon() {
        val interfaces = dealInterface ?: return
        // When submit is disabled the title keeps whatever icon and listener it already had.
        if (!interfaces.isSubmitEnabled) {
            return
        }
        val titleView = marginEffectTitleView
        // Non-modifiable orders get an end tip icon that opens the margin dialog; modifiable ones
        // have both cleared.
        if (!interfaces.isOrderModifiable) {
            titleView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.wealth_ic_tip2, 0)
            titleView?.setOnClickListener { showMarginEffectDialog(it) }
        } else {
            titleView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            titleView?.setOnClickListener(null)
        }
    }

    private fun showMarginEffectDialog(anchor: View) {
        // The dialog gets the buy limit, direction, currency and input quantity as they are when
        // the title is clicked.
        OptionMarginEffectDialog.newInstance(
            dealInterface.driver?.buyLimitLive?.value,
            dealInterface.driver?.orderOperateDirection?.value,
            dealInterface.currentDealInfo.currency,
            dealInterface.driver?.inputQtyLive?.value,
        ).show(context)
    }

    private fun debounceProfitLossRefresh() {
        debounce(refreshRequestCode, 300, false) {
            refreshProfitLoss()
        }
    }

    private fun refreshProfitLoss() {
        val dealStockInterface = dealInterface ?: return
        // Hidden views skip the work; setLineHidden schedules a refresh again, so the chart is
        // refilled once shown.
        if (!isVisible()) {
            return
        }
        val viewModel = dealStockInterface.driver ?: return
        val calcData = viewModel.dealInfo
        val orderStockInfo = viewModel.orderStockInfo.value
        val currentQuote = viewModel.quoteDetail.value
        val currentProfitLoss = viewModel.optionProfitLoss.value
        val optionStrategyLeg = calcData.optionStrategyLeg
        // Multi-leg strategy: the status code comes from the helper matched to the leg, with every
        // strike price of the leg.
        if (optionStrategyLeg != null) {
            optionStrategyLeg.let { leg ->
                drawProxy.setOptionData(
                    OptionLegHelper.findStrategyLegFor(leg).getStatusCode(leg, currentProfitLoss),
                    currentProfitLoss,
                    currentQuote?.currentMarketPrice,
                    leg.getStrikePrices(),
                )
            }
        } else {
            // Strategy type from the order action and the call/put direction
            val direction = if (calcData.orderAction == 1) {
                // With orderAction 1, a "C" direction gives 2; any other direction, or a null
                // orderStockInfo, gives 4.
                if (orderStockInfo?.contract_direction == "C") {
                    2
                } else {
                    4
                }
            } else {
                // Any orderAction other than 1 lands here: "C" gives 1, anything else gives 3.
                if (orderStockInfo?.contract_direction == "C") {
                    1
                } else {
                    3
                }
            }
            drawProxy.setOptionData(
                direction, currentProfitLoss, currentQuote?.currentMarketPrice,
                arrayListOf<String>().apply {
                    // Without a quote the list still holds one entry, an empty string, not zero
                    // entries.
                    add(currentQuote?.strikePrice ?: "")
                })
        }
    }

    private fun setDeltaThetaText(delta: Float?, theta: Float?) {
        deltaView?.text = marketCalculateService.formatPrice(context, delta)
        thetaView?.text = marketCalculateService.formatPrice(context, theta)
    }

    private fun bindDeltaThetaSource() {
        val dealInterface = dealInterface
        val repository = dealInterface.driver?.dealRepository()
        // Only an OptionDealRepository supplies greeks; with any other repository the cached
        // values and text stay as they were.
        if(repository is OptionDealRepository){
           repository.requestDeltaTheta(dealInterface.quoteDetail , object : OptionDealRepository.DeltaThetaRequestListener{
               override fun onDeltaThetaReceived(delta: Float?, theta: Float?) {
                   // Stored before display so that a callback arriving before inflation still
                   // shows up once inflateViews runs.
                   this@TradeOptionProfitLostLineView.delta = delta
                   this@TradeOptionProfitLostLineView.theta = theta
                   setDeltaThetaText(this@TradeOptionProfitLostLineView.delta, this@TradeOptionProfitLostLineView.theta)
               }
           })
        }
    }

    private fun debounceMarginUpdate() {
        debounce(marginRequestCode) {
            updateMarginText()
        }
    }

    private fun updateMarginText() {
        val dealInterface = dealInterface ?: return
        // Needs both an inflated margin view and visibility; otherwise nothing is written.
        if (marginEffectView == null || !isVisible()) {
            return
        }
        // The value comes from inputQtyLive; when it is null or empty the margin shows "--".
        val lastPrice = dealInterface.driver?.inputQtyLive?.value ?: ""
        if (TextUtils.isEmpty(lastPrice)) {
            marginEffectView?.text = "--"
            return
        }
        // Modifiable orders: unit_margin times the input, scaled to 2 places, so unit_margin
        // "120.5" with input "3" gives 361.50 before formatting.
        if (dealInterface.isOrderModifiable) {
            val unitMargin = dealInterface.driver?.getMlegQuantity()?.unit_margin
            if (TextUtils.isEmpty(unitMargin)) {
                marginEffectView?.text = "--"
            } else {
                val margin = DecimalUtils.multiplyStrings(unitMargin, lastPrice)
                marginEffectView?.text = AmountFormatUtils.format(NumberUtils.setScale(margin, 2))
            }
        } else {
            val buyLimit = dealInterface.driver?.buyLimitLive?.value
            val operationType = dealInterface.driver?.orderOperateDirection?.value
            // && binds tighter than ||, so "--" shows for CLOSE, or when a buy limit exists
            // without option margin details; a null buyLimit falls through.
            if ("CLOSE" == operationType || buyLimit != null && !buyLimit.isOptionMarginDetailsAvailable()) {
                marginEffectView?.text = "--"
            } else {
                // A null buyLimit reaches here and yields 0.0, which is formatted as a zero
                // amount.
                val margin = buyLimit?.getAllMarginRequirement(lastPrice) ?: 0.0
                marginEffectView?.text = AmountFormatUtils.format(NumberUtils.setScale(margin, 2))
            }
        }
    }

    override fun onDealReady(viewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(viewModel, lifecycleOwner)
        // The watcher is told at once, while the chart redraw goes through the debounced refresh.
        viewModel?.optionProfitLoss?.observe(lifecycleOwner, {
            watcher?.onProfitLossChanged()
            debounceProfitLossRefresh()
        })
        // Direction feeds both the chart strategy code and the CLOSE rule in the margin text, so
        // it schedules both jobs.
        viewModel?.orderOperateDirection?.observe(lifecycleOwner, {
            debounceProfitLossRefresh()
            debounceMarginUpdate()
        })
        viewModel?.buyLimitLive?.observe(lifecycleOwner, {
            debounceMarginUpdate()
        })
        viewModel?.inputQtyLive?.observe(lifecycleOwner, {
            debounceMarginUpdate()
        })
        viewModel?.dealUiState?.observe(lifecycleOwner, {
            debounceMarginUpdate()
        })
        viewModel?.mlegQuantityLive?.observe(lifecycleOwner, {
            debounceMarginUpdate()
        })
        viewModel?.mlegQuantityLive?.observe(lifecycleOwner, {
            debounceMarginUpdate()
        })
    }

    override fun updateStateView() {
        if (hidden) {
            visibility = GONE
        } else {
            super.updateStateView()
        }
        // Inflation waits for the first visible state, so a line that stays hidden never inflates
        // its layout.
        if (isVisible()) {
            inflateViews()
        }
    }

    /**
     * Passing true stores hidden and makes the line GONE; false leaves visibility to the base
     * class. A refresh follows so a shown line gets chart data.
     */
    fun setLineHidden(show: Boolean) {
        this.hidden = show
        updateStateView()
        debounceProfitLossRefresh()
    }

    /**
     * Views are created lazily in inflateViews instead.
     */
    override fun initViews() {
        // no op
    }

    override fun onRefreshFlagChanged(isRefresh: Boolean?) {
        // The qualifier picks the DealStockDataWatcher implementation; greeks are then requested
        // again on every flag change, including null.
        super<DealStockDataWatcher>.onRefreshFlagChanged(isRefresh)
        bindDeltaThetaSource()
    }
}
