/*
 * Shows the capital-flow section of a stock detail page: a history bar chart, a minute trend
 * chart, inflow and outflow bar rows, and a ratio pie chart. bindCounter must run first: it stores
 * the counter id, builds colours and attaches every draw proxy in initView, registers LiveData
 * observers on an activity-scoped CapitalFlowViewModel, and then loads data. The detail observer
 * gives both bar proxies one shared max and min so inflow and outflow bars share a scale. It also
 * restarts polling whenever the server-reported pull interval changes. Polling is a MainScope
 * coroutine that repeatedly calls fetchData(true); onStop cancels it, and a market clear wipes
 * data and reloads at most once per throttle window.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.libplayer.util.ScreenUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailCapitalBinding
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvvm.viewmodel.CapitalFlowViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lb.quote.gateway.MarketClearOuterClass
import skin.support.content.res.SkinCompatResources
import kotlin.math.max
import kotlin.math.min

/**
 *Description :资金流向个股
 */

class StockDetailFlowChildCapitalView(context: Context, attrs:
AttributeSet?) : BaseStockDetailView(context, attrs), View.OnClickListener {
    private val binding: MarketStockDetailCapitalBinding
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other views in the same
     * FragmentActivity; the context must be a FragmentActivity or the cast throws.
     */
    private var viewModel: CapitalFlowViewModel
    private val barProxy: CapitalFlowChart
    private val inflowProxy: CapitalFlowBarProxy
    private val outflowProxy: CapitalFlowBarProxy
    private val ratioProxy: CapitalFlowPieChart
    /**
     * Created only in initView, so bindCounter must run before minuteList updates or
     * onConfigurationChanged touch it.
     */
    private lateinit var mTrendProxy: MinuteCapitalFlowChart
    private val accountService: AccountService
    /**
     * Screen width minus 16dp padding on each side, also given to the history chart.
     */
    private var chartWidth: Int
    private val coroutineScope = MainScope()
    private var refreshJob: Job? = null
    /**
     * Poll interval in seconds as reported by the last detail; 0 means no polling loop is started.
     */
    private var nextPullTime = 0
    /**
     * Set while a market clear reload is inside its two-minute cooldown.
     */
    private var pullThrottled = false
    private var counterId: String? = null

    init {
        viewModel = ViewModelProvider(context as FragmentActivity)[CapitalFlowViewModel::class.java]
        barProxy = CapitalFlowChart().apply {
            setChartWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 16f) * 2)
        }
        inflowProxy = CapitalFlowBarProxy().apply { setReverse(true) }
        outflowProxy = CapitalFlowBarProxy()
        ratioProxy = CapitalFlowPieChart()
        accountService = RouterTable.openAccountService().navigation().get() as AccountService
        // Inflated with attachToRoot false and then added explicitly with addView.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.market_stock_detail_capital, this,
                false
        )
        chartWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 16f) * 2
        addView(binding.root)
    }

    private fun clearData() {
        // The minute list is cleared in place, so refreshLiveData is needed to notify its
        // observer.
        viewModel.minuteList.value?.clear()
        viewModel.minuteList.refreshLiveData()
        // The detail observer returns early on null, so the bar proxies and totals are reset
        // directly below.
        viewModel.detail.setLiveDataValue(null)
        ratioProxy.resetData()
        inflowProxy.setData(null, 0f)
        outflowProxy.setData(null, 0f)
        binding.inflowValue.text = "0.00"
        binding.outflowValue.text = "0.00"
    }

    /**
     * 更新数据
     * 包含 资金流 柱状图 饼状图
     */
    private fun refresh(force: Boolean = false) {
        fetchData(force)
        // startPolling launches nothing while nextPullTime is 0, so on first bind polling begins
        // only once a detail reports an interval.
        startPolling()
    }

    /**
     * 获取数据
     */
    private fun fetchData(force: Boolean) {
        // Loads only while stockDetailInterface is non-null; force is passed through to
        // loadAggregate.
        stockDetailInterface?.run {
            viewModel.loadAggregate(counterId, force)
        }
    }

    private fun initColors() {
        val strongIn = intArrayOf(SkinCompatResources.getColor(context, R.color.color_cyan_100),
                SkinCompatResources.getColor(context, R.color.color_cyan_70),
                SkinCompatResources.getColor(context, R.color.color_cyan_40))
        val strongOut = intArrayOf(SkinCompatResources.getColor(context, R.color.color_orange_100),
                SkinCompatResources.getColor(context, R.color.color_orange_70),
                SkinCompatResources.getColor(context, R.color.color_orange_40))
        // Background tints are the quote green and red at alphas 0.15, 0.1 and 0.05, following the
        // solid colour order large, medium, small.
        val inColors = intArrayOf(ColorUtils.withAlphaFraction(context.getColor(R.color.common_color_new_quote_green), 0.15f),
                ColorUtils.withAlphaFraction(context.getColor(R.color.common_color_new_quote_green), 0.1f),
                ColorUtils.withAlphaFraction(context.getColor(R.color.common_color_new_quote_green), 0.05f))
        val outColors = intArrayOf(ColorUtils.withAlphaFraction(context.getColor(R.color.common_color_new_quote_reb), 0.15f),
                ColorUtils.withAlphaFraction(context.getColor(R.color.common_color_new_quote_reb), 0.1f),
                ColorUtils.withAlphaFraction(context.getColor(R.color.common_color_new_quote_reb), 0.05f))
        // isNewUser swaps which palette each side uses. Either way the outflow proxy's solid
        // colours fill pie slots 0-2 in order, and the inflow proxy's fill slots 3-5 in reverse.
        val isNewUser = accountService.isNewUser()
        outflowProxy.setColors(if (isNewUser) strongIn else strongOut)
        outflowProxy.setBgColors(if (isNewUser) inColors else outColors)
        inflowProxy.setColors(if (isNewUser) strongOut else strongIn)
        inflowProxy.setBgColors(if (isNewUser) outColors else inColors)
        //饼状图的颜色
        ratioProxy.initColor(intArrayOf(
                if (isNewUser) strongIn[0] else strongOut[0],
                if (isNewUser) strongIn[1] else strongOut[1],
                if (isNewUser) strongIn[2] else strongOut[2],
                if (isNewUser) strongOut[2] else strongIn[2],
                if (isNewUser) strongOut[1] else strongIn[1],
                if (isNewUser) strongOut[0] else strongIn[0]
        ))
    }

    private fun initView() {
        // Colours are set first because the bar proxies keep them in lateinit arrays.
        initColors()
        binding.historyGraphBinding.graph.setDrawProxy(barProxy)
        mTrendProxy = MinuteCapitalFlowChart(counterId).apply {
            viewWidth = chartWidth
        }
        binding.minutesChart.setDrawProxy(mTrendProxy)
        binding.flowVertGraphBinding.chartInflow.setLineColor(accountService.getDividerColor())
        binding.flowVertGraphBinding.chartOutflow.setLineColor(accountService.getStatusColorRes())
        binding.flowVertGraphBinding.chartInflow.setDrawProxy(inflowProxy)
        binding.flowVertGraphBinding.chartOutflow.setDrawProxy(outflowProxy)
        binding.circleChart.setDrawProxy(ratioProxy)
        binding.inflowValue.setTextColor(accountService.getRiseColor())
        binding.outflowValue.setTextColor(accountService.getFallColor())
        binding.capitalTitle.setOnClickListener(this)
        binding.capitalTipsImage.setOnClickListener(this)
    }

    fun bindCounter(counterId: String) {
        this.counterId = counterId
        initView()
        observeData()
        refresh()
    }

    override fun onCounterIdChanged(counterId: String?) {
    }

    fun observeData() {
        viewModel.klineList.observe(lifecycleOwner) {
            barProxy.setDatas(it)
        }

        viewModel.minuteList.observe(lifecycleOwner) {
            mTrendProxy.setData(it)
        }
        viewModel.detail.observe(lifecycleOwner) {
            if (it?.inflow == null || it.outflow == null) return@observe
            // A new interval replaces the running loop; after onStop resets nextPullTime to 0, any
            // positive interval counts as a change and restarts polling.
            if (it.nextPullInterval != nextPullTime) {
                LogUtils2.debug("TAG", "time diff it.nextPullInterval is ${it.nextPullInterval} mNextTime is $nextPullTime")
                nextPullTime = it.nextPullInterval
                startPolling()
            }
            // One shared range for both sides: inflow 10..80 and outflow 5..120 give min 5 and max
            // 120 to both proxies.
            val max = max(it.inflow.max, it.outflow.max)
            val min = min(it.inflow.min, it.outflow.min)
            inflowProxy.setDataRange(it.inflow, max, min)
            ratioProxy.setFlows(it.inflow, it.outflow)
            binding.inflowValue.text = it.inflow.total_balance.formatStringNumber(2)
            outflowProxy.setDataRange(it.outflow, max, min)
            binding.outflowValue.text = it.outflow.total_balance.formatStringNumber(2)
        }
    }

    fun reload() {
        shareStockDetail()
    }

    override fun refreshData() {
        refresh(false)
    }

    private fun startPolling() {
        // Cancelling first keeps at most one polling loop alive.
        refreshJob?.cancel()
        if (nextPullTime > 0) refreshJob = coroutineScope.launch {
            while (true) {
                // The delay re-reads nextPullTime on every pass, so an interval of 5 waits 5000
                // ms; it falls back to 60 s if the interval became 0. The loop ends only through
                // cancellation.
                delay(if (nextPullTime > 0) nextPullTime * 1000L else 60000L)
                fetchData(true)
            }
        }
    }


    override fun onMarketClear(marketClear: MarketClearOuterClass.MarketClear?) {
        super.onMarketClear(marketClear)
        // Only the first market clear in a window wipes data and forces a reload; runDelayed lifts
        // the flag 2 * 60 * 1000 ms later, and clears arriving meanwhile are ignored.
        if (!pullThrottled) {
            pullThrottled = true
            clearData()
            refresh(true)
            runDelayed(lifecycleOwner, 2 * 60 * 1000L) {
                pullThrottled = false
            }
        }
    }

    override fun getShareHideViews(): MutableList<View> {
        return arrayListOf(binding.capitalTipsImage)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // The title and the tips icon both open the same web page, whose address comes from the
        // "capital_flow" config entry.
        when (v?.id) {
            R.id.tv_capital_title -> {
                RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("capital_flow"), LBJsApi::class.java).navigation()
            }
            R.id.img_capital_tips -> {
                RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("capital_flow"), LBJsApi::class.java).navigation()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Colours are re-read from resources and pushed into the proxies again, then the pie and
        // minute charts are invalidated so they repaint with them.
        initColors()
        binding.circleChart.invalidate()
        mTrendProxy.initPaints()
        binding.minutesChart.invalidate()
    }

    /**
     * 停止时需要解除即时刷新轮询，同时置空下次拉取时间
     */
    override fun onStop() {
        super.onStop()
        nextPullTime = 0
        refreshJob?.cancel()
    }
}
