package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.trade.R
import unnamed.isVisible

class DealOptionProfitLossView(
    context: Context,
    attrs: AttributeSet?
) : TradeOptionProfitLossBaseView(context, attrs) {

    private var maxProfitView: TextView? = null
    private var maxLossView: TextView? = null
    private var pointView: TextView? = null
    private var viewInflated = false

    /**
     * Inflates the layout once and binds the current data from the shared view-model
     */
    private fun inflateAndBind() {
        // The flag is set before inflating, so the layout is added to this view at most once, even
        // if onViewAttached runs again.
        if (viewInflated) return
        viewInflated = true

        val layout = LayoutInflater.from(context)
            .inflate(R.layout.market_deal_option_profit_loss, this, true)

        maxProfitView = layout.findViewById(R.id.tv_max_profit)
        maxLossView = layout.findViewById(R.id.tv_max_loss)
        pointView = layout.findViewById(R.id.tv_point)

        val accountServiceImpl = RouterTable.openAccountService().getRoute().navigate().get() as AccountService
        maxProfitView?.setTextColor(accountServiceImpl.riseColor)
        maxLossView?.setTextColor(accountServiceImpl.fallColor)

        // Bind current data from shared view-model
        val viewModel = stockDealViewModel ?: return
        val liveData = viewModel.optionProfitLoss ?: return
        val data = liveData.value ?: return
        bindProfitLoss(data)
    }

    /**
     * Subscribes to shared view-model updates; data will only be rendered
     * when the view is actually visible
     */
    override fun onDealReady(viewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(viewModel, lifecycleOwner)
        viewModel?.optionProfitLoss?.observe(lifecycleOwner) { profitLoss: OptionProfitLoss? ->
            if (!isVisible()) return@observe
            bindProfitLoss(profitLoss!!)
        }
    }

    /**
     * Inflates only when the view is visible
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflation waits until the view is attached while visible. Until then the label fields
        // stay null, so bindProfitLoss writes nothing.
        if (isVisible()) inflateAndBind()
    }

    /**
     * Inflates when a view that was attached while hidden becomes visible
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isAttachedToWindow && isVisible()) inflateAndBind()
    }

    /**
     * Empty because inflation is deferred to onViewAttached.
     */
    override fun initViews() {}

    /**
     * Populates the three labels with the formatted values from the live data
     */
    private fun bindProfitLoss(profitLoss: OptionProfitLoss) {
        maxProfitView?.text = profitLoss.showMaxProfitStr
        maxLossView?.text = profitLoss.showMaxLossStr
        pointView?.text = profitLoss.profitLossPointPointPart
    }
}
