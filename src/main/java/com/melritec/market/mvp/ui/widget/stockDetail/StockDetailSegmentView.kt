/*
 * Shows a stock's revenue split by business segment or by region as a pie chart above a list, with
 * a two-tab menu choosing which split is drawn. bindCounter loads the revenue through
 * StockDetailDataViewModel. On success it keeps the raw result, builds a filtered copy, redraws
 * chart and list, and selects the largest item. On failure it hides the view. Pie taps and list
 * clicks both end in selectAdapterItem and updateCenterText, so the list and the chart mark the
 * same item. The context must be both a ViewModelStoreOwner and a LifecycleOwner, since the view
 * models and the observed chart count come from it.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melritec.android.libui.charting.data.PieDataSet
import com.melritec.android.libui.charting.highlight.Highlight
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.PageOpener
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailSegmentViewBinding
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDeepDataKeyFactorViewModule
import com.melritec.market.mvp.ui.widget.stockDetail.adapter.StockRevenueAdapter
import com.melritec.market.mvvm.entity.StockRevenue
import com.melritec.market.mvvm.entity.StockRevenueItem
import com.melritec.market.mvvm.ui.fragment.StockDetailSegmentFragment
import com.melritec.market.mvvm.viewmodel.BusIdIndexMap
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import helper.ViewHelper
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

class StockDetailSegmentView(context: Context, attrs: AttributeSet?) :
    SkinCompatLinearLayout(context, attrs) {

    private val binding = MarketStockDetailSegmentViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Taken from the context's ViewModelStore, so chartCountLiveData is shared with every other
     * user of that same store. Any other context type fails the cast when the view is built.
     */
    private val keyFactorViewModel =
        ViewModelProvider(context as ViewModelStoreOwner).get(MarketDeepDataKeyFactorViewModule::class.java)
    /**
     * Created lazily, so the StockDetailDataViewModel is only made once bindCounter first runs.
     */
    private val detailViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailDataViewModel::class.java) }
    private val businessSelection = BusIdIndexMap()
    private val regionalSelection = BusIdIndexMap()
    private val pieBinder = StockPieChartHelper(binding.pieChart)
    private val revenueAdapter = StockRevenueAdapter()
    /**
     * Holds either "business" or "regional". Every branch tests only for "business", so any other
     * value picks the regional lists.
     */
    private var selectedTab = "business"
    private var counterId: String? = null
    private var goneListener: BaseCallbacks.ValueCallback2<Boolean>? = null
    private var revenue: StockRevenue? = null
    private var rawRevenue: StockRevenue? = null
    private var maskScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Kept as a field so onDetachedFromWindow can remove exactly this instance.
     */
    private val moreCountObserver = Observer<Int?> { count -> updateMoreText(count) }

    init {
        orientation = VERTICAL
        setPadding(0, 20.toPx(), 0, 20.toPx())
        // Runs last in init, after binding and pieBinder exist, because initView wires them
        // together.
        initView()
    }

    fun setGoneListener(goneListener: BaseCallbacks.ValueCallback2<Boolean>) {
        this.goneListener = goneListener
    }

    /**
     * Does nothing until bindCounter has stored an id. The id lists are comma-joined, e.g. bus_ids
     * ["a","b"] becomes "a,b".
     */
    private fun navigateToDetail(selectedItemId: String?) {
        val id = counterId ?: return
        val business = revenue?.bus_ids?.joinToString(",")
        val regional = revenue?.reg_ids?.joinToString(",")
        val time = revenue?.report
        val tab = selectedTab
        val report = revenue?.report_txt
        val url = StockDetailSegmentFragment.buildContainerUrl(id, "", time, tab, report, selectedItemId, business, regional)
        PageOpener.openCurrentPageUrl(url)
    }

    /**
     * Called from both initView and onAttachedToWindow. LiveData ignores a repeated observe with
     * the same owner and observer, so the observer is registered once.
     */
    private fun observeMoreCount() {
        keyFactorViewModel.chartCountLiveData.observe(context as LifecycleOwner, moreCountObserver)
    }

    private fun updateMoreText(integer: Int?) {
        // A null or zero count hides the link.
        if (integer != null && integer > 0) {
            binding.moreViewText.setVisibleOrGone(true)
            binding.moreViewText.text =
                resources.getString(R.string.market_stock_segment_more, integer.toString())
            // The click listener is set again on every positive count, replacing the earlier one.
            binding.moreViewText.setOnClickListener { openMoreAnalysis(it) }
        } else {
            binding.moreViewText.setVisibleOrGone(false)
        }
    }

    private fun openMoreAnalysis(view: View) {
        // A null counterId puts an empty value into the query string instead of stopping.
        val url = "lb://page/market/stock_analysis_container?counterId=" +
                (counterId ?: "") +
                "&defaultTabName=tab_deep_data&subTabName=tab_deep_data_data_chart"
        PageOpener.openCurrentPageUrl(url)
    }

    private fun onTabChanged(index: Int) {
        // The old highlight is cleared first, because its index refers to the other tab's entries.
        binding.pieChart.highlightValues(null)
        selectedTab = if (index == 0) "business" else "regional"
        updateChart(revenue)
        updateSegmentList(rawRevenue)
    }

    /**
     * A null id shows the report total and clears the highlight. Otherwise the id is looked up in
     * the filtered revenue lists, and an unknown id or a null value leaves the current center text
     * unchanged.
     */
    private fun updateCenterText(selectedItemId: String?) {
        if (selectedItemId == null) {
            binding.pieChart.setCenterText(pieBinder.buildCenterText(revenue?.report_txt, revenue?.total))
            binding.pieChart.highlightValues(null)
            return
        }
        val items = if (selectedTab == "business") revenue?.business else revenue?.regionals
        val item = items?.find { it.id == selectedItemId } ?: return
        val value = item.value ?: return
        binding.pieChart.setCenterText(pieBinder.buildCenterText(revenue?.report_txt, value))
    }

    private fun selectAdapterItem(selectedId: String?) {
        revenueAdapter.setSelectedId(selectedId)
        // Redraws every row, so the previously selected row also loses its marking.
        revenueAdapter.notifyDataSetChanged()
    }

    private fun hideSelf() {
        setVisibleOrGone(false)
        // Tells the listener false after the view has gone.
        goneListener?.onValue(false)
    }

    /**
     * A true argument, which updateChart passes when the tab's items are null or empty, hides the
     * chart, content and list and shows the empty text. A false argument does the reverse.
     */
    private fun setChartVisible(visible: Boolean) {
        binding.pieChart.setVisibleOrGone(!visible)
        binding.contentLayout.setVisibleOrGone(!visible)
        binding.recyclerView.setVisibleOrGone(!visible)
        binding.emptyText.setVisibleOrGone(visible)
    }

    private fun updateSegmentList(stockRevenue: StockRevenue?) {
        val list = if (selectedTab == "business") stockRevenue?.business else stockRevenue?.regionals
        // Each tab has its own BusIdIndexMap, and it is handed to the adapter as its color helper.
        val selection = if (selectedTab == "business") businessSelection else regionalSelection
        revenueAdapter.setColorHelper(selection)
        revenueAdapter.setNewData(list)
        // A report of "qf" labels the column as growth rate; every other report labels it year
        // over year.
        val txt = if (stockRevenue?.report == "qf") {
            R.string.market_growth_rate
        } else {
            R.string.market_stock_segment_yoy
        }
        binding.yoyText.text = resources.getString(txt)
        // More than six rows: cap the list height and let it scroll with edge masks
        if ((list?.size ?: 0) > 6) {
            binding.bottomMask.setVisibleOrGone(true)
            // For example, 8 rows with an itemHeight of 40 px give a 240 px list.
            binding.recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = revenueAdapter.itemHeight * 6
            }
            binding.recyclerView.isNestedScrollingEnabled = true
            // The scroll listener from an earlier refresh is removed before a new one is added.
            maskScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val count = layoutManager.itemCount
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    // At the top only the bottom mask shows, at the end only the top mask shows,
                    // and in between both show. The top check runs first, so it wins when both are
                    // true.
                    if (firstVisible == 0) {
                        binding.topMask.setVisibleOrGone(false)
                        binding.bottomMask.setVisibleOrGone(true)
                        return
                    }
                    if (lastVisible >= count - 1) {
                        binding.topMask.setVisibleOrGone(true)
                        binding.bottomMask.setVisibleOrGone(false)
                        return
                    }
                    binding.topMask.setVisibleOrGone(true)
                    binding.bottomMask.setVisibleOrGone(true)
                }
            }.also { maskScrollListener = it })
        } else {
            binding.bottomMask.setVisibleOrGone(false)
            binding.recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.recyclerView.isNestedScrollingEnabled = false
        }
    }

    /**
     * A null revenue leaves the chart unchanged. The currency label is only rewritten when a
     * currency is present, so a missing currency keeps the earlier text.
     */
    private fun updateChart(stockRevenue: StockRevenue?) {
        stockRevenue ?: return
        stockRevenue.currency?.let {
            binding.currencyText.text = resources.getString(R.string.market_currency) + ": " + it
        }
        val items = if (selectedTab == "business") stockRevenue.business else stockRevenue.regionals
        val selection = if (selectedTab == "business") businessSelection else regionalSelection
        pieBinder.updateChart(
            items,
            stockRevenue.report_txt,
            stockRevenue.total,
            selection,
            { selectedItemId -> navigateToDetail(selectedItemId) }
        )
        setChartVisible(items.isNullOrEmpty())
    }

    fun highlightPosition(position: Int?) {
        if (position == null) {
            binding.pieChart.highlightValues(null)
            return
        }
        // The first PieDataSet is used, or index 0 if there is none.
        val data = binding.pieChart.data ?: return
        // Use the first pie data set, falling back to index 0
        var dataSetIndex = 0
        for (i in 0 until data.dataSetCount) {
            if (data.getDataSetByIndex(i) is PieDataSet) {
                dataSetIndex = i
                break
            }
        }
        val dataSet = data.getDataSetByIndex(dataSetIndex)
        // A missing item reaches here as -1 from indexOfFirst, and this bounds check drops it
        // without touching the current highlight.
        if (position < 0 || position >= (dataSet?.entryCount ?: 0)) return
        val entry = dataSet?.getEntryForIndex(position) ?: return
        val highlight = Highlight(position.toFloat(), entry.y, dataSetIndex)
        binding.pieChart.highlightValue(highlight, false)
    }

    override fun applySkin() {
        super.applySkin()
        // Both draws run again so the chart and list are rebuilt after the skin change.
        updateChart(revenue)
        // Here the list is redrawn from rawRevenue, like the tab change and loading paths.
        updateSegmentList(rawRevenue)
    }

    fun initView() {
        ViewHelper.style(binding.rootText)
        val titles = listOf(
            resources.getString(R.string.market_stock_segment_business),
            resources.getString(R.string.market_stock_segment_area)
        )
        // Starts on index 0, which matches the "business" default of selectedTab.
        binding.capsuleMenuView.setItemsWith(titles, 0) { onTabChanged(it) }
        // The pie highlights the slice itself, so this listener only syncs the list and the center
        // text.
        pieBinder.setPositionSelectedListener(object : SelectionListener {
            override fun onItemSelected(selectedItemId: String?) {
                selectAdapterItem(selectedItemId)
                updateCenterText(selectedItemId)
            }
        })
        // A list click also has to highlight the pie, so the id is turned into its index within
        // the current tab's filtered list.
        revenueAdapter.clickListener = object : SelectionListener {
            override fun onItemSelected(selectedItemId: String?) {
                selectAdapterItem(selectedItemId)
                val items = if (selectedTab == "business") revenue?.business else revenue?.regionals
                val position = items?.indexOfFirst { it.id == selectedItemId }
                highlightPosition(position)
                updateCenterText(selectedItemId)
            }
        }
        binding.recyclerView.adapter = revenueAdapter
        observeMoreCount()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeMoreCount()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the observer this view added is removed.
        keyFactorViewModel.chartCountLiveData.removeObserver(moreCountObserver)
    }

    fun bindCounter(counterId: String?, lifecycleOwner: LifecycleOwner) {
        // A null id returns at once, keeping the previous data and id.
        counterId ?: return
        this.counterId = counterId
        detailViewModel.loadRevenue(counterId, lifecycleOwner, { shareResult ->
            rawRevenue = shareResult
            // Deep copy so the filtered lists do not alter the raw data
            revenue = try {
                val gson = Gson()
                val json = gson.toJson(shareResult)
                gson.fromJson(json, StockRevenue::class.java)!!
            } catch (e: Exception) {
                // If the round trip throws, including the !! on a null result, revenue becomes the
                // same object as rawRevenue. The reassignments below then also replace
                // rawRevenue's lists.
                shareResult
            }
            businessSelection.setBusIds(shareResult.bus_ids)
            regionalSelection.setBusIds(shareResult.reg_ids)
            // The lists follow the order of bus_ids and reg_ids, and ids without a matching item
            // are dropped. For example, bus_ids ["b","a"] with business [a,b,c] gives [b,a]. A
            // repeated id adds its item twice.
            val businessList = mutableListOf<StockRevenueItem>()
            val regionalList = mutableListOf<StockRevenueItem>()
            shareResult.bus_ids?.forEach { busId ->
                revenue?.business?.find { item -> item.id == busId }?.let { businessList.add(it) }
            }
            shareResult.reg_ids?.forEach { busId ->
                revenue?.regionals?.find { item -> item.id == busId }?.let { regionalList.add(it) }
            }
            revenue?.business = businessList
            revenue?.regionals = regionalList
            // The chart draws the filtered copy.
            updateChart(revenue)
            updateSegmentList(rawRevenue)
            // The item of the showing tab with the largest value starts selected, run through the
            // adapter's click path so list, pie highlight and center text agree. Nothing is
            // selected when the list is empty.
            val topItem = (if (selectedTab == "business") businessList else regionalList)
                .maxByOrNull { it.value.toDoubleOrDefault() }
            // On a tie, maxByOrNull keeps the first item with the largest value.
            if (topItem != null) {
                revenueAdapter.clickListener?.onItemSelected(topItem.id)
            }
        }) { hideSelf() }
    }
}
