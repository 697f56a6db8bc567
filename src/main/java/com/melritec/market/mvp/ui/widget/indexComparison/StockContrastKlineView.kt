package com.melritec.market.mvp.ui.widget.indexComparison

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.events.EventBusHelper
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.CommonFilterGroup
import com.melritec.common.global.entity.FilterItem
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockIndex
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.databinding.StockContrastKLineBinding
import com.melritec.market.mvp.ui.widget.chart.PriceTrendChartView
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvvm.viewmodel.StockApagerViewModel
import event2.StockContrastSettingEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The stock page's index comparison module (the registry's "StockContrastKlineView"): the stock's price
 * trend over the period picked in its title bar, against its industry and an index of its market (the
 * market's indexes of AppConfigManager, picked in IndexCheckWindow), with the deal points and the corporate
 * actions the overview chart settings (ChartOverviewSetActivity, opened by its settings icon) turn on.
 */
class StockContrastKlineView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {

    private val binding = StockContrastKLineBinding.inflate(LayoutInflater.from(context), this, true)
    private val viewModel: StockApagerViewModel? =
        if (context is FBaseActivity<*>) ViewModelProvider(context).get(StockApagerViewModel::class.java) else null
    private val chartProxy = PriceTrendChartView()
    private val corporateActions = StockCorporateActionContainer(binding.corporateActionInclude)
    private var counterId = ""
    private var indexCounterId: String? = null
    private var period = 0
    private var showIndustry = true
    private var showIndex = true

    // The title bar tells its saved series choices while it is built, so the fields above come first.
    private val titleBar = IndexComparisonTitleBar(
        binding.moduleTitleInclude,
        call = { pickIndex(it) },
        cancelCall = { type, selected ->
            if (type == 1) showIndustry = selected else showIndex = selected
            loadContrast()
        },
        windowCall = {},
        itemCall = { onPeriodPicked(it) }
    )

    // The periods in StockIndexPriceWindow's order (0 today ... 7 since listing).
    private val periodTitles = arrayOf(
        context.getString(R.string.market_order_today_without_num),
        context.getString(R.string.market_order_week),
        context.getString(R.string.market_short_month_s, "1"),
        context.getString(R.string.market_short_month_s, "6"),
        context.getString(R.string.market_this_year),
        context.getString(R.string.market_short_year_s, "1"),
        context.getString(R.string.market_short_year_s, "3"),
        context.getString(R.string.common_all)
    )

    // The market's indexes may come after the first load (AppConfigManager asks for them once): the first is then taken.
    private val indexListener = AppConfigManager.StockIndexListener {
        if (indexCounterId == null && counterId.isNotEmpty()) loadData(counterId)
    }

    init {
        binding.minuteChart.setDrawProxy(chartProxy)
        binding.quoteSettingEntrance.setOnClickListener { RouterTable.openOverviewChartSet().navigation() }
    }

    override fun loadData(counterId: String) {
        this.counterId = stockDetailInterface?.counterId ?: counterId
        titleBar.bindStockDetail(stockDetail, null)
        AppConfigManager.getInstance().loadStockIndicesIfEmpty()
        if (indexCounterId == null) {
            marketIndexes().firstOrNull()?.let { setIndex(it.counter_id, it.name) }
        }
        titleBar.updatePeriod(period, periodTitles[period])
        viewModel?.loadStocks(seriesIds(true)) {
            @Suppress("UNCHECKED_CAST")
            titleBar.setStocks(it as ArrayList<Stock>)
        }
        loadContrast()
    }

    /** The stock, then its industry (when it has one of its own) and the index, each when shown or when all are asked. */
    private fun seriesIds(all: Boolean): Array<String> {
        val ids = arrayListOf(counterId)
        val industry = stockDetail?.industry_counter_id
        if (!industry.isNullOrEmpty() && industry != counterId && (all || showIndustry)) ids.add(industry)
        indexCounterId?.let { if (all || showIndex) ids.add(it) }
        return ids.toTypedArray()
    }

    private fun loadContrast() {
        if (counterId.isEmpty()) return
        viewModel?.loadContrastData(seriesIds(false), period) { data, trades, milestones ->
            val settings = IndicatorSettingsStore.getInstance()
            chartProxy.setData(data, counterId, data.lineTypeValue, trades = if (settings.isDealPointShowOverview) trades else null)
            corporateActions.setEvents(milestones?.mines?.flatMap { it.activities.orEmpty() }, settings.isCompanyActionOverview)
        }
    }

    private fun onPeriodPicked(position: Int) {
        period = position
        titleBar.updatePeriod(position, periodTitles.getOrElse(position) { "" })
        loadContrast()
    }

    /** The indexes of the stock's market (the mainland's as CN, as AppConfigManager files them). */
    private fun marketIndexes(): List<StockIndex> {
        val market = marketOf(counterId)
        return AppConfigManager.getInstance().getFilteredStockIndices().filter { marketOf(it.counter_id) == market }
    }

    private fun marketOf(counterId: String?): String {
        val market = StockMarketUtils.getMarketCode(counterId)
        return if (StockMarketUtils.isChinaMainland(market)) "CN" else market.orEmpty()
    }

    private fun pickIndex(anchor: View) {
        val items = marketIndexes().map { FilterItem(it.counter_id, it.name, isPicked = it.counter_id == indexCounterId) }
        IndexCheckWindow(context, listOf(CommonFilterGroup(indicators = items))).setCallback { item ->
            val id = item?.id ?: return@setCallback
            setIndex(id, item.name)
            loadData(counterId)
        }.showPopupWindow(anchor)
    }

    private fun setIndex(id: String?, name: String?) {
        indexCounterId = id
        titleBar.setIndexName(name.orEmpty())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContrastSettingChanged(event: StockContrastSettingEvent) {
        loadContrast()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
        AppConfigManager.getInstance().addStockIndexListener(indexListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfRegistered(this)
        AppConfigManager.getInstance().removeStockIndexListener(indexListener)
    }
}
