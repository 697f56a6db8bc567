/*
 * Shows one deep-data chart for a stock, together with a table of its values. It reads the routing
 * extras, then loads either a single indicator (by counterId and key) or a chart (by id and
 * maxYears) through the view model. The view model's LiveData drives the chart, the seek bar, the
 * row selection and the scroll position, and chart taps and row clicks are passed back to it.
 * Horizontal scrolling is kept in step between the title row and every bound item row. One switch
 * object holds the year-on-year and month-on-month toggles that both adapters read.
 */
package com.melritec.market.mvvm.ui.activity

import android.util.Range
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivityDeepDataChartDetailBinding
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvvm.adapter.StockDeepDataChartDetailAdapter
import com.melritec.market.mvvm.adapter.StockDeepDataChartDetailTitleAdapter
import com.melritec.market.mvvm.entity.DeepChartDataItemValueSwitch
import com.melritec.market.mvvm.ui.widget.StockDetailDeepDataDetailChartView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDeepDataChartDetailViewModule
import app.warrant.detail.DataCallback

/**
 * The share links built in the companion object use this same path, so the two must stay in step.
 */
@Route(path = "/factor_chart/detail")
class StockDeepDataChartDetailActivity : MBaseActivity<MarketActivityDeepDataChartDetailBinding>() {

    /**
     * Filled by ARouter injection and then set again in initParams from the same extra. It is used
     * for the quote lookup, for loading the indicator and for the share URL.
     */
    @JvmField
    @Autowired(name = COUNTER_ID_KEY)
    var counterId: String? = null

    @JvmField
    @Autowired(name = COUNTER_NAME_KEY)
    var counterName: String? = null

    /**
     * Used only when chartId is null or empty, both for loading and for the share link.
     */
    @JvmField
    @Autowired(name = KEY_KEY)
    var chartKey: String? = null

    /**
     * A non-empty value switches loading to loadChart and the share link to the id form.
     */
    @JvmField
    @Autowired(name = ID_KEY)
    var chartId: String? = null

    /**
     * Passed to loadChart and added to the share URL only when it is non-null.
     */
    @JvmField
    @Autowired(name = MAX_YEARS_KEY)
    var maxYears: String? = null

    /**
     * Filled asynchronously by the quote callback, so share can pass null if the user taps it
     * before the lookup returns.
     */
    private var stockDetail: StockDetail? = null

    /**
     * Stays null until initChartAdapter runs, which is why every use of it is null-safe.
     */
    private var chartAdapter: StockDeepDataChartDetailAdapter? = null

    private val viewModel: StockDeepDataChartDetailViewModule by lazy {
        ViewModelProvider(this)[StockDeepDataChartDetailViewModule::class.java]
    }

    // 存储开关状态
    private val valueSwitch = DeepChartDataItemValueSwitch(true, true)

    override fun getLayoutId(): Int = R.layout.market_activity_deep_data_chart_detail

    override fun initDataBinding() {
    }

    /**
     * Reads the extras straight from the intent under the same keys used for injection, so a
     * missing extra resets its field to null.
     */
    override fun initParams() {
        counterId = intent.getStringExtra(COUNTER_ID_KEY)
        counterName = intent.getStringExtra(COUNTER_NAME_KEY)
        chartKey = intent.getStringExtra(KEY_KEY)
        chartId = intent.getStringExtra(ID_KEY)
        maxYears = intent.getStringExtra(MAX_YEARS_KEY)
    }

    /**
     * The order matters: refreshTitles casts recyclerFirst.adapter, so both adapters must exist
     * before the observers can fire, and loading starts only after observation is set up.
     */
    override fun initViews() {
        initTitleBar()
        initChartView()
        bindClickListeners()
        initTitleAdapter()
        initChartAdapter()
        observeViewModel()
        loadData()
    }

    private fun initTitleBar() {
        with(mBinding.customTitleBar) {
            titleBarLeftBtn.setOnClickListener { finish() }
            titleBarRightBtn.setOnClickListener { share() }
            titleBarTitle.text = counterName

            // The title first shows counterName and is replaced with stock_name only on success.
            // The result is stored before the finishing check, and a failure leaves both the title
            // and stockDetail unchanged.
            QuoteDataCenter.getInstance().getStockDetail(this@StockDeepDataChartDetailActivity.counterId,
                    object : DataCallback<StockDetail?>() {
                        override fun onSuccess(netData: StockDetail?) {
                            stockDetail = netData
                            if (isFinishing || isDestroyed) {
                                return
                            }
                            titleBarTitle.text = netData?.stock_name
                        }

                        override fun onResultCode(failMessage: String?, failCode: Int) {
                        }
                    })
        }
    }

    private fun initChartView() {
        with(mBinding.chartView) {
            // Both selection and clearing send the position to selectChartPosition.
            setOnChartValueSelectedListener(object : StockDetailDeepDataDetailChartView.PositionListener {
                override fun onPositionSelected(pos: Int) {
                    viewModel.selectChartPosition(pos)
                }

                override fun onPositionCleared(pos: Int) {
                    viewModel.selectChartPosition(pos)
                }
            })

            isShareView = true
            showDetailEnter = false
        }
    }

    // 绑击事件
    private fun bindClickListeners() {
        with(mBinding) {
            // linearSecond toggles year-on-year and linearFirst toggles month-on-month.
            linearSecond.setOnClickListener { onYearOnYearClick() }
            linearFirst.setOnClickListener { onMonthOnMonthClick() }
        }
    }

    private fun initTitleAdapter() {
        // Starts with no data and gets its titles in refreshTitles. It shares valueSwitch with the
        // chart adapter, so both read the same toggle state.
        val titleAdapter = StockDeepDataChartDetailTitleAdapter(null, valueSwitch)
        with(mBinding) {
            recyclerFirst.run {
                layoutManager = LinearLayoutManager(this@StockDeepDataChartDetailActivity.context, RecyclerView.HORIZONTAL, false)
                adapter = titleAdapter
            }
            // Scrolling the title row moves every item row to the same x offset.
            horizontalScroll.setOnMyScrollChangeListener { scrollX, _, _, _ ->
                onTitleScroll(scrollX)
            }
        }
    }

    private fun initChartAdapter() {
        // The holders of this adapter are the rows that scrollAllItems moves.
        val adapter = StockDeepDataChartDetailAdapter(this, null, valueSwitch)
        this.chartAdapter = adapter

        mBinding.recyclerSecond.apply {
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // After a vertical scroll, newly bound rows are lined up again with the
                    // adapter's current horizontal offset.
                    scrollAllItems(adapter.scrollX)
                }
            })
            this.adapter = adapter
        }

        // A horizontal drag inside a row moves the title scroller so the header stays aligned.
        adapter.setOnContentScrollListener(object : StockDeepDataChartDetailAdapter.OnContentScrollListener {
            override fun onScroll(offsetX: Int) {
                mBinding.horizontalScroll.scrollTo(offsetX, 0)
            }
        })

        // A row click is sent to the view model's scrollToPosition.
        adapter.setOnChildClickListener(object : StockDeepDataChartDetailAdapter.OnChildClickListener {
            override fun onChildClick(pos: Int) {
                viewModel.scrollToPosition(pos)
            }
        })
    }

    private fun observeViewModel() {
        viewModel.run {
            dataItemsLiveData.observe(this@StockDeepDataChartDetailActivity, Observer {
                // Counts the values of the first item, and treats a missing item or missing values
                // as 0.
                val valueCount = dataItemsLiveData.value.getOrDefault(0)
                        ?.values?.size ?: 0
                // Each click flips its switch. Starting from (true, true), the first emission with
                // two or more values turns both off and updates their icons, and each later such
                // emission flips them again.
                if (valueCount > 1) {
                    mBinding.linearSecond.performClick()
                    mBinding.linearFirst.performClick()
                }
                refreshTitles()
            })

            chartLiveData.observe(this@StockDeepDataChartDetailActivity, Observer {
                mBinding.chartView.run {
                    chartData = it
                    updateUi()
                }
            })

            visibleRangeLiveData.observe(this@StockDeepDataChartDetailActivity, Observer {
                // The seek bar is set only when there are more than 5 values, and the range must
                // not be null.
                val count = viewModel.getValueCount()
                if (count > 5) {
                    mBinding.chartView.setSeekBarData(count, it!!)
                }
            })

            relativeSelectionLiveData.observe(this@StockDeepDataChartDetailActivity, Observer {
                // Stores the selected row on the adapter and redraws the whole list.
                chartAdapter?.selectedPosition = it!!
                chartAdapter?.notifyDataSetChanged()
            })

            selectedIndexLiveData.observe(this@StockDeepDataChartDetailActivity, Observer {
                mBinding.recyclerSecond.smoothScrollToPosition(it!!)
            })

            highlightLiveData.observe(this@StockDeepDataChartDetailActivity, Observer {
                mBinding.chartView.selectEntryAt(it!!)
            })
        }

        // Events on this bus key carry a Range, and its bounds become the view model's visible
        // range.
        LiveEventBus.get("observe_data_count", Range::class.java)
                .observe(this, Observer { range ->
                    onObservedCountChanged(range)
                })
    }

    /**
     * The titles are the names of the first item's values, and a null name becomes an empty
     * string. With no items, the title row is emptied and the chart adapter receives null.
     */
    private fun refreshTitles() {
        val items = viewModel.dataItemsLiveData.value
        val titles = mutableListOf<String>()
        items?.firstOrNull()?.values?.forEach { value ->
            titles.add(value?.name ?: "")
        }
        (mBinding.recyclerFirst.adapter as StockDeepDataChartDetailTitleAdapter).setNewData(titles)
        chartAdapter?.setNewData(items)
    }

    private fun share() {
        val url = when {
            chartId.isNullOrEmpty() -> buildKeyUrl(counterId, counterName, chartKey)
            else -> buildChartIdUrl(counterId, counterName, chartId) +
                    (maxYears?.let { "&$MAX_YEARS_KEY=$it" } ?: "")
        }
        // stockDetail may still be null here if the quote lookup has not returned.
        OverviewShareDialog2(mBinding.rootLayout,
                stockDetail,
                null,
                StockDetailUtils.buildShareData(url, stockDetail, R.string.market_financial_deep_data_analysis),
                true).show(supportFragmentManager)
    }

    private fun onObservedCountChanged(count: Range<*>) {
        // Both bounds are cast to Number and truncated to Int, so a Range with non-numeric bounds
        // throws here.
        viewModel.setVisibleRange((count.lower as Number).toInt(), (count.upper as Number).toInt())
    }

    private fun onTitleScroll(offsetX: Int) {
        scrollAllItems(offsetX)
    }

    /**
     * Only the rows held by the adapter are moved, and rows without a scroll view are skipped.
     */
    private fun scrollAllItems(offsetX: Int) {
        chartAdapter?.holders?.forEach {
            it.horItemScrollview?.scrollTo(offsetX, 0)
        }
    }

    /**
     * Uses the same chartId test as share, so the data shown and the shared link always match.
     */
    private fun loadData() {
        if (chartId.isNullOrEmpty()) {
            viewModel.loadSingleIndicator(counterId, chartKey)
        } else {
            viewModel.loadChart(chartId, maxYears)
        }
    }

    // 修改年同比点击事件
    private fun onYearOnYearClick() {
        // Flips the flag on the shared switch, then fully redraws both adapters so they pick up
        // the new state.
        valueSwitch.year_on_year_open = !valueSwitch.year_on_year_open
        mBinding.imageRight.setImageResource(
                if (valueSwitch.year_on_year_open) R.mipmap.common_item_checked
                else R.mipmap.common_item_uncheck
        )
        (mBinding.recyclerFirst.adapter as StockDeepDataChartDetailTitleAdapter).notifyDataSetChanged()
        chartAdapter?.notifyDataSetChanged()
    }

    // 修改环比点击事件
    private fun onMonthOnMonthClick() {
        // Same as the year-on-year toggle, but for the month-on-month flag and the left icon.
        valueSwitch.month_on_month_open = !valueSwitch.month_on_month_open
        mBinding.imageLeft.setImageResource(
                if (valueSwitch.month_on_month_open) R.mipmap.common_item_checked
                else R.mipmap.common_item_uncheck
        )
        (mBinding.recyclerFirst.adapter as StockDeepDataChartDetailTitleAdapter).notifyDataSetChanged()
        chartAdapter?.notifyDataSetChanged()
    }

    /**
     * These keys are shared by the injection annotations, the intent reads and the URL builders,
     * so renaming one changes all three.
     */
    companion object {
        private const val COUNTER_ID_KEY = "counterId"
        private const val COUNTER_NAME_KEY = "counterName"

        private const val KEY_KEY = "key"
        private const val ID_KEY = "id"
        private const val MAX_YEARS_KEY = "max_years"

        fun buildKeyUrl(counterId: String?, counterName: String?, key: String?) =
                StringBuilder("lb://page/factor_chart/detail?")
                        .append("$COUNTER_ID_KEY=${counterId ?: ""}&")
                        .append("$COUNTER_NAME_KEY=${counterName ?: ""}&")
                        .append("$KEY_KEY=${key ?: ""}")
                        .toString()

        /**
         * Builds the same link as buildKeyUrl but with id in place of key, and share adds
         * max_years after it.
         */
        fun buildChartIdUrl(counterId: String?, counterName: String?, chartId: String?) =
                StringBuilder("lb://page/factor_chart/detail?")
                        .append("$COUNTER_ID_KEY=${counterId ?: ""}&")
                        .append("$COUNTER_NAME_KEY=${counterName ?: ""}&")
                        .append("$ID_KEY=${chartId ?: ""}")
                        .toString()
    }
}
