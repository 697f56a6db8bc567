package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.kotlin.extends_.dp2px
import com.melritec.common.kotlin.extends_.notifyDataChanged
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailShareholderNewViewBinding
import com.melritec.market.mvp.ui.utils.StockUrlBuilder
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvvm.entity.HoldingSummary
import com.melritec.market.mvvm.ui.activity.StockShareholderActivity
import com.melritec.market.mvvm.utils.CardStyleHelper
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderViewModel
import unnamed.setVisible

/**
 * Shareholder card that charts institutional or insider holding summaries in two tabs, fed by a
 * `StockDetailShareholderViewModel` scoped to the host context. `loadData` stores the counter id
 * and requests both data sets. Observers are added on attach and removed on detach. Each observer
 * draws only when its tab is the checked one. Switching tabs re-emits both values, so the matching
 * observer redraws.
 */
class StockDetailShareholderNewView(context: Context, attrs: AttributeSet?) : BaseStockDetailConstraintView(context, attrs) {
    /**
     * The context must be a `ViewModelStoreOwner`. The model is obtained from that owner, so other
     * views using the same owner get the same instance.
     */
    private val viewModel: StockDetailShareholderViewModel? by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailShareholderViewModel::class.java) }
    private val binding: MarketStockDetailShareholderNewViewBinding = MarketStockDetailShareholderNewViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by `loadData`. It is used to build chart data and is passed to the holdings activity.
     */
    private var counterId: String? = null

    init {
        val ve = dp2px(20)
        val ho = dp2px(16)
        // 16dp of horizontal padding and 20dp of vertical padding around the card.
        setPadding(ho, ve, ho, ve)
        initView()
    }


    private fun bindObservers() {
        viewModel?.run {
            // The context is also cast to `LifecycleOwner`. The date label updates on every
            // emission, whatever tab is checked.
            institutionHoldingData()?.observe(context as LifecycleOwner, Observer { holdingInfoWrap ->
                holdingInfoWrap?.run {
                    binding.tvDate.text = shareholder_activity_time
                    // Institution data drives the tabs and chart only while tab 0 is checked.
                    if (binding.clTitleView.checkedPosition == 0) {
                        val inst = this.institution_holdings?.firstOrNull()
                        // The first tab's label follows the first institution's type. If that type
                        // matches the hedge-funds string, the tabs are hedge funds and insiders.
                        // Otherwise they are institutional holders and insiders.
                        if (inst?.institution_type == resources.getString(R.string.market_us_shareholder_hedge_funds)) {
                            setupTabs(listOf(resources.getString(R.string.market_us_shareholder_hedge_funds), resources.getString(R.string.market_us_shareholder_insiders)))
                        } else {
                            setupTabs(listOf(resources.getString(R.string.market_us_shareholder_institutional_holders), resources.getString(R.string.market_us_shareholder_insiders)))
                        }
                        renderHoldings(inst?.holding_summary)
                    }
                }
            })
            holdingSummaryData()?.observe(context as LifecycleOwner, Observer {
                // Tab 1 draws the separate holding-summary stream. Null emissions are ignored.
                if (it != null && binding.clTitleView.checkedPosition == 1) renderHoldings(it)
            })
        }
    }

    private fun renderHoldings(holding_summary: List<HoldingSummary>?) {
        // A null or empty list shows the empty view without clearing the chart, so the chart keeps
        // its last data behind it.
        if (holding_summary.isNullOrEmpty()) {
            binding.chartEmptyView.setVisible(true)
        } else {
            binding.chartEmptyView.setVisible(false)
            // Relies on `counterId` already being set by `loadData`.
            val chartInfo = StockDetailShareholderViewModel.buildChartData(counterId, holding_summary, true)
            binding.chart.setExtraBottomOffset(0.0f)
            binding.chart.setChartData(chartInfo.xLabels(), chartInfo.buyEntries(), chartInfo.sellEntries(), chartInfo.maxValue())
        }
    }

    private fun setupTabs(tabs: List<String>) {
        // The callback re-emits the data so the newly checked position picks its source in the
        // observers.
        binding.clTitleView.setTabs(tabs, 0) {
            clearTabData()
        }
    }

    // Re-emits the current values so the observers render the newly selected tab.
    private fun clearTabData() {
        viewModel?.institutionHoldingData()?.notifyDataChanged()
        viewModel?.holdingSummaryData()?.notifyDataChanged()
    }

    private fun initView() {
        applyBackground()
        binding.titleBar.setup(resources.getString(R.string.market_us_shareholder_title), true, true, true, object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onShareClick() {
                // The share link uses the counter id from `stockDetail`, not the `counterId`
                // field.
                shareLink(StockUrlBuilder.build("/stock/detail", stockDetail?.counter_id, "overview"), R.string.market_us_shareholder_title)
            }

            override fun onMoreClick() {
                // The activity time comes from the latest institution value. It is null if nothing
                // has loaded yet.
                StockShareholderActivity.launch(this@StockDetailShareholderNewView.context, counterId, viewModel?.institutionHoldingData()?.value?.shareholder_activity_time)
            }
            override fun onTipClick() {
                BottomTipDialog().withTitle(context.getString(R.string.market_us_shareholder_title)).withContent(context.getString(R.string.market_us_shareholder_title_tip)).show(context)
            }
        })
    }

    /**
     * Also called from `applySkin`, so the card style is reapplied after a skin change.
     */
    fun applyBackground() {
        CardStyleHelper.applyCardStyle(this)
    }

    override fun applySkin() {
        super.applySkin()
        applyBackground()
    }

    override fun getShareHideViews(): List<View>? {
        return binding.titleBar.needHideBtnViews
    }

    /**
     * The id is stored before either request, so chart building in the observers sees the current
     * counter.
     */
    override fun loadData(counterId: String?) {
        this.counterId = counterId
        viewModel?.requestInstitutionHoldings(counterId)
        viewModel?.requestHoldingSummaries(counterId)
    }

    /**
     * Observers are added here and removed on detach. Each attach and detach pair leaves no
     * leftover observers from this view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindObservers()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val owner = context as LifecycleOwner
        // `removeObservers` drops every observer this owner registered on the two `LiveData`
        // objects, not only the ones added by this view.
        viewModel?.institutionHoldingData()?.removeObservers(owner)
        viewModel?.holdingSummaryData()?.removeObservers(owner)
    }


}
