/*
 * Shows a stock's insider activity as two tabs, trades and holdings, above a holding summary
 * chart. On its first resume it asks the view model for the summary and for both tabs' data. Both
 * tabs share one period label, one change strip and one table. Each LiveData observer draws only
 * while its own tab is checked. Picking a period in the bottom dialog updates the label and asks
 * the view model to refresh that tab for the chosen period.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextProvider
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.LiveDataTracker
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.router.Router
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.core.uitls.NumberFormatter
import com.melritec.market.R
import com.melritec.market.databinding.MarketShareholderFragmentInsidersBinding
import com.melritec.market.mvp.ui.widget.market.BottomFinancialTimeChooseDialog
import com.melritec.market.mvp.ui.widget.market.PositionCallback
import com.melritec.market.mvvm.entity.CompanyInstitutionHoldingDetailItem
import com.melritec.market.mvvm.entity.FinancialPeriodItem
import com.melritec.market.mvvm.entity.HoldingSummary
import com.melritec.market.mvvm.entity.ShareholdersInsidersTrading
import com.melritec.market.mvvm.ui.widget.ShareholderHoldingChangeView
import com.melritec.market.mvvm.utils.ScrollLinkageHelper
import com.melritec.market.mvvm.viewmodel.ChangeTextFormatter
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderInsidersViewModel
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.math.absoluteValue
import unnamed.setVisible
import viewstate.ViewStateHelper

class StockShareholderFragmentInsiders : MBaseFragment<MarketShareholderFragmentInsidersBinding>() {
    private val viewModel by lazy { ViewModelProvider(this)[StockDetailShareholderInsidersViewModel::class.java] }
    /**
     * Comes from initParams and is passed to every view model call and table or chart builder.
     */
    private var counterId: String? = null
    /**
     * Keeps loadData to the first onResume, so coming back to the page does not fetch again.
     */
    private var dataLoaded = false

    companion object {
        private const val counterIdKey = "counter_id"
        /**
         * The key is written only when counterId is non-null, so the arguments bundle may be
         * empty.
         */
        fun newInstance(counterId: String?) =
            StockShareholderFragmentInsiders().apply {
                arguments = Bundle().apply {
                    counterId?.let { putString(counterIdKey, it) }
                }
            }
    }

    override fun getSensorPageName(): String {
        return "lbus_gui_fdm_stock_insiderowner"
    }

    override fun getLayoutId(): Int {
        return R.layout.market_shareholder_fragment_insiders
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // Gives null when the bundle is null or has no entry under counterIdKey.
        counterId = savedInstanceState?.getString(counterIdKey)
    }

    override fun initViews() {
        initTabs()

        mBinding.imgTips.setOnClickListener(::onShareInfoClick)
        ScrollLinkageHelper.setupShareButton(
            mBinding.imgShare,
            mBinding.tableView,
            mBinding.appBar,
            childFragmentManager
        )
        ViewStateHelper.applyTextStyle(mBinding.tvPeriod)
        ViewStateHelper.applyTextStyle(mBinding.tvInnerPerson)
        ViewStateHelper.applyTextStyle(mBinding.tvHoldingsChanges)
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before loading, so a second resume skips the fetch.
        if (!dataLoaded) {
            dataLoaded = true
            loadData()
        }
    }

    private fun initTabs() {
        val tabs = listOf(
            resources.getString(R.string.market_us_shareholder_trades),
            resources.getString(R.string.market_us_shareholder_holdings)
        )
        // Position 0 is trades and 1 is holdings. The observers and onTabSelected use the same
        // numbering.
        mBinding.clTitleView.setTabs(tabs, 0) { position ->
            onTabSelected(position)
        }
    }

    override fun initObserver() {
        viewModel.holdingSummaries.observe(this) { data ->
            renderHoldingSummary(data)
        }
        viewModel.insidersTradingLiveData.observe(this) { data ->
            if (data == null || mBinding.clTitleView.checkedPosition != 0) return@observe
            renderPeriodSelector(
                data.periods,
                data.period,
                object : PositionCallback {
                    override fun onPositionSelected(position: Int) {
                        // A position for which safeGet gives null is ignored, leaving the label
                        // and the data as they were.
                        data.periods.safeGet(position)?.let {
                            mBinding.tvPeriod.text = it
                            viewModel.refreshInsidersTrading(it)
                        }
                    }
                }
            )
            renderTradingChanges(data)
            renderTradingTable(data)
        }
        viewModel.holdingDetailLiveData.observe(this) { data ->
            if (data == null || mBinding.clTitleView.checkedPosition != 1) return@observe
            renderPeriodSelector(
                data.periods,
                data.period,
                object : PositionCallback {
                    override fun onPositionSelected(position: Int) {
                        data.periods.safeGet(position)?.let {
                            mBinding.tvPeriod.text = it
                            viewModel.refreshHoldingDetail(it)
                        }
                    }
                }
            )
            renderHoldingChanges(data)
            renderHoldingTable(data)
        }
    }

    private fun loadData() {
        viewModel.loadSummary(counterId)
        // Both tabs are requested up front with no period, so each tab has data before it is first
        // picked.
        viewModel.refreshInsidersTrading(null)
        viewModel.refreshHoldingDetail(null)
    }

    private fun onTabSelected(position: Int) {
        // Hands the selected tab's LiveData to LiveDataTracker.refresh. The position checks in
        // initObserver then decide which observer draws.
        when (position) {
            0 -> {
                LiveDataTracker.refresh(viewModel.insidersTradingLiveData)
            }

            else -> {
                LiveDataTracker.refresh(viewModel.holdingDetailLiveData)
            }
        }
    }

    private fun renderPeriodSelector(
        periods: List<String>?,
        period: String?,
        clickListener: PositionCallback
    ) {
        // An empty or null period list hides the label. The click listener set by an earlier
        // render is left in place.
        if (!periods.isNullOrEmpty()) {
            mBinding.tvPeriod.setVisible(true)
            mBinding.tvPeriod.text = period
            // Each render replaces the listener, so a click always uses the latest period list and
            // callback.
            mBinding.tvPeriod.setOnClickListener {
                onPeriodSelectorClick(periods, clickListener, it)
            }
        } else {
            mBinding.tvPeriod.setVisible(false)
        }
    }

    @SensorsDataInstrumented
    private fun onPeriodSelectorClick(
        periods: List<String>,
        clickListener: PositionCallback,
        it: View?
    ) {
        // Each dialog entry is built from a period string. Only an entry equal to the label's
        // current text gets a true fourth argument.
        val periodItems = periods.map { period ->
            FinancialPeriodItem(period, "", false, period == mBinding.tvPeriod.text)
        }
        val dialog = BottomFinancialTimeChooseDialog.createInstance(periodItems)
        dialog.setPeriodChooseListener(clickListener)
        dialog.show(context)
    }

    private fun renderTradingChanges(insidersTrading: ShareholdersInsidersTrading) {
        val accountService = (Router.account().service().get() as AccountService)
        val changes = arrayListOf<ShareholderHoldingChangeView.ItemData>()

        // The three items are weighted 0.38, 0.38 and 0.24, which sums to 1.
        val title1 = AppContextProvider.getContext().getString(R.string.market_us_shareholder_buy)
        val color1 = accountService.riseColor()
        // A null or empty amount shows "--". Otherwise the sign is dropped before formatting, and
        // the buy or sell colour carries the direction.
        val value1 = if (insidersTrading.accum_buy.isNullOrEmpty()) {
            "--"
        } else NumberFormatter.formatNum((insidersTrading.accum_buy.toDoubleOrDefault()).absoluteValue.toString())
        changes += ShareholderHoldingChangeView.ItemData(title1, value1, weight = 0.38f, valueColor = color1)

        val title2 = AppContextProvider.getContext().getString(R.string.market_us_shareholder_sell)
        val color2 = accountService.fallColor()
        val value2 = if (insidersTrading.accum_sell.isNullOrEmpty()) {
            "--"
        } else NumberFormatter.formatNum((insidersTrading.accum_sell.toDoubleOrDefault()).absoluteValue.toString())

        changes += ShareholderHoldingChangeView.ItemData(title2, value2, weight = 0.38f, valueColor = color2)

        val title3 = AppContextProvider.getContext().getString(R.string.market_us_shareholder_net_buy)
        // Unlike buy and sell, net buy keeps its sign. The signed number and its formatted text
        // both go to ChangeTextFormatter.format. No colour is set for this item.
        val value3 = if (insidersTrading.net_buy.isNullOrEmpty()) {
            "--"
        } else {
            val netBuy = insidersTrading.net_buy.toDoubleOrDefault()
            val netBuyShowValue = NumberFormatter.formatNum(netBuy.toFloat(), false, true)
            ChangeTextFormatter.format(netBuy, netBuyShowValue)
        }
        changes += ShareholderHoldingChangeView.ItemData(title3, value3, weight = 0.24f)

        mBinding.shareholderChangeView.setData(changes)
    }

    private fun renderTradingTable(insidersTrading: ShareholdersInsidersTrading) {
        val inOut = StockDetailShareholderInsidersViewModel.buildTradingTable(
            counterId, insidersTrading.trading_details
        )
        mBinding.tableView.setTableData(inOut.first, inOut.second)
    }

    @SensorsDataInstrumented
    private fun onShareInfoClick(view: View?) {
        BottomTipDialog().setTitleText(getString(R.string.market_us_shareholder_trades_holdings))
            .setContentText(getString(R.string.market_us_shareholder_trades_holdings_tip))
            .show(context)
    }

    private fun renderHoldingChanges(holding: CompanyInstitutionHoldingDetailItem) {
        val changes = arrayListOf<ShareholderHoldingChangeView.ItemData>()

        // The blank first item only takes up width. Its weight of 0.11 plus 0.55 and 0.34 sums to
        // 1.
        changes += ShareholderHoldingChangeView.ItemData("", "", weight = 0.11f)

        val title2 = AppContextProvider.getContext().getString(R.string.market_us_shareholder_ownership)
        // With no summary, ownership shows an empty string. The null quarter-on-quarter value is
        // still handed to formatPercentChange.
        val value2 = holding.summary?.accum_percent_shares_held ?: ""
        val rate2 = ChangeTextFormatter.formatPercentChange(holding.summary?.qoq_accum_percent_shares_held)
        changes += ShareholderHoldingChangeView.ItemData(title2, value2, rate2, weight = 0.55f)

        // Shares held is added after ownership, so it appears second even though its variables are
        // numbered 1.
        val title1 = AppContextProvider.getContext().getString(R.string.market_us_shareholder_shares_held)
        val value1 = NumberFormatter.formatNum(holding.summary?.accum_shares_held)
        val rate1 = ChangeTextFormatter.formatNumberChange(holding.summary?.qoq_accum_shares_held)
        changes += ShareholderHoldingChangeView.ItemData(title1, value1, rate1, weight = 0.34f)

        mBinding.shareholderChangeView.setData(changes)
    }

    private fun renderHoldingTable(holding: CompanyInstitutionHoldingDetailItem) {
        // The builder's pair is unpacked in order into the table's two setTableData arguments, as
        // in renderTradingTable.
        val inOut = StockDetailShareholderInsidersViewModel.buildOwnershipTable(
            counterId, holding.holding_details
        )
        mBinding.tableView.setTableData(inOut.first, inOut.second)
    }

    private fun renderHoldingSummary(holdingSummary: List<HoldingSummary>?) {
        // An empty or null list only shows the empty view over the chart. The chart keeps whatever
        // it last drew.
        if (!holdingSummary.isNullOrEmpty()) {
            mBinding.chartEmptyView.setVisible(false)
            val data = StockDetailShareholderViewModel.buildHoldingChart(counterId, holdingSummary)
            // Sets the extra bottom offset to zero before the data is set.
            mBinding.chart.setExtraBottomOffset(0f)
            mBinding.chart.setHoldingData(data.xLabels(), data.barEntries(), data.lineEntries(), data.legends())
        } else {
            mBinding.chartEmptyView.setVisible(true)
        }
    }
}
