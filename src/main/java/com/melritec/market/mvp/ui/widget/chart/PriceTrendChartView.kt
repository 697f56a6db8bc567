/*
 * Draws an intraday comparison chart. Up to two price series are plotted as percentage change from
 * their base prices: the first as colored segments split wherever it crosses the zero-change
 * baseline, with gradient fills, and the second as a plain blue line. High/low labels, trade
 * markers and a press-and-drag crosshair with a time tip are drawn on top. setData stores the
 * series, base prices and trades, widens the rate range and asks the host to refresh; calculate
 * turns dataList into paths, point lists, labels and marker positions; drawChart only renders what
 * calculate built. onPriceUpdate fills per-minute slots from live ticks and raises a flag that
 * refreshRunnable polls on the main looper every 300 ms, while gesture callbacks move dragX
 * through updateDragPosition, which reports the prices under the finger to dragCallback. calculate
 * and drawChart produce nothing until setData has assigned dataList and startPrices.
 */
package com.melritec.market.mvp.ui.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.global.entity.OrderPoints
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.formatFloat
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.safeDivide
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.minutes.MinutesChartView2
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import kotlin.math.max
import kotlin.math.min

/**
 * defaultHeight becomes the chart bottom when calculate receives a negative bottomY, and
 * getDefaultHeight returns it; it defaults to 178dp.
 */
open class PriceTrendChartView @JvmOverloads constructor(
    private val defaultHeight: Float = intDpToPx(178)
) : MinutesChartView2() {
    /**
     * Compared against chartType: TYPE_REALTIME starts the delayed refresh loop, sets maxCount by
     * market and pins the crosshair to the newest point; TYPE_LIMIT takes maxCount from the
     * caller; any other value uses the coordinate count. Values below 3 also select the shorter
     * "MM.dd HH:mm" tip format.
     */
    companion object {
        val TYPE_REALTIME = 0;
        val TYPE_LIMIT = 2;
    }

    private var gestureDetector: GestureDetector? = null
    /**
     * Set only by onPriceUpdate when the first series ticks to a different price, and cleared by
     * refreshRunnable right after it calls refresh, so several ticks inside one 300 ms poll lead
     * to a single refresh.
     */
    private var isLongPressed = false;//是否有新的实时价格待刷新
    /**
     * Holds the time of the newest plotted entry or tick: calculate seeds it from the last
     * dataList entry and onPriceUpdate overwrites it on every tick. A tick less than 60 after it
     * does not open a new slot. Timestamps are multiplied by 1000 before formatting, so they are
     * held in seconds.
     */
    private var lastTimeStamp: Long = 0L;//最后一次的时间戳
    /**
     * Compared against the previous latestPrices[0] before that value is overwritten, so it
     * reflects only the latest first-series tick; calculate forwards it to priceCallback only for
     * TYPE_REALTIME.
     */
    private var priceChangeDirection: Boolean? = null;//是否上涨或下跌。上涨true,下跌false,空平
    /**
     * Y where normalizeRate(0) lands. Segments split here, the dashed line is drawn here, and the
     * drag dot takes the rise or fall color depending on which side of it dragY lies.
     */
    private var baselineY: Float = 0f;//基准线的Y坐标
    /**
     * Falls back to the screen width minus 16dp when calculate gets a width of 0;
     * updateDragPosition divides it by the slot count to turn x into indices.
     */
    private var chartWidth: Float = 0f;//走势图宽度
    private var chartBottom: Float = 0f;//走势图底部
    private var priceCallback: OnPriceTouchListener? = null//最后一个点回调
    /**
     * Arguments are the first-series price text, the second-series price text, both base prices,
     * whether a point is selected, the tip text and the trade at that time. The inactive payload
     * ("", "0", 0, 0, false, "", null) is sent when setDragMode turns dragging on and when
     * dragEndAction ends it.
     */
    private var dragCallback: ((String, String, Float, Float, Boolean, String, OrderPoints?) -> Unit)? = null//拖动信息回调
    /**
     * While true, drawChart draws the tip, the vertical line and the dot; onLongPress or onScroll
     * sets it, and dragEndAction clears it 3 s after a finger lifts.
     */
    private var isDragging = false//当前是否处于滑动或者点击最新值
    /**
     * Set by a long press and cleared on finger up. onScroll moves the crosshair only while it is
     * set, because LastEventGestureDetector forwards every move as a scroll, including moves made
     * before any long press.
     */
    private var isTouchScrolling = false
    /**
     * Saved by onDown and compared in onLongPress.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * dragY is snapped to a plotted first-series point, or set to -10 when the finger is outside
     * those points; drawChart skips the dot only when dragY is exactly 0.
     */
    private var dragX = 0f//dragX
    private var dragY = 0f//dragY
    /**
     * Clamped in drawChart so the tip box stays within the canvas width.
     */
    private var tipX = 0f//tipX
    /**
     * Measured text width plus 16dp, which gives 8dp per side to match the 8dp text inset used in
     * drawChart.
     */
    private var tipWidth = 0f//tipWidth
    private var chartType = TYPE_REALTIME//走势图类型
    /**
     * Posts refreshRunnable on the main thread. stopRefresh sets it to null, after which every
     * handler?. call here does nothing, so the refresh loop cannot restart on this instance.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper());
    /**
     * Rates are fractions of the base price, 0.05 meaning 5%. Both bounds start at 0, so the range
     * always contains zero and the baseline always falls inside the plotted height; drawChart
     * multiplies them by 100 for the side texts.
     */
    private var minChangeRate = 0f//最小涨跌幅
    private var maxChangeRate = 0f//最大涨跌幅
    /**
     * Holds the same list object as the caller's coordinateList, because setData assigns it
     * through a cast rather than a copy, so onPriceUpdate's appends and clearData's clear act on
     * the caller's list. It stays unassigned until setData sees non-empty base prices.
     */
    private lateinit var dataList: MutableList<ContrastTimeData>//实时数据
    /**
     * Holds one base price per series, index 0 for the first and 1 for the second. setData assigns
     * it together with dataList, so once this is initialized dataList is too.
     */
    private lateinit var startPrices: List<ContrastTimePrice>//基准价集合
    /**
     * Shared by both series; drawChart sets color and stroke width before each path it strokes.
     */
    private val linePaint: Paint = Paint().configurePaint(Paint.Style.STROKE, strokeWidth = 1.5f.dpToPx())
    private val fillPaint: Paint =
        Paint().configurePaint()
    private val dashedPaint: Paint = Paint().configurePaint(
        Paint.Style.STROKE,
        strokeWidth = 1f,
        paintColor = R.color.text_color_2
    )
    private val borderPaint: Paint = Paint().configurePaint(
        Paint.Style.STROKE,
        strokeWidth = intDpToPx(1),
        paintColor = R.color.text_color_2
    )
    private val roundRectPaint: Paint =
        Paint().configurePaint()
    /**
     * Also draws the label leader lines and the drag dot circles, so drawChart reassigns its color
     * before each use.
     */
    private val textPaint: Paint = Paint().configurePaint(
        textSize = intSpToPx(10),
        paintColor = R.color.color_orange_100
    )
    /**
     * Rebuilt by calculate with one entry per run of points on the same side of the baseline, each
     * holding its color, path and rectFValues bounds.
     */
    private val segmentPaths = ArrayList<ContrastPath>() // 存储多个 Path 对象
    private var showChangeRate = true // 是否显示涨跌幅
    /**
     * Trades are keyed by the string form of their timestamp so calculate and updateDragPosition
     * can match them against dataList timestamps; a later trade with the same timestamp replaces
     * an earlier one.
     */
    private val orderPoints = HashMap<String, OrderPoints>()
    /**
     * calculate rebuilds this from dataList entries whose timestamp has a trade; setData and
     * clearData also empty it.
     */
    private val tradeMarkers = ArrayList<TradePoint2>()
    /**
     * Indexed by tradeType minus one (1 buy, 2 sell, 3 both). Each drawable is bounded to 9dp by
     * 12.27dp, the same sizes drawChart uses to keep the icon inside the width and sit its bottom
     * on the point.
     */
    private val markerDrawables = arrayOf(
        SkinCompatResources.getDrawable(
                AppContextHolder.getContext(),
                R.mipmap.comment_icon_deal_point_buy
            ).setSizeBounds(
            intDpToPx(9),
            12.27f.dpToPx()
        ),
        SkinCompatResources.getDrawable(
                AppContextHolder.getContext(),
                R.mipmap.comment_icon_deal_point_sell
            ).setSizeBounds(
            intDpToPx(9),
            12.27f.dpToPx()
        ),
        SkinCompatResources.getDrawable(
                AppContextHolder.getContext(),
                R.mipmap.comment_icon_deal_point_both
            ).setSizeBounds(
            intDpToPx(9),
            12.27f.dpToPx()
        )
    )
    /**
     * Number of horizontal slots. The step between points is width / (max(maxCount, dataList.size)
     * - 1), so for a width of 330 and maxCount 331 each point sits 1 px after the previous one; a
     * list longer than maxCount compresses the spacing instead of running past the edge.
     */
    private var maxCount = 200;

    //橙色渐变颜色
    private val colorBuy = SkinCompatResources.getColor(
        AppContextHolder.getContext(),
        R.color.color_orange_30
    )
    /**
     * The orange pair and the cyan pair below feed gradientColors; which pair a rising segment
     * uses depends on accountService.isNewUser.
     */
    private val colorBuyFaded = SkinCompatResources.getColor(
        AppContextHolder.getContext(),
        R.color.color_orange_lucency_30
    )

    //青色渐变颜色
    private val colorSellFaded = SkinCompatResources.getColor(
        AppContextHolder.getContext(),
        R.color.color_cyan_lucency_30
    )
    private val colorSell = SkinCompatResources.getColor(
        AppContextHolder.getContext(),
        R.color.color_cyan_30
    )

    // 其他颜色
    private val colorNeutral = SkinCompatResources.getColor(
        AppContextHolder.getContext(),
        R.color.color_neutral_colour_30
    )
    private val colorBlue = SkinCompatResources.getColor(
        AppContextHolder.getContext(),
        R.color.color_geek_blue_100
    )
    private val textColorSecondary = SkinCompatResources.getColor(
        AppContextHolder.getContext(),
        R.color.text_color_2
    )
    private val textColor = SkinCompatResources.getColor(
        AppContextHolder.getContext(),
        R.color.text_color_1
    )
    /**
     * Fill of the rounded time-tip box.
     */
    private val tipBackgroundColor =
        SkinCompatResources.getColor(
            AppContextHolder.getContext(),
            R.color.color_neutral_colour_17
        )
    /**
     * First-series points as [x, y]. Index 0 is always the first entry at x 0, and later entries
     * are added only for non-empty prices, so after a gap an index here no longer equals the
     * dataList index.
     */
    private val pricePoints = ArrayList<FloatArray>()
    /**
     * Second-series points, added only where the second price is non-zero and a second base price
     * exists; the start at dataList index 0 is drawn but not added here.
     */
    private val secondPricePoints = ArrayList<FloatArray>()
    /**
     * Length of each label's leader line; the label text starts 1.1 times this distance from the
     * line start.
     */
    private val labelPadding = intDpToPx(15)
    /**
     * Kept above the top and below the bottom of the plotted range, on top of textOffset in
     * calculate.
     */
    private val verticalPadding = intDpToPx(4)
    /**
     * Set in init to -(top + bottom) of a sample string's bounds, which is the height from
     * baseline to glyph top less the part below the baseline. Adding it to a y places the text's
     * top near that y.
     */
    private var labelTextOffset = 0f
    private var tipText = ""
    /**
     * Full font height from fontMetrics, used for the tip box and for textOffset in calculate.
     */
    private var tipHeight = 0f
    /**
     * Supplies riseColor, fallColor and isNewUser. Every use dereferences it with !!, so a null
     * from the router lookup in init throws at first use.
     */
    private val accountService: AccountService?

    //渐变颜色组
    private val gradientColors = arrayOf(
        intArrayOf(
            colorBuy,
            colorBuyFaded
        ),
        intArrayOf(
            colorSellFaded,
            colorSell
        ),
        intArrayOf(
            colorSell,
            colorSellFaded
        ),
        intArrayOf(
            colorBuyFaded,
            colorBuy
        )
    )

    init {
        // 5 px drawn, 5 px skipped, starting at phase 0.
        dashedPaint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        val fontMetrics = textPaint.fontMetrics
        val textBounds = Rect()
        // Measured once, since the offset depends only on textPaint's size.
        textPaint.getTextBounds("资产", 0, "资产".length, textBounds)
        labelTextOffset = -(textBounds.top + textBounds.bottom).toFloat()
        tipHeight = fontMetrics.bottom - fontMetrics.top
        // Looked up once per chart instance through the router.
        accountService = RouterTable.openAccountService().build().get()
    }

    /**
     * Sets maxCount from the counter's market, with the IPO flag taking precedence; a counter
     * matching none of the market checks gets 200. setData calls it only for TYPE_REALTIME.
     */
    private fun updateMaxCount(counterId: String, ipoMart: Boolean) {
        maxCount = if (ipoMart) {
            135
        } else {
            if (StockMarketUtils.isHkCounter(counterId)) {
                331
            } else if (StockMarketUtils.isUsCounter(counterId)) {
                390
            } else if (StockMarketUtils.isChinaStock(counterId)) {
                240
            } else if (StockMarketUtils.isSingaporeCounter(counterId)) {
                420
            } else {
                200
            }
        }
    }

    //标准化涨跌幅
    private fun normalizeRate(f: Float): Float = (f - minChangeRate).safeDivide(
        maxChangeRate - minChangeRate
    )

    //更新拖动点
    private fun updateDragPosition(x1: Float) {
        var x = x1
        // Nothing is updated when calculate produced no first-series points.
        if (pricePoints.isNotEmpty()) {
            if (chartType == TYPE_REALTIME) {
                // In realtime mode, a finger right of the newest point is pinned to it, so the
                // crosshair never runs past the latest data.
                if (x >= pricePoints.lastOrNull()!![0]) {
                    x = pricePoints.lastOrNull()!![0]
                }
            }
            // Maps x to a pricePoints index by counting slots from pricePoints[1], the first point
            // after the start. With a 2 px step and pricePoints[1] at x 2, x 7 gives (5 /
            // 2).toInt() + 1 = 3, the point at x 6. With only one point, the offset is 0.
            val realPos =
                ((x - (if (pricePoints.size > 1) pricePoints[1][0] else 0f)) / (chartWidth / (Math.max(
                    maxCount,
                    dataList.size
                ) - 1))).toInt() + 1
            // Index 0 and anything past the last point fall to the else branch. An x up to one
            // step left of pricePoints[1] still truncates to 0 and yields index 1.
            if (realPos < pricePoints.size && realPos > 0) {
                dragY = pricePoints[realPos][1];
                dragX = pricePoints[realPos][0]
                //实时涨跌时间坐标转换
                val dataPos =
                    (x / (chartWidth / (Math.max(maxCount, dataList.size) - 1))).toInt()
                // Beyond dataList, the tip is cleared and no callback fires, although dragX and
                // dragY have already moved.
                if (dataPos >= dataList.size) {
                    tipText = ""
                    return
                }
                // Seconds are converted to milliseconds and formatted in the zone of the market
                // that setData stored.
                tipText = MarketDateUtils.formatDateInZone(
                    dataList[dataPos].timestamp * 1000,
                    market,
                    if (chartType < 3) "MM.dd HH:mm" else "yyyy.MM.dd HH:mm",
                    true
                ).also {
                    tipText = it
                    tipWidth = textPaint.measureText(it) + intDpToPx(16)
                }
                // A missing second price is sent as "" and a missing base price as 0f.
                dragCallback?.invoke(
                    if (dataList[dataPos].data.size > 0) dataList[dataPos].data[0].price else "",
                    if (dataList[dataPos].data.size > 1) dataList[dataPos].data[1].price else "",
                    if (startPrices.isNotEmpty()) startPrices[0].getPriceValue() else 0f,
                    if (startPrices.size > 1) startPrices[1].getPriceValue() else 0f,
                    true,
                    tipText,
                    orderPoints[dataList[dataPos].timestamp.toString()]
                )
            } else {
                //第二条价格线坐标转换
                val realPos1 =
                    ((x - (if (secondPricePoints.size > 0) secondPricePoints[0][0] else 0f)) / (chartWidth / (Math.max(
                        maxCount,
                        dataList.size
                    ) - 1))).toInt() + 1
                // Outside the first-series points, dragX follows the finger and dragY takes -10, a
                // non-zero value that drawChart still draws the dot at.
                dragY = -10f
                dragX = x
                // A negative index, far left of the second series, leaves both the tip and the
                // callback untouched.
                if (realPos1 >= 0) {
                    // The tip shows only while the index is within the second-series point count;
                    // otherwise it is cleared.
                    if (secondPricePoints.size > realPos1) {
                        tipText = MarketDateUtils.formatDateInZone(
                            dataList[realPos1].timestamp * 1000,
                            market,
                            if (chartType >= 3) "yyyy.MM.dd HH:mm" else "MM.dd HH:mm",
                            true
                        ).also {
                            tipText = it
                            tipWidth = textPaint.measureText(it) + intDpToPx(16)
                        }
                    } else {
                        tipText = ""
                    }
                    // The first-series price is always "" here. A position past dataList sends
                    // empty prices, an empty tip and no trade, but keeps the base prices.
                    dragCallback?.let {
                        if (realPos1 < dataList.size) {
                            it.invoke(
                                "",
                                if (dataList[realPos1].data.size > 1) dataList[realPos1].data[1].price else "",
                                if (startPrices.isNotEmpty()) startPrices[0].getPriceValue() else 0f,
                                if (startPrices.size > 1) startPrices[1].getPriceValue() else 0f,
                                true,
                                tipText,
                                orderPoints[dataList[realPos1].timestamp.toString()]
                            )
                        } else {
                            it.invoke(
                                "",
                                "",
                                if (startPrices.isNotEmpty()) startPrices[0].getPriceValue() else 0f,
                                if (startPrices.size > 1) startPrices[1].getPriceValue() else 0f,
                                true,
                                "",
                                null
                            )
                        }
                    }
                }

            }
        }
    }

    // 零和正数用 riseColor，其余用 fallColor
    private fun getTrendColor(sign: Int): Int {
        // Only -1 maps to fallColor and 0/1 map to riseColor. drawChart picks its gradient
        // by comparing against riseColor, so flat segments share the rising segments'
        // gradient.
        return when (sign) {
            // 负数
            -1 -> {
                // Requires the router lookup in init to have returned a service, because !! throws
                // otherwise.
                accountService!!.fallColor
            }

            // 零
            0 -> {
                accountService!!.riseColor
            }

            // 正数
            1 -> {
                accountService!!.riseColor
            }

            else -> {
                accountService!!.fallColor
            }
        };
    }

    //获取步长
    private fun getStepWidth(width: Float): Float = width / (Math.max(maxCount, dataList.size) - 1)

    //clear data
    fun clearData() {
        // Resets the rate range to 0 so the next setData or ticks rebuild it. Labels, paths and
        // points stay until calculate runs again. dataList must already be assigned, or this
        // lateinit access throws.
        orderPoints.clear()
        tradeMarkers.clear()
        minChangeRate = 0f;
        maxChangeRate = 0f;
        dataList.clear()
        callback.refresh()
    }

    //stop refresh
    fun stopRefresh() {
        // After this, neither setData nor refreshRunnable can post again, because every post goes
        // through the nulled handler.
        this.handler?.removeCallbacks(refreshRunnable)
        this.handler = null
    }

    //get default fixed height
    fun getDefaultHeight(): Float {
        return defaultHeight
    }

    //set相关数据
    fun setData(
        data: ContrastPriceData,
        counterId: String,
        type: Int,
        ipoMart: Boolean = false,
        trades: List<OrderPoints>? = null,
        maxcount: Int? = 0
    ) {
        // Trades are replaced wholesale on each call.
        orderPoints.clear()
        tradeMarkers.clear()
        if (!trades.isNullOrEmpty()) {
            for (tradePoint in trades) {
                orderPoints[tradePoint.timestamp.toString()] = tradePoint
            }
        }
        chartType = type
        // Cleared labels are skipped by drawChart until calculate seeds them from data.
        labels[0] = null
        labels[1] = null
        // The market code is used for tip formatting in updateDragPosition.
        market = StockMarketUtils.getMarketCode(counterId);
        when (type) {
            TYPE_REALTIME -> {
                updateMaxCount(counterId, ipoMart)
                // The first poll runs after 2 s, and the runnable then reposts itself every 300
                // ms.
                this.handler?.postDelayed(refreshRunnable, 2000)
            }

            TYPE_LIMIT -> {
                // A null maxcount keeps the previous maxCount; the default argument is 0.
                maxcount?.let {
                    this.maxCount = it;
                }
                this.handler?.removeCallbacks(refreshRunnable)
            }

            else -> {
                // One slot per coordinate, so the data spans the full width.
                this.maxCount = data.coordinateList.size;
                this.handler?.removeCallbacks(refreshRunnable)
            }
        }
        // Without base prices nothing below runs. dataList, startPrices and the rate range keep
        // their previous values, while type, maxCount, market and trades have already changed.
        if (data.prevDataList.isNullOrEmpty()) {
            return;
        }
        minChangeRate = 0f;
        maxChangeRate = 0f;
        // For each slot and each series with a price, widens the range with (price - base) /
        // base.getAbsoluteValue(); series without a matching base price are skipped.
        data.coordinateList.forEach {
            for (i in 0 until it.data.size) {
                if (!TextUtils.isEmpty(it.data[i].price)) {
                    if (data.prevDataList.size > i) {
                        minChangeRate =
                            min(
                                minChangeRate,
                                (it.data[i].getPriceValue() - data.prevDataList[i].getPriceValue()) / data.prevDataList[i].getAbsoluteValue()
                            )
                        maxChangeRate =
                            max(
                                maxChangeRate,
                                (it.data[i].getPriceValue() - data.prevDataList[i].getPriceValue()) / data.prevDataList[i].getAbsoluteValue()
                            )
                    }
                }
            }
        }
        this.dataList = data.coordinateList as MutableList<ContrastTimeData>//走势图数据
        this.startPrices = data.prevDataList//基准价
        callback.refresh()
    }

    fun isLabelsVisible(): Boolean {
        return labelsVisible
    }

    fun isShowChangeRate(): Boolean {
        return showChangeRate
    }

    fun hasData(): Boolean {
        // True once setData has assigned dataList, even if the list is empty.
        return ::dataList.isInitialized
    }

    /**
     * Returns false when base prices were never set or any is exactly 0; onPriceUpdate then stops
     * after recording latestPrices.
     */
    private fun hasAllStartPrices(): Boolean {
        if (!::startPrices.isInitialized) return false
        startPrices.forEach {
            if (it.getPriceValue() == 0f) {
                return false
            }
        }
        return true
    }

    /**
     * Index 0 tracks the highest first-series price and index 1 the lowest; drawChart draws label
     * 0 above its point and label 1 below.
     */
    private val labels = arrayOfNulls<ContrastPoint>(2)
    /**
     * Latest price per series, fed by ticks and by the last dataList entry in calculate; fills in
     * the other series when a tick opens a new slot.
     */
    private val latestPrices = FloatArray(2)
    /**
     * Maps a timestamp to that slot's price list. It shares the lists inside dataList entries, so
     * writing a slot here changes dataList. calculate rebuilds it from index 1 on, so the first
     * entry has no key.
     */
    private val timeToPrices = HashMap<Long, MutableList<ContrastTimePrice>>()
    private val secondLinePath = Path()
    /**
     * index selects the series, 0 or 1.
     */
    fun onPriceUpdate(
        price: String,
        timeStemp: Long,
        index: Int
    ) {
        // Returns early only when no data has been set and the price is empty together.
        if (!::dataList.isInitialized && TextUtils.isEmpty(price)) return
        if (index == 0) priceChangeDirection =
            if (price.toFloat() - latestPrices[0] > 0f) true else if (price.toFloat() - latestPrices[0] < 0f) false else null
        latestPrices[index] = price.toFloat();
        // Because startPrices and dataList are assigned together, passing this check also means
        // dataList exists.
        if (!hasAllStartPrices()) return;
        // With lastTimeStamp 1000, a tick at 1030 writes into the slot keyed 1000, whereas a tick
        // at 1060 opens a slot keyed 1060. The lookup finds a slot only when lastTimeStamp is
        // itself a key; otherwise the price reaches only latestPrices and the rate range.
        if (timeStemp - lastTimeStamp < 60) {
            //当前时间的分时内
            val lastTimeData = timeToPrices[lastTimeStamp]
            lastTimeData?.let {
                lastTimeData[index] = ContrastTimePrice(price)
            }
        } else {
            //新的分时
            val timeData = timeToPrices[timeStemp]
            if (timeData == null) {
                // The new slot holds this price at index and the other series' latest price,
                // converted with Float.toString, in the other place.
                val newPrices = ArrayList<ContrastTimePrice>(2)
                for (i in 0 until 2) {
                    newPrices.add(
                        ContrastTimePrice(
                            if (i == index) price else latestPrices[if (index == 0) 1 else 0].toString()
                        )
                    )
                }
                timeToPrices[timeStemp] = newPrices;
                // Appending adds one more x slot the next time calculate runs.
                dataList.add(ContrastTimeData(timeStemp, newPrices));
            } else {
                // A tick at an exactly existing timestamp overwrites that series' price there.
                timeData[index] = ContrastTimePrice(price)
            }
        }
        // The range widens only for positive prices against a non-zero base, and it never narrows
        // until setData or clearData resets it.
        if (index == 0) {
            if ((startPrices.safeGet(0)?.getPriceValue() ?: 0f) != 0f && price.toFloat() > 0f) {
                this.maxChangeRate = max(
                    maxChangeRate,
                    (latestPrices[0] - startPrices[0].getPriceValue()) / startPrices[0].getAbsoluteValue()
                )
                this.minChangeRate = min(
                    minChangeRate,
                    (latestPrices[0] - startPrices[0].getPriceValue()) / startPrices[0].getAbsoluteValue()
                )
            }
        }
        if (index == 1) {
            if ((startPrices.safeGet(1)?.getPriceValue() ?: 0f) != 0f && price.toFloat() > 0f) {
                this.maxChangeRate = max(
                    maxChangeRate,
                    (latestPrices[1] - startPrices[1].getPriceValue()) / startPrices[1].getAbsoluteValue()
                )
                this.minChangeRate = min(
                    minChangeRate,
                    (latestPrices[1] - startPrices[1].getPriceValue()) / startPrices[1].getAbsoluteValue()
                )
            }
        }
        if (index == 0 && priceChangeDirection != null) isLongPressed = true
        // Overwritten on every tick, including ticks inside the current slot.
        lastTimeStamp = timeStemp

    }

    /**
     * Reposts itself every 300 ms whether or not it refreshed; the loop ends only when
     * removeCallbacks runs or the handler is null.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            if (isLongPressed) {
                callback.refresh()
                isLongPressed = false
            }
            handler?.postDelayed(this, 300)
        }
    }

    // callback
    fun setDragCallback(callback: (String, String, Float, Float, Boolean, String, OrderPoints?) -> Unit) {
        this.dragCallback = callback
    }

    //拖动状态
    fun setDragMode(status: Boolean) {
        // Invalidates instead of refreshing, because only drawing state changed. Turning dragging
        // on sends the same inactive payload as dragEndAction.
        this.isDragging = status
        callback.invalidate()
        if (isDragging) {
            dragCallback?.invoke("", "0", 0f, 0f, false, "", null)
        }
    }

    //labels是否可视化
    fun setLabelsVisible(visible: Boolean) {
        // Takes effect on the next draw, since no invalidate is requested.
        labelsVisible = visible
    }

    //show change rate
    fun setShowChangeRate(show: Boolean) {
        // Like setLabelsVisible, this applies on the next draw.
        this.showChangeRate = show
    }

    // 设置最后一个点的回调
    fun setPriceCallback(callback: OnPriceTouchListener) {
        // Receives the last point from calculate, or a position of -20dp, -20dp when there is no
        // data.
        this.priceCallback = callback
    }

    /**
     * Stored once as a property and posted and removed through dragEndRunnable, so the same
     * instance is matched each time.
     */
    private val dragEndAction: () -> Unit = {
        isDragging = false
        this.callback.invalidate()
        dragCallback?.invoke("", "0", 0f, 0f, false, "", null)
    }

    /**
     * The same Runnable instance goes to postDelayed and removeCallbacks, which match by identity.
     */
    private val dragEndRunnable = Runnable { dragEndAction() }

    /**
     * Builds the detector once and returns the cached one afterwards, so the listener and its
     * state persist across calls.
     */
    override fun createGestureDetector(context: Context): GestureDetector? {
        if (this.gestureDetector != null) {
            return this.gestureDetector
        }
        this.gestureDetector = LastEventGestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    isTouchScrolling = false
                    // Every finger up, including the end of a drag, schedules the crosshair to
                    // hide after 3 s.
                    callback.postDelayed(dragEndRunnable, 3000)
                    if (isDragging) {
                    } else {
                    }
                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                    callback.removeCallbacks(dragEndRunnable)
                    // Compares the event position with the one onDown saved; a drag starts only
                    // when the smaller of the two axis offsets is below 10 px.
                    if (Math.min(Math.abs(e.x - touchDownX), Math.abs(e.y - touchDownY)) < 10) {
                        // Stops ancestor views from intercepting the following moves while the
                        // crosshair is active.
                        chartView.requestDisallowInterceptTouchEvent(true)
                        isDragging = true
                        isTouchScrolling = true
                        dragX = e.x
                        updateDragPosition(dragX)
                        this@PriceTrendChartView.callback.invalidate()
                    }
                    if (isDragging) {
                    } else {
                    }
                }

                override fun onDown(e: MotionEvent): Boolean {
                    if (!isTouchScrolling) {
                        // A new touch cancels a pending hide unless scroll mode is still active.
                        callback.removeCallbacks(dragEndRunnable)
                        callback.removeCallbacks(dragEndRunnable)
                    }
                    if (isDragging) {
                    } else {
                    }
                    touchDownX = e.x
                    touchDownY = e.y
                    return true
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Flings are consumed without any action.
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // Moves before a long press are ignored here.
                    if (isTouchScrolling) {
                        isDragging = true;
                        chartView.requestDisallowInterceptTouchEvent(true)
                        dragX = e2.x;
                        updateDragPosition(dragX)
                        this@PriceTrendChartView.callback.invalidate()
                    }
                    if (isDragging) {
                    } else {
                    }
                    return true
                }
            })
        // 确保长按事件可以被检测到
        this.gestureDetector?.setIsLongpressEnabled(true)
        return this.gestureDetector
    }

    /**
     * Must run after every data change and before drawChart, because drawChart uses only the
     * paths, points, labels and markers built here.
     */
    override fun calculate(
        width: Float,
        startMargin: Float,
        topY: Float,
        bottomY: Float
    ) {
        // A negative bottomY means no bottom was given, so defaultHeight is used.
        this.chartBottom = if (bottomY < 0f) this.defaultHeight else bottomY;
        this.chartWidth =
            if (width == 0f) (DensityUtils.getScreenWidth(AppContextHolder.getContext()) - intDpToPx(
                16
            )) else width;
        // All derived state is rebuilt from scratch on each call, so repeated calls never
        // duplicate paths, points or markers.
        this.segmentPaths.clear()
        this.secondLinePath.reset()
        this.timeToPrices.clear()
        this.pricePoints.clear()
        this.secondPricePoints.clear()
        this.tradeMarkers.clear()

        // Reserves 1.4 tip heights above and below for the tip and the rate texts.
        val textOffset = tipHeight * 1.4f
        //可绘制走势的高度
        val chartHeight = this.chartBottom - topY - 2 * textOffset - 2 * verticalPadding
        // Without data, control falls through to the priceCallback fallback at the end.
        if (hasData() && dataList.isNotEmpty() && startPrices.isNotEmpty()) {
            val basePrice = dataList[0].data[0].getPriceValue()
            var currentPath = Path()
            var rate =
                (basePrice - startPrices[0].getPriceValue()).safeDivide(startPrices[0].getAbsoluteValue())
            // 涨跌幅转换为Y坐标
            var prevY =
                this.chartBottom - this.normalizeRate(rate) * chartHeight - textOffset - verticalPadding
            // The first point's sign picks the first segment's color.
            var prevSign = if (rate > 0f) 1 else if (rate == 0f) 0 else -1
            currentPath.moveTo(0f, prevY)
            // Both labels start at the first point, so each later point only needs comparing
            // against them.
            labels[0] =
                ContrastPoint(0f, prevY, basePrice, dataList[0].data[0].price)
            labels[1] =
                ContrastPoint(0f, prevY, basePrice, dataList[0].data[0].price)
            pricePoints.add(floatArrayOf(0f, prevY))
            // With rates from -0.02 to 0.03, zero normalizes to 0.02 / 0.05 = 0.4. With
            // chartBottom 200, chartHeight 100, textOffset 20 and padding 4, the baseline lands at
            // 200 - 40 - 20 - 4 = 136.
            this.baselineY =
                this.chartBottom - this.normalizeRate(0f) * chartHeight - textOffset - verticalPadding

            // Segment bounds are start x, end x, smallest y, largest y and baseline y. The y range
            // always includes the baseline, and drawChart skips a segment whose end x is still 0.
            var rectFValues = floatArrayOf(
                0f,
                0f,
                min(this.baselineY, prevY),
                max(
                    this.baselineY, prevY
                ),
                this.baselineY
            )

            // 保存第一个 Path
            segmentPaths.add(
                ContrastPath(
                    getTrendColor(prevSign),
                    currentPath,
                    rectFValues
                )
            )

            //保存第一个标记点
            if (orderPoints.containsKey(dataList[0].timestamp.toString())) {
                tradeMarkers.add(TradePoint2(0f, prevY, orderPoints[dataList[0].timestamp.toString()]))
            }

            //第二条价格线
            var secondY = prevY
            // The second series starts at its own y only when a second price and a second base
            // price exist and the price is non-zero; otherwise secondY stays at the first series'
            // y.
            if (dataList[0].data.size > 1 && startPrices.size > 1) {
                if (dataList[0].data[1].getPriceValue() != 0f) {
                    rate =
                        (dataList[0].data[1].getPriceValue() - startPrices[1].getPriceValue()).safeDivide(
                            startPrices[1].getAbsoluteValue()
                        )
                    secondY =
                        this.chartBottom - this.normalizeRate(rate) * chartHeight - textOffset - verticalPadding
                    this.secondLinePath.moveTo(0f, secondY)
                }
            }

            val t_x = getStepWidth(this.chartWidth);
            val listLength = dataList.size
            // x of the previous slot, used to interpolate the baseline crossing; it advances on
            // every slot, including empty ones.
            var t_t_x = 0f;
            for (index in 1 until listLength) {
                // Shares the slot's list, so later onPriceUpdate writes land in dataList.
                timeToPrices[dataList[index].timestamp] = dataList[index].data as MutableList<ContrastTimePrice>;
                val value = dataList[index].data[0].getPriceValue()
                // x follows the slot index, so an empty price leaves a horizontal gap.
                val x = index * t_x;
                //实时涨跌:空值处理
                if (TextUtils.isEmpty(dataList[index].data[0].price)) {
                    // An empty first price lifts the pen to the baseline at this x and adds
                    // nothing to pricePoints. prevY takes the latest second-series y, or the
                    // previous first-series y when none was computed.
                    currentPath.moveTo(x, this.baselineY)
                    prevY = secondY;
                } else {
                    //经典涨跌Y值转换
                    if (currentPath.isEmpty) {
                        currentPath.moveTo(x, this.baselineY)
                    }
                    // 计算涨跌幅
                    rate =
                        (value - startPrices[0].getPriceValue()).safeDivide(startPrices[0].getAbsoluteValue())
                    val currentSign = if (rate > 0f) 1 else if (rate == 0f) 0 else -1
                    val realY =
                        this.chartBottom - this.normalizeRate(rate) * chartHeight - textOffset - verticalPadding
                    pricePoints.add(floatArrayOf(x, realY))

                    //初始化标签点
                    if (TextUtils.isEmpty(labels[0]!!.priceText)) {
                        // Seeds the label from this point while its priceText is still empty.
                        if (!TextUtils.isEmpty(dataList[index].data[0].price)) {
                            labels[0]!!.price = value
                            labels[0]!!.priceString = dataList[index].data[0].price
                            labels[0]!!.x = x
                            labels[0]!!.y = realY
                        }
                    }
                    if (TextUtils.isEmpty(labels[1]!!.priceText)) {
                        if (!TextUtils.isEmpty(dataList[index].data[0].price)) {
                            labels[1]!!.price = value
                            labels[1]!!.priceString = dataList[index].data[0].price
                            labels[1]!!.x = x
                            labels[1]!!.y = realY
                        }
                    }
                    if (!TextUtils.isEmpty(dataList[index].data[0].price)) {
                        // Example: after a first point of 10.3, prices 10.2, 10.5 and 10.1 leave
                        // label 0 at 10.5 and label 1 at 10.1. A point that sets a new high is not
                        // also tested as a low, and ties keep the earlier point.
                        if (value > labels[0]!!.price) {
                            labels[0]!!.price = value
                            labels[0]!!.priceString = dataList[index].data[0].price
                            labels[0]!!.x = x
                            labels[0]!!.y = realY
                        } else if (value < labels[1]!!.price) {
                            labels[1]!!.price = value
                            labels[1]!!.priceString = dataList[index].data[0].price
                            labels[1]!!.x = x
                            labels[1]!!.y = realY
                        }
                    }
                    // 判断符号是否穿过基准线
                    if (currentSign != prevSign) {
                        // 计算交叉点坐标
                        val crossX = (baselineY - prevY) * (x - t_t_x).safeDivide(realY - prevY) + t_t_x
                        // Closes the finished segment at the crossing.
                        rectFValues[1] = crossX
                        // 在交叉点结束当前 Path
                        currentPath.lineTo(crossX, this.baselineY)
                        // 重新初始化一个新的 Path
                        currentPath = Path()
                        // The new segment starts on the baseline at the crossing.
                        rectFValues = floatArrayOf(
                            crossX,
                            0f,
                            min(
                                this.baselineY, realY
                            ),
                            max(
                                this.baselineY, realY
                            ),
                            this.baselineY
                        )
                        currentPath.moveTo(crossX, this.baselineY)
                        currentPath.lineTo(x, realY)
                        // 保存新的 Path
                        segmentPaths.add(
                            ContrastPath(
                                getTrendColor(currentSign),
                                currentPath,
                                rectFValues
                            )
                        )
                        prevSign = currentSign
                    } else {
                        // On the same side, the segment's end x and y range are extended.
                        rectFValues[1] = x
                        rectFValues[2] = min(
                            rectFValues[2],
                            realY
                        )
                        rectFValues[3] = max(
                            rectFValues[3],
                            realY
                        )
                        currentPath.lineTo(x, realY)
                    }
                    prevY = realY
                }
                //保存标记点
                if (orderPoints.containsKey(dataList[index].timestamp.toString())) {
                    tradeMarkers.add(TradePoint2(x, prevY, orderPoints[dataList[index].timestamp.toString()]))
                }
                // Reached only when dataList has at least two entries, so a single entry produces
                // no priceCallback call at all.
                if (index == dataList.size - 1) {
                    lastTimeStamp = dataList[index].timestamp
                    latestPrices[0] = dataList[index].data[0].getPriceValue()
                    if (dataList[index].data.size > 1) {
                        latestPrices[1] = dataList[index].data[1].getPriceValue()
                    }
                    //最后一个点
                    this.priceCallback?.onPriceSelected(
                        x,
                        prevY,
                        if (chartType == TYPE_REALTIME) priceChangeDirection else null
                    )
                }
                //第二条价格线
                secondY = prevY
                if (dataList[index].data.size > 1) {
                    // A second price of 0 is treated as missing and leaves a gap in
                    // secondLinePath.
                    if (dataList[index].data[1].getPriceValue() != 0f) {
                        if (startPrices.size > 1) {
                            //计算涨跌幅 y轴
                            rate =
                                (dataList[index].data[1].getPriceValue() - startPrices[1].getPriceValue()).safeDivide(
                                    startPrices[1].getAbsoluteValue()
                                )
                            secondY =
                                this.chartBottom - this.normalizeRate(rate) * chartHeight - textOffset - verticalPadding
                            this.secondPricePoints.add(floatArrayOf(x, secondY))
                            if (this.secondLinePath.isEmpty) {
                                this.secondLinePath.moveTo(x, secondY)
                            } else {
                                this.secondLinePath.lineTo(x, secondY)
                            }
                        }
                    }
                }
                t_t_x = x
            }
            // Skips the no-data fallback.
            return
        }
        // With no data, priceCallback gets a position 20dp left of and above the origin.
        this.priceCallback?.onPriceSelected(intDpToPx(-20), intDpToPx(-20), null)
    }

    private var labelsVisible = true
    private var market = ""

    /**
     * Drawing order is fills with first-series lines, the second line, rate texts, baseline,
     * labels, trade markers, and finally the crosshair on top.
     */
    override fun drawChart(canvas: Canvas?, topY: Float, bottomY: Float, customTitleHeight: Float) {
        if (!::dataList.isInitialized || dataList.isEmpty()) return
        //绘制走势线
        if (startPrices.isEmpty()) return
        segmentPaths.forEach { t_path ->
            if (t_path.rectFValues[0] == t_path.rectFValues[1] || t_path.rectFValues[1] == 0.0f) {
                // 如果起始点和结束点坐标相同或结束点为0，则跳过当前 Path
                return@forEach
            }
            // A segment with no vertical extent keeps whichever shader fillPaint last had.
            if (t_path.rectFValues[2] < t_path.rectFValues[3]) {
                // 设置单个 Path 的渐变效果
                fillPaint.shader = LinearGradient(
                    0f,
                    t_path.rectFValues[2],
                    0f,
                    t_path.rectFValues[3], // 渐变范围
                    when (t_path.colorValue) {
                        // Gradients run from the smallest y to the largest, so a rising segment's
                        // solid color sits at the line above the baseline and a falling segment's
                        // at the line below, each fading toward the baseline. isNewUser swaps
                        // which color pair rising and falling segments use.
                        accountService!!.riseColor -> {
                            if (accountService!!.isNewUser) {
                                gradientColors[0]
                            } else {
                                gradientColors[2]
                            }
                        }

                        else -> {
                            if (accountService!!.isNewUser) {
                                gradientColors[1]
                            } else {
                                gradientColors[3]
                            }
                        }
                    },
                    null, // 颜色均匀分布
                    Shader.TileMode.CLAMP
                )
            }
            // The fill is drawn before the line, so the line stays on top.
            canvas?.drawPath(t_path.createTriangle(), fillPaint)
            // 设置线条画笔
            linePaint.color = t_path.colorValue
            linePaint.strokeWidth = 1.5f.dpToPx()
            canvas?.drawPath(t_path.pathObject, linePaint)
        }
        // 绘制第二根曲线
        linePaint.color = colorBlue
        linePaint.strokeWidth = intDpToPx(1)
        canvas?.drawPath(this.secondLinePath, linePaint)
        // 绘制涨跌幅
        if (showChangeRate) {
            // Any exception from formatting or drawing these texts is ignored, and the rest of the
            // chart still draws.
            try {
                // minChangeRate is never above 0, so it carries its own minus sign when negative,
                // while the maximum gets an explicit plus.
                val maxText = "+" + (maxChangeRate * 100).formatFloat(2) + "%"
                val minText = "${(minChangeRate * 100).formatFloat(2)}%"
                textPaint.color = accountService!!.riseColor
                canvas?.drawText(
                    maxText,
                    0,
                    maxText.length,
                    10f + intDpToPx(10),
                    0f + intDpToPx(5) + labelTextOffset + verticalPadding,
                    textPaint
                )
                textPaint.color = accountService!!.fallColor
                canvas?.drawText(
                    minText,
                    0,
                    minText.length,
                    10f + intDpToPx(10),
                    bottomY - intDpToPx(3) - verticalPadding,
                    textPaint
                )
            } catch (_: Exception) {
            }
        }
        //绘制基准线
        canvas?.drawLine(0f, baselineY, canvas.width.toFloat(), baselineY, dashedPaint)
        // 绘制最高点，最低点的标签
        if (labelsVisible) {
            for (i in labels.indices) {
                val label = labels[i]
                label?.let {
                    // 绘制标签线
                    val xCoordinate = label.x
                    val yCoordinate = label.y
                    val priceText = label.priceText
                    textPaint.color = textColorSecondary
                    // Example: a label at x 300 with 40 px of text and 15 px padding ends at 355;
                    // on a 340 px canvas that overflows, so the line and text flip to the left of
                    // the point.
                    val textEndX: Float =
                        xCoordinate + textPaint.measureText(priceText) + labelPadding
                    val isOverflowed = textEndX > canvas!!.width
                    // 调整线的位置，使其在标签的边界内
                    val textPositionOffset = if (isOverflowed) intDpToPx(-2) else intDpToPx(2)
                    val lineStartX = xCoordinate + textPositionOffset
                    var lineEndX =
                        lineStartX + if (isOverflowed) -labelPadding else labelPadding
                    // The label line sits 2dp above the point for the high and 2dp below for the
                    // low.
                    val t_y =
                        if (i == 0) intDpToPx(2) * -1 else intDpToPx(2); // first is top,last is bottom
                    canvas.drawLine(
                        lineStartX,
                        yCoordinate + t_y,
                        lineEndX,
                        yCoordinate + t_y,
                        textPaint
                    )
                    textPaint.color = textColor
                    // Flipped text is shifted left by its own width so it ends near the line.
                    canvas.drawText(
                        priceText,
                        0,
                        priceText.length,
                        lineStartX + (if (isOverflowed) -labelPadding else labelPadding) * 1.1f + if (isOverflowed) -textPaint.measureText(
                            priceText
                        ) else 0f,
                        yCoordinate + labelTextOffset / 2 + if (yCoordinate < baselineY) intDpToPx(
                            2
                        ) * -1 else intDpToPx(2),
                        textPaint
                    )
                }
            }
        }
        //绘制交易点
        tradeMarkers.forEach { marker ->
            canvas?.save()
            // x is clamped so the 9dp icon stays inside the canvas, and y is raised by the icon
            // height so its bottom rests on the point.
            canvas?.translate(
                min(
                    canvas.width - intDpToPx(9),
                    marker.xPosition
                ), marker.yPosition - 12.27f.dpToPx()
            )
            // Any tradeType other than 1 to 3 draws nothing.
            val drawable: Drawable? = when (marker.tradeType) {
                1 -> markerDrawables[0] // 买入点
                2 -> markerDrawables[1] // 卖出点
                3 -> markerDrawables[2] // 买卖点
                else -> null
            }
            if (canvas != null) {
                drawable?.draw(canvas)
            }
            canvas?.restore()
        }
        val textColorP = textPaint.color
        //赋值标识有值的情况直接绘制
        if (isDragging) {
            // price tip绘制
            if (!TextUtils.isEmpty(tipText)) {
                // Example: dragX 10 with tipWidth 80 gives 10 - 40 < 0, so the tip starts at 0;
                // near the right edge it ends at the canvas width instead.
                tipX = if ((dragX - tipWidth / 2) < 0) {
                    0f
                } else if ((dragX + tipWidth / 2 > canvas!!.width)) {
                    canvas.width.toFloat() - tipWidth
                } else {
                    dragX - tipWidth / 2;
                }
                // Vertical guide line from topY to bottomY at the finger.
                canvas?.drawLine(dragX, topY, dragX, bottomY, borderPaint)
                roundRectPaint.color = tipBackgroundColor
                // Box height is the font height plus 6dp.
                canvas?.drawRoundRect(
                    tipX,
                    topY,
                    tipX + tipWidth,
                    topY + tipHeight + intDpToPx(6),
                    intDpToPx(2),
                    intDpToPx(2),
                    roundRectPaint
                )
                canvas?.drawText(
                    tipText,
                    0,
                    tipText.length,
                    tipX + intDpToPx(8),
                    intDpToPx(3) + tipHeight,
                    textPaint
                )
            }
            // 值不为0的时候再绘制
            if (dragY != 0f) {
                // 绘制dragX和dragY中心点
                textPaint.color = colorNeutral
                // A 3dp neutral ring behind a 2dp dot colored by the side of the baseline.
                canvas?.drawCircle(dragX, dragY, 3.0f.dpToPx(), textPaint)
                textPaint.color =
                    if (dragY < baselineY) accountService!!.riseColor else accountService!!.fallColor
                canvas?.drawCircle(dragX, dragY, intDpToPx(2), textPaint)
                // Restores the text color for the next frame's labels.
                textPaint.color = textColor
            }
        }
    }

    // 移动事件直接转为滚动回调，抬起事件额外转为单击回调
    class LastEventGestureDetector(
        context: Context, listener: GestureDetector.OnGestureListener
    ) : GestureDetector(context, listener) {
        /**
         * Copy of the latest down event, recycled before being replaced so only one copy is held.
         */
        private lateinit var lastMotionEvent: MotionEvent
        /**
         * Kept so moves and ups can call the listener directly.
         */
        val listener: OnGestureListener = listener;
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            // Down events also reach the platform detector below, which starts its long-press
            // timer.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (::lastMotionEvent.isInitialized) lastMotionEvent.recycle()
                lastMotionEvent = MotionEvent.obtain(ev)
                lastX = lastMotionEvent.getX()
                lastY = lastMotionEvent.getY()
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                // Moves never reach the platform detector, so its own movement handling never
                // runs. The distances passed are current minus down position, not per-event
                // deltas; the chart's listener reads only e2.x.
                listener.onScroll(lastMotionEvent, ev, ev.getX() - lastX, ev.getY() - lastY)
                return true
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                // Every up is reported as a tap. A cancel copy is then fed to the platform
                // detector, which clears its long-press timer and state without firing its own tap
                // or fling callbacks.
                listener.onSingleTapUp(ev)
                val cancelEvent = MotionEvent.obtain(ev)
                cancelEvent.action = MotionEvent.ACTION_CANCEL
                val handled = super.onTouchEvent(cancelEvent)
                cancelEvent.recycle()
                return handled
            }
            // Other actions, such as cancel or extra pointers, go to the platform detector
            // unchanged.
            return super.onTouchEvent(ev)
        }

        /**
         * Position of the last down event.
         */
        private var lastX = 0f
        private var lastY = 0f
    }

    /**
     * Implemented by callers that position something at the chart's newest point.
     */
    interface OnPriceTouchListener {
        //走势最后一个点的位置回调
        fun onPriceSelected(x: Float, y: Float, direction: Boolean?)
    }
}
