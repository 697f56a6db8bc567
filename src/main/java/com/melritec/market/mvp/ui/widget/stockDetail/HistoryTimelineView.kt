/*
 * Shows one past trading day's intraday timeline inside a container that the user can drag down to
 * dismiss. An EventShowHistoryTimeLine event supplies the counter, the list of days and the
 * starting day. The previous and next buttons, or debounced index events, move currentIndex
 * through that list. Each move refreshes the date, close and volume labels and requests that day's
 * timeshares, and the response is handed to ChartViewManager as a config holder keyed by
 * chartViewId. Live quote pushes reach the chart only while the last day of the list is shown for
 * the same counter. Event-bus registration and the chart id follow attach and detach.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.google.gson.JsonParser
import com.melritec.android.mdmarket.export.util.ChartViewIdUtils
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.lib.lbcharts.ChartViewManager
import com.melritec.lib.lbcharts.configure.ConfigUpdateCallback
import com.melritec.lib.lbcharts.model.HighLightInfo
import com.melritec.lib.xgchart.XGSurfaceView
import com.melritec.lib.xgchart.render.RenderCallback
import com.melritec.market.R
import com.melritec.market.api.QuoteApi
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.databinding.LayoutHistoryTimelineContainerBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import callback.RequestCallback2
import highlight.HighLightCallback
import event2.ExpressionActionListener
import app.events.EventBusHelper
import app.quote.StockDetailInterface
import lb.push.quote.gateway.OSLQuoteDetail
import lb.push.quote.gateway.QuoteOptionPriceOuterClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import java.util.TimeZone

class HistoryTimelineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseStockDetailView(context, attrs), HighLightCallback, RenderCallback,
    Handler.Callback {

    /**
     * Used here only for error-level log lines tagged with TAG.
     */
    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    private val binding: LayoutHistoryTimelineContainerBinding =
        LayoutHistoryTimelineContainerBinding.inflate(LayoutInflater.from(context), this)

    private var cachedWidth = 0
    private var cachedHeight = 0
    /**
     * Holds the date as "yyyy.MM.dd", written by showTimestamp. requestTimelineData strips the
     * dots for the request and compares this value again to drop stale responses.
     */
    private var tradeDate = "20231211"

    /**
     * Set only from EventShowHistoryTimeLine. It picks the market time zone, the request target
     * and which quote pushes are accepted.
     */
    private var counterId: String? = ""

    /**
     * Kept in seconds, since showTimestamp multiplies it by 1000 before formatting.
     */
    private var currentTimestamp = 0L
    /**
     * Index into historyData.timestamps, closes and volumes. All three lists are read at the same
     * position.
     */
    private var currentIndex = 0

    private var chartView: XGSurfaceView? = null

    private val accountService: AccountService =
        RouterTable.openAccountService().build().get() as AccountService

    private var historyData: HistoryTimeLineInfo? = null

    /**
     * Uses this view as its callback. Only message 1 is used, to debounce index updates in
     * handleMessage.
     */
    private val handler: Handler = Handler(this)

    private var capturedTop = 0
    private var dragHelper: ViewDragHelper? = null

    /**
     * Every ChartViewManager and jniBridge call in this class is keyed by this id. It is released
     * again in onDetachedFromWindow.
     */
    private var chartViewId = 0
    private var precision: Int = 0

    /**
     * Resolves to the hosting context only when it implements StockDetailInterface. Otherwise
     * callers using ?. pass a null price format or a zero amount precision.
     */
    private val stockDetailInterface: StockDetailInterface?
        get() {
            if (context is StockDetailInterface) {
                return context as StockDetailInterface
            }
            return null
        }


    init {
        orientation = VERTICAL

        // The key is toString(), and the same string is passed to ChartViewIdUtils.removeId on
        // detach.
        chartViewId = ChartViewIdUtils.getOrCreateId(toString())

        precision = IndicatorSettingsStore.getInstance().getRestorationType()

        binding.ivPreDay.background = ShapeDrawables.createSolidDrawable(
            R.color.bg_color,
            100.intDpToPx()
        )
        binding.ivNextDay.background = ShapeDrawables.createSolidDrawable(
            R.color.bg_color,
            100.intDpToPx()
        )
        // Lets the user drag llContainer vertically. The release handler decides between
        // dismissing the container and snapping it back to the top.
        dragHelper = ViewDragHelper.create(this, 2.0f, object : ViewDragHelper.Callback() {
            // Time of the latest capture, used to tell a quick flick from a slow drag.
            var capturedAt = 0L
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                // Dismisses when the container is pulled more than 60dp down, or more than 20dp
                // within 200 ms of capture. For example, 30dp in 150 ms dismisses, while 30dp in
                // 300 ms snaps back.
                if (releasedChild.top > 60.intDpToPx() || (System.currentTimeMillis() - capturedAt < 200 && releasedChild.top > 20.intDpToPx())) {
                    // The target top equals the child's own height, which moves it down by its
                    // full height.
                    val smoothSlideViewTo = dragHelper?.smoothSlideViewTo(
                        releasedChild,
                        releasedChild.left,
                        releasedChild.height
                    )
                    // Starts the slide; computeScroll keeps driving it on later frames.
                    if (smoothSlideViewTo == true) {
                        dragHelper?.continueSettling(true)
                    }
                    postInvalidate()
                    // The hide event is posted 200 ms later, after the slide has started. It
                    // carries an empty counter id and no history data.
                    postDelayed(Runnable {
                        EventBusHelper.post(EventShowHistoryTimeLine(false, "", null))
                    }, 200L)

                } else {
                    settleToPosition()
                }
            }


            // The top is clamped at 0, so the container can be dragged down but never above its
            // resting position.
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                if (top < 0) {
                    return 0
                }
                return top
            }

            // Only llContainer can be captured. The capture records its top and the time used by
            // onViewReleased.
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                if (child == binding.llContainer) {
                    capturedTop = binding.llContainer.top
                    capturedAt = System.currentTimeMillis()
                    return true
                }
                return false
            }
        })
        dragHelper?.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM)
        binding.ivPreDay.setOnClickListener {
            // Clicks are ignored until a day list has arrived.
            if (historyData?.timestamps == null) return@setOnClickListener
            // The index is changed before showTimestamp, because showTimestamp reads currentIndex
            // for the close, volume and button state. The move event tells other listeners which
            // way and to which index the view went.
            if (currentIndex > 0) {
                currentIndex--
                EventBus.getDefault()
                    .post(HistoryTimelineMoveEvent(-1, currentIndex))
                showTimestamp(historyData?.timestamps?.getOrNull(currentIndex) ?: 0L)
                requestTimelineData()
            }
        }
        binding.ivNextDay.setOnClickListener {
            if (historyData?.timestamps == null) return@setOnClickListener
            // The upper bound is size - 1. For example, with 5 days, index 4 cannot advance.
            if (currentIndex < (historyData?.timestamps?.size ?: 0) - 1) {
                currentIndex++
                EventBus.getDefault()
                    .post(HistoryTimelineMoveEvent(1, currentIndex))
                showTimestamp(historyData?.timestamps?.getOrNull(currentIndex) ?: 0L)
                requestTimelineData()
            }
        }
    }


    /**
     * Slides the container back to top 0, which is its fully shown position. It is used on show,
     * on reload and after a release that does not dismiss.
     */
    private fun settleToPosition() {
        val smoothSlideViewTo =
            dragHelper?.smoothSlideViewTo(binding.llContainer, binding.llContainer.left, 0)
        if (smoothSlideViewTo == true) {
            dragHelper?.continueSettling(true)
        }
        postInvalidate()
    }

    /**
     * If no chart view exists yet, this creates one and retries after 200 ms. Because
     * ensureChartView assigns chartView, the retry takes the render path. Otherwise it fills a
     * timeline config holder with the raw response and submits it.
     */
    private fun renderTimeline(result: String) {
        if (chartView == null) {
            ensureChartView()
            postDelayed(Runnable {
                renderTimeline(result)
            }, 200L)
            return
        }
        // The single-day chart is fixed: no scrolling, no zooming and no left-edge refresh.
        chartView?.setScrollEnabled(false)
        chartView?.setScaleEnabled(false)
        chartView?.setEnableLeftRefresh(false)

        // This is a hard cast, so the view must be hosted in a context that implements
        // StockDetailInterface. The nullable stockDetailInterface getter is not used here.
        val detailInterface = context as StockDetailInterface
        val configHolder = ChartsUtils.createTimelineConfigHolder(0, 0, chartViewId)
        // The width is the chart container's current pixel width converted to dp. The height is a
        // constant 134.
        configHolder.uiConfig = ChartsUtils.buildUIConfigFull(
            DensityUtils.pxToDp(binding.llChartContainer.width.toFloat()),
            134,
            context.resources.displayMetrics.density,
            counterId,
            10f,
            accountService,
            false,
            precision,
            false,
            0,
            detailInterface,
            true,
            IndicatorSettingsStore.getInstance().getDisplayKlineType(),
            false,
            false,
            false
        )
        val quoteConfig =
            ChartsUtils.buildQuoteConfig(detailInterface, 0, 0f, null)
        configHolder.quoteConfig = quoteConfig
        configHolder.direction = 0
        configHolder.chartData = result
        // base_price is read from the same JSON as the chart data. A "{}" payload has no such key.
        quoteConfig.baseOffsetPrice = JSON.parseObject(result).getString("base_price").toDoubleOrDefault()
        // Runs once the library has taken the config. It updates the config, rebuilds the chart,
        // renders it, and then reads the last data point to refresh the labels.
        configHolder.mConfigUpdateCallback = ConfigUpdateCallback {
            volcengineService.e(TAG, "chartsLib showTimeline requestRender lbChartViewId is ${chartViewId}")
            ChartViewManager.getInstance().jniBridge.updateConfig(chartViewId)
            ChartViewManager.getInstance().buildCharts(chartViewId)
            ChartViewManager.getInstance().requestRender(chartViewId)
            updateLastPoint(ChartViewManager.getInstance().jniBridge.getCurrentLastDataInfo(chartViewId))
        }
        ChartViewManager.getInstance().submitConfig(configHolder)
    }

    /**
     * Creates the chart view once and registers this view for highlight and render callbacks. It
     * detaches the chart from any earlier parent, then inserts it as the first child of
     * llChartContainer.
     */
    private fun ensureChartView() {
        if (chartView == null) {
            chartView = ChartViewManager.getInstance().createChartView(context, chartViewId)
            ChartViewManager.getInstance().registerHighLightCallback(chartViewId, this)
            ChartViewManager.getInstance().registerRenderCallback(chartViewId, this)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (chartView?.parent != null) {
                (chartView?.parent as ViewGroup).removeView(chartView)
            }
            binding.llChartContainer.addView(chartView, 0, layoutParams)
        }
    }

    private fun calcScrollOffset(sumDistanceX: Float): Float {
        val chartContentWidth = DensityUtils.dpToPx(
            ChartViewManager.getInstance().getCanvasSize(chartViewId)[0].toFloat()
        )
        val viewWidth = binding.llChartContainer.width.toFloat()
        return if (chartContentWidth > viewWidth) {
            chartContentWidth - viewWidth + DensityUtils.dpToPx(30f) - sumDistanceX
        } else {
            -sumDistanceX
        }
    }

    private fun scrollChartToOffset() {
        val canvasWidth = ChartViewManager.getInstance().getCanvasSize(chartViewId)[0]
        chartView!!.scroll2(calcScrollOffset(chartView!!.sumDistanceX))
    }

    /**
     * Parses the "minute" object of the last data point and formats avg_price and price with the
     * host's price format. A formatted value that parses to zero is shown as "--". Text views are
     * touched only on the main thread, and parse errors are printed and skipped.
     */
    private fun updateLastPoint(result: String) {
        TaskExecutor.runOnMainThread {
            try {
                val json = JSON.parseObject(result)
                val minuteObj = json.getJSONObject("minute")
                if (minuteObj != null) {
                    val avgStr = DecimalFormatUtils.formatString(
                        minuteObj.getString("avg_price") ?: "--",
                        stockDetailInterface?.getPriceFormat()
                    )
                    val priceStr = DecimalFormatUtils.formatString(
                        minuteObj.getString("price") ?: "--",
                        stockDetailInterface?.getPriceFormat()
                    )
                    if (avgStr.toFloat() == 0f) binding.tvAvgValue.text = "--"
                    else binding.tvAvgValue.text = avgStr

                    if (priceStr.toFloat() == 0f) binding.tvCloseValue.text = "--"
                    else binding.tvCloseValue.text = priceStr
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides the highlight card, for example when the shown day changes.
     */
    fun onHighlightReset() {
        TaskExecutor.runOnMainThread {
            binding.cardContainer.setVisibleOrGone(false)
        }
    }

    /**
     * Puts the card on the half opposite the touch. For example, with a 1000px container and x =
     * 700, the touch is on the right, so the card is pinned to the start edge. The highlight
     * details are read from the bridge on the calling thread and applied on the main thread.
     */
    override fun onHighlight(index: Int, highLightX: Float) {
        TaskExecutor.runOnMainThread {
            val canvasWidth = binding.llChartContainer.width.toFloat()
            val isRight = highLightX > canvasWidth / 2
            val params = binding.cardContainer.layoutParams as ConstraintLayout.LayoutParams
            if (isRight) {
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                params.startToStart = ConstraintLayout.LayoutParams.UNSET
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            binding.cardContainer.layoutParams = params
            binding.cardContainer.setVisibleOrGone(true)
        }
        val chartRenderInfos = JSON.parseObject(
            ChartViewManager.getInstance().jniBridge.getCurrentHighlightedInfo(chartViewId),
            HighLightInfo::class.java
        )
        TaskExecutor.runOnMainThread {
            binding.highLightDetailView.updateHighLight(
                counterId,
                chartRenderInfos!!,
                stockDetailInterface?.getPriceFormat(),
                stockDetailInterface?.getSecurityInfo()?.amountPrecision ?: 0
            )
        }
    }


    /**
     * Debounces index updates: each event cancels the pending message and schedules a new one
     * after 200 ms. With events at 0, 100 and 250 ms, only the third is applied, at 450 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHistoryTimelineIndexUpdate(event: HistoryTimelineIndexUpdate) {
        handler.removeMessages(1)
        val message = Message.obtain()
        message.arg1 = event.newIndex
        message.what = 1
        handler.sendMessageDelayed(message, 200)
    }

    /**
     * A missing event gives a null counter and no data. If x_timestamp is not in the list, indexOf
     * yields -1. The container slides into view only when showHistoryTimeLine is true; other show
     * events still refresh the labels and request data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowHistoryTimeLine(event: EventShowHistoryTimeLine?) {
        counterId = event?.counter_id
        historyData = event?.historyTimeLineInfo
        currentIndex = historyData?.timestamps?.indexOf(historyData?.x_timestamp) ?: 0
        showTimestamp(event?.historyTimeLineInfo?.x_timestamp ?: 0L)
        requestTimelineData()
        if (event?.showHistoryTimeLine == true) {
            settleToPosition()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryTimelineReloadEvent(event: ExpressionActionListener) {
        if (event.isReload) {
            renderTimeline("{}")
            chartView = null
            requestTimelineData()
            settleToPosition()
        }
    }

    /**
     * Takes seconds; a zero timestamp leaves everything unchanged. The date is formatted in the
     * counter's market time zone. The close colour compares this day's close with the previous
     * day's: greater passes 1.0, equal 0.0 and lower -1.0 to getPriceColor. The volume and the
     * navigation buttons are refreshed from the same index.
     */
    private fun showTimestamp(historyData: Long) {
        if (historyData == 0L) return
        currentTimestamp = historyData
        tradeDate = DateUtils.format(
            historyData * 1000, "yyyy.MM.dd", TimeZone.getTimeZone(MarketDateUtils.getTimeZoneId(counterId))
        )
        binding.tvCurrentDay.text = tradeDate
        val lastClose = this.historyData?.closes?.getOrNull(currentIndex - 1).toFloat()
        val currentClose = this.historyData?.closes?.getOrNull(currentIndex).toFloat()
        if (currentClose > lastClose) {
            binding.tvCloseValue.setTextColor(accountService.getPriceColor(1.0, false))
        } else if (currentClose == lastClose) {
            binding.tvCloseValue.setTextColor(accountService.getPriceColor(0.0, false))
        } else {
            binding.tvCloseValue.setTextColor(accountService.getPriceColor(-1.0, false))
        }
        binding.tvCloseValue.text = DecimalFormatUtils.formatString(
            this.historyData?.closes?.getOrNull(currentIndex) ?: "--",
            stockDetailInterface?.getPriceFormat()
        )
        StockDetailFormatter.setUnitValueDefault(
            binding.tvVolValue,
            this.historyData?.volumes?.getOrNull(currentIndex),
            counterId,
            context
        )
        updateNavButtons(currentIndex)
    }

    /**
     * Each button at an end of the list is disabled and shows a grey-tinted icon. With no list,
     * size - 1 is -1, so the next button stays disabled for any index of 0 or more.
     */
    private fun updateNavButtons(index: Int) {
        if (index == 0) {
            binding.ivPreDay.isEnabled = false
            var preIcon: Drawable = SkinCompatResources.getDrawable(context, R.mipmap.common_title_bar_back)
            preIcon = preIcon.tintDrawable(R.color.text_color_3)
            binding.ivPreDay.setImageDrawable(preIcon)
        } else {
            binding.ivPreDay.isEnabled = true
            binding.ivPreDay.setImageDrawable(SkinCompatResources.getDrawable(context, R.mipmap.common_title_bar_back))
        }
        if (index >= (historyData?.timestamps?.size ?: 0) - 1) {
            binding.ivNextDay.isEnabled = false
            var nextIcon: Drawable = SkinCompatResources.getDrawable(context, R.mipmap.common_title_bar_next)
            nextIcon = nextIcon.tintDrawable(R.color.text_color_3)
            binding.ivNextDay.setImageDrawable(nextIcon)
        } else {
            binding.ivNextDay.isEnabled = true
            binding.ivNextDay.setImageDrawable(SkinCompatResources.getDrawable(context, R.mipmap.common_title_bar_next))
        }
    }

    /**
     * Applies a debounced index only when it differs from the current one. The highlight card
     * belongs to the old day, so it is hidden first. Returning true marks the message handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (currentIndex != msg.arg1) {
            onHighlightReset()
            currentIndex = msg.arg1
            showTimestamp(historyData?.timestamps?.getOrNull(currentIndex) ?: 0L)
            requestTimelineData()
        }
        return true
    }

    /**
     * Snapshots tradeDate so that a response is used only if the shown date has not moved on. For
     * example, after tapping to day A and then B, A's reply arrives when tradeDate is B and is
     * dropped. A failure for the current date renders "{}". The context must be a LifecycleOwner
     * for the cast.
     */
    private fun requestTimelineData() {
        val extendSessionFlags = ChartsUtils.getExtendSessionFlagsFromSettings()
        val requestDate = tradeDate
        val reqProxy = QuoteApi.api.getHistoryTimeshares(
            counterId, tradeDate.replace(".", ""), extendSessionFlags, precision, 1
        )
        reqProxy.bindLifecycle(context as LifecycleOwner).enqueue(object : RequestCallback2<String> {
                override fun onReqSuccess(result: String?) {
                    if (result != null && requestDate == tradeDate) {
                        renderTimeline(result)
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                    if (requestDate == tradeDate) {
                        renderTimeline("{}")
                    }
                }
            })
    }

    /**
     * Returns the size of timeshares[0].minutes. For example, {"timeshares":[{"minutes":[a,b,c]}]}
     * gives 3. Null or empty input, a missing array or a parse error gives 0.
     */
    fun countMinutes(sourceData: String?): Int {
        if (sourceData.isNullOrEmpty()) return 0
        return try {
            val root = JsonParser.parseString(sourceData).asJsonObject
            val timeshares = root.getAsJsonArray("timeshares")
            if (timeshares == null || timeshares.size() <= 0) {
                0
            } else {
                timeshares[0].asJsonObject.getAsJsonArray("minutes")?.size() ?: 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Keeps calling continueSettling each frame until the drag helper reports the slide finished.
     */
    override fun computeScroll() {
        if (dragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
        super.computeScroll()
    }

    /**
     * Interception is left entirely to the drag helper, so children keep taps until a drag starts.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return ev?.let { dragHelper?.shouldInterceptTouchEvent(it) } ?: false
    }

    /**
     * Consumes every event so the drag helper sees the complete gesture stream.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            dragHelper?.processTouchEvent(event)
        }
        return true
    }

    companion object {
        private const val TAG = "HistoryTimelineView"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    /**
     * Unregisters from the bus, releases the id keyed by toString() and destroys the native chart
     * for chartViewId.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfRegistered(this)
        ChartViewIdUtils.removeId(toString())
        ChartViewManager.getInstance().destroyView(chartViewId)
    }

    override fun onPriceChanged(p0: Float) {
    }

    override fun onScrollChanged(p0: Int, p1: Int) {
    }

    override fun onTimelineStatusChanged(p0: Int, p1: Boolean) {
    }

    override fun onReset() {
    }

    /**
     * Runs through chartView.queueEvent. It passes the trade-day configuration to the bridge, then
     * builds and renders, but only when that configuration is non-empty.
     */
    override fun onRenderInit(p0: Int) {
        chartView?.queueEvent(Runnable {
            val lbOpenConfigure = if (MarketConfigManager.getInstance().configure != null) {
                MarketConfigManager.getInstance().configure!!.tradeday_config
            } else {
                ""
            }
            volcengineService.e(TAG, "chartsLib HistoryTimelineView onRenderInited lbChartViewId is ${chartViewId}")
            if (!TextUtils.isEmpty(lbOpenConfigure)) {
                volcengineService.e(
                    TAG, "chartsLib HistoryTimelineView onRenderInited requestRender lbChartViewId is ${chartViewId}"
                )
                ChartViewManager.getInstance().jniBridge.setChartsTradedayConfig(chartViewId, lbOpenConfigure)
                ChartViewManager.getInstance().buildCharts(chartViewId)
                ChartViewManager.getInstance().requestRender(chartViewId)
            }
        })

    }

    /**
     * True when currentIndex is the last position in the list. With no list, lastIndex is -1.
     */
    private fun isLastIndex(): Boolean {
        val items = historyData?.timestamps
        val lastIndex = (items?.size ?: 0) - 1
        return lastIndex == currentIndex
    }

    /**
     * Converts the option-price push to chart JSON and forwards it with the total amount as text.
     */
    override fun onOptionPrice(quoteOptionPrice: QuoteOptionPriceOuterClass.QuoteOptionPrice?) {
        super.onOptionPrice(quoteOptionPrice)
        val pushCounterId = quoteOptionPrice?.counterId
        val tradeStatus = quoteOptionPrice?.tradeStatus ?: 0
        val pushData = ChartsUtils.quoteOptionPriceToJson(quoteOptionPrice)
        updatePushData(pushCounterId, tradeStatus, pushData, quoteOptionPrice?.totalAmount.toString())
    }

    /**
     * Pushes whose status passes StockMarketUtils.isValidStatus return here without touching the
     * chart.
     */
    override fun onQuoteDetail(data: OSLQuoteDetail.QuoteDetail) {
        super.onQuoteDetail(data)
        if (StockMarketUtils.isValidStatus(data.tradeStatus)) {
            return
        }
        val pushData = ChartsUtils.quoteDetailToJson(data)
        updatePushData(data.counterId, data.tradeStatus, pushData, data.totalAmount.toString())
    }

    /**
     * Applies a push only when the host interface and securityInfoProvider exist, the counter
     * matches and history is loaded. It also requires the last day of the list to be on screen.
     * Push data is attached only when neither the push status nor the security's status is a
     * warning status. Otherwise the config is still resubmitted without it. After rendering, the
     * volume label shows the pushed total amount, scaled with the host's amount precision.
     */
    private fun updatePushData(pushCounterId: String?, tradeStatus: Int, pushData: String, curAmount: String) {
        val detailInterface = stockDetailInterface ?: return
        if (securityInfoProvider != null && TextUtils.equals(pushCounterId, counterId) && historyData != null && isLastIndex()) {
            val configHolder = ChartsUtils.createTimelineConfigHolder(0, 0, chartViewId)
            configHolder.uiConfig = ChartsUtils.buildUIConfigFull(
                DensityUtils.pxToDp(binding.llChartContainer.width.toFloat()),
                134,
                context.resources.displayMetrics.density,
                counterId,
                10f,
                accountService,
                false,
                precision,
                false,
                0,
                detailInterface,
                true,
                IndicatorSettingsStore.getInstance().getDisplayKlineType(),
                false,
                false,
                false
            )
            val quoteConfig =
                ChartsUtils.buildQuoteConfig(detailInterface, 0, 0f, null)
            configHolder.quoteConfig = quoteConfig
            configHolder.direction = 0
            if (!StockMarketUtils.isWarningStatus(tradeStatus) && !StockMarketUtils.isWarningStatus(securityInfoProvider?.tradeStatus ?: 0)) {
                configHolder.pushData = pushData
            }
            configHolder.mConfigUpdateCallback = ConfigUpdateCallback {
                ChartViewManager.getInstance().jniBridge.updateConfig(chartViewId)
                ChartViewManager.getInstance().buildCharts(chartViewId)
                ChartViewManager.getInstance().requestRender(chartViewId)
                updateLastPoint(ChartViewManager.getInstance().jniBridge.getCurrentLastDataInfo(chartViewId))
                TaskExecutor.runOnMainThread {
                    StockDetailFormatter.setUnitValueScaled(
                        binding.tvVolValue, curAmount, counterId, context, detailInterface.getSecurityInfo().amountPrecision
                    )
                }
            }
            ChartViewManager.getInstance().submitConfig(configHolder)
        }
    }

    override fun onCounterIdChanged(counterId: String?) {

    }

}
