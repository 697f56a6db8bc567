/*
 * A stock screener screen: it shows main condition chips, toggleable sub-condition tags and a
 * result table whose rows and column titles scroll sideways together. The first resume loads the
 * conditions for the theme id passed in the arguments. Each non-empty condition list rebuilds the
 * lists and table and starts a page-0 search. A search result ends the refresh or load-more and
 * rebinds the titles and rows. The selected market lives in an activity-scoped view model.
 * Conditions, paging and sort state live in a fragment-scoped one.
 */
package com.melritec.market.mvvm.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentSimpleStockPickerBinding
import com.melritec.market.mvvm.adapter.StockPickerResultAdapter
import com.melritec.market.mvvm.adapter.StockPickerResultTitleAdapter
import com.melritec.market.mvvm.entity.ScreenerMainCondition
import com.melritec.market.mvvm.entity.ScreenerSearchResultItem
import com.melritec.market.mvvm.entity.ScreenerSubCondition
import com.melritec.market.mvvm.ui.dialog.SimpleStockPickerAddIndicatorDialog
import com.melritec.market.mvvm.ui.dialog.SimpleStockPickerConditionDialog
import com.melritec.market.mvvm.ui.dialog.SimpleStockPickerMultiConditionDialog
import com.melritec.market.mvvm.viewmodel.SimpleStockPickerSubViewModule
import com.melritec.market.mvvm.viewmodel.SimpleStockPickerViewModule
import com.melritec.android.libui.recyclerview.decoration.SpaceItemDecoration
import unnamed.setVisibleOrGone

/**
 * 简单选股界面
 *
 */
class SimpleStockPickerFragment : MBaseFragment<MarketFragmentSimpleStockPickerBinding>() {

    /**
     * The id stored under themeKey here is read back by initParams and used by onResume to load
     * conditions.
     */
    companion object {
        val themeKey = "key_theme"
        fun newInstance(themeId: String): SimpleStockPickerFragment {
            return SimpleStockPickerFragment().apply {
                arguments = Bundle().apply {
                    putString(themeKey, themeId)
                }
            }
        }
    }

    /**
     * This stays null until setupContent runs, so scrollResultRows and showNoDataView change no
     * rows before the first non-empty condition list arrives.
     */
    private var resultAdapter: StockPickerResultAdapter? = null

    /**
     * Scoped to the host activity, so selectedMarket is shared with anything else in that activity
     * using the same view model. It is resolved on first access and needs the fragment to be
     * attached.
     */
    private val mainViewModelLazy = lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(SimpleStockPickerViewModule::class.java)
    }
    /**
     * Scoped to this fragment, so conditions, pageIndex and sort fields are private to this
     * screen.
     */
    private val subViewModelLazy = lazy {
        ViewModelProvider(this).get(SimpleStockPickerSubViewModule::class.java)
    }

    /**
     * This becomes null when no theme argument was given, and onResume then never loads
     * conditions.
     */
    private var themeId: String? = ""
    private var themeSet = false

    override fun getLayoutId(): Int = R.layout.market_fragment_simple_stock_picker

    override fun initDataBinding() {
    }

    /**
     * This reads the fragment's own arguments rather than the bundle parameter.
     */
    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        themeId = arguments?.getString(themeKey)
    }

    /**
     * On the first pass conditionList has no value yet, so both condition setups return early.
     * They are built later from the conditionList observer.
     */
    override fun initViews() {
        setupRefreshListeners()
        setupMainConditions()
        setupSubConditions()
        observeData()
    }

    fun observeData() {
        // Observed with this fragment's view as owner, so the observer is removed with the view. A
        // market change resets scroll and expands the header. It starts a refresh only once main
        // conditions have been loaded.
        mainViewModel.selectedMarket.observe(viewLifecycleOwner) {
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.appBar.setExpanded(true)
            if (!subViewModel.conditionList.value?.main_conditions.isNullOrEmpty()) {
                mBinding.refreshLayout.autoRefresh()
            }
        }
        // Uses the fragment itself as owner, so this observer lives until the fragment is
        // destroyed rather than with its view.
        subViewModel.conditionList.observe(this) {
            val mainConditions = it?.main_conditions
            // Every non-empty emission rebuilds the table content and restarts from page 0.
            if (!mainConditions.isNullOrEmpty()) {
                updateMainConditionList(mainConditions)
                updateSubConditionList(it?.sub_conditions)
                setupContent()
                loadData()
            } else {
                showNoDataView()
            }
        }
        subViewModel.searchResult.observe(this) { searchResult ->
            val dataSize = searchResult?.items?.size ?: 0
            // For example, 20 items with total 20 disables load-more, and 20 of 50 allows more. A
            // null result gives 0 >= 0, which also disables it.
            if (dataSize >= (searchResult?.total ?: 0)) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            // This is called for both refresh and load-more, so the header spinner always stops.
            mBinding.refreshLayout.finishRefresh()
            updateTitleAdapter()
            updateResultList()
        }
    }

    private fun setupContent() {
        setupTitleList()
        setupIndicatorButton()
        setupResultList()
        // The layout is re-shown only when sub-conditions exist.
        val subConditionsRunnable = Runnable {
            mBinding.subConditionsLayout.setVisibleOrGone(
                subViewModel.conditionList.value?.sub_conditions?.isNotEmpty() == true
            )
        }
        // Dragging or settling hides the sub-condition tags and cancels a pending re-show. Going
        // idle re-shows them 2000 ms later, so they return only after two seconds without
        // scrolling.
        mBinding.recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        mBinding.recyclerView.removeCallbacks(subConditionsRunnable)
                        mBinding.subConditionsLayout.setVisibleOrGone(false)
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        mBinding.recyclerView.postDelayed(subConditionsRunnable, 2000)
                    }
                }
            }
        })
    }

    private fun setupResultList() {
        val tempResultAdapter = StockPickerResultAdapter(activity, null)
        this.resultAdapter = tempResultAdapter
        mBinding.recyclerView.run {
            setHasFixedSize(true)
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Vertical scrolling binds new rows, so each holder is pushed to the adapter's
                    // current horizontal offset to keep columns aligned.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        scrollResultRows(tempResultAdapter.scrollX)
                    }
                })
        }
        mBinding.recyclerView.adapter = tempResultAdapter
        // A sideways swipe on a row moves the title scroll view. Its change listener in
        // setupTitleList then scrolls every row to match.
        tempResultAdapter.setOnContentScrollListener {
            mBinding.horizontalScrollView.scrollTo(it, 0)
        }
        tempResultAdapter.setOnChildClickListener { pos ->
            val item: ScreenerSearchResultItem = tempResultAdapter.data[pos].apply {
                // Rows whose counter_id is not in the listed set are left alone on click. The
                // detail list skips null ids, so the index passed to it counts only the non-null
                // ids before this row.
                if (!StockMarketUtils.isInListedSet(counter_id)) return@setOnChildClickListener
            }
            val stockList = mutableListOf<String>().apply {
                tempResultAdapter.data.forEach { add(it.counter_id ?: return@forEach) }
            }
            // For example, with ids [A, null, B] and a tap on position 2, stockList is [A, B] and
            // detailIndex is 1, which opens B.
            val detailIndex = tempResultAdapter.data.take(pos).count { it.counter_id != null }
            RouterTable.openStockDetailPlain(detailIndex, stockList).navigation()
        }
    }

    private fun setupTitleList() {
        mBinding.tableTitleLayout.setVisibleOrGone(
            subViewModel.conditionList.value?.main_conditions?.isNotEmpty() == true
        )
        // Titles are first built without result items. updateTitleAdapter rebuilds them from each
        // search result.
        val tableTitles = subViewModel.buildTableTitles(null)
        val titleAdapter = StockPickerResultTitleAdapter(tableTitles.toMutableList())
        mBinding.tabRightRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.tabRightRecycler.adapter = titleAdapter
        // The chosen column and order are kept in the sub view model, and loadData's default
        // reloads from page 0.
        titleAdapter.setOnSortClickListener { sortPosition, sortType ->
            subViewModel.run {
                sortField = sortPosition
                sortOrder = sortType
            }
            loadData()
        }
        mBinding.horizontalScrollView.setOnMyScrollChangeListener { scrollX, _, _, _ ->
            scrollResultRows(scrollX)
            // When isResultOverflowing is true the indicator button hides. Otherwise it shows only
            // if return_indicators is non-empty.
            if (isResultOverflowing()) {
                mBinding.conditionIndicatorLayout.setVisibleOrGone(false)
            } else {
                val returnIndicators = subViewModel.conditionList.value?.return_indicators
                mBinding.conditionIndicatorLayout.setVisibleOrGone(!returnIndicators.isNullOrEmpty())
            }
        }
    }

    /**
     * The button appears only for a non-empty return_indicators list. Its dialog receives the
     * current main conditions and return indicators, and its callback reloads page 0.
     */
    private fun setupIndicatorButton() {
        val returnIndicators = subViewModel.conditionList.value?.return_indicators
        if (!returnIndicators.isNullOrEmpty()) {
            mBinding.conditionIndicatorLayout.setVisibleOrGone(true)
            mBinding.conditionIndicatorLayout.setOnClickListener {
                // A click does nothing if main_conditions is null at that moment.
                val indicators = subViewModel.conditionList.value?.main_conditions ?: return@setOnClickListener
                SimpleStockPickerAddIndicatorDialog(
                    indicators,
                    subViewModel.conditionList.value?.return_indicators
                ) {
                    loadData()
                }.show(childFragmentManager, "SimpleStockPickerAddIndicatorDialog")
            }
        } else {
            mBinding.conditionIndicatorLayout.setVisibleOrGone(false)
        }
    }

    private val mainViewModel: SimpleStockPickerViewModule
        get() = mainViewModelLazy.value

    private val subViewModel: SimpleStockPickerSubViewModule
        get() = subViewModelLazy.value

    /**
     * The title row and condition lists stay as they are. Only the empty view is shown and the
     * rows are cleared.
     */
    private fun showNoDataView() {
        mBinding.dataEmptyView.run {
            setVisibleOrGone(true)
            setIconRes(R.mipmap.common_no_data_icon)
            setContentRes(R.string.common_no_data)
        }
        resultAdapter?.setNewData(null)
    }

    /**
     * This returns early until conditions are loaded. updateMainConditionList calls it again once
     * they are, because the recycler has no adapter yet.
     */
    private fun setupMainConditions() {
        val mainConditions = subViewModel.conditionList.value?.main_conditions ?: return
        mBinding.mainConditionsRecycler.setVisibleOrGone(mainConditions.isNotEmpty())
        // The single-select flag is computed once here from the current list. Both dialog
        // callbacks reload and redraw the chips so edited selections show.
        val adapter = MainConditionsAdapter(
            mainConditions,
            subViewModel.isSingleSelectOnly(mainConditions),
            { mainCondition ->
                    SimpleStockPickerMultiConditionDialog(mainCondition) {
                        loadData()
                        mBinding.mainConditionsRecycler.adapter?.notifyDataSetChanged()
                    }.show(childFragmentManager, "SimpleStockPickerMultiConditionDialog")
            },
            { condition ->
                    SimpleStockPickerConditionDialog(condition) {
                        loadData()
                        mBinding.mainConditionsRecycler.adapter?.notifyDataSetChanged()
                    }.show(childFragmentManager, "SimpleStockPickerConditionDialog")
            })
        mBinding.mainConditionsRecycler.run {
            addItemDecoration(SpaceItemDecoration(20.toPx(), 4.toPx(), 0, 0))
            this.adapter = adapter
        }
    }

    /**
     * A refresh requests page 0. Load-more requests the next page.
     */
    private fun setupRefreshListeners() {
        mBinding.refreshLayout.setOnRefreshListener { loadData() }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
    }

    private fun setupSubConditions() {
        subViewModel.conditionList.value?.sub_conditions?.let { conditions ->
            val adapter = ScreenerTagAdapter(conditions)
            adapter.setOnItemClickListener { _, _, position ->
                conditions[position].apply {
                    // This flips the tag in place: null or false becomes true, and true becomes
                    // false. Because it edits the list held by conditionList, the next search sees
                    // the change.
                    default = default != true
                }
                loadData()
                adapter.notifyDataSetChanged()
            }
            mBinding.subConditionsRecycler.run {
                addItemDecoration(SpaceItemDecoration(16.toPx(), 6.toPx(), 0, 0))
                this.adapter = adapter
            }
        }
    }

    /**
     * The drawing rect's right edge is scrollX plus the visible width.
     */
    private fun isResultOverflowing(): Boolean {
        mBinding.horizontalScrollView.getDrawingRect(drawingRect)
        // For example, a title width of 800 with scrollX 300 and visible width 500 gives right =
        // 800, so this returns true once the end of the title row is in view.
        return mBinding.tabRightRecycler.width <= drawingRect.right
    }

    /**
     * Only holders the adapter keeps in holders are moved, each to the same x offset.
     */
    private fun scrollResultRows(offsetX: Int) {
        resultAdapter?.let { adapter ->
            adapter.holders.forEach { holder -> holder.horItemScrollview?.scrollTo(offsetX, 0) }
        }
    }

    private fun updateMainConditionList(mainConditions: List<ScreenerMainCondition>?) {
        if (mainConditions != null) {
            val mainConditionAdapter = mBinding.mainConditionsRecycler.adapter
            if (mainConditionAdapter == null) {
                setupMainConditions()
            }
            // When the adapter was just created above, the local is still null, so the notify is
            // skipped.
            mainConditionAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * An empty or null list hides the whole sub-condition area. Otherwise the tags are redrawn, or
     * built if no adapter exists yet.
     */
    private fun updateSubConditionList(subConditions: List<ScreenerSubCondition>?) {
        if (!subConditions.isNullOrEmpty()) {
            mBinding.subConditionsLayout.setVisibleOrGone(true)
            (mBinding.subConditionsRecycler.adapter)?.let {
                it.notifyDataSetChanged()
            } ?: run { setupSubConditions() }
        } else {
            mBinding.subConditionsLayout.setVisibleOrGone(false)
        }
    }

    /**
     * This is reused by every isResultOverflowing call, so scroll callbacks allocate no Rect.
     */
    private val drawingRect = Rect()

    /**
     * Without a selected market code, no page index changes and no search starts.
     */
    fun loadData(isRefresh: Boolean = true) {
        val market = mainViewModel.selectedMarket.value?.code ?: return
        // For example, a pageIndex of 2 becomes 3 on load-more and 0 on refresh, before
        // searchStocks runs.
        subViewModel.pageIndex = if (isRefresh) 0 else subViewModel.pageIndex + 1
        subViewModel.searchStocks(market)
    }

    /**
     * Null or empty items show the empty view. Otherwise the empty view hides and the rows are
     * replaced.
     */
    private fun updateResultList() {
        val resultItems = subViewModel.searchResult.value?.items
        if (resultItems.isNullOrEmpty()) {
            showNoDataView()
        } else {
            mBinding.dataEmptyView.setVisibleOrGone(false)
            resultAdapter?.setNewData(resultItems)
        }
    }

    /**
     * Conditions load only on the first resume of this instance, so later resumes keep the current
     * state.
     */
    override fun onResume() {
        super.onResume()
        val sameTheme = themeId
        if (!themeSet && sameTheme != null) {
            subViewModel.loadConditions(sameTheme)
            themeSet = true
        }
    }

    /**
     * Nothing happens unless the title recycler holds a StockPickerResultTitleAdapter. The titles
     * are rebuilt from the latest items.
     */
    private fun updateTitleAdapter() {
        (mBinding.tabRightRecycler.adapter as? StockPickerResultTitleAdapter)?.run {
            setNewData(subViewModel.buildTableTitles(subViewModel.searchResult.value?.items))
        }
    }

    /**
     * A skin change redraws only the sub-condition tags.
     */
    override fun applySkin() {
        super.applySkin()
        mBinding.subConditionsRecycler.adapter?.notifyDataSetChanged()
    }
}
