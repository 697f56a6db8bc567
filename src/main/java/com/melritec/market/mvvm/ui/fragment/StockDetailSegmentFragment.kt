/*
 * Shows a stock's revenue split by segment as a bar chart, a percent chart and a list, all driven
 * by StockDetailSegmentViewModel. initParams reads the launch parameters, initViews wires the
 * widgets and observers, and the first onResume calls loadData. loadData asks the view model for
 * data and separately fetches a StockDetail, which resetState uses to open a share dialog. User
 * input from tabs, popups, arrows, chart taps, the slider and list clicks goes back into view
 * model calls. The view model's LiveData observers then redraw the views, so the views are never
 * updated directly from input.
 */
package com.melritec.market.mvvm.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.warrant.detail.DataCallback
import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.data.BarDataSet
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.highlight.Highlight
import com.melritec.android.libui.charting.listener.OnChartValueSelectedListener
import com.melritec.android.libui.seekbar.DoubleSlideSeekBar
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.CapsuleMenuView
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailSegmentBusinessFragmentBinding
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvp.ui.widget.stockDetail.SelectionListener
import com.melritec.market.mvp.ui.widget.stockDetail.StockPieChartHelper
import com.melritec.market.mvp.ui.widget.stockDetail.adapter.StockRevenueAdapter
import com.melritec.market.mvvm.entity.StockRevenueItem
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailSegmentViewModel
import app.events.EventMessage
import v5.GestureState
import org.greenrobot.eventbus.EventBus
import app.trade.market.ResettablePage
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper
import unnamed.setVisibleOrGone

/**
 * Fragment for one stock's segment revenue screen; it also implements ResettablePage, and its
 * resetState opens a share dialog rather than clearing state.
 */
class StockDetailSegmentFragment : MBaseFragment<MarketStockDetailSegmentBusinessFragmentBinding>(), ResettablePage {
    /**
     * Supplies the rise, fall and flat text colours used for the year-over-year figure.
     */
    private val accountService = RouterTable.account().service().get() as AccountService
    private val viewModel by lazy { ViewModelProvider(this)[StockDetailSegmentViewModel::class.java] }
    /**
     * Set by the first onResume so data loads only once; applySkin reloads only after that first
     * load has happened.
     */
    private var dataRequested = false
    /**
     * Lazy so the renderer is built on first use, after mBinding exists; it and percentChartHelper
     * receive the same paged revenue list.
     */
    private val chartHelper by lazy { StockRevenueChartRenderer(mBinding.chartView, viewModel) }
    private val percentChartHelper by lazy { RevenueBarChart(mBinding.chartPercentView, viewModel) }
    private val revenueAdapter by lazy { StockRevenueAdapter() }
    /**
     * Filled by initParams; the launch arguments bundle, when it has a counter id, overrides the
     * value from the intent.
     */
    private var counterId: String? = null
    private var counterName: String? = null
    private var report: String? = null
    private var cate: String? = null
    private var reportTxt: String? = null
    private var selectedItemId: String? = null
    /**
     * Comma-split id lists passed to the view model; getActiveBusIds picks one of the two
     * according to cate.
     */
    private var businessBusIds: List<String>? = null
    private var regionBusIds: List<String>? = null

    /**
     * Keys shared by the fragment arguments, the host activity's intent extras and the query names
     * written by buildContainerUrl.
     */
    companion object {
        const val COUNTER_ID_KEY = "counterId"
        const val COUNTER_NAME_KEY = "counterName"
        const val REPORT_KEY = "report"
        const val CATE_KEY = "cate"
        const val REPORT_TXT_KEY = "report_txt"
        const val SELECTED_ITEM_ID_KEY = "selected_item_id"
        const val BUSINESS_BUS_IDS_KEY = "business_bus_ids"
        const val REGION_BUS_IDS_KEY = "region_bus_ids"

        /**
         * Only the counter id goes into the arguments; initParams applies it after the intent
         * extras, so it wins over an intent counter id.
         */
        fun createWithCounterId(counterId: String? = null): StockDetailSegmentFragment {
            return StockDetailSegmentFragment().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID_KEY, counterId)
                }
            }
        }

        /**
         * Builds a page address that opens this segment view inside the analysis container, with
         * fixed tab names followed by the given values.
         */
        fun buildContainerUrl(
            counterId: String?,
            counterName: String?,
            report: String?,
            cate: String?,
            reportTxt: String? = null,
            selectedItemId: String? = null,
            businessBusIds: String? = null,
            regionBusIds: String? = null
        ): String {
            return buildString {
                append("lb://page/market/stock_analysis_container?")
                append("defaultTabName=tab_deep_data&")
                append("subTabName=tab_deep_data_sales_composition&")
                // Null values for the four required keys become empty values. For example,
                // counterId "X" with the rest null gives
                // "...counterId=X&counterName=&report=&cate=&". Every pair, including the last,
                // ends with '&'.
                append("counterId=${counterId ?: ""}&")
                append("counterName=${counterName ?: ""}&")
                append("report=${report ?: ""}&")
                append("cate=${cate ?: ""}&")
                // The optional keys are written only when non-null, so an absent value is omitted
                // rather than left empty.
                if (reportTxt != null) {
                    append("report_txt=$reportTxt&")
                }
                if (selectedItemId != null) {
                    append("selected_item_id=$selectedItemId&")
                }
                // Each id list is passed as one string and appended as given; initParams later
                // splits it on commas.
                if (businessBusIds != null) {
                    append("business_bus_ids=$businessBusIds&")
                }
                if (regionBusIds != null) {
                    append("region_bus_ids=$regionBusIds&")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.market_stock_detail_segment_business_fragment
    }

    override fun initDataBinding() {
    }

    /**
     * Reads everything from the host activity's intent rather than from the bundle argument, then
     * applies the fragment arguments last.
     */
    override fun initParams(bundle: Bundle?) {
        activity?.apply {
            intent?.let {
                counterId = it.getStringExtra(COUNTER_ID_KEY)
                counterName = it.getStringExtra(COUNTER_NAME_KEY)
                // Defaults apply when the extra is missing: category "business" and report "af".
                cate = it.getStringExtra(CATE_KEY) ?: "business"
                report = it.getStringExtra(REPORT_KEY) ?: "af"
                reportTxt = it.getStringExtra(REPORT_TXT_KEY)
                selectedItemId = it.getStringExtra(SELECTED_ITEM_ID_KEY)
                // "a,b" becomes ["a","b"]. An empty extra string yields a list holding one empty
                // string, and a missing extra leaves the list null.
                businessBusIds = it.getStringExtra(BUSINESS_BUS_IDS_KEY)?.split(",")
                regionBusIds = it.getStringExtra(REGION_BUS_IDS_KEY)?.split(",")

                // Also try to get stockDetail if passed
                val serializable = it.getSerializableExtra("stockDetail")
                // A serialized StockDetail, when present, replaces both counterId and counterName,
                // even with null fields.
                if (serializable != null) {
                    stockDetail = serializable as StockDetail
                    counterId = stockDetail?.counter_id
                    counterName = stockDetail?.stock_name
                }
            }
        }
        // Example: intent counterId "A" and argument "B" gives "B". A missing argument keeps
        // whatever the intent or StockDetail gave.
        arguments?.getString(COUNTER_ID_KEY)?.let { counterId = it }
    }

    /**
     * Order matters here: the tabs and popups read report and cate set in initParams, and
     * observers are registered before onResume triggers loadData.
     */
    override fun initViews() {
        showEmptyPlaceholder()
        setupTabs()
        initChartListeners()
        setupRevenueList()
        observeViewModel()
    }

    /**
     * Does nothing until loadData's StockDetail fetch has succeeded with a non-null result, or a
     * StockDetail came through the intent.
     */
    override fun resetState() {
        stockDetail?.let { detail ->
            if (!ActivityUtils.isActivityAlive(activity)) {
                return
            }
            val shareData = StockDetailUtils.buildShareData("", detail, R.string.market_stock_segment_title)
            val overviewShareDialog2 = OverviewShareDialog2(mBinding.root, detail, null, shareData, false)
            overviewShareDialog2.setBgColorRes(R.color.front_bg_color)
            // Adds 12dp of top padding while the dialog is open; the dismiss listener restores it
            // to zero.
            mBinding.rootLayout.setPadding(mBinding.rootLayout.paddingLeft, 12.toPx(), mBinding.rootLayout.paddingRight, mBinding.rootLayout.paddingBottom)
            overviewShareDialog2.setDismissListener { dialogInterface ->
                mBinding.rootLayout.setPadding(mBinding.rootLayout.paddingLeft, 0.toPx(), mBinding.rootLayout.paddingRight, mBinding.rootLayout.paddingBottom)
            }
            overviewShareDialog2.show(childFragmentManager)
        }
    }

    /**
     * Redraws the slider for the new skin, then empties the view model and, if data was loaded
     * before, requests it again with the current parameters.
     */
    override fun applySkin() {
        mBinding?.seekBar?.apply {
            refreshSkin()
        }
        // A skin change clears the view model's data after the slider is redrawn, then loads it again.
        viewModel?.clearAll()
        if (dataRequested) {
            loadData()
        }
    }

    /**
     * Defers the first load until the fragment is resumed; later resumes do not reload.
     */
    override fun onResume() {
        super.onResume()
        if (!dataRequested) {
            dataRequested = true
            loadData()
        }
    }

    /**
     * The flag means "show the empty state": true hides the content layout and shows the empty
     * view, and false does the reverse.
     */
    private fun setChartVisibility(visible: Boolean) {
        mBinding.contentLayout.setVisibleOrGone(!visible)
        mBinding.dataEmptyView.setVisibleOrGone(visible)
    }

    private fun showEmptyPlaceholder() {
        mBinding.dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_not_valuation_index_information)
    }

    /**
     * Registers all view model observers with this fragment as lifecycle owner, and hooks list
     * clicks back into the view model.
     */
    private fun observeViewModel() {
        viewModel.selectedRevenueLive.observe(this, Observer {
            val selectedRevenue = it
            if (selectedRevenue != null) {
                // A non-null selected period fills the header: currency, period label, total,
                // change, dates and the item list.
                mBinding.currencyText.text = getString(R.string.market_currency) + ": " + selectedRevenue.currency
                ViewHelper.show(mBinding.selectDateText)
                mBinding.selectDateText.text = selectedRevenue.report_txt
                mBinding.revenueText.text = getString(R.string.market_stock_segment_total) + " " + StockPieChartHelper.formatValue(selectedRevenue.total, false)
                mBinding.revenuePercentText.apply {
                    text = StockPieChartHelper.formatPercent(selectedRevenue.yoy)
                    // The colour follows the sign of yoy, for example 3.2 gives rise and -1 gives
                    // fall. A null yoy, or one that does not convert, falls back to flat.
                    setTextColor(selectedRevenue.yoy?.toFloat()?.let {
                        when {
                            it > 0 -> accountService.getRiseColor()
                            it < 0 -> accountService.getFallColor()
                            else -> accountService.getFlatColor()
                        }
                    } ?: accountService.getFlatColor())
                }
                // The list shares the view model's colour tracker so each row's colour matches the
                // charts.
                val revenues: List<StockRevenueItem>? = viewModel.getSelectedItems()
                revenueAdapter.apply {
                    setColorHelper(viewModel.tracker)
                    setNewData(revenues)
                }
                // Only report "qf" swaps the label to the growth-rate text; the other reports show
                // the year-over-year text.
                val yoyText = if (selectedRevenue.report == "qf") R.string.market_growth_rate else R.string.market_stock_segment_yoy
                mBinding.yoyText.text = getString(yoyText)
                mBinding.tabHeadYoyText.text = getString(yoyText)
                mBinding.startEndDateText.text = "${getString(R.string.market_stock_segment_start_end_date)} ${selectedRevenue.fp_start}-${selectedRevenue.fp_end}"
                mBinding.rptDateText.text = "${getString(R.string.market_stock_segment_rpt_date)} ${selectedRevenue.rpt_date}"
                // An empty or null item list shows the empty view even though a period is
                // selected.
                setChartVisibility(revenues.isNullOrEmpty())
            } else {
                // No selected period means nothing to show, so only the empty view remains.
                setChartVisibility(true)
            }
        })
        viewModel.selectedPosition.observe(this, Observer {
            // The selected position is a global index over all periods. Subtracting the page start
            // gives the entry index within the charted page: global 7 with lower 5 highlights
            // entry 2.
            val itx = it ?: return@Observer
            val range = viewModel.pageRange.value ?: return@Observer
            val position = itx - range.lower
            updateChartHighlight(mBinding.chartView, position)
            updateChartHighlight(mBinding.chartPercentView, position)
            // Arrow tint uses the global index, since the ends are the first and last periods
            // overall, not of the page.
            updateTabIconTint(itx)
        })
        viewModel.selectedItemIdLive.observe(this, Observer {
            revenueAdapter.apply {
                setSelectedId(it)
                notifyDataSetChanged()
            }
        })
        viewModel.pagedRevenuesLive.observe(this, Observer {
            val revenues = it
            chartHelper.renderChart(revenues)
            percentChartHelper.renderChart(revenues)
        })
        // Reacts to load completion: the range slider appears only when there are more than 5
        // periods, sized to the total count and set to the current page range.
        viewModel.loaded.observe(this, Observer {
            val allRevenueList = viewModel.getRevenueCount()
            var range = viewModel.pageRange.value ?: return@Observer
            if (allRevenueList > 5) {
                mBinding.seekBar.setVisibleOrGone(true)
                // Moving the slider handles sends the new bounds to the view model, which then
                // publishes pageRange and new paged data.
                mBinding.seekBar.setOnRangeListener(DoubleSlideSeekBar.OnRangeListener { smallValue, bigValue ->
                    viewModel.selectRange(smallValue, bigValue)
                })
                mBinding.seekBar.apply {
                    setBigValue(allRevenueList)
                    setSmallRange(range.lower)
                    setBigRange(range.upper)
                    postInvalidate()
                }
                // Gesture handling elsewhere is turned off on touch-down and back on at up or
                // cancel, so dragging the slider is not taken by an outer gesture.
                mBinding.seekBar.setOnTouchListener { _, event ->
                    // Toggle JS gesture handling while the slider is being touched
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            EventBus.getDefault().post(EventMessage("code_js_gesture_evt", GestureState().apply { setGestureEnabled(false) }))
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            EventBus.getDefault().post(EventMessage("code_js_gesture_evt", GestureState().apply { setGestureEnabled(true) }))
                        }
                    }
                    // Returning false leaves the event unconsumed, so the slider still receives it
                    // and drags normally.
                    false
                }
            } else {
                mBinding.seekBar.setVisibleOrGone(false)
            }
        })
        // Keeps the slider handles in step when the page range changes from elsewhere, for example
        // when a selection moves outside the visible page.
        viewModel.pageRange.observe(this, Observer {
            mBinding.seekBar.apply {
                setSmallRange(it.lower)
                setBigRange(it.upper)
                postInvalidate()
            }
        })
        revenueAdapter.clickListener = object : SelectionListener {
            override fun onItemSelected(selectedItemId: String?) {
                viewModel.selectItem(selectedItemId)
            }
        }
    }

    /**
     * Dims the arrow that cannot move further. Position 0 dims the left arrow and the last
     * position dims the right one. With a single period, the first branch matches, so only the
     * left arrow dims.
     */
    private fun updateTabIconTint(position: Int) {
        when (position) {
            0 -> {
                mBinding.dateLeftIcon.imageTintList = ColorStateList.valueOf(SkinCompatResources.getColor(context, R.color.text_color_3))
                mBinding.dateRightIcon.imageTintList = ColorStateList.valueOf(SkinCompatResources.getColor(context, R.color.text_color_1))
            }
            // When this equals 0 with one period, the earlier 0 branch is taken first.
            viewModel.getRevenueCount() - 1 -> {
                mBinding.dateLeftIcon.imageTintList = ColorStateList.valueOf(SkinCompatResources.getColor(context, R.color.text_color_1))
                mBinding.dateRightIcon.imageTintList = ColorStateList.valueOf(SkinCompatResources.getColor(context, R.color.text_color_3))
            }
            else -> {
                mBinding.dateLeftIcon.imageTintList = ColorStateList.valueOf(SkinCompatResources.getColor(context, R.color.text_color_1))
                mBinding.dateRightIcon.imageTintList = ColorStateList.valueOf(SkinCompatResources.getColor(context, R.color.text_color_1))
            }
        }
    }

    /**
     * One listener serves both charts. The tapped bar's x is a page-local index, so the page start
     * is added before selecting: x 2 on a page starting at 5 selects 7.
     */
    private fun initChartListeners() {
        val listener = object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
            }

            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                if (entry == null || highlight == null) return
                val localIndex = highlight.getX().toInt()
                viewModel.pageRange.value?.let { range ->
                    viewModel.selectPosition(range.lower + localIndex)
                }
            }
        }
        mBinding.chartView.setOnChartValueSelectedListener(listener)
        mBinding.chartPercentView.setOnChartValueSelectedListener(listener)
    }

    /**
     * Highlights the entry at a page-local index without a full reselect, or clears highlights
     * when the index is outside the chosen data set.
     */
    private fun updateChartHighlight(chartView: CombinedChart, position: Int?) {
        position ?: return
        val data = chartView.data ?: return
        // Use the bar data set, or the first data set when there is none
        var dataSet = data.getDataSetByIndex(0)
        // The first bar data set wins; if there is none, data set 0 stays in use.
        for (i in 0 until data.getDataSetCount()) {
            if (data.getDataSetByIndex(i) is BarDataSet) {
                dataSet = data.getDataSetByIndex(i)
                break
            }
        }
        // For example, with 5 entries positions 0 to 4 are highlighted, and 5 or -1 clears all
        // highlights.
        if (position >= 0 && position < (dataSet?.getEntryCount() ?: 0)) {
            val entry = dataSet?.getEntryForIndex(position) ?: return
            chartView.highlightValue(Highlight(entry.getX(), entry.getY(), 0, 1), false)
        } else {
            chartView.highlightValues(null)
        }
    }

    /**
     * Builds the view tabs, the report and category popups, and the period arrows.
     */
    private fun setupTabs() {
        val tabViewItems = listOf(
            resources.getString(R.string.market_stock_segment_tab_chart_view),
            resources.getString(R.string.market_stock_segment_tab_percent_view))
        mBinding.capsuleMenuView.setTextSize(12f)
        // Tab 0 shows the bar chart and the year-over-year column; the other tab shows the percent
        // chart. Each tab clears the view model's other revenue list.
        mBinding.capsuleMenuView.setItemsWith(tabViewItems, 0, CapsuleMenuView.OnItemSelectedListener { position ->
            if (position == 0) {
                viewModel.clearRevenues()
                mBinding.chartPercentView.setVisibleOrGone(false)
                mBinding.chartView.setVisibleOrGone(true)
                mBinding.yoyGroup.setVisibleOrGone(true)
            } else {
                viewModel.clearPagedRevenues()
                mBinding.chartPercentView.setVisibleOrGone(true)
                mBinding.chartView.setVisibleOrGone(false)
                mBinding.yoyGroup.setVisibleOrGone(false)
            }
        })
        val reportItems = listOf("af", "saf", "qf")
        // Matches the report from initParams to its popup index; an unknown value gives -1, which
        // is raised to 0. Example: "qf" is 2 and "xyz" is 0.
        var currentIndex = reportItems.indexOfFirst { it == report }.coerceAtLeast(0)

        // The else branch covers the third entry, "qf".
        reportItems.mapIndexed { index, s ->
            when (s) {
                "af" -> {
                    PopupListItemBean(getString(R.string.market_stock_segment_report_year), index)
                }

                "saf" -> {
                    PopupListItemBean(getString(R.string.market_stock_segment_report_saf), index)
                }

                else -> {
                    PopupListItemBean(getString(R.string.market_stock_segment_report_qf), index)
                }
            } }.let { beans ->
            mBinding.reportChoose.apply {
                initStyle()
                setBackgroundResource(R.drawable.common_front_bg_color_1_r1)
                setItems(beans, currentIndex)
                // Choosing a report reloads through the view model with the current category's
                // ids; the report field itself is not updated here.
                setFinancialTimeChoseInterface { i ->
                    reportItems.getOrDefault(i)?.let {
                        viewModel.reloadDetail(it, getActiveBusIds())
                    }
                }
            }
        }

        val cateItems = listOf("business", "regional")
        // Only "regional" selects the second entry; any other category shows the first.
        currentIndex = if (cate == "regional") 1 else 0
        cateItems.mapIndexed { index, s ->
            PopupListItemBean(if (s == "business") {
                resources.getString(R.string.market_stock_segment_business)
            } else {
                resources.getString(R.string.market_stock_segment_area)
            }, index)
        }.let { beans ->
            mBinding.cateChoose.apply {
                initStyle()
                setBackgroundResource(R.drawable.common_front_bg_color_1_r1)
                setItems(beans, currentIndex)
                // The category field is updated before loading, so getActiveBusIds returns the
                // list for the newly chosen category.
                setFinancialTimeChoseInterface { position ->
                    cateItems.getOrDefault(position)?.let {
                        cate = it
                        viewModel.loadByCategory(cate, getActiveBusIds())
                    }
                }
            }
        }

        // The arrows step the selected period one back or forward through the view model; the
        // selectedPosition observer then updates highlights and tints.
        mBinding.dateLeftView.setOnClickListener {
            viewModel.shiftSelection(-1)
        }
        mBinding.dateRightView.setOnClickListener {
            viewModel.shiftSelection(1)
        }
    }

    private fun setupRevenueList() {
        // Rows are given a fixed height of 42dp, converted to pixels.
        revenueAdapter.itemHeight = 42.toPx()
        mBinding.recyclerView.adapter = revenueAdapter
    }

    /**
     * Set from the intent or by loadData's fetch, and read by resetState to build the share
     * dialog.
     */
    private var stockDetail: StockDetail? = null

    /**
     * Any category other than "business", including "regional", uses the region id list.
     */
    private fun getActiveBusIds(): List<String>? {
        return if (cate == "business") businessBusIds else regionBusIds
    }

    /**
     * Sends the full current parameter set to the view model, then fetches a StockDetail in
     * parallel for sharing.
     */
    private fun loadData() {
        viewModel.loadDetail(counterId, report, cate, reportTxt, selectedItemId, getActiveBusIds())
        // Also fetch stock detail for sharing
        QuoteDataCenter.getInstance().getStockDetail(counterId, object : DataCallback<StockDetail>() {
            // A failed fetch is ignored, so any earlier stockDetail stays in place.
            override fun onResultCode(failMessage: String?, failCode: Int) {
            }

            // A successful fetch replaces stockDetail, even with null, which stops resetState from
            // showing the share dialog.
            override fun onSuccess(netData: StockDetail?) {
                stockDetail = netData
            }
        })
    }
}
