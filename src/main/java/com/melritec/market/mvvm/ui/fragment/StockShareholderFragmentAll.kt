/*
 * Shows the shareholder overview for one counter: a pie chart with a legend of holder types, a
 * period chooser for major shareholders, and a shareholder table. Loading starts on the first
 * onResume, where loadData asks the view model for the summary and the major shareholders. The
 * observers then draw the results. The pie and the legend share index positions and the
 * chartColors palette, and each forwards a selection to the other. Choosing a period passes the
 * matching value back to the view model through selectPeriod.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextProvider
import com.melritec.android.libui.charting.data.PieEntry
import com.melritec.android.mdmarket.export.chart.ChartLegendItem
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.toSafeFloat
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.market.R
import com.melritec.market.databinding.MarketShareholderFragmentAllBinding
import com.melritec.market.mvp.ui.widget.market.BottomFinancialTimeChooseDialog
import com.melritec.market.mvp.ui.widget.market.PositionCallback
import com.melritec.market.mvvm.entity.CompanyMajorShareholders
import com.melritec.market.mvvm.entity.FinancialPeriodItem
import com.melritec.market.mvvm.entity.ShareHolderItem
import com.melritec.market.mvvm.entity.ShareholdersSummary
import com.melritec.market.mvvm.utils.ScrollLinkageHelper
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderAllViewModel
import skin.support.content.res.SkinCompatResources
import styling.applyTextStyle
import unnamed.setVisible

class StockShareholderFragmentAll :
    MBaseFragment<MarketShareholderFragmentAllBinding>() {

    /**
     * Created on first use through ViewModelProvider(this), so it is scoped to this fragment.
     */
    private val viewModel: StockDetailShareholderAllViewModel by lazy {
        ViewModelProvider(this).get(
            StockDetailShareholderAllViewModel::class.java
        )
    }

    /**
     * Set before loadData runs, so the data is requested only on the first resume of this instance
     * and later resumes do not fetch again.
     */
    private var dataLoaded = false
    private var counterId: String? = null

    companion object {
        private const val COUNTER_ID_KEY = "counter_id"

        /**
         * A null counterId leaves the key out of the bundle. initParams then reads null, and
         * loadData returns without requesting anything.
         */
        fun newInstance(counterId: String?): StockShareholderFragmentAll {
            return StockShareholderFragmentAll().apply {
                arguments = Bundle().apply {
                    counterId?.let { putString(COUNTER_ID_KEY, it) }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.market_shareholder_fragment_all
    }

    override fun getSensorPageName(): String = "lbus_gui_fdm_stock_allowner"

    override fun initObserver() {
        // One summary list feeds both the legend and the pie, so a legend row and a slice share
        // the same index.
        viewModel.shareholdersSummary.observe(this) {
            updateLegend(it.share_holders_summary)
            updatePieChart(it.share_holders_summary)
        }

        viewModel.majorShareholders.observe(this) {
            // Null emissions are ignored, which leaves the previous period state on screen.
            it ?: return@observe
            updateMajorShareholders(it)
        }

        viewModel.shareHolders.observe(this) {
            it ?: return@observe
            updateShareholderTable(it)
        }
    }

    override fun initParams(bundle: Bundle?) {
        counterId = bundle?.getString(COUNTER_ID_KEY)
    }

    override fun initViews() {
        mBinding.apply {
            tvShareholdersType.applyTextStyle()
            tvMajorShareholders.applyTextStyle()
            imgTips.setOnClickListener {
                BottomTipDialog()
                    .setTipTitle(getString(R.string.stock_detail_shareholder_major_shareholders))
                    .setTipContent(getString(R.string.market_us_shareholder_major_tip))
                    .show(context)
            }
            ScrollLinkageHelper.setup(imgShare, tableView, appBar, childFragmentManager)
            tvPeriod.applyTextStyle()
        }
    }

    override fun onResume() {
        super.onResume()

        if (!dataLoaded) {
            dataLoaded = true
            loadData()
        }
    }

    private fun updatePieChart(items: List<ShareholdersSummary>?) {
        val entries = arrayListOf<PieEntry>()
        items?.forEach {
            entries.add(PieEntry(it.percent.toSafeFloat()))
        }

        // Index of the largest percent, or null for an empty list. For percents 40, 35 and 25 it
        // gives 0, so the first slice starts highlighted.
        val tipIndex = entries.maxByOrNull { it.m() }?.let { entries.indexOf(it) }

        mBinding.apply {
            // Selecting a slice also selects the matching legend row.
            pieChartView.setPositionSelectedListener {
                pieChartDotView.selectPosition(it)
            }

            pieChartView.setPieData(
                entries,
                chartColors,
                "",
                highlightIndex = tipIndex,
                showHighlight = true
            )
            // The legend starts on the same index as the highlighted slice.
            pieChartDotView.selectPosition(tipIndex)
        }
    }

    /**
     * Five colors read through the skin library from the app context when the fragment is
     * constructed.
     */
    private val chartColors = listOf(
        SkinCompatResources.getColor(AppContextProvider.getContext(), R.color.common_color_new_brand),
        SkinCompatResources.getColor(AppContextProvider.getContext(), R.color.color_sky_blue_100),
        SkinCompatResources.getColor(AppContextProvider.getContext(), R.color.color_green_60),
        SkinCompatResources.getColor(AppContextProvider.getContext(), R.color.color_tip_30),
        SkinCompatResources.getColor(AppContextProvider.getContext(), R.color.color_pink_90)
    )

    /**
     * Get color for chart item
     * @param index item index
     */
    private fun getChartColor(index: Int): Int {
        // Wraps past the palette size. For example, index 7 gives 7 % 5 = 2, the third color.
        val finalIndex = index % chartColors.size
        return chartColors[finalIndex]
    }

    private fun updateLegend(items: List<ShareholdersSummary>?) {
        val data = arrayListOf<ChartLegendItem>()
        // The legend rows take their colors by index, which matches the slice order built from the
        // same list.
        items?.forEachIndexed { index, item ->
            data.add(
                ChartLegendItem(
                    getChartColor(index),
                    item.name,
                    item.display_percent
                )
            )
        }
        mBinding.pieChartDotView.setData(data)
        // Tapping a legend row highlights that slice and marks the row as selected.
        mBinding.pieChartDotView.setOnItemClick {
            mBinding.pieChartView.highlightPosition(it)
            mBinding.pieChartDotView.selectPosition(it)
        }
    }

    private fun updateMajorShareholders(data: CompanyMajorShareholders) {
        // Copied into an ArrayList. A null or empty list hides the period label and stops here.
        val periods = data.periods?.let { it.toCollection(ArrayList()) }
        if (periods.isNullOrEmpty()) {
            mBinding.tvPeriod.setVisible(false)
            return
        }

        // The first period is shown by default and matches no selection made in the dialog yet.
        mBinding.tvPeriod.text = periods.first()
        mBinding.tvPeriod.setVisible(true)
        mBinding.tvPeriod.setOnClickListener {
            val items = arrayListOf<FinancialPeriodItem>()
            periods.forEach {
                // The entry equal to the label's current text is flagged, so the dialog opens on
                // the period now shown.
                items.add(
                    FinancialPeriodItem(
                        it,
                        "",
                        false,
                        it == mBinding.tvPeriod.text
                    )
                )
            }
            val dialog = BottomFinancialTimeChooseDialog.createInstance(items)
            dialog.setPeriodChooseListener(object : PositionCallback {
                override fun onPositionSelected(position: Int) {
                    // A position indexes both items and data.periods, because items was built from
                    // periods in the same order.
                    mBinding.tvPeriod.text = items.safeGet(position)?.period
                    viewModel.selectPeriod(data.periods.safeGet(position))
                }
            })
            dialog.show(context)
        }
    }

    private fun updateShareholderTable(data: List<ShareHolderItem>) {
        // Column titles and cell rows are built by the view model's companion function, which also
        // receives counterId.
        val (titles, cells) = StockDetailShareholderAllViewModel.buildTableData(counterId, data)
        mBinding.tableView.setTableData(titles, cells)
    }

    private fun loadData() {
        counterId ?: return
        // counterId is a mutable property, so the compiler cannot smart-cast it after the null
        // check. The !! relies on it not changing in between.
        viewModel.loadShareholdersSummary(counterId!!)
        viewModel.loadMajorShareholders(counterId!!)
    }
}
