/*
 * Shows a candlestick chart inside a live-trading panel, fed by the shared k-line data center and
 * driven by the panel's lifecycle callbacks from the base view. Init inflates the layout,
 * registers this view as a k-line watcher, configures the adapter and interactive handler, and
 * requests milestones and candles. Results come back through the watcher callbacks and are pushed
 * into the KlineAdapter. Touches on the chart flow back through the interactive handler to the
 * base view's watcher and to the deal-point and important-event overlays. The chart height is kept
 * in candleHeight and animated as the trade board shows or hides, and registrations are dropped on
 * detach and restored on attach.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import chart.CandlePoint
import chart.ChartPoint
import com.ll.chart.Chart
import com.ll.chart.adapter.KlineAdapter
import com.ll.chart.compat.DensityUtil
import com.ll.chart.drawing.entity.KlineMilestone
import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp
import com.ll.chart.drawing.util.MilestoneUtils
import com.ll.chart.enumeration.ColorScheme
import com.ll.chart.enumeration.IndicatorType
import com.ll.chart.marker.LiveTradingQuickDealMarker
import com.melritec.android.mdmarket.export.entity.LiveTradingShowType
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.global.entity.OrderPoints
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.core.concurrent.ThreadExecutor
import com.melritec.market.R
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.mvp.model.data.IKlineDataWatcher
import com.melritec.market.mvp.model.data.KLineCacheCenter
import com.melritec.market.mvp.model.data.KLineDataCenter
import com.melritec.market.mvp.model.entity.StockTimesSharesData
import com.melritec.market.mvp.ui.activity.deal.DealPointOrderListActivity
import com.melritec.market.mvp.ui.widget.DealPointDetailView
import com.melritec.market.mvvm.entity.KlineMilestoneInfo
import event2.UserBehaviorEvent
import app.ordertype.OrderTypeRegistry
import com.ll.chart.TimelineDataProvider
import com.ll.chart.adapter.ChartConfig
import app.chart.callback.ChartTheme
import app.chart2.ChartUtils
import interactive.InteractiveHandler
import lb.quote.gateway.MarketTimeOuterClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import java.util.Calendar
import java.util.Date

class LiveTradingKlineView(context: Context, attrs: AttributeSet?) : LiveTradingBaseView(context, attrs), IKlineDataWatcher, TradeService.TradeTokenCallback {
    /**
     * Duration in milliseconds shared by the right-margin animation and the chart-height
     * animation.
     */
    private val animationDuration = 300L
    /**
     * Full height of this view, captured after layout; onZoomChanged subtracts the trade board
     * height from it when the deal board is visible.
     */
    private var candleHeight: Int = 0
    /**
     * Set from the data center's flag in onLeftLoadMore and set back to true by onEditState;
     * showLoadingProgress only shows the spinner while this is true.
     */
    private var canLoadMore = true
    /**
     * Becomes true once onDetachedFromWindow unregisters the watcher, so onAttachedToWindow
     * re-registers only after a detach; the first registration is made in init.
     */
    private var klineWatcherDetached = false
    private val accountService = RouterTable.openAccountService().build().get() as AccountService
    private val tradeService = RouterTable.openTradeService().build().get() as TradeService

    /**
     * Child views are looked up lazily from the inflated layout, so the getters below must not be
     * read before the inflate call in init.
     */
    private val candleChartLazy = this.lazyView<Chart>(R.id.candle_chart)
    private val loadingProgressLazy = this.lazyView<ProgressBar>(R.id.loading_progress)
    private val dealPointDetailLazy = this.lazyView<DealPointDetailView>(R.id.view_deal_point_detail)
    private val importantEventLazy = this.lazyView<LiveTradingImportantEventView>(R.id.view_important)
    private val candleChart: Chart
        get() = candleChartLazy.value
    private val loadingProgress: ProgressBar
        get() = loadingProgressLazy.value
    private val viewDealPointDetail: DealPointDetailView
        get() = dealPointDetailLazy.value
    private val viewImportant: LiveTradingImportantEventView
        get() = importantEventLazy.value
    /**
     * Mode passed to the deal-point detail view whenever chart events update or clear it.
     */
    private val defaultKlineType = 1
    private var chartAdapter: KlineAdapter
    private var chartDrawer: LiveTradingChartLayout? = null
    /**
     * Forwards chart gestures and updates to the base view's watcher and to the overlays; the
     * overrides with empty bodies ignore their events.
     */
    private val interactionHandler: ChartTheme = object : InteractiveHandler() {
        override fun onTouchUp() {
            watcher?.onResume2()
        }

        override fun onClear() {
            watcher?.onQuoteReset()
        }

        override fun onColorChanged(@ColorInt highestPrice: Int, isTradingSession: Boolean) {
            watcher?.onColorChanged(highestPrice, isTradingSession)
        }

        override fun onEntityAdded(curEntry: ChartPoint?) {

        }

        override fun onViewportChanged(start: Int, count: Int) {

        }

        // A chart reset detaches the watcher and clears the deal-point detail.
        override fun onReset() {
            watcher?.onDetach2()
            showDealPointDetail(null, defaultKlineType)
        }

        override fun onMessage(price: String?) {
            watcher?.onBrokerTip(price)
        }

        override fun onRangeChanged(start: Int, count: Int) {

        }

        override fun onTouchDown(e: MotionEvent?, x: Float, y: Float) {

        }

        // The price range goes to the watcher on every update, but the overlays follow the cursor
        // only when the drawer shows the k-line and the render reports a touch hit.
        override fun onKlineUpdated(entry: ChartPoint?, lastEntry: ChartPoint?, entries: ArrayList<KlineMilestone>?, position: Int, x: Float, y: Float) {
            watcher?.onPriceRangeChanged(entry, lastEntry)
            val currentPoints = entry?.orderPoints
            if (parentListener.dealDrawerState.heightType == LiveTradingShowType.SHOW_KLINE
                    && candleChart.render.isTouchHit()) {
                showDealPointDetail(currentPoints, defaultKlineType)
                showImportantEvents(entries)
            }
        }

        // Called with the oldest entry the chart holds; its date is turned from milliseconds into
        // whole seconds, e.g. 1234567 ms becomes "1234", and older candles before that time are
        // requested.
        override fun onFirstData(firstEntry: ChartPoint?) {
            if (firstEntry != null) {
                val last = (firstEntry.date.time / 1000).toString()
                if (last.isNotEmpty()) {
                    showLoadingProgress()
                    // The answer arrives in onLeftLoadMore, which hides the spinner and appends
                    // the older candles.
                    KLineDataCenter.getInstance().leftLoadMoreKline(parentListener.dealDrawerState.mode,
                            parentListener.counterId, parentListener.quoteDetail?.last_done,
                            IndicatorSettingsStore.getInstance().restorationType, last)
                }
            }
        }
    }

    private fun showLoadingProgress() {
        if (canLoadMore) {
            loadingProgress.visibility = View.VISIBLE
        }
    }

    private fun hideLoadingProgress() {
        loadingProgress.visibility = View.GONE
    }

    /**
     * Order matters: the layout is inflated before any lazy view is read, and the adapter and
     * handler are attached to the chart before data is requested, so the callbacks have a target.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_live_trading_kline, this, true)
        KLineDataCenter.getInstance().registerIKlineDataWatcher(this)

        chartAdapter = KlineAdapter()
        // The adapter is enabled only when the counter is neither a non-indexed BK nor an index or
        // board, as judged by StockMarketUtils.
        chartAdapter.isEnabled = (!StockMarketUtils.isBkNonIndexed(parentListener.counterId)) && (!StockMarketUtils.isIndexOrBoard(parentListener.counterId))
        chartAdapter.setCallback(IndicatorSettingsStore.getInstance() as? ChartConfig)
        candleChart.setAdapter(chartAdapter)
        // Colour scheme follows the account service's isFinished flag: green-up when it is true,
        // red-up otherwise.
        candleChart.setUpDown(if (accountService.isFinished) ColorScheme.GREEN_UP else ColorScheme.RED_UP)
        candleChart.setInteractiveHandler(interactionHandler)
        candleChart.setTimelineDataProvider(MarketNameFormatter())

        // chartDrawer wraps the chart; onFinishInflate later enables its candle, volume and line
        // modules.
        chartDrawer = LiveTradingChartLayout(context, candleChart)

        // Milestones are requested first, then candles, for the current drawer mode and counter;
        // they return through onStockActivityKlinesInit and onKlineInit. The same pair of requests
        // is repeated in onEditState, onRefresh and onUserTip.
        KLineDataCenter.getInstance().getStockActivityKlines(parentListener.dealDrawerState.mode, parentListener.counterId, true)
        KLineDataCenter.getInstance().getKline(parentListener.dealDrawerState.mode, parentListener.counterId, IndicatorSettingsStore.getInstance().restorationType)
    }

    /**
     * Hands the order points to the detail view, where null clears it, and rebinds the click so it
     * opens the order list for the begin and end timestamps of the points given in this call.
     */
    private fun showDealPointDetail(orderPoints: OrderPoints?, mode: Int) {
        if (viewDealPointDetail != null) {
            viewDealPointDetail.setOrderPoints(counterId, orderPoints, mode)
            viewDealPointDetail.setOnClickListener {
                val intent = Intent(context, DealPointOrderListActivity::class.java)
                intent.putExtra("counterId", counterId)
                intent.putExtra("deal_point_start_at", orderPoints!!.begin_timestamp.toString())
                intent.putExtra("deal_point_end_at", orderPoints.end_timestamp.toString())
                val date = Date(orderPoints.timestamp)
                val calendar = Calendar.getInstance()
                calendar.time = date
                context.startActivity(intent)
            }
        }
    }

    private fun showImportantEvents(entries: ArrayList<KlineMilestone>?) {
        if (viewImportant != null) {
            viewImportant.setData(entries)
        }
    }

    /**
     * Applies a chart height and derives the render offsets from it: xOffset equals the height,
     * while yOffset and paddingLeft are a seventh of it, so 700 px gives 700, 100 and 100.
     * chartDrawer then redraws the chart.
     */
    private fun setCandleHeight(it: Int) {
        val candleLp = candleChart.layoutParams as ConstraintLayout.LayoutParams
        candleLp.height = it
        candleChart.layoutParams = candleLp
        candleChart.render.config.xOffset = it.toFloat()
        candleChart.render.config.yOffset = it / 7f
        candleChart.render.config.paddingLeft = it / 7f
        chartDrawer?.refreshChart(candleChart)
    }

    /**
     * For replaceable order types, the live-trading line is reset to the current market price, or
     * to "0.0000" when there is no quote.
     */
    override fun onAccountSelected(type: String?) {
        super.onAccountSelected(type)
        if (OrderTypeRegistry.isReplaceable(type)) {
            val price = parentListener.quoteDetail?.currentMarketPrice ?: "0.0000"
            chartDrawer?.liveTradingDrawing?.setPrice(price)
            candleChart.requestLayout()
        }
    }

    /**
     * Applies the same price reset once data has loaded, using the deal type held in the deal view
     * model.
     */
    override fun onDataLoaded() {
        super.onDataLoaded()
        val type = parentListener.dealViewModel.dealInfo.dealType
        if (OrderTypeRegistry.isReplaceable(type)) {
            val price = parentListener.quoteDetail?.currentMarketPrice ?: "0.0000"
            chartDrawer?.liveTradingDrawing?.setPrice(price)
            candleChart.requestLayout()
        }
    }

    /**
     * Animates this view's right margin from its current value to rowHeight over
     * animationDuration, assigning layoutParams again on each frame so the new margin is laid out.
     */
    override fun onRowRemoved(rowHeight: Int) {
        super.onRowRemoved(rowHeight)
        val lp = this.layoutParams as ConstraintLayout.LayoutParams
        val valueAnimator = ValueAnimator.ofInt(lp.rightMargin, rowHeight)
        valueAnimator.duration = animationDuration
        valueAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Int
            lp.rightMargin = animatedValue
            this.layoutParams = lp
            this.requestLayout()
        }
        valueAnimator.start()
    }

    /**
     * 检测是否接近
     */
    fun isTouchNear(lastPoint: PointF?, e: MotionEvent?): Boolean {
        val halfHit = DensityUtil.dpToPx(context, 20f)
        return lastPoint != null && e != null &&
                e.x > lastPoint.x - halfHit && e.x < lastPoint.x + halfHit &&
                e.y > lastPoint.y - halfHit && e.y < lastPoint.y + halfHit
    }

    override fun onZoomChanged(zoomHeight: Int) {
        // Posted so that it reads the latest dealBoardVisible value. The target height is
        // candleHeight minus zoomHeight while the deal board is visible, and the full candleHeight
        // otherwise, e.g. 900 - 300 = 600.
        post {
            //根据状态来计算
            val newHeight = if (candleChart.render.config.dealBoardVisible) {
                candleHeight - zoomHeight
            } else {
                candleHeight
            }
            val lp = candleChart.layoutParams as ConstraintLayout.LayoutParams
            // Returns early when the chart is already at the target height, so repeated calls
            // neither reset the touch nor restart the animation.
            if (lp.height == newHeight) {
                return@post
            }
            candleChart.render.resetTouch()
            // The live-trading drawing is enabled only together with the deal board, and its price
            // is seeded from the quote, or "0.0000".
            if (candleChart.render.config.dealBoardVisible) {
                chartDrawer?.setLiveTradingEnabled(true)
                chartDrawer?.liveTradingDrawing?.setPrice(this.parentListener.quoteDetail?.currentMarketPrice ?: "0.0000")
            } else {
                chartDrawer?.setLiveTradingEnabled(false)
            }
            val oldHeight: Int = candleChart.layoutParams.height
            val valueAnimator = ValueAnimator.ofInt(oldHeight, newHeight)
            valueAnimator.duration = animationDuration
            valueAnimator.addUpdateListener {
                setCandleHeight(it.animatedValue as Int)
            }
            valueAnimator.start()
            // Reapplies the display mode for the drawer's height type, which also clears the
            // overlays.
            onTabSelected(this.parentListener.dealDrawerState.heightType)
        }
    }

    /**
     * The adapter's price offset comes from the price scale of the last-done price; the grid is
     * shown only when the trade status counts as deleted for StockMarketUtils.
     */
    override fun onEmptyState() {
        super.onEmptyState()
        parentListener?.let { activity ->
            chartAdapter.offset = StockMarketUtils.getPriceScale(activity.quoteDetail?.last_done)
            candleChart.render.config?.apply {
                activity.quoteDetail?.trade_status?.let {
                    this.showGrid = StockMarketUtils.isDeletedStatus(it)
                }
            }
        }
    }

    /**
     * Reads the grid, axis, marker and label colours from the current skin, then refreshes the
     * render modules and redraws.
     */
    override fun applySkin() {
        super.applySkin()
        candleChart.render.config.gridColor = SkinCompatResources.getColor(context, R.color.line_color)
        candleChart.render.config.axisLineColor = SkinCompatResources.getColor(context, R.color.line_color)
        candleChart.render.config.markerTextColor = SkinCompatResources.getColor(context, R.color.text_color_1)
        candleChart.render.config.labelTextColor = SkinCompatResources.getColor(context, R.color.text_color_1)
        candleChart.render.refreshModules()
        candleChart.render.refreshModules()
        candleChart.invalidate()
    }

    /**
     * Cancels the markersTask and clearOverlaysTask runs that onResume2 may have queued.
     */
    override fun onDetach2() {
        ThreadExecutor.removeCallback(markersTask)
        ThreadExecutor.removeCallback(clearOverlaysTask)
    }

    /**
     * Deal board visibility follows the column status. onZoomChanged then recomputes the height
     * from the watcher's trade board height, so the watcher must be non-null here.
     */
    override fun onColumnChanged(columnStatus: Int, direction: Int, isColumnHidden: Boolean) {
        candleChart.render.config.dealBoardVisible = columnStatus == View.VISIBLE
        onZoomChanged(watcher!!.getTradeBoardHeight())
    }

    /**
     * A change of edit state clears the overlays, resets the touch, allows loading more again, and
     * reloads milestones and candles from scratch.
     */
    override fun onEditState(editState: Int) {
        super.onEditState(editState)
        ThreadExecutor.runOnMainThread(clearOverlaysTask)
        candleChart.render.resetTouch()
        canLoadMore = true
        hideLoadingProgress()
        //重置K线
        parentListener?.let { activity ->
            KLineDataCenter.getInstance().getStockActivityKlines(activity.dealDrawerState.mode, activity.counterId, true)
            KLineDataCenter.getInstance().getKline(activity.dealDrawerState.mode, activity.counterId, IndicatorSettingsStore.getInstance().restorationType)
        }
    }

    /**
     * Sets the context again on every quick-deal marker the candle drawing holds; nothing happens
     * when there are none.
     */
    override fun onStockInfoUpdated(data: OrderStockInfo?) {
        super.onStockInfoUpdated(data)
        //更新画笔上的内容信息
        this.chartDrawer?.candleDrawing?.getMarkers(LiveTradingQuickDealMarker::class.java)?.takeIf {
            it.isNotEmpty()
        }?.forEach {
            (it as LiveTradingQuickDealMarker).context = context
        }
    }

    /**
     * Clears both overlays; run by onEditState and onTabSelected, and posted by onResume2.
     */
    private val clearOverlaysTask = Runnable {
        // clear overlays
        showDealPointDetail(null, defaultKlineType)
        showImportantEvents(null)
    }

    /**
     * Data for any mode other than the drawer's current mode is ignored, and null or empty data
     * leaves the adapter as it was. Every point is cast to CandlePoint.
     */
    override fun onKlineInit(klineType: Int, data: List<ChartPoint>?, restorationType: Int, canLoadMore: Boolean) {
        if (parentListener != null && klineType == parentListener.dealDrawerState.mode) {
            if (data != null && data.isNotEmpty()) {
                val list = arrayListOf<CandlePoint>()
                data.forEach { list.add(it as CandlePoint) }
                chartAdapter.setData(ChartUtils.toPeriod(klineType),
                        ChartUtils.marketFromSymbol(parentListener.counterId), list)
            }
        }
    }

    /**
     * Stores the data center's canLoadMore so later onFirstData calls stop showing the spinner
     * once history runs out, then appends the older candles, or null when none came back.
     */
    override fun onLeftLoadMore(klineType: Int, data: List<ChartPoint>?, canLoadMore: Boolean) {
        if (parentListener != null && klineType == parentListener.dealDrawerState.mode) {
            this.canLoadMore = canLoadMore
            hideLoadingProgress()
            val list = arrayListOf<CandlePoint>()
            if (data != null && data.isNotEmpty()) {
                data.forEach { list.add(it as CandlePoint) }
                chartAdapter.appendItems(list)
            } else {
                chartAdapter.appendItems(null)
            }
        }
    }

    /**
     * Returns an empty string when there is no parent listener.
     */
    override fun getCounterId(): String {
        return parentListener?.counterId ?: ""
    }

    /**
     * Registers with EventBus only if not already registered, restores the watcher after a detach,
     * and asks for a trade token; onTradeTokenAvailable refreshes when one is granted.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (klineWatcherDetached) {
            KLineDataCenter.getInstance().registerIKlineDataWatcher(this)
            klineWatcherDetached = false
        }
        tradeService.requestTradeToken(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistered here to match the registration done in init or on re-attach.
        KLineDataCenter.getInstance().unregisterIKlineDataWatcher(this)
        klineWatcherDetached = true
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Adapter observers, the trade-token listener and the order listener are released here
        // too, so a detached view gets no further callbacks.
        chartAdapter.clearObservers()
        tradeService.removeTradeTokenListener(this)
        chartDrawer?.unregisterOrderListener()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Delayed 100 ms so the view has a measured height. The height is stored as candleHeight
        // and gets the same offsets as setCandleHeight; the chart then starts in candle-and-volume
        // display.
        postDelayed({
            val candleLp = candleChart.layoutParams as ConstraintLayout.LayoutParams
            candleLp.height = height
            candleHeight = height
            candleChart.layoutParams = candleLp
            candleChart.render.config.xOffset = height.toFloat()
            candleChart.render.config.yOffset = height / 7f
            candleChart.render.config.paddingLeft = height / 7f

            chartDrawer?.enableModule(IndicatorType.CANDLE)
            chartDrawer?.enableModule(IndicatorType.LIVE_TRADING_VOLUME)
            chartDrawer?.enableModule(IndicatorType.LIVE_TRADING_LINE)
            chartDrawer?.setStockCode(parentListener.counterId)
            chartDrawer?.showCandleAndVolume(candleChart)
        }, 100)
    }

    /**
     * Resets the adapter to an empty list for this period and market.
     */
    override fun onKlineInitFinish(klineType: Int, data: List<ChartPoint>?, restorationType: Int, canLoadMore: Boolean) {
        if (parentListener != null) {
            chartAdapter.setData(ChartUtils.toPeriod(klineType),
                    ChartUtils.marketFromSymbol(parentListener.counterId), ArrayList())
        }
    }

    /**
     * Reloads milestones and candles for the current mode and counter.
     */
    override fun onRefresh() {
        super.onRefresh()
        KLineDataCenter.getInstance().getStockActivityKlines(parentListener.dealDrawerState.mode, parentListener.counterId, true)
        KLineDataCenter.getInstance().getKline(parentListener.dealDrawerState.mode, parentListener.counterId, IndicatorSettingsStore.getInstance().restorationType)
    }

    /**
     * Runs on the main thread for every user behaviour event, binding the stock code again and
     * reapplying the display mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserBehaviorEvent(event: UserBehaviorEvent?) {
        chartDrawer?.setStockCode(parentListener.counterId)
        onTabSelected(parentListener.dealDrawerState.heightType)
    }

    /**
     * Takes the last cached candle for the counter and mode, with 1 as the cache's third argument,
     * and merges it into the adapter so the newest bar updates; a null or empty cache does
     * nothing.
     */
    override fun onWSUpdate(tradeStatus: Int) {
        parentListener?.let { activity ->
            KLineCacheCenter.getInstance().getCache(activity.counterId, activity.dealDrawerState.mode, 1)?.takeIf {
                it.isNotEmpty()
            }?.let {
                chartAdapter.mergeCandle(it[it.size - 1] as CandlePoint)
            }
        }
    }

    /**
     * Icons load on the computation executor. Updating the adapter and bitmaps and refreshing the
     * chart are posted back to the main thread because they touch views. Only InterruptedException
     * is caught.
     */
    override fun onStockActivityKlinesInit(data: List<KlineMilestoneWithTimestamp>?, totalData: KlineMilestoneInfo, isLand: Boolean) {
        ThreadExecutor.computationExecutor.execute {
            try {
                val milestones = MilestoneUtils.loadMineIcons(data, context)
                ThreadExecutor.runOnMainThread {
                    chartAdapter.onMilestonesLoaded(ChartUtils.toPeriod(parentListener.dealDrawerState.mode).name, data)
                    chartAdapter.setBitmaps(milestones)
                    candleChart.refresh()
                }

            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the trade board height and drawer status now. After 50 ms it stores the full height as
     * candleHeight and applies the height minus the trade board when the status is 0, or the full
     * height otherwise.
     */
    override fun onPositionChanged(status: Int) {
        super.onPositionChanged(status)
        val tradeHeight = watcher?.tradeBoardHeight ?: 0
        val state = this.parentListener.dealDrawerState.status
        postDelayed({
            candleHeight = height
            setCandleHeight(if (state == 0) (height - tradeHeight) else height)
        }, 50)
    }

    /**
     * Reloads data only when a token is available; false changes nothing.
     */
    override fun onTradeTokenAvailable(available: Boolean) {
        if (available) {
            onRefresh()
        }
    }

    /**
     * Binds the quote detail for the given counter and reloads data; after 50 ms the chart is
     * resized to the full height, which is also stored as candleHeight.
     */
    override fun onUserTip(counterId: String?) {
        super.onUserTip(counterId)
        KLineDataCenter.getInstance().bindQuoteDetail(counterId, false)
        KLineDataCenter.getInstance().getStockActivityKlines(parentListener.dealDrawerState.mode, parentListener.counterId, true)
        KLineDataCenter.getInstance().getKline(parentListener.dealDrawerState.mode, parentListener.counterId, IndicatorSettingsStore.getInstance().restorationType)
        postDelayed({
            candleHeight = height
            setCandleHeight(candleHeight)
        }, 50)
    }

    /**
     * Re-evaluates the grid rule from onEmptyState whenever the market time changes.
     */
    override fun onMarketTimeChanged(data: MarketTimeOuterClass.MarketTime?) {
        super.onMarketTimeChanged(data)
        parentListener?.let { activity ->
            candleChart.render.config?.apply {
                activity.quoteDetail?.trade_status?.let {
                    this.showGrid = StockMarketUtils.isDeletedStatus(it)
                }
            }
        }

    }

    /**
     * Clears the overlays, then switches to the live-trading line or to candle and volume; any
     * other type keeps the current display before the redraw.
     */
    override fun onTabSelected(type: Int) {
        super.onTabSelected(type)

        ThreadExecutor.runOnMainThread(clearOverlaysTask)

        when (type) {
            LiveTradingShowType.SHOW_LINE -> chartDrawer?.showLiveTradingLine(candleChart)
            LiveTradingShowType.SHOW_KLINE -> chartDrawer?.showCandleAndVolume(candleChart)
        }
        candleChart.invalidate()
        candleChart.refresh()
    }

    /**
     * The live-trading price line follows the shown price only while the drawer status is 0.
     */
    override fun onMessageShown(price: String) {
        super.onMessageShown(price)
        if (parentListener?.dealDrawerState?.status == 0) {
            this.chartDrawer?.liveTradingDrawing?.setPrice(price)
            candleChart.requestLayout()
        }
    }

    /**
     * Resets the chart touch and refreshes it; onResume2 queues it only when the drawer status is
     * 0.
     */
    private val markersTask = Runnable {
        candleChart.render.resetTouch()
        candleChart.refresh()
    }

    /**
     * Both tasks are posted through ThreadExecutor with zero delay, so they run after the current
     * work, and onDetach2 can still cancel them.
     */
    override fun onResume2() {
        super.onResume2()
        if (parentListener?.dealDrawerState?.status == 0) {
            ThreadExecutor.postDelayed(markersTask, 0L)
        }
        ThreadExecutor.postDelayed(clearOverlaysTask, 0L)
    }

    /**
     * The minute and five-day callbacks are left empty; this view draws only k-line data.
     */
    override fun onFiveDayMinuteInit(data: StockTimesSharesData?, fiveDayMinuteType: String?) {

    }

    override fun onFiveDayMinuteInitFinish() {

    }

    override fun onMinuteInit(data: List<ChartPoint>?, minuteType: String?, tradeSession: Int, canLoadMore: Boolean) {

    }

    override fun onMinuteInitFinish() {

    }

    /**
     * Gives the chart timeline a zone abbreviation, which is the language title that
     * MarketConfigManager returns for the market name.
     */
    class MarketNameFormatter internal constructor() : TimelineDataProvider {
        override fun getZoneAbbreviation(marketName: String?): String {
            return MarketConfigManager.getInstance().getLanguageTitle(marketName)
        }
    }
}
