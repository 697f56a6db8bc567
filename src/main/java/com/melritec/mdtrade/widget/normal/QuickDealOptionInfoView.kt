/*
 * Shows the title of the instrument being dealt. For a modifiable order it also shows the option
 * strategy's legs in a list. initViews wires the title click and sets the first state, and
 * onRefreshQuote recomputes it from dealInterface. Price text changes and order type changes
 * redraw the leg list. The RecyclerView is created at most once and attached to the root layout
 * only when a modifiable order first needs it.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DensityUtils
import com.melritec.mdtrade.adapter.OptionLegTopInfoAdapter
import com.melritec.trade.R

class QuickDealOptionInfoView(
    context: Context,
    attrs: AttributeSet?
) : DealStockBaseView(context, attrs) {

    private val layoutDealOptionInfoRoot: LinearLayout by bindView(R.id.layout_deal_option_info_root)
    private val tvDealOptionTitle: TextView by bindView(R.id.tv_deal_option_title)
    val mAccountService: AccountService? =
        RouterTable.openAccountService().navigateWithoutContext().getResult()
    private var recyclerView: RecyclerView? = null
    private var optionLegTopInfoAdapter: OptionLegTopInfoAdapter? = null
    init {
        // Attaches the layout to this view, so the bindView fields above resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.market_quick_deal_option_info, this, true)
    }


    /**
     * The first call creates a vertical list. The list is added under the title with a 6 dp top
     * margin only while it has no parent, so later calls reuse the same attached view.
     */
    private fun ensureRecyclerView() {
        if (recyclerView == null) {
            recyclerView = RecyclerView(context).apply {
                val ly = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                layoutManager = ly
            }
        }

        recyclerView!!.apply {
            if (parent == null) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = DensityUtils.dp2px(6F)
                val root = layoutDealOptionInfoRoot
                root.addView(this, params)
            }
        }
    }

    private fun updateTitleState() {
        // The title is enabled and gets a right arrow only in deal mode for an order that cannot
        // be modified. In every other case it is disabled and its drawables are cleared.
        if (dealInterface.inputRules.isDealMode && !dealInterface.isOrderModifiable) {
            tvDealOptionTitle.isEnabled = true
            tvDealOptionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.icon_arrow_right_text_color_2,
                0
            )
        } else {
            tvDealOptionTitle.isEnabled = false
            tvDealOptionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        val isModifiable = dealInterface.isOrderModifiable
        // For a modifiable order, the title shows the combine code and a new adapter is built from
        // a copy of the legs on every call. Otherwise the stock name is shown, and the list is
        // hidden but stays attached.
        if (isModifiable) {
            val leg = dealInterface?.currentDealInfo?.optionStrategyLeg
            TradeDisplayUtils.highlightStockName(leg?.combine_code, tvDealOptionTitle)

            ensureRecyclerView()
            // colorByAction is false, so the legs are not colored by their action.
            optionLegTopInfoAdapter = OptionLegTopInfoAdapter(
                R.layout.deal_item_option_info,
                leg?.option_legs?.toMutableList()
            ).apply { colorByAction = false }
            recyclerView?.adapter = optionLegTopInfoAdapter
            recyclerView?.visibility = View.VISIBLE
        } else {
            TradeDisplayUtils.highlightStockName(dealInterface?.currentDealInfo?.stockName, tvDealOptionTitle)
            recyclerView?.visibility = View.GONE

        }
    }

    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // Any price text change redraws every leg row. Before the first modifiable state there is
        // no adapter, and nothing happens.
        stockDealViewModel?.priceText?.observe(lifecycleOwner) {
            optionLegTopInfoAdapter?.notifyDataSetChanged()
        }
    }

    protected override fun initViews() {
        tvDealOptionTitle.setOnClickListener {
            getDealInfoBean()?.also {
                // A missing counterId makes the click do nothing. Otherwise the stock detail opens
                // for that one counter at index 0.
                val counterId = it.counterId ?: return@setOnClickListener
                RouterTable.openStockDetail(0, arrayListOf(counterId)).navigateWithoutContext()
            }
        }
        updateTitleState()
    }

    override fun onRefreshQuote() {
        updateTitleState()
    }

    override fun onOrderTypeChanged(changeByOrderType: Boolean) {
        super.onOrderTypeChanged(changeByOrderType)
        // Leg rows are redrawn after the base class has handled the new order type.
        optionLegTopInfoAdapter?.notifyDataSetChanged()
    }

}
