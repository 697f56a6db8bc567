/*
 * Shows the institutional shareholding of one counter: a holding chart with an institution-type
 * filter, a report-period selector, a row of holding-change figures and a shareholder table. The
 * counter id comes in through the arguments bundle, and the first onResume asks the view model for
 * the summary and the holdings. Each LiveData observer feeds one bind method. The type popup, the
 * period dialog and the tab selector send the user's choice back to the view model, and the
 * results arrive again through the same observers. bindHoldingChanges and bindShareholderTable
 * both read tabSelector.checkedPosition, so the current tab decides which layout they build.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextProvider
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.core.uitls.DimenConverter
import com.melritec.core.uitls.NumberFormatter
import com.melritec.market.R
import com.melritec.market.databinding.MarketShareholderFragmentInstitutionalBinding
import com.melritec.market.mvp.ui.widget.market.BottomFinancialTimeChooseDialog
import com.melritec.market.mvp.ui.widget.market.PositionCallback
import com.melritec.market.mvvm.entity.CompanyInstitutionHoldingDetailItem
import com.melritec.market.mvvm.entity.FinancialPeriodItem
import com.melritec.market.mvvm.entity.HoldingSummary
import com.melritec.market.mvvm.entity.InstitutionHoldingSummaryWrap
import com.melritec.market.mvvm.entity.ShareHolderItem
import com.melritec.market.mvvm.ui.widget.ShareholderHoldingChangeView
import com.melritec.market.mvvm.utils.ScrollLinkageHelper
import com.melritec.market.mvvm.viewmodel.ChangeTextFormatter
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderAllViewModel
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderInstitutionalViewModel
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderViewModel
import unnamed.setDrawableEnd
import unnamed.setVisible
import viewstate.ViewStateHelper

class StockShareholderFragmentInstitutional : MBaseFragment<MarketShareholderFragmentInstitutionalBinding>() {

    /**
     * Read from the arguments in initParams. It stays null when newInstance was given null, and
     * the null is passed as is to the view model loads and to the chart and table builders.
     */
    private var counterId: String? = null
    /**
     * Makes loadData run only on the first onResume of this fragment instance, not each time the
     * fragment comes back to the foreground.
     */
    private var dataLoaded = false
    /**
     * Scoped to this fragment, and created on first access in initObserver. The observers and
     * every click callback below share this one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[StockDetailShareholderInstitutionalViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.market_shareholder_fragment_institutional

    override fun initParams(bundle: Bundle?) {
        counterId = bundle?.getString(COUNTER_ID_KEY)
    }

    override fun getSensorPageName(): String = "lbus_gui_fdm_stock_Institutionowner"

    override fun initViews() {
        initTypeFilter()
        mBinding.imgTip.setOnClickListener(this::onShowChangeTipClicked)
        ScrollLinkageHelper.setup(mBinding.imgShare, mBinding.tableView, mBinding.appBar, childFragmentManager)
        ViewStateHelper.applyStyle(mBinding.typeFilter)
        // Limits the height of the institution-type popup to 260dp, converted to pixels.
        mBinding.typeFilter.setPopupMaxHeight(DimenConverter.dp2px(260f))
        ViewStateHelper.applyStyle(mBinding.tvLabel)
        ViewStateHelper.applyStyle(mBinding.tvPeriod)
    }

    override fun initObserver() {
        // A null summary is ignored, so the chart, filter and empty view keep their previous
        // state.
        viewModel.summaryLiveData.observe(this) {
            it ?: return@observe
            bindInstitutionSummary(it)
        }

        // Null or empty lists are passed on; bindPeriodSelector hides the period label for them.
        viewModel.periodsLiveData.observe(this) {
            bindPeriodSelector(it)
        }

        viewModel.itemLiveData.observe(this) {
            it ?: return@observe
            bindHoldingChanges(it)
        }

        viewModel.holdingDetailsLiveData.observe(this) {
            bindShareholderTable(it)
        }
    }

    /**
     * Shows the empty view when there are no institution holdings. Otherwise it sets up the type
     * filter and draws the chart for the first holding's type.
     */
    private fun bindInstitutionSummary(summaryWrap: InstitutionHoldingSummaryWrap) {
        if (!summaryWrap.institution_holdings.isNullOrEmpty()) {
            mBinding.emptyView.setVisible(false)
            val institutionTypes = summaryWrap.institution_types
            // Shared by the first draw and by each popup selection. It builds chart data from
            // counterId and the given summary list, and a null list is passed through unchanged.
            val updateChart: (holdingSummary: List<HoldingSummary>?) -> Unit = { summary ->
                val data = StockDetailShareholderViewModel.buildHoldingChartData(counterId, summary)
                mBinding.holdingChart.setExtraBottomOffset(0f)
                mBinding.holdingChart.setChartData(data.chartEntries(), data.chartLabels(), data.chartColors(), data.chartLegends())
            }
            // The first holding decides both the type selected at first and the chart drawn at
            // first.
            val type = summaryWrap.institution_holdings.firstOrNull()
            mBinding.typeFilter.apply {
                when {
                    !institutionTypes.isNullOrEmpty() -> {
                        val data = institutionTypes.mapIndexed { index, s -> PopupListItemBean(s, index) }
                        // indexOf returns -1 when the first holding's type is null or not in the
                        // list, and coerceAtLeast(0) then selects the first entry. For example,
                        // with types [A, B] and a first holding of type C, the index is 0.
                        setItems(data, institutionTypes.indexOf(type?.institution_type).coerceAtLeast(0))
                        setOnClickListener {
                            this.showPopup(3) {
                                val selectedType = institutionTypes.safeGet(it)
                                // The chart is redrawn at once from the already loaded wrap. If no
                                // holding has the selected type, the summary is null and the chart
                                // is built from null. The view model is then asked to reload for
                                // the new type.
                                val summary = summaryWrap.institution_holdings.find { it.institution_type == selectedType }
                                updateChart(summary?.holding_summary)
                                viewModel.changeInstitutionType(selectedType)
                            }
                        }
                    }
                    else -> {
                        // With no type list, the label shows the first holding's type and loses
                        // its end drawable. No click listener is set in this branch.
                        setText(type?.institution_type)
                        setDrawableEnd(null)
                    }
                }
            }
            // Runs in both branches, so the chart always reflects the type chosen at first.
            updateChart(type?.holding_summary)
        } else {
            mBinding.emptyView.setVisible(true)
        }
    }

    private fun bindPeriodSelector(periods: List<String>?) {
        when {
            !periods.isNullOrEmpty() -> {
                // The first period is the default selection.
                mBinding.tvPeriod.text = periods.first()
                mBinding.tvPeriod.setVisible(true)
                mBinding.tvPeriod.setOnClickListener {
                    // Built on each click, so the entry whose string equals the current label
                    // text, the last choice, is marked as chosen.
                    val items = periods.map { FinancialPeriodItem(it, "", false, it == mBinding.tvPeriod.text) }
                    val dialog = BottomFinancialTimeChooseDialog.createInstance(items)
                    dialog.setPeriodChooseListener(object : PositionCallback {
                        override fun onPositionSelected(position: Int) {
                            // Label and view model use the same position. If the position is out
                            // of range, safeGet makes both the text and the period null.
                            mBinding.tvPeriod.text = items.safeGet(position)?.period
                            viewModel.changePeriod(periods.safeGet(position))
                        }
                    })
                    dialog.show(context)
                }
            }
            else -> mBinding.tvPeriod.setVisible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            loadData()
        }
    }

    /**
     * Requests the summary and the holdings together; the holdings call passes null for both of
     * its last two arguments.
     */
    private fun loadData() {
        viewModel.loadSummary(counterId)
        viewModel.loadHoldings(counterId, null, null)
    }

    /**
     * Builds three cells whose widths of 0.4, 0.4 and 0.2 add up to 1.
     */
    private fun bindHoldingChanges(data: CompanyInstitutionHoldingDetailItem) {
        val report = mutableListOf<ShareholderHoldingChangeView.ItemData>()
        // When there is no summary, the view is not updated and the previous rows remain.
        val item = data.summary ?: return
        // Tab 0 shows current levels, each with its qoq_ change. Every other tab shows only the
        // accumulated changes, plus the holder count without a change text.
        when (mBinding.tabSelector.checkedPosition) {
            0 -> {
                report.add(
                    ShareholderHoldingChangeView.ItemData(
                        AppContextProvider.getApp().getString(R.string.market_us_shareholder_ownership),
                        item.accum_percent_shares_held ?: "", ChangeTextFormatter.formatPercentChange(item.qoq_accum_percent_shares_held), 0.4f
                    )
                )
                report.add(
                    ShareholderHoldingChangeView.ItemData(
                        AppContextProvider.getApp().getString(R.string.market_us_shareholder_shares_held),
                        NumberFormatter.formatNum(item.accum_shares_held), ChangeTextFormatter.formatNumberChange(item.qoq_accum_shares_held), 0.4f
                    )
                )
                report.add(
                    ShareholderHoldingChangeView.ItemData(
                        AppContextProvider.getApp().getString(R.string.market_us_shareholder_holders),
                        NumberFormatter.formatNum(item.holder_count), ChangeTextFormatter.formatNumberChange(item.qoq_holder_count), 0.2f
                    )
                )
            }
            else -> {
                report.add(
                    ShareholderHoldingChangeView.ItemData(
                        title = AppContextProvider.getApp().getString(com.melritec.android.mdmarket.export.R.string.market_us_shareholder_detail_header_chg),
                        value = ChangeTextFormatter.formatPercentChange(item.accum_percent_shares_changed),
                        width = 0.4f,
                    )
                )
                report.add(
                    ShareholderHoldingChangeView.ItemData(
                        title = AppContextProvider.getApp().getString(com.melritec.android.mdmarket.export.R.string.market_us_shareholder_detail_header_share_chg),
                        value = ChangeTextFormatter.formatNumberChange(item.accum_shares_changed),
                        width = 0.4f
                    )
                )
                report.add(
                    ShareholderHoldingChangeView.ItemData(
                        AppContextProvider.getApp().getString(R.string.market_us_shareholder_holders),
                        NumberFormatter.formatNum(item.holder_count), width = 0.2f
                    )
                )
            }
        }
        mBinding.holdingChangeView.setData(report)
    }

    private fun bindShareholderTable(shareHolders: List<ShareHolderItem>) {
        // Tab 0 uses the all-holder table builder, and every other tab uses the institution table
        // builder. Both receive counterId and the same list.
        val map = when (mBinding.tabSelector.checkedPosition) {
            0 -> StockDetailShareholderAllViewModel.buildAllHolderTable(counterId, shareHolders)
            else -> StockDetailShareholderInstitutionalViewModel.buildInstitutionTable(counterId, shareHolders)
        }
        mBinding.tableView.setTableData(map.first(), map.second)
    }

    //初始化持仓部分 筛选部分
    private fun initTypeFilter() {
        val titles = listOf(
            resources.getString(R.string.market_us_shareholder_holdings),
            resources.getString(R.string.market_us_shareholder_increased),
            resources.getString(R.string.market_us_shareholder_decreased),
            resources.getString(R.string.market_us_shareholder_new),
            resources.getString(R.string.market_us_shareholder_sold_out),
        )
        // Starts on tab 0 and forwards each tapped tab index.
        mBinding.tabSelector.setTabs(titles, 0) { selectInstitutionType(it) }
    }

    private fun selectInstitutionType(position: Int) {
        // Sends the tab index to the view model. The table and change views then refresh through
        // their observers, reading checkedPosition again.
        viewModel.selectPosition(position)
    }

    private fun onShowChangeTipClicked(view: View?) {
        // Shows a bottom dialog whose title and explanation text come from string resources.
        val tipDialog = BottomTipDialog()
        tipDialog.setTitleText(getString(R.string.market_us_shareholder_holdings_changes))
            .setContentText(getString(R.string.market_us_shareholder_holdings_changes_tip))
            .show(context)
    }

    companion object {
        private const val COUNTER_ID_KEY = "counter_id"
        fun newInstance(counterId: String?) = StockShareholderFragmentInstitutional().apply {
            // The key is written only for a non-null id, so initParams then reads null for it.
            arguments = Bundle().apply { counterId?.let { putString(COUNTER_ID_KEY, it) } }
        }
    }

}
