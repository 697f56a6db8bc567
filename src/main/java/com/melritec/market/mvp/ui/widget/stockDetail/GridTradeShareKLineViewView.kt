/*
 * Shows one chart in a frame for a counter, in one of four periods chosen through loadKline (0,
 * 50, 1001 or 1002), with order points fetched separately and drawn over it. Each period keeps two
 * cached JSON strings, one for chart data and one for order data. A load first redraws from that
 * cache, then requests fresh chart data and renders it without order points, then requests order
 * points, whose listener renders again with both. kLineType and subType record the period last
 * asked for, and isCurrent compares responses against them so late responses only fill the cache.
 * Every draw goes through renderChart, which builds a ConfigHolder and submits it to
 * ChartViewManager under this view's chartId.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.PixelCopy
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.android.mdmarket.export.util.ChartViewIdUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OrderPointsOpenGL
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.lib.lbcharts.ChartViewManager
import com.melritec.lib.lbcharts.configure.ConfigHolder
import com.melritec.lib.lbcharts.configure.ConfigUpdateCallback
import com.melritec.lib.xgchart.XGSurfaceView
import com.melritec.lib.xgchart.render.RenderCallback
import com.melritec.market.api.QuoteApi
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils
import com.melritec.market.util.TimeShareFiller
import app.option.ServiceLocator
import callback.RequestCallback2
import stock.share.ui.PixelCopyCallback

/**
 * The chart view is created once in init and sits at child index 0, so screenshot overlays added
 * by copyPixels always lie above it; reloadChart swaps it for a new one at the same index.
 */
class GridTradeShareKLineViewView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
): FrameLayout(context, attrs), RenderCallback, PixelCopyCallback {

    /**
     * Key for every ChartViewManager call made by this view; set once in init from getOrCreateId
     * over this instance's toString().
     */
    private var chartId: Int
    private val configService = ServiceLocator.instance.configureService().get() as MarketConfigureService
    /**
     * Null only until initChartView runs in init; reloadChart replaces it, and copyPixels returns
     * early if it is null.
     */
    private var chartView: XGSurfaceView? = null

    /**
     * Set by loadKline and loadCounter before they load or redraw, and read by calculateItemWidth
     * and renderChart; both stay 0 until one of those is called.
     */
    private var parentWidth: Int = 0
    private var parentHeight: Int = 0
    val MINUTE_QUOTE_DAYS = 1
    private val quoteCount = 5

    private val accountService = RouterTable.openAccountService().route().target() as AccountService

    /**
     * Changing it through loadKline or loadCounter empties all caches first, so cached data from
     * the previous counter is dropped at the switch.
     */
    private var counterId: String = ""
    /**
     * Caches per period: daily (0), weekly (50), time sharing (1000 with 1001) and extended (1000
     * with 1002); an empty string means nothing cached, and the loaders then skip their
     * cache-first render.
     */
    private var dailyChartData: String = ""
    private var dailyOrderData: String = ""
    private var weeklyChartData: String = ""
    private var weeklyOrderData: String = ""
    private var timeSharingChartData: String = ""
    private var timeSharingOrderData: String = ""
    private var extendedChartData: String = ""
    private var extendedOrderData: String = ""
    /**
     * -1 until the first load, and reloadChart renders only when this is 0 or more; subType is
     * consulted only when kLineType is 1000.
     */
    private var kLineType: Int = -1
    private var subType: Int = -1

    /**
     * Carries the period and the chart JSON that were current when the order request was sent, so
     * the response is drawn with that same chart data rather than whatever the fields hold by
     * then.
     */
    class OrderPointsListener constructor(kLineType: Int, view: GridTradeShareKLineViewView, subType: Int, sourceData: String?) : RequestCallback2<OrderPointsOpenGL> {
        private val kLineType = kLineType
        private val sourceData = sourceData
        private val view = view
        private val subType = subType

        /**
         * A failed order request keeps the chart already drawn without order points and leaves the
         * order cache as it was.
         */
        override fun onReqFailed(code: Int, message: String) {
        }

        /**
         * The result is serialized back to JSON and stored in the matching order cache even if the
         * view has since moved to another period; rendering happens only when the period is still
         * current.
         */
        override fun onReqSuccess(result: OrderPointsOpenGL?) {
            val tradeDataStr = JsonUtils.objectToJson(result)
            when (kLineType) {
                0 -> view.dailyOrderData = tradeDataStr!!
                50 -> view.weeklyOrderData = tradeDataStr!!
                1000 -> {
                    when (subType) {
                        1001 -> view.timeSharingOrderData = tradeDataStr!!
                        1002 -> view.extendedOrderData = tradeDataStr!!
                    }
                }
            }
            if (!view.isCurrent(kLineType, subType)) return
            val itemWidth = view.calculateItemWidth(sourceData, kLineType)

            view.renderChart(kLineType, sourceData, itemWidth, tradeDataStr!!)
        }
    }


    /**
     * chartId is fixed before initChartView because that method creates and registers the chart
     * view under it.
     */
    init {
        chartId = ChartViewIdUtils.getOrCreateId(toString())
        initChartView()
    }

    /**
     * Requests order history for the counter and hands the response to an OrderPointsListener
     * bound to this period. The period goes out as the count string, so 50 becomes "50", except
     * that time sharing and minute periods send "1".
     */
    private fun loadOrderPoints(kLineType: Int, subType:Int, sourceData: String?) {
        var count = kLineType.toString() + ""
        if (kLineType == CommonConst.KlinePeriod.TIME_SHARING || CommonConst.KlinePeriod.isMinutePeriod(kLineType)) {
            count = "1"
        }
        QuoteApi.api.getOrderHistoryTrades(counterId, "", "1000", count, "", accountService.getLevel())
                .enqueue(OrderPointsListener(kLineType, this, subType, sourceData))
    }

    /**
     * A response matches when its period equals the current one and, for period 1000, its sub type
     * too. Example: a 1001 response arriving after a switch to 1002 finds kLineType 1000 on both
     * sides but subType 1002 against 1001, so it is not drawn.
     */
    private fun isCurrent(kLineType: Int, subType: Int): Boolean {
        return this.kLineType == kLineType && (kLineType != 1000 || this.subType == subType)
    }

    /**
     * Only the eight cached strings are reset; kLineType and subType survive, so loadCounter can
     * redraw the same period for a new counter.
     */
    private fun clearCache() {
        dailyChartData = ""
        dailyOrderData = ""
        weeklyChartData = ""
        weeklyOrderData = ""
        timeSharingChartData = ""
        timeSharingOrderData = ""
        extendedChartData = ""
        extendedOrderData = ""
    }

    /**
     * Period 0 is fetched with getTimeshares5 and drawn through the timeline holder in
     * renderChart, with a fixed item width of 2.
     */
    private fun loadDailyKLine(kLineType: Int) {
        this.kLineType = kLineType
        // 先用缓存数据展示，然后再请求接口
        if (dailyChartData.isNotEmpty()) {
            renderChart(kLineType, dailyChartData, calculateItemWidth(dailyChartData, kLineType), dailyOrderData)
        }
        QuoteApi.api.getTimeshares5(counterId, 1, 0, 0).enqueue(object : RequestCallback2<String> {
            override fun onReqSuccess(result: String?) {
                dailyChartData = result ?: ""
                // kLineType is passed again as the sub type only to fill the argument; isCurrent
                // ignores it because 0 is not 1000.
                if (!isCurrent(kLineType, kLineType)) return
                renderChart(kLineType, dailyChartData, calculateItemWidth(dailyChartData, kLineType), "")
                loadOrderPoints(kLineType, kLineType, result)
            }

            override fun onReqFailed(code: Int, message: String) {
            }
        })
    }

    /**
     * Drops the chart view registered under chartId, creates a fresh one, registers this view
     * again for render callbacks and places it at child index 0, then redraws the current period
     * from cache without any network request. With kLineType still -1 nothing is drawn; right
     * after a counter switch the caches are empty, so an empty chart string is submitted.
     */
    private fun reloadChart() {
        ChartViewManager.getInstance().requestReleaseChartView(chartId)
        chartView = ChartViewManager.getInstance().createChartView(context, chartId)
        ChartViewManager.getInstance().createChartView(context, chartId).setDisableCrossCursor(true)
        removeView(chartView)
        ChartViewManager.getInstance().registerRenderCallback(chartId, this)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(chartView, 0, params)
        // Same mapping as the order listener uses: 0 daily, 50 weekly, and 1000 split by subType
        // into time sharing or extended; any other combination yields an empty string.
        var _chartData = ""
        if (kLineType == 0) {
            _chartData = dailyChartData
        } else if (kLineType == 50) {
            _chartData = weeklyChartData
        } else if (kLineType == 1000) {
            if (subType == 1001) {
                _chartData = timeSharingChartData
            } else if (subType == 1002) {
                _chartData = extendedChartData
            }
        }
        if (kLineType >= 0) {
            val orderPoints = when (kLineType) {
                0 -> dailyOrderData
                50 -> weeklyOrderData
                1000 -> {
                    if (subType == 1001) {
                        timeSharingOrderData
                    } else if (subType == 1002) {
                        extendedOrderData
                    } else
                        ""
                }
                else -> ""
            }
            renderChart(kLineType, _chartData, calculateItemWidth(_chartData, kLineType), orderPoints)
        }
    }

    /**
     * Period 1000 with sub type 1001; the start time is the three-months-ago timestamp divided by
     * 1000 and sent as a string, and the response fills the time-sharing caches.
     */
    private fun loadTimeSharing(kLineType: Int, subType: Int) {
        this.subType = subType
        this.kLineType = kLineType
        // 先用缓存数据展示，然后再请求接口
        if (timeSharingChartData.isNotEmpty()) {
            renderChart(kLineType, timeSharingChartData, calculateItemWidth(timeSharingChartData, kLineType), timeSharingOrderData)
        }
        QuoteApi.api.getKlinesExtended(kLineType, 310, (TimeShareFiller.timestampThreeMonthsAgo() / 1000).toString(), counterId, 1, 1, accountService.getLevel(), "invalid_param",
                ChartsUtils.getExtendSessionFlags(counterId, counterId), true, true).enqueue(object : RequestCallback2<String> {
            override fun onReqSuccess(result: String?) {
                timeSharingChartData = result ?: ""
                if (!isCurrent(kLineType, subType)) return
                renderChart(kLineType, timeSharingChartData, calculateItemWidth(timeSharingChartData, kLineType), "")
                loadOrderPoints(kLineType, subType, timeSharingChartData)
            }

            override fun onReqFailed(code: Int, message: String) {
            }
        })
    }

    /**
     * Same request as loadTimeSharing for sub type 1002, except that it starts from the
     * six-months-ago timestamp and fills the extended caches.
     */
    private fun loadExtended(kLineType: Int, subType: Int) {
        this.subType = subType
        this.kLineType = kLineType
        // 先用缓存数据展示，然后再请求接口
        if (extendedChartData.isNotEmpty()) {
            renderChart(kLineType, extendedChartData, calculateItemWidth(extendedChartData, kLineType), extendedOrderData)
        }
        QuoteApi.api.getKlinesExtended(kLineType, 310, (TimeShareFiller.timestampSixMonthsAgo() / 1000).toString(), counterId, 1, 1, accountService.getLevel(), "invalid_param",
                ChartsUtils.getExtendSessionFlags(counterId, counterId), true, true).enqueue(object : RequestCallback2<String> {
            override fun onReqSuccess(result: String?) {
                extendedChartData = result ?: ""
                if (!isCurrent(kLineType, subType)) return
                renderChart(kLineType, extendedChartData, calculateItemWidth(extendedChartData, kLineType), "")
                loadOrderPoints(kLineType, subType, extendedChartData)
            }

            override fun onReqFailed(code: Int, message: String) {
            }
        })
    }

    /**
     * Period 50 is fetched with getMultiDayTimeshares, passing 5 as its second argument, and like
     * daily is drawn through the timeline holder with an item width of 2.
     */
    private fun loadWeekly(kLineType: Int) {
        this.kLineType = kLineType
        // 先用缓存数据展示，然后再请求接口
        if (weeklyChartData.isNotEmpty()) {
            renderChart(kLineType, weeklyChartData, calculateItemWidth(weeklyChartData, kLineType), weeklyOrderData)
        }
        QuoteApi.api.getMultiDayTimeshares(counterId, 5, 0, 1, 0).enqueue(object : RequestCallback2<String> {
            override fun onReqSuccess(result: String?) {
                weeklyChartData = result ?: ""
                if (!isCurrent(kLineType, kLineType)) return
                renderChart(kLineType, weeklyChartData, calculateItemWidth(weeklyChartData, kLineType), "")
                loadOrderPoints(kLineType, kLineType, weeklyChartData)
            }

            override fun onReqFailed(code: Int, message: String) {
            }
        })
    }

    /**
     * Daily and weekly always get 2. For other periods the parent width, passed through dpToPx, is
     * spread over the entries of the "klines" array: a converted width of 1080 over 310 entries
     * gives about 3.48, and over 600 entries gives 1.8, which is raised to 2.1. Null or empty
     * input, and any exception while parsing, also give 2.1.
     */
    fun calculateItemWidth(result: String?, kLineType:Int): Float {
        if (kLineType == 0 || kLineType == 50) {
            return 2f
        } else {
            try {
                if (result == null || result.isEmpty()) {
                    return 2.1f
                }
                val jsStr = JSON.parseObject(result)
                val klines: JSONArray = jsStr.getJSONArray("klines")
                var itemWidth = parentWidth.toFloat().dpToPx() / klines.size
                if (itemWidth <= 2) {
                    itemWidth = 2.1f
                }
                return itemWidth
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 2.1f
        }
    }

    /**
     * Builds a new ConfigHolder on every call: a timeline config for 0 and 50 and a k-line config
     * otherwise. The UI config is sized from the parent width and height and this itemWidth, with
     * precision 3, theme 0 and order points enabled. The indicator lists are replaced with empty
     * ones after the UI config is built, so none of its indicator entries are kept. Submitting
     * hands the holder to ChartViewManager for chartId, and the config-update callback set here
     * rebuilds and renders that chart.
     */
    private fun renderChart(kLineType: Int, sourceData: String?, itemWidth: Float, orderData: String?) {
        LogUtils2.i("sam", "onQuerySuccess")
        val holder: ConfigHolder = if (kLineType == 0 || kLineType == 50) ChartsUtils.createTimelineConfigHolder(kLineType, 0, chartId)
            else ChartsUtils.createKlineConfigHolder(kLineType, 0, chartId)
        val uiConfig = ChartsUtils.buildUIConfigWithDefaults(parentWidth, parentHeight, context.resources.displayMetrics.density, counterId, itemWidth, accountService, false,
                1, false, kLineType, null, IndicatorSettingsStore.getInstance().getDisplayKlineType(), false, false)
        holder.uiConfig = uiConfig
        uiConfig.isNeedOpenOrderPoint = true
        uiConfig.mainPrecision = 3
        uiConfig.deputyPrecision = 3
        uiConfig.themeType = 0

        val quoteConfig = ChartsUtils.buildQuoteConfigWithSession(null, null, kLineType, 0.0f, null)
        holder.quoteConfig = quoteConfig
        holder.uiConfig.isNeedOpenHoldCost = false
        quoteConfig.counterID = counterId
        quoteConfig.market = StockMarketUtils.getMarketCode(counterId)

        holder.direction = 0
        holder.chartData = sourceData
        holder.orderData = orderData
        holder.mConfigUpdateCallback = ConfigUpdateCallback { refreshChart(this@GridTradeShareKLineViewView) }
        holder.uiConfig.kLineDeputyIndicators = ArrayList()
        holder.uiConfig.kLineMainIndicators = ArrayList()
        holder.uiConfig.timeLineDeputyIndicators = ArrayList()
        ChartViewManager.getInstance().submitConfig(holder)
    }

    /**
     * Render callbacks are received but this view acts on none of them.
     */
    override fun onDrawResult(renderId: Int, isSuccess: Boolean) {
    }

    override fun onViewSizeChanged(width: Int, height: Int) {
    }

    override fun onScaleChanged(scale: Float) {
    }


    /**
     * Runs applyTradedayConfig on the chart view's event queue rather than on the calling thread;
     * nothing is queued while the chart view is null.
     */
    override fun reloadImageRes(imageId: Int) {
        chartView?.queueEvent({
            applyTradedayConfig(this)
        })
    }

    /**
     * Entry point for a period switch. Any other klineType still updates counter and size,
     * clearing caches on a new counter, but loads nothing and leaves kLineType as it was.
     */
    override fun loadKline(klineType: Int, counterId: String, parentWidth: Int, parentHeight: Int) {
        if (this.counterId != counterId) clearCache()
        this.counterId = counterId
        this.parentWidth = parentWidth
        this.parentHeight = parentHeight
        // 1001 and 1002 are both loaded as period 1000 and told apart by the sub type
        when (klineType) {
            0 -> loadDailyKLine(klineType)
            50 -> loadWeekly(klineType)
            1001 -> loadTimeSharing(1000, 1001)
            1002 -> loadExtended(1000, 1002)
        }
    }

    /**
     * Reads tradeday_config from the market configure service, and pushes nothing when the
     * configure is null or the value is empty. Otherwise the value is set on the native bridge for
     * chartId, and the charts are rebuilt and rendered again so it takes effect.
     */
    private fun applyTradedayConfig(module: GridTradeShareKLineViewView) {
        var config: String? = ""
        if (module.configService.getMarketConfigure() != null) {
            config = module.configService.getMarketConfigure()!!.tradeday_config
        }
        if (!TextUtils.isEmpty(config)) {
            ChartViewManager.getInstance().jniBridge.setChartsTradedayConfig(module.chartId, config)
            ChartViewManager.getInstance().buildCharts(module.chartId)
            ChartViewManager.getInstance().requestRender(module.chartId)
        }
    }

    companion object {
        // 截屏需要移除的View，避免和别的地方重复
        const val SHARE_TAG = "tag_for_share"

        /**
         * Used by the ConfigUpdateCallback set in renderChart; builds the charts for this view's
         * chartId and then requests a render.
         */
        @JvmStatic
        private fun refreshChart(view: GridTradeShareKLineViewView) {
            ChartViewManager.getInstance().buildCharts(view.chartId)
            ChartViewManager.getInstance().requestRender(view.chartId)
        }

        /**
         * Runs when PixelCopy finishes. It lays the bitmap over the chart at the top of the child
         * order with the chart's size, tagged so the next copyPixels or release can find it, then
         * passes the result code on. The ImageView is added whatever that code is.
         */
        @JvmStatic
        private fun addScreenshotView(view: GridTradeShareKLineViewView, bitmap: Bitmap, chartView: XGSurfaceView, listener: PixelCopy.OnPixelCopyFinishedListener, i: Int) {
            val imageView = ImageView(view.context)
            imageView.setImageBitmap(bitmap)
            imageView.tag = SHARE_TAG
            view.addView(imageView, view.childCount, FrameLayout.LayoutParams(chartView.width, chartView.height))
            listener.onPixelCopyFinished(i)
        }
    }

    /**
     * Runs from init; the view returned by ChartViewManager is detached from any earlier parent
     * before being added at index 0, beneath any screenshot overlays.
     */
    private fun initChartView() {
        if (chartView == null) {
            chartView = ChartViewManager.getInstance().createChartView(context, chartId)
            ChartViewManager.getInstance().createChartView(context, chartId).setDisableCrossCursor(true)
            ChartViewManager.getInstance().registerRenderCallback(chartId, this)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (chartView?.parent != null) {
                (chartView?.parent as ViewGroup).removeView(chartView)
            }
            addView(chartView, 0, params)
        }
    }

    /**
     * Copies the chart view into a new RGB_565 bitmap of its current size. The Handler built here
     * ties the completion to the calling thread's looper, so this needs a thread with a looper,
     * such as the main thread.
     */
    override fun copyPixels(listener: PixelCopy.OnPixelCopyFinishedListener) {
        val chartView = chartView ?: return
        val bitmap = Bitmap.createBitmap(resources.displayMetrics, chartView.width, chartView.height,
                Bitmap.Config.RGB_565)
        val imageViewWithTag = findViewWithTag<ImageView>(SHARE_TAG)
        // 移除其他地方添加的截屏View
        if (null != imageViewWithTag) {
            imageViewWithTag.setImageBitmap(null)
            removeView(imageViewWithTag)
        }
        PixelCopy.request(chartView, bitmap, { addScreenshotView(this, bitmap, chartView, listener, it) }, Handler())
    }

    /**
     * Reuses whichever period was loaded last, and its cached data while the counter stays the
     * same, and does not fetch anything.
     */
    override fun loadCounter(counterId: String, parentWidth: Int, parentHeight: Int) {
        if (this.counterId != counterId) clearCache()
        this.counterId = counterId
        this.parentWidth = parentWidth
        this.parentHeight = parentHeight
        reloadChart()
    }

    /**
     * Removes only the screenshot overlay; the chart view and its registration under chartId stay
     * in place.
     */
    override fun release() {
        val imageViewWithTag = findViewWithTag<ImageView>(SHARE_TAG)
        if (null != imageViewWithTag) {
            removeView(imageViewWithTag)
        }
    }
}
