/*
 * Shows a stock detail card with valuation metrics (PE, PB, PS and dividend yield) for one
 * counter: the current value, the industry median, a rank, tips and a chart of the metric over
 * time. setData resets the per-counter state when the id changes and then calls
 * refreshForType(null). That always goes to requestValuation, whose success path stores
 * valuationEntry, binds the texts with applyValuationForType, syncs the tab and range chooser, and
 * calls loadMonthlyChart. loadMonthlyChart fills klineCache for the type and draws it only if that
 * type is still selected. Tab taps reuse the stored entry and request again only when that
 * metric's list is empty.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.graphics.drawable.DrawableCompat

import appcontext.AppContextHolder
import helper.ViewHelper
import callback.RequestCallback3
import com.melritec.common.global.entity.ContainerTabBean
import com.melritec.common.global.entity.StockKLine
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.databinding.MarketViewValuationIndexNewBinding
import com.melritec.market.mvp.model.data.CombineChartDataCenter
import com.melritec.market.mvp.model.entity.CombineChartResultCacheData
import com.melritec.market.mvp.model.entity.ValuationV2Entry
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

import java.util.Calendar
import java.util.Date

/**
 * Metric types are the ints 1 (PE), 2 (PB), 3 (PS) and 5 (dividend yield); a tab index is turned
 * into a type through tabs[index].type.
 */
class StockDetailValuationIndexViewNew(private val mContext: Context, attrs: AttributeSet?) :
    BaseStockDetailConstraintView(mContext, attrs) {
    /**
     * Counter the stored entry and cache belong to; setData compares against it to decide whether
     * to drop them, and loadMonthlyChart does nothing while it is empty.
     */
    private var counterId: String? = null
    /**
     * Type last passed to applyValuationForType; loadChartForYears requests for it, and arriving
     * chart data is drawn only when its type matches it.
     */
    private var selectedType: Int? = null
    /**
     * Last response from requestValuation; setData sets it to null when the counter changes, and a
     * null value makes setValuationValues hide the value row.
     */
    private var valuationEntry: ValuationV2Entry? = null
    /**
     * Sticky flag read by updateShareVisibility and onRankClick: once true it stays true until
     * some metric list in valuationEntry has data and klineCache is non-empty.
     */
    private var allListsEmpty: Boolean = false

    private var tabs: List<StockTabInfo> = StockTabInfo.createDefaultTabs()
    private val binding: MarketViewValuationIndexNewBinding =
        MarketViewValuationIndexNewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * K-line points keyed by metric type, filled by loadMonthlyChart and cleared when the counter
     * changes; an empty map keeps the chart hidden.
     */
    private val klineCache: MutableMap<Int, List<StockKLine>> = HashMap()

    override fun onInitView() {
        sensorModeName = "估值分析"
    }

    /**
     * Property initializers and init blocks run in declaration order, so binding and klineCache
     * already exist when initView uses them.
     */
    init {
        initView()
    }

    /**
     * A null type is ignored, but a null result still records the type, hides the chart and
     * refreshes the flag. A non-null result binds the update time, the industry-median toggle and
     * the metric row for that type.
     */
    private fun applyValuationForType(integer: Int?, result: ValuationV2Entry?) {
        if(integer == null) {
            return
        }
        selectedType = integer
        if(result == null) {
            setChartShowOrHide(false)
            updateShareVisibility()
            return
        }
        updateShareVisibility()
        val tvUpdateTime = binding.tvUpdateTime
        // The update-time label is hidden when the timestamp is null or empty.
        tvUpdateTime.setVisibleOrGone(!result.updated_at.isNullOrEmpty())
        tvUpdateTime.text = result.updated_at
        // With no industry medians the legend toggle becomes unclickable and the chart stops
        // drawing the median line, so it cannot stay on from a previous metric.
        val industryMedians = StockDetailUtils.getIndustryMedians(result, integer)
        if (industryMedians != null && !industryMedians.isEmpty()) {
            binding.llIndustryMedian.isClickable = true
        } else {
            binding.llIndustryMedian.isClickable = false
            //没有数据就改变状态
            binding.viChart.setDrawIndustryMedian(false)
            binding.viChart.invalidate()
            setViewSelectedAlpha(binding.llIndustryMedian, false)
        }

        // Only 1, 2, 3 and 5 bind texts; any other type leaves the previous texts while
        // selectedType still changes.
        when (integer) {
            // 市盈率
            1 -> {
                val peDataExist = !CollectionUtils.isCollectionEmpty(result.pe_list)
                val pe = result.cur_pe
                bindMetricRow(
                    integer,
                    AppContextHolder.getContext().getString(R.string.market_stock_pe_ratio),
                    pe, result.pe_indmed, result.pe_rank, result.rank_total, result.pe_tips, peDataExist
                )
            }
            // 市净率
            2 -> {
                val pbDataExist = !CollectionUtils.isCollectionEmpty(result.pb_list)
                val pb = result.cur_pb
                bindMetricRow(
                    integer,
                    AppContextHolder.getContext().getString(R.string.market_stock_pb),
                    pb, result.pb_indmed, result.pb_rank, result.rank_total, result.pb_tips, pbDataExist
                )
            }
            // 市销率
            3 -> {
                val psDataExist = !CollectionUtils.isCollectionEmpty(result.ps_list)
                val ps = result.cur_ps
                bindMetricRow(
                    integer,
                    AppContextHolder.getContext().getString(R.string.market_stock_ps),
                    ps, result.ps_indmed, result.ps_rank, result.rank_total, result.ps_tips, psDataExist
                )
            }
            // 股息率
            5 -> {
                val dyDataExist = !CollectionUtils.isCollectionEmpty(result.dvd_yld_list)
                // Dividend values go through formatPercent with "%" appended, while the other
                // metrics pass their strings through as they are.
                val dvd = StockDetailUtils.formatPercent(result.cur_dvd_yld) + "%"
                bindMetricRow(
                    integer,
                    AppContextHolder.getContext().getString(R.string.market_stock_dvd_yld),
                    dvd,
                    StockDetailUtils.formatPercent(result.dvd_indmed) + "%",
                    result.dvd_yld_rank,
                    result.rank_total,
                    result.dvd_yld_tips,
                    dyDataExist
                )
            }
            else -> null
        }
    }
    /**
     * When hasData is false bindRankText is skipped, so the rank row keeps whatever it showed
     * before. The tips are bound and refreshTitleAndChart runs last, so the share button and
     * hidden rows follow the chart's current visibility.
     */
    private fun bindMetricRow(type: Int, title: String, currentValue: String?, medianValue: String?, rank: String?, rankTotal: String?, tips: String?, hasData: Boolean) {
        binding.tvPeTitle.text = title
        binding.tvTitle.text = title
        binding.tvPeValue.text = currentValue
        var median = medianValue
        // An empty or null median is shown as "--".
        if (median.isNullOrEmpty()) {
            median = "--"
        }
        binding.tvIndustryMedian.text = median
        if (hasData) {
            bindRankText(rank, rankTotal, type)
        }
        setValuationValues(type)
        ValuationTipsRenderer.bindTips(binding, tips, counterId, valuationEntry?.ai_info)
        ValuationTipsRenderer.applyTipByType(binding.tvTipWarning, type)
        refreshTitleAndChart()
    }

    /**
     * A type with no cache entry binds an empty list. The kline type name comes from the tab at
     * index type - 1, and getKlineTypeAt returns "" when that index is outside tabs.
     */
    private fun drawChartForType(integer: Int?) {
        if (integer == null) {
            return
        }
        val list = klineCache[integer]
        val data: List<StockKLine> = list ?: ArrayList()
        binding.viChart.bindData(data, valuationEntry, integer, getCounterId(), getKlineTypeAt(integer - 1))
    }

    /**
     * Keeps the segment in sync and reports the tap with the title for index + 1 before refreshing
     * for that tab's type.
     */
    private fun onTabIndexSelected(index: Int) {
        binding.segmentTabValuation.setCheckedPosition(index)
        LbTrackerManager.reportBehaviorWithDetail(
            "80000",
            30,
            StockDetailUtils.getValuationTitle(index + 1))
        StockTrackEvents.trackStockElementClick("overview-valuation", getKlineTypeAt(index), getCounterId())
        refreshForType(tabs[index].type)
    }

    /**
     * The chart is visible only when the cache has some data and the caller asks to show it; the
     * empty view is always the opposite. For example, show = true with an empty cache gives a GONE
     * chart and a VISIBLE empty view.
     */
    private fun setChartShowOrHide(chartShowOrHide: Boolean) {
        binding.viChart.visibility = if (klineCache.isEmpty() || !chartShowOrHide) View.GONE else View.VISIBLE
        binding.emptyView.visibility = if (binding.viChart.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        updateShareVisibility()
        refreshTitleAndChart()
    }

    /**
     * The ai_info range is mapped to an index in the time-choice array; if there is no mapping,
     * the chooser is left untouched and gets no listener from here.
     */
    private fun updateRangeChooser(range: Int?) {
        val timeArray = AppContextHolder.getResources().getStringArray(R.array.market_chart_time_choose_array)
        val selectedIndex = PeriodMapper.findKeyByValue(range)
        if (selectedIndex != null) {
            binding.chartTimeChooseView.setItemsWith(listOf(*timeArray), selectedIndex) { i: Int -> onRangeChosen(i) }
        }
    }

    /**
     * Maps the chosen position back to a number of years and reloads over that window; unmapped
     * positions are ignored.
     */
    private fun onRangeChosen(position: Int) {
        val i: Int? = PeriodMapper.getValueByKey(position)
        if (i != null) {
            loadChartForYears(i)
        }
    }

    /**
     * Sets the paddings and wires the chart's no-data callback and the tab listener. It also tints
     * the legend dots; the price line starts selected and the industry median starts unselected at
     * 0.4 alpha.
     */
    private fun initView() {
        ViewHelper.resetTextSize(binding.tvPeValue)
        ViewHelper.resetTextSize(binding.tvIndustryMedian)
        ViewHelper.resetTextSize(binding.tvRankDesc)
        StockDetailUtils.setDefaultEmptyPadding(binding.emptyView)
        val sidePadding = DensityUtils.dpToPx(16f)
        val topBottomPadding = DensityUtils.dpToPx(20f)
        StockDetailUtils.setVerticalPadding(this, sidePadding, sidePadding, sidePadding, topBottomPadding)
        // The chart reports its own no-data state, which is routed into setChartShowOrHide like
        // the other show/hide paths.
        binding.viChart.setNoDataListener { chartShowOrHide: Boolean -> this.onChartNoDataChanged(chartShowOrHide) }
        binding.segmentTabValuation.setItemsWith(listOf(*StockTabInfo.tabNames(tabs)), 0) { index: Int -> this.onTabIndexPicked(index) }
        val rightDrawable = resources.getDrawable(R.mipmap.icon_blue_oval1)
        DrawableCompat.setTint(rightDrawable, SkinCompatResources.getColor(context, R.color.brand_100))
        binding.ivStock.background = rightDrawable
        val leftDrawable = resources.getDrawable(R.mipmap.icon_blue_oval1)
        DrawableCompat.setTint(leftDrawable, SkinCompatResources.getColor(context, R.color.color_tip_25))
        binding.ivBroke.background = leftDrawable
        binding.llPrice.isSelected = true
        binding.llPrice.setOnClickListener { v: View -> this.onPriceLineToggleClick(v) }
        val industryMedianDrawable = resources.getDrawable(R.mipmap.icon_blue_oval1)
        DrawableCompat.setTint(industryMedianDrawable, SkinCompatResources.getColor(context, R.color.color_peach_pink_100))
        binding.ivIndustryMedian.background = industryMedianDrawable
        binding.llIndustryMedian.isSelected = false
        setViewSelectedAlpha(binding.llIndustryMedian, binding.llIndustryMedian.isSelected)
        binding.llIndustryMedian.setOnClickListener { v: View -> this.onIndustryMedianToggleClick(v) }
        setupAvgButtons()
        setupTitleBar()
    }

    private fun onTabIndexPicked(index: Int) {
        onTabIndexSelected(index)
    }

    private fun onChartNoDataChanged(chartShowOrHide: Boolean) {
        setChartShowOrHide(chartShowOrHide)
    }

    /**
     * Flips the price-line legend, pushes the new state to the chart and invalidates it so it
     * redraws, then updates the legend alpha.
     */
    @SensorsDataInstrumented
    private fun onPriceLineToggleClick(v: View) {
        binding.llPrice.isSelected = !binding.llPrice.isSelected
        binding.viChart.setDrawPriceLine(binding.llPrice.isSelected)
        binding.viChart.invalidate()
        setViewSelectedAlpha(binding.llPrice, binding.llPrice.isSelected)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Same toggle pattern as the price line, for the industry-median line.
     */
    @SensorsDataInstrumented
    private fun onIndustryMedianToggleClick(v: View) {
        binding.llIndustryMedian.isSelected = !binding.llIndustryMedian.isSelected
        binding.viChart.setDrawIndustryMedian(binding.llIndustryMedian.isSelected)
        binding.viChart.invalidate()
        setViewSelectedAlpha(binding.llIndustryMedian, binding.llIndustryMedian.isSelected)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Returns the tracking name of the tab at index, or "" when the index is outside tabs.
     */
    private fun getKlineTypeAt(index: Int): String {
        if (index < 0 || index >= tabs.size) {
            return ""
        }
        return tabs[index].trackName
    }

    /**
     * Wires share, more and tips on the title bar. The share URL is built from
     * stockDetail.counter_id rather than from counterId.
     */
    private fun setupTitleBar() {
        binding.titleBar.init(context.getString(R.string.medium_valuation_index), true, true,
            true, object : CommonStockTitleBarView.OnTitleBarClickListener {
                override fun onShareClick() {
                    StockTrackEvents.trackStockElementClick(
                        "overview-valuation",
                        "share",
                        getCounterId()
                    )
                    shareSecurity(
                        PageUrls.buildCounterPageUrl("/stock/detail", stockDetail.counter_id, "overview"),
                        R.string.medium_valuation_index
                    )
                }

                override fun onMoreClick() {
                    StockTrackEvents.trackStockElementClick(
                        "overview-valuation",
                        "more",
                        getCounterId()
                    )
                    // "More" opens the valuation tab at sub-index 0.
                    openValuationTab(0, null)
                }

                // The dialog body has two parts: the percentile tip text, then the disclaimer
                // heading, a colon and newline, and the valuation tips text.
                override fun onTipsClick() {
                    val content1 = context.getString(R.string.market_stock_valuation_index_tantile_tips)
                    var content2 = context.getString(R.string.common_disclaimer) + ":\n"
                    content2 += resources.getString(R.string.market_stock_valuation_index_tips)
                    BottomTipDialog().setTitleText(context.getString(R.string.medium_valuation_index))
                        .setContent1Text(content1)
                        .setContent2Text(content2).show(context)
                }
            })
        binding.titleBar.setMore(
            true, 0,
            mContext.getString(R.string.stock_detail_more_title_valuation)
        )
    }

    /**
     * Share is offered only while the chart is visible. This method only hides the value, dot and
     * warning rows; showing them again is left to the binding calls such as setValuationValues.
     */
    private fun refreshTitleAndChart() {
        binding.titleBar.setShareVisibility(binding.viChart.visibility == View.VISIBLE)
        if (binding.viChart.visibility == View.GONE) {
            binding.llValues.visibility = View.GONE
            binding.flCircleDot.visibility = View.GONE
            binding.tvTipWarning.visibility = View.GONE
        }
    }

    /**
     * The flag ends up as cacheEmpty OR (previous flag AND every list empty). For example, with
     * pe_list non-empty and an empty cache it becomes true and "more" is hidden; once the cache
     * has data it becomes false and "more" shows.
     */
    private fun updateShareVisibility() {
        // 任一列表有数据时清除标记；全部为空时保留原值
        if (!CollectionUtils.isCollectionEmpty(valuationEntry?.pb_list)
                || !CollectionUtils.isCollectionEmpty(valuationEntry?.pe_list)
                || !CollectionUtils.isCollectionEmpty(valuationEntry?.ps_list)
                || !CollectionUtils.isCollectionEmpty(valuationEntry?.dvd_yld_list)) {
            allListsEmpty = false
        }

        allListsEmpty = klineCache.isEmpty() || allListsEmpty

        binding.titleBar.setMore(!allListsEmpty)
    }

    /**
     * Exposes the flag computed by updateShareVisibility.
     */
    fun isAllListsEmpty(): Boolean {
        return allListsEmpty
    }

    /**
     * Returns the timestamp of the first point in the type's list, which loadMonthlyChart uses as
     * the begin date. It is null for an empty list, a missing entry or an unknown type.
     */
    private fun getTimestampForType(integer: Int): String? {
        if (integer == 1 && valuationEntry != null && !ListUtils.isEmpty(valuationEntry?.pe_list)) {
            return valuationEntry?.pe_list?.firstOrNull()?.timestamp
        } else if (integer == 2 && valuationEntry != null && !ListUtils.isEmpty(valuationEntry?.pb_list)) {
            return valuationEntry?.pb_list?.firstOrNull()?.timestamp
        } else if (integer == 3 && valuationEntry != null && !ListUtils.isEmpty(valuationEntry?.ps_list)) {
            return valuationEntry?.ps_list?.firstOrNull()?.timestamp
        } else if (integer == 5 && valuationEntry != null && !ListUtils.isEmpty(valuationEntry?.dvd_yld_list)) {
            return valuationEntry?.dvd_yld_list?.firstOrNull()?.timestamp
        }
        return null
    }

    /**
     * Selected views are drawn fully opaque and unselected ones at 0.4 alpha; a null view is
     * ignored.
     */
    private fun setViewSelectedAlpha(view: View?, select: Boolean) {
        view?.let {
            it.isSelected = select
            if (select) {
                it.alpha = 1f
            } else {
                it.alpha = 0.4f
            }
        } ?: kotlin.run {
            return
        }
    }

    /**
     * Reapplies the card background and rebinds the current type from the stored entry so the
     * texts and tints follow the new skin.
     */
    override fun applySkin() {
        super.applySkin()
        refreshCardStyle()
        applyValuationForType(selectedType, valuationEntry)
    }

    override fun getShareHideViews(): List<View> {
        if (binding.titleBar == null) {
            return emptyList()
        }
        return binding.titleBar.needHideBtnViews
    }

    /**
     * Reloads using stockDetail.counter_id, not the parameter; with no stockDetail only the card
     * style is refreshed.
     */
    override fun onCounterIdChanged(counterId: String) {
        refreshCardStyle()
        val detail = stockDetail ?: return
        setData(detail.counter_id)
    }

    private fun refreshCardStyle() {
        StockDetailUtils.setCardBackground(this)
    }

    /**
     * The window runs from year years before today up to today, both formatted by YearMonthDay
     * with the dots removed. With year = 3 it spans the last three years, requested for
     * selectedType.
     */
    private fun loadChartForYears(year: Int) {
        val beginCalendar = Calendar.getInstance()
        beginCalendar.time = Date()
        beginCalendar.add(Calendar.YEAR, -year)
        val beginDate = DateUtils.YearMonthDay(beginCalendar.time).replace(".", "")
        val endCalendar = Calendar.getInstance()
        endCalendar.time = Date()
        val endDate = DateUtils.YearMonthDay(endCalendar.time).replace(".", "")
        requestValuation(selectedType, beginDate, endDate)
    }

    /**
     * With a stored entry and a known type it binds right away and loads the chart, then returns
     * if that metric already has a list. A null type or a missing entry always ends in a network
     * request.
     */
    private fun refreshForType(type: Int?) {
        val currentValuationEntry = valuationEntry
        if (currentValuationEntry != null && type != null) {
            applyValuationForType(type, currentValuationEntry)
            loadMonthlyChart(currentValuationEntry.kline_type, type)

            val hasLocalData = when (type) {
                1 -> !CollectionUtils.isCollectionEmpty(currentValuationEntry.pe_list)
                2 -> !CollectionUtils.isCollectionEmpty(currentValuationEntry.pb_list)
                3 -> !CollectionUtils.isCollectionEmpty(currentValuationEntry.ps_list)
                5 -> !CollectionUtils.isCollectionEmpty(currentValuationEntry.dvd_yld_list)
                else -> false
            }

            if (hasLocalData) return
        }

        // Null dates leave the time range to the server.
        requestValuation(type, null, null)
    }

    /**
     * Linear search for the tab with this type; a type not in tabs leaves the current selection.
     */
    private fun selectTabByType(type: Int) {
        var index = -1
        for (i in tabs.indices) {
            if (tabs[i].type == type) {
                index = i
                break
            }
        }
        if (index < 0) {
            return
        }
        binding.segmentTabValuation.setCheckedPosition(index)
    }

    /**
     * The request is bound to the lifecycle owner and loaded through ApiCache. fromCache is not
     * checked, so cached and fresh results go through the same path.
     */
    private fun requestValuation(type: Int?, beginDate: String?, endDate: String?) {
        val id = counterId
        val observable = MarketApi3.instance.getValuationV7(id, null, beginDate, endDate, id)
            .bindLifecycle(lifecycleOwner)
        ApiCache.loadWithDefaultStrategy(observable, object : RequestCallback3<ValuationV2Entry?> {
            override fun onReqSuccess(fromCache: Boolean, result: ValuationV2Entry?) {
                val responseData = result
                valuationEntry = responseData
                // The type comes from the caller first, then from the ai_info indicator, then
                // falls back to 1 (PE). For example, setData passes null, so the server's
                // indicator decides the first tab.
                val tabType = type ?: StockTabInfo.typeForIndicator(responseData?.ai_info?.indicator).let { it ?: 1 }
                applyValuationForType(tabType, responseData)
                selectTabByType(tabType)
                updateRangeChooser(responseData?.ai_info?.range)
                val dataKey = responseData?.kline_type
                loadMonthlyChart(dataKey, tabType)
            }

            override fun onReqFailed(code: Int, message: String) {
                // A failure hides the chart only when there is no earlier entry, so content
                // already on screen stays.
                if (valuationEntry == null) {
                    setChartShowOrHide(false)
                }
            }
        })
    }

    /**
     * Fetches monthly k-line data starting at the metric's first timestamp. onEmpty hides the
     * chart whatever the type, while onResult always caches under type but draws only if that type
     * is still selected, so a late reply for another tab just fills the cache.
     */
    private fun loadMonthlyChart(dataKey: String?, type: Int) {
        if (TextUtils.isEmpty(counterId)) {
            return
        }
        val beginDate = getTimestampForType(type)
        val yearsCashMonthData = CombineChartDataCenter.getInstance()
        yearsCashMonthData.getYearsCashMonthData(
            counterId, dataKey, beginDate,
            object : CombineChartDataCenter.ICombineChartData {
                override fun onEmpty() {
                    setChartShowOrHide(false)
                }

                override fun onResult(resultCacheData: CombineChartResultCacheData) {
                    // The result list is copied into a new list before it is cached.
                    val kLineList: MutableList<StockKLine> = ArrayList(resultCacheData.getmList())
                    klineCache[type] = kLineList
                    if (type == selectedType) {
                        drawChartForType(type)
                    }
                }
            })
    }

    /**
     * Opens the valuation tab at the given sub-index when stockDetail is set; otherwise nothing
     * happens.
     */
    private fun openValuationTab(tab: Int, indicator: String?) {
        if (stockDetail != null) {
            val list = StockDetailUtils.getFilteredTabs(this, ContainerTabBean("tab_valuation", 0, null, tab, ""))
            RouterTable.openStockDetailTab(list, "tab_valuation", stockDetail).navigate()
        }
    }

    /**
     * The reasonable-range legend starts selected and the percentile-median legend starts
     * unselected; registerViewModel runs at the end of setup.
     */
    private fun setupAvgButtons() {
        // 合理区间按钮
        val avgDrawable = resources.getDrawable(R.mipmap.icon_blue_oval1)
        DrawableCompat.setTint(avgDrawable, SkinCompatResources.getColor(context, R.color.brand_20))
        binding.ivRange.background = avgDrawable
        binding.llRange.isSelected = true
        setViewSelectedAlpha(binding.llRange, binding.llRange.isSelected)
        binding.llRange.setOnClickListener { v: View -> this.onPeAvgClick(v) }

        // 分位中位数按钮
        val reasonableDrawable = SkinCompatResources.getDrawable(context, R.mipmap.icon_pe_avg)
        DrawableCompat.setTint(reasonableDrawable, SkinCompatResources.getColor(context, R.color.text_color_3))
        binding.ivMedian.background = reasonableDrawable
        setViewSelectedAlpha(binding.llMedian, false)
        binding.llMedian.setOnClickListener { v: View -> this.onPercentileMedianClick(v) }

        registerViewModel()
    }

    /**
     * The new state is the inverse of the legend's current selection and is applied to both the
     * chart and the legend.
     */
    @SensorsDataInstrumented
    private fun onPeAvgClick(v: View) {
        val isDrawReasonableRange = !binding.llRange.isSelected
        binding.viChart.setDrawPercentileReasonableRange(isDrawReasonableRange)
        binding.viChart.invalidate()
        setViewSelectedAlpha(binding.llRange, isDrawReasonableRange)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onPercentileMedianClick(v: View) {
        val isDrawMedian = !binding.llMedian.isSelected
        binding.viChart.setDrawPercentileMedian(isDrawMedian)
        binding.viChart.invalidate()
        setViewSelectedAlpha(binding.llMedian, isDrawMedian)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The value row is hidden only when there is no entry. A type whose value object is null
     * leaves the previous max, min, average and median shown. Dividend values are formatted as
     * percentages.
     */
    private fun setValuationValues(type: Int) {
        if (valuationEntry == null) {
            binding.llValues.setVisibleOrGone(false)
            return
        }
        binding.llValues.setVisibleOrGone(true)
        when (type) {
            1 -> {
                val peValue = if (valuationEntry != null) valuationEntry!!.pe_value else null
                if (peValue != null) {
                    binding.llValues.setValues(
                        peValue.max, peValue.min,
                        if (valuationEntry != null) valuationEntry!!.avg_pe else null,
                        peValue.median
                    )
                }
            }

            2 -> {
                val pbValue = if (valuationEntry != null) valuationEntry!!.pb_value else null
                if (pbValue != null) {
                    binding.llValues.setValues(
                        pbValue.max, pbValue.min,
                        if (valuationEntry != null) valuationEntry!!.avg_pb else null,
                        pbValue.median
                    )
                }
            }

            3 -> {
                val psValue = if (valuationEntry != null) valuationEntry!!.ps_value else null
                if (psValue != null) {
                    binding.llValues.setValues(
                        psValue.max, psValue.min,
                        if (valuationEntry != null) valuationEntry!!.avg_ps else null,
                        psValue.median
                    )
                }
            }

            5 -> {
                val dvdYldValue = if (valuationEntry != null) valuationEntry!!.dvd_yld_value else null
                if (dvdYldValue != null) {
                    binding.llValues.setValues(
                        StockDetailUtils.formatPercent(dvdYldValue.max) + "%",
                        StockDetailUtils.formatPercent(dvdYldValue.min) + "%",
                        StockDetailUtils.formatPercent(if (valuationEntry != null) valuationEntry!!.avg_dvd_yld else null) + "%",
                        StockDetailUtils.formatPercent(dvdYldValue.median) + "%"
                    )
                }
            }
        }
    }

    /**
     * Opens the named sub-tab of the valuation page; callers pass the metric type minus one as the
     * index.
     */
    private fun openValuationSubTab(subTabIndex: Int, tabName: String?) {
        if (stockDetail != null) {
            val list = StockDetailUtils.getFilteredTabs(this, ContainerTabBean("tab_valuation", 1, null, subTabIndex, ""))
            RouterTable.openStockDetailSubTab(list, "tab_valuation", tabName, stockDetail).navigate()
        }
    }

    /**
     * Cached data is dropped only when the id differs, but refreshForType(null) always issues a
     * request, even for the same id.
     */
    fun setData(counterId: String?) {
        if (this.counterId != counterId) {
            valuationEntry = null
            klineCache.clear()
        }
        this.counterId = counterId
        refreshForType(null)
    }

    /**
     * Missing parts become "-", so rank "12" with no total shows "12/-". The row is clickable if
     * either part exists; otherwise its listener and drawables are cleared.
     */
    private fun bindRankText(rankValue: String?, rankTotalValue: String?, type: Int) {
        val rankText = String.format(
            "%s/%s",
            if (!rankValue.isNullOrEmpty()) rankValue else "-",
            if (!rankTotalValue.isNullOrEmpty()) rankTotalValue else "-"
        )
        binding.tvRankDesc.text = rankText
        if ((!rankValue.isNullOrEmpty()) || (!rankTotalValue.isNullOrEmpty())) {
            binding.llRank.setOnClickListener { v: View? -> this.onRankClick(type, v) }
        } else {
            binding.llRank.setOnClickListener(null)
            binding.tvRankDesc.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * While allListsEmpty is set the tap is only tracked. Otherwise it opens the rank sub-tab at
     * type - 1, so type 1 (PE) opens sub-tab 0.
     */
    @SensorsDataInstrumented
    private fun onRankClick(type: Int, v: View?) {
        if (allListsEmpty) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        openValuationSubTab(type - 1, "rank")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        return
    }
}
