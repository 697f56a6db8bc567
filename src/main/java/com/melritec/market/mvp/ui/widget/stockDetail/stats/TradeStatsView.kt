/*
 * Shows daily option trade statistics (total volume or total open interest, each with its put/call
 * ratio) as a two-series chart, with a summary row of the latest values and a highlight tooltip. A
 * load starts in loadStatsFor, goes through requestStats and handleStatsResult, and is turned into
 * chart JSON by buildChartJson and toChartJson. The first page is drawn through postChartData;
 * older pages loaded by scrolling left go through showChartData and onChartDataReady. selectIndex
 * picks the tab, lastData caches the first page, and lastTimestamp is the paging cursor. The chart
 * engine calls back into onChartLayoutChanged and onHighlight, which update the layout config and
 * the tooltip card.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.stats

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import callback.RequestCallback2
import com.ll.chart.compat.ChartDimens
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.android.mdmarket.export.util.ChartViewIdUtils
import com.melritec.common.global.entity.TradeStateData
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.lib.lbcharts.ChartViewManager
import com.melritec.lib.lbcharts.configure.ConfigHolder
import com.melritec.lib.lbcharts.configure.ConfigUpdateCallback
import com.melritec.lib.xgchart.XGSurfaceView
import com.melritec.lib.xgchart.render.RenderCallback
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.databinding.LayoutTradeStatsViewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils
import highlight.HighLightCallback
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import helper.ViewHelper
import valteria.StatSeriesData
import valteria.StatTimeData
import valteria.TradeStatConfigData
import unnamed.setVisibleOrGone

/**
 * Tab 0 is volume and tab 1 is open interest; both the chart series and the summary colours follow
 * selectIndex. The hosting context must be a LifecycleOwner, because each request is bound to it.
 */
class TradeStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatLinearLayout(context, attrs), HighLightCallback, RenderCallback, Handler.Callback {

    companion object {
        private const val TAG = "TradeStatsView"
        /**
         * Sets the number of entries asked for per request. It is also the divisor for item width,
         * so one full page spans the usable chart width.
         */
        private const val PAGE_SIZE = 120
    }

    /**
     * Holds 0 for the volume tab and 1 for the open-interest tab; any other value is treated as 1
     * by the builders.
     */
    private var selectIndex = 0
    /**
     * Caches only the first page (non-append result); appended pages are drawn but never stored
     * here.
     */
    private var lastData: TradeStateData? = null
    private val binding: LayoutTradeStatsViewBinding
    private var counterId: String? = ""
    private val accountService: AccountService =
        RouterTable.openAccountService().navigation().getService() as AccountService
    private var chartView: XGSurfaceView? = null
    // timestamp of the first entry of the latest page, used as the cursor for loading more
    private var lastTimestamp: String = ""
    /**
     * The id is keyed by this instance's toString(), and onDetachedFromWindow releases it with the
     * same key.
     */
    private var chartViewId = ChartViewIdUtils.getOrCreateId(toString())
    /**
     * Read once at construction and passed into every UI config built later.
     */
    private var decimalPlaces: Int = IndicatorSettingsStore.getInstance().restorationType

    init {
        // Inflating with this as the parent attaches the layout to the view, so initView can style
        // its children right away.
        binding = LayoutTradeStatsViewBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    private fun initView() {
        ChartViewManager.getInstance()
            .setThemeMode(if (accountService.isDarkMode()) 1 else 0)
        ChartViewManager.getInstance().registerRenderCallback(chartViewId, this)
        if (chartView == null) {
            initChart()
        }
        binding.llChartContainer.setBackgroundColor(
            SkinCompatResources.getColor(
                context,
                R.color.front_bg_color_1
            )
        )
        binding.idTradeStatsVg.setBackgroundResource(
            SkinCompatResources.getTargetResId(
                context,
                R.drawable.bg_topic_stock_detail
            )
        )
        binding.idStatsCurveFistTitle
            .setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        ViewHelper.setSelectedSkin(binding.idStatsCurveFistTitle)

        binding.idStatsTopTitle.text = context.getString(R.string.stats_main_title)
        refreshTabs()
        updateTabTexts(selectIndex)
        // The refresh runs only when switching from the other tab; tapping the tab that is already
        // selected just reapplies the styles. hideLoading hides any tooltip left over from the
        // previous series.
        binding.idStatsVolumeVg.setOnClickListener {
            val needRefresh = selectIndex == 1
            selectIndex = 0
            refreshTabs()
            updateTabTexts(selectIndex)
            if (needRefresh) {
                TrackReporter.reportStockDetailElementClick(
                    counterId ?: "", "期权", "总成交量", ""
                )
                refreshLastData()
                hideLoading()
            }
        }
        binding.idStatsPosVg.setOnClickListener {
            val needRefresh = selectIndex == 0
            selectIndex = 1
            refreshTabs()
            updateTabTexts(selectIndex)
            if (needRefresh) {
                TrackReporter.reportStockDetailElementClick(
                    counterId ?: "", "期权", "总持仓量", ""
                )
                refreshLastData()
                hideLoading()
            }
        }
        binding.idStatsTopIcon.setOnClickListener {
            TrackReporter.reportStockDetailElementClick(counterId ?: "", "期权", "期权分析说明", "")
            openOptionStatus()
        }
    }

    private fun refreshLastData() {
        // Redraws the chart from the cached first page with the current tab's series. The cursor
        // is reset from that page too, because any appended older pages are dropped by this redraw
        // and the next load-more must start right after the first page again.
        val last = lastData
        if (last != null) {
            lastTimestamp = getLastTimestamp(last)
            val chartJsonStr = buildChartJson(
                last,
                getSeriesTitle(selectIndex),
                getRatioTitle(selectIndex)
            )
            postChartData(chartJsonStr)
        }
    }

    private fun refreshTabs() {
        // Exactly one of the two tab blocks is styled as selected; every index other than 0
        // selects the position tab.
        if (selectIndex == 0) {
            updateVolumeTab(true)
            updatePositionTab(false)
        } else {
            updateVolumeTab(false)
            updatePositionTab(true)
        }
    }

    private fun updateTabTexts(index: Int) {
        // Both titles are first reset to the normal colour and skin, and only their texts then
        // depend on the index.
        binding.idStatsCurveFistTitle.setTextColor(
            SkinCompatResources.getColor(context, R.color.text_color_2)
        )
        ViewHelper.setNormalSkin(binding.idStatsCurveFistTitle)
        binding.idStatsCurveSecondTitle.setTextColor(
            SkinCompatResources.getColor(context, R.color.text_color_2)
        )
        ViewHelper.setNormalSkin(binding.idStatsCurveSecondTitle)
        if (index == 0) {
            binding.idStatsCurveFistTitle.text = context.getString(R.string.stats_total_volume)
            binding.idStatsCurveSecondTitle.text = context.getString(R.string.stats_volume_ratio)
        } else {
            binding.idStatsCurveFistTitle.text = context.getString(R.string.stats_total_pos)
            binding.idStatsCurveSecondTitle.text = context.getString(R.string.stats_pos_ratio)
        }
    }

    private fun openOptionStatus() {
        // Opens the web page whose address comes from the "Option_status" config key.
        RouterTable.openWebview(ConfigManager.getInstance().getStringConfig("Option_status"))
            .navigation()
    }

    private fun initChart() {

        if (chartView == null) {
            chartView =
                ChartViewManager.getInstance().createChartView(context, chartViewId)

            ChartViewManager.getInstance().registerHighLightCallback(chartViewId, this)
            ChartViewManager.getInstance().registerRenderCallback(chartViewId, this)

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // An Android view can have only one parent, so the chart view is detached from any
            // previous parent before being added at index 0 of the container.
            if (chartView?.parent != null) {
                (chartView?.parent as ViewGroup).removeView(chartView)
            }
            binding.llChartContainer.addView(chartView, 0, params)
            // Fires when the user scrolls past the left edge, which is enabled in postChartData;
            // each firing asks for one older page.
            chartView?.setOnLoadMoreListener {
                loadMoreStats()
            }
        }
    }

    /**
     * Rebuilds the UI config from the chart container's actual size, running on the chart view's
     * event queue. The chart view must already be attached, because its parent is read with a
     * non-null assertion.
     */
    override fun onChartLayoutChanged(type: Int) {
        chartView?.queueEvent {
            val marginLeft = 14
            val marginRight = 14
            // Per-item width in dp is the screen width minus 14 dp margins on each side, divided
            // by the page size. For a 400 dp screen: (400 − 14 − 14) / 120 = 3.1 dp per entry.
            val itemWidth = (DensityUtils.pxToDp(ChartDimens.screenWidth(context).toFloat()) - marginLeft - marginRight)
                .toFloat() / PAGE_SIZE

            val parentView = chartView!!.parent as View

            val uiConfigData = ChartsUtils.buildUIConfigWithDefaults(
                parentView.width,
                parentView.height,
                context.resources.displayMetrics.density,
                counterId,
                itemWidth,
                accountService,
                false,
                decimalPlaces,
                false,
                0,
                null,
                IndicatorSettingsStore.getInstance().getDisplayKlineType(),
                false,
                false
            )

            ChartViewManager.getInstance().getJniBridge().setChartsUIConfigData(
                chartViewId, JsonUtils.objectToJson(uiConfigData)
            )
        }
    }

    private fun updateChartConfig() {
        // Applies the submitted config, rebuilds the charts from it, and only then requests a
        // frame, so the render sees the new data.
        ChartViewManager.getInstance().jniBridge.updateConfig(chartViewId)
        ChartViewManager.getInstance().jniBridge.buildAndUpdateXGCharts(chartViewId)
        ChartViewManager.getInstance().requestRender(chartViewId)
    }

    override fun onRequestResult(requestType: Int, result: Boolean) {
    }

    /**
     * If a first page is already cached it is redrawn without a network call; otherwise a fresh
     * first page is requested.
     */
    fun loadStatsFor(counterId: String?) {
        this.counterId = counterId
        val last = lastData
        if (last != null) {
            handleStatsResult(last, false)
            return
        }
        requestStats(counterId, false)
        postInvalidate()
    }

    private fun loadMoreStats() {
        // The load-more listener may fire off the main thread, so the request, and with it the
        // cursor handling, is moved onto the main thread.
        TaskExecutor.runOnMain {
            requestStats(counterId, true)
        }
    }

    private fun requestStats(counterId: String?, isAppend: Boolean) {
        // Chooses the request cursor. A first load clears lastTimestamp and uses the current epoch
        // seconds. A load-more uses the cursor minus one, so the boundary entry is not fetched
        // twice: a cursor of "500" becomes "499". A cursor that is empty, not numeric or below 1
        // yields "".
        val ts = when {
            !isAppend -> {
                lastTimestamp = ""
                (System.currentTimeMillis() / 1000).toString()
            }

            lastTimestamp.isNotEmpty() -> {
                if ((lastTimestamp.toLongOrNull() ?: 0L) >= 1) {
                    (lastTimestamp.toLong() - 1).toString()
                } else ""
            }

            else -> ""
        }
        // An empty cursor means there is nothing older to ask for, so no request is sent.
        if (ts.isEmpty()) {
            LogUtils2.warn(TAG, "reqTradStatData return timeStr is null")
            return
        }

        MarketApi3.instance.getOptionVolumeStatsDaily(counterId, ts, PAGE_SIZE.toString(), "0")
            .bindLifecycle(context as LifecycleOwner)
            .enqueue(object : RequestCallback2<TradeStateData> {
                override fun onReqSuccess(result: TradeStateData?) {
                    // A null result is ignored.
                    result?.let { handleStatsResult(it, isAppend) }
                }

                override fun onReqFailed(code: Int, msg: String?) {
                    LogUtils2.warn(TAG, "reqTradStatData failed code=$code msg=$msg")
                    // A failed load-more still submits empty data, so the chart ends its pending
                    // load-more state; a failed first load leaves the chart untouched.
                    if (isAppend) {
                        showChartData("", false)
                    }
                }
            })
    }

    private fun handleStatsResult(result: TradeStateData, isAppend: Boolean) {
        // An empty first page changes nothing. An empty appended page submits empty data to end
        // the load-more.
        val count = getStatsCount(result)
        if (count > 0) {
            // The cursor moves to this page's first entry, whether the page is the first page or
            // an older appended one.
            lastTimestamp = getLastTimestamp(result)
            val chartJsonStr = buildChartJson(
                result,
                getSeriesTitle(selectIndex),
                getRatioTitle(selectIndex)
            )

            if (isAppend) {
                // Appended pages are not cached, and the summary values stay those of the first
                // page.
                showChartData(chartJsonStr, true)
            } else {
                lastData = result
                postChartData(chartJsonStr)
                updateLastValues(result)
            }
        } else if (isAppend) {
            showChartData("", false)
        }
    }

    /**
     * Returns the first entry's timestamp, or "" for an empty list; requestStats subtracts one
     * from it for the next older page.
     */
    fun getLastTimestamp(tradeStateData: TradeStateData): String {
        return tradeStateData.stats.firstOrNull()?.timestamp ?: ""
    }

    fun getStatsCount(tradeStateData: TradeStateData): Int {
        return tradeStateData.stats.size
    }

    fun getSeriesTitle(selectPos: Int): String {
        return if (selectPos == 0) {
            context.getString(R.string.stats_total_volume)
        } else {
            context.getString(R.string.stats_total_pos)
        }
    }

    fun getRatioTitle(selectPos: Int): String {
        return if (selectPos == 0) {
            context.getString(R.string.stats_volume_ratio)
        } else {
            context.getString(R.string.stats_pos_ratio)
        }
    }

    private fun buildChartJson(
        tradeStateData: TradeStateData,
        seriesTitle: String,
        ratioTitle: String
    ): String {
        // Only selectIndex decides the fields: 1 reads open interest and any other value reads
        // volume. The titles are passed in separately.
        return if (selectIndex == 1) {
            buildPositionConfig(
                tradeStateData, seriesTitle, ratioTitle
            )
        } else {
            buildVolumeConfig(
                tradeStateData, seriesTitle, ratioTitle
            )
        }
    }

    private fun buildPositionConfig(
        tradeStateData: TradeStateData,
        seriesTitle: String,
        ratioTitle: String
    ): String {
        // The total goes on y axis 0 and the ratio on y axis 1. Missing values become "" so that
        // every series stays as long as the timestamp list.
        val seriesList = listOf(
            StatSeriesData(
                seriesTitle,
                "#2266CC",
                tradeStateData.stats.map { it.total_open_interest ?: "" },
                0
            ),
            StatSeriesData(
                ratioTitle,
                "#FFC700",
                tradeStateData.stats.map { it.put_call_open_interest_ratio ?: "" },
                1
            )
        )
        val timestamp = StatTimeData(
            "time", "%Y.%m.%d", tradeStateData.stats.map { it.timestamp ?: "" }
        )
        return toChartJson(TradeStatConfigData(seriesList, timestamp))
    }

    private fun buildVolumeConfig(
        tradeStateData: TradeStateData,
        seriesTitle: String,
        ratioTitle: String
    ): String {
        val seriesList = listOf(
            StatSeriesData(
                seriesTitle,
                "#2266CC",
                tradeStateData.stats.map { it.total_volume ?: "" },
                0
            ),
            StatSeriesData(
                ratioTitle,
                "#FFC700",
                tradeStateData.stats.map { it.put_call_volume_ratio ?: "" },
                1
            )
        )
        val timestamp = StatTimeData(
            "time", "%Y.%m.%d", tradeStateData.stats.map { it.timestamp ?: "" }
        )
        return toChartJson(TradeStatConfigData(seriesList, timestamp))
    }

    private fun formatRatio(ratio: String): String {
        return try {
            // A comma decimal separator is turned into a dot, and the value is rounded to two
            // places half-up. "0.8765" gives "0.88" and "1,5" gives "1.50". An empty or
            // non-numeric string throws NumberFormatException and gives "--".
            BigDecimal(ratio.replace(",", "."))
                .setScale(2, RoundingMode.HALF_UP).toString()
        } catch (e: NumberFormatException) {
            "--"
        }
    }

    private fun postChartData(newData: String) {
        // Runs on the chart view's queue. Left refresh is turned on here, which is what lets
        // loadMoreStats fire. Direction 0 submits the data as a fresh dataset, and
        // updateChartConfig runs once the config has been taken in.
        chartView?.queueEvent {
            chartView?.setEnableLeftRefresh(true)
            chartView?.setScrollEnabled(true)
            val configHolder = getDefaultTradeConfigHolder()
            applyUiConfig(configHolder)
            LogUtils2.debug(TAG, "tradeStats newData is $newData")
            configHolder.chartData = newData
            configHolder.direction = 0
            configHolder.mConfigUpdateCallback = ConfigUpdateCallback { updateChartConfig() }
            ChartViewManager.getInstance().submitConfig(configHolder)
        }
    }

    /**
     * Every submission gets a fresh holder bound to this view's chart id; only the data,
     * direction, UI config and callback differ between callers.
     */
    private fun getDefaultTradeConfigHolder(): ConfigHolder {
        val holder = ConfigHolder()
        holder.lbChartViewId = chartViewId
        // chart data type and the main / sub indicator types of the trade stats chart
        holder.chartDataType = 0
        holder.mainDataType = 1
        holder.subDataType = 2101
        return holder
    }

    /**
     * Unlike onChartLayoutChanged, which uses the container's real size, this uses the
     * screen-derived width and a fixed 240 dp height.
     */
    private fun applyUiConfig(configHolder: ConfigHolder) {
        val marginLeft = 14
        val marginRight = 14
        val chartWidth = DensityUtils.pxToDp(ChartDimens.screenWidth(context).toFloat()) - marginLeft - marginRight
        val itemWidth = chartWidth.toFloat() / PAGE_SIZE
        configHolder.uiConfig = ChartsUtils.buildUIConfig(
            chartWidth,
            DensityUtils.dpToPx(240f),
            context.resources.displayMetrics.density,
            counterId,
            itemWidth,
            accountService,
            false,
            decimalPlaces,
            false
        )
        configHolder.quoteConfig = ChartsUtils.createBasicQuoteConfig(counterId)
    }

    private fun showChartData(sourceData: String, isMore: Boolean) {
        // The canvas width is captured before the submission, so onChartDataReady can measure how
        // much width the new data added.
        val beforeWidth = ChartViewManager.getInstance().getCanvasSize(chartViewId)[0]
        val configHolder = getDefaultTradeConfigHolder()
        // Direction 1, unlike postChartData's 0, submits the data as an addition to the existing
        // dataset; empty data ends a load-more without adding entries.
        configHolder.direction = 1
        applyUiConfig(configHolder)
        configHolder.chartData = sourceData
        configHolder.mConfigUpdateCallback = ConfigUpdateCallback {
            onChartDataReady(isMore, beforeWidth)
        }
        ChartViewManager.getInstance().submitConfig(configHolder)
    }

    private fun onChartDataReady(isMore: Boolean, beforeWidth: Int) {
        ChartViewManager.getInstance().buildCharts(chartViewId)
        // Width is read again after the charts are built. When older data was prepended, the view
        // scrolls by the growth so the points already on screen stay put: for example, 600 before
        // and 960 after gives 360, converted from dp to px. Otherwise it scrolls by the negative
        // of its accumulated horizontal distance.
        chartView?.queueEvent {
            ChartViewManager.getInstance().requestRender(chartViewId)
            val afterWidth = ChartViewManager.getInstance().getCanvasSize(chartViewId)[0]
            chartView!!.resetOverScroll(isMore)
            if (isMore) {
                // keep the previously visible data in place after older data is prepended
                val distance = afterWidth - beforeWidth
                chartView!!.scroll2(
                    DensityUtils.dpToPxFloat(distance.toFloat())
                )
            } else {
                chartView!!.scrollBy(-chartView!!.sumDistanceX)
            }
        }
    }

    fun updateLastValues(tradeStateData: TradeStateData) {
        // The summary shows the last entry of the list. A value that is missing or not numeric
        // shows "--" rather than a number, and both tabs' values are filled whatever tab is
        // selected.
        tradeStateData.stats.lastOrNull()?.total_volume?.toDoubleOrNull()?.let { value ->
            binding.idStatsVolumeValue.text =
                ChartNumberFormat.formatByLocale(value, true)
        } ?: run {
            binding.idStatsVolumeValue.text = "--"
        }
        val volumeRatio = tradeStateData.stats.lastOrNull()?.put_call_volume_ratio ?: ""
        binding.idStatsVolumeRatioValue.text = formatRatio(volumeRatio)
        tradeStateData.stats.lastOrNull()?.total_open_interest?.toDoubleOrNull()?.let {
            binding.idStatsPosValue.text =
                ChartNumberFormat.formatByLocale(it, true)
        } ?: run { binding.idStatsPosValue.text = "--" }
        val posRatio = tradeStateData.stats.lastOrNull()?.put_call_open_interest_ratio ?: ""
        binding.idStatsPosRatioValue.text = formatRatio(posRatio)
    }

    /**
     * Viewport, scale and reset events are ignored; paging relies only on the load-more listener.
     */
    override fun onViewportChanged(direction: Int, distance: Int) {
    }

    override fun onScaleChanged(distance: Float) {
    }

    override fun onDataReset() {
    }

    override fun handleMessage(msg: Message): Boolean {
        // Returning true marks every message as handled without acting on it.
        return true
    }

    /**
     * The tooltip is moved on the main thread, while the highlight info is fetched from the bridge
     * on the calling thread. If the JSON fails to parse, the error is printed and the card keeps
     * its previous content.
     */
    override fun onHighlight(index: Int, highLightX: Float) {
        TaskExecutor.runOnMain {
            updateTooltipPosition(highLightX)
        }
        val indexJson =
            ChartViewManager.getInstance().jniBridge.getCurrentHighlightedInfo(chartViewId)
        try {
            val data = JsonUtils.jsonToObject(indexJson, TradeStatFocusData::class.java)

            TaskExecutor.runOnMain {
                applyHighlightInfo(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ChartViewIdUtils.removeId(toString())
    }

    private fun updateTooltipPosition(highLightX: Float) {
        val chartWidth = binding.llChartContainer.width
        val params = binding.cardContainer.layoutParams as ConstraintLayout.LayoutParams
        // The card is placed on the side away from the highlight. In a 1000 px wide container, x =
        // 700 is past the 500 px midpoint, so the card pins to the parent's start; x = 300 pins it
        // to the end.
        val isHighLightLeft: Boolean = highLightX > chartWidth / 2f
        if (isHighLightLeft) {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
        } else {
            params.startToStart = ConstraintLayout.LayoutParams.UNSET
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }

        params.topMargin = 2.toPx()
        params.rightMargin = 2.toPx()
        params.leftMargin = 2.toPx()
        binding.cardContainer.layoutParams = params
        binding.cardContainer.setVisibleOrGone(true)
    }

    private fun applyHighlightInfo(indexJson: TradeStatFocusData) {
        binding.highLightDetailView.setHighLightInfo(indexJson)
    }

    /**
     * Hides the tooltip card on the main thread; tab switches call it so that a tooltip from the
     * old series does not stay on screen.
     */
    override fun hideLoading() {
        TaskExecutor.runOnMain {
            binding.cardContainer.setVisibleOrGone(false)
        }
    }

    fun onPause() {
        // Hiding the view as well as pausing it keeps the paused chart surface off screen until
        // onResume shows it again.
        chartView?.onPause()
        chartView?.visibility = GONE
    }

    fun onResume() {
        chartView?.onResume()
        chartView?.visibility = VISIBLE
    }

    private fun toChartJson(configData: TradeStatConfigData): String {
        // Produces {"data": [one object per series], "timestamp": {title, format, data}}, printed
        // with a 4-space indent. Series order follows the list given, so the total comes before
        // the ratio.
        val root = JSONObject()

        val dataArray = JSONArray()
        configData.getDataList().forEach { series ->
            dataArray.put(toSeriesJson(series))
        }
        root.put("data", dataArray)

        root.put("timestamp", toTimeAxisJson(configData.getTimestampValue()))

        return root.toString(4)
    }

    private fun toSeriesJson(series: StatSeriesData): JSONObject {
        return JSONObject().apply {
            put("title", series.getTitleText())
            put("color", series.getColorCode())
            put("data", JSONArray(series.getDataList()))
            put("y_axis", series.getYAxisValue())
        }
    }

    private fun toTimeAxisJson(time: StatTimeData): JSONObject {
        return JSONObject().apply {
            put("title", time.getTitleText())
            put("format", time.getFormatText())
            put("data", JSONArray(time.getDataList()))
        }
    }

    private fun updateVolumeTab(isSelected: Boolean) {
        // The selected tab gets the pressed background and the primary text colour for its title,
        // value and ratio value; the ratio title below keeps the secondary colour in both states.
        if (isSelected) {
            binding.idStatsVolumeVg.setBackgroundResource(
                SkinCompatResources.getTargetResId(context, R.drawable.option_stats_press_corner_bg)
            )
            binding.idStatsVolumeTitle.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_1)
            )
            ViewHelper.setSelectedSkin(binding.idStatsVolumeTitle)
            binding.idStatsVolumeValue.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_1)
            )
            ViewHelper.setSelectedSkin(binding.idStatsVolumeValue)
            binding.idStatsVolumeRatioValue.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_1)
            )
            ViewHelper.setSelectedSkin(binding.idStatsVolumeRatioValue)
        } else {
            binding.idStatsVolumeVg.setBackgroundResource(
                SkinCompatResources.getTargetResId(context, R.drawable.option_stats_normal_corner_bg)
            )
            binding.idStatsVolumeTitle.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_2)
            )
            ViewHelper.setNormalSkin(binding.idStatsVolumeTitle)
            binding.idStatsVolumeValue.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_2)
            )
            ViewHelper.setNormalSkin(binding.idStatsVolumeValue)
            binding.idStatsVolumeRatioValue.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_2)
            )
            ViewHelper.setNormalSkin(binding.idStatsVolumeRatioValue)
        }
        binding.idStatsVolumeRatioTitle.setTextColor(
            SkinCompatResources.getColor(context, R.color.text_color_2)
        )
        ViewHelper.setNormalSkin(binding.idStatsVolumeRatioTitle)
    }

    private fun updatePositionTab(isSelected: Boolean) {
        // Mirrors updateVolumeTab for the open-interest views; refreshTabs always calls the two
        // with opposite flags.
        if (isSelected) {
            binding.idStatsPosVg.setBackgroundResource(
                SkinCompatResources.getTargetResId(context, R.drawable.option_stats_press_corner_bg)
            )
            binding.idStatsPosTitle.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_1)
            )
            ViewHelper.setSelectedSkin(binding.idStatsPosTitle)
            binding.idStatsPosValue.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_1)
            )
            ViewHelper.setSelectedSkin(binding.idStatsPosValue)
            binding.idStatsPosRatioValue.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_1)
            )
            ViewHelper.setSelectedSkin(binding.idStatsPosRatioValue)
        } else {
            binding.idStatsPosVg.setBackgroundResource(
                SkinCompatResources.getTargetResId(context, R.drawable.option_stats_normal_corner_bg)
            )
            binding.idStatsPosTitle.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_2)
            )
            ViewHelper.setNormalSkin(binding.idStatsPosTitle)
            binding.idStatsPosValue.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_2)
            )
            ViewHelper.setNormalSkin(binding.idStatsPosValue)
            binding.idStatsPosRatioValue.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_2)
            )
            ViewHelper.setNormalSkin(binding.idStatsPosRatioValue)
        }
        binding.idStatsPosRatioTitle.setTextColor(
            SkinCompatResources.getColor(context, R.color.text_color_2)
        )
        ViewHelper.setNormalSkin(binding.idStatsPosRatioTitle)
    }
}
