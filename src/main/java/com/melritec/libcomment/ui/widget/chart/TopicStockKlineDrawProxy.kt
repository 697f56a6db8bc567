/*
 * Turns a price line into time-sorted millisecond points cut to the chosen period, then draws them
 * on the attached view's canvas with milestone ticks, mention dots, the start marker and a
 * selection line. Most setters store a value and invalidate the view that attachChart registered,
 * so redraws only happen once a view is attached. setData and setTopicKlinePeriod rebuild the
 * point list that both draw and onTouchEvent index into. Touches map an x position back to a point
 * index with the same even spacing xOf uses, so a selection lines up with the drawn point.
 */
package com.melritec.libcomment.ui.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources
import java.util.Locale

/**
 * Draws a topic stock's price line for the chosen period (1M, 6M, 1Y), the posts that mention the
 * stock as dots coloured by their trend (1 bullish, 2 bearish), the marked post's start, and
 * answers touches: the touched price's change from the previous close goes to the
 * [TopicKlineListener]; in edit mode a drag moves the marked point and reports it.
 */
class TopicStockKlineDrawProxy(private val context: Context) {

    private class PricePoint(val timestamp: Long, val price: Double)

    /**
     * The view invalidateChart redraws; while null, invalidations do nothing.
     */
    private var chart: View? = null
    private var editMode = false
    private var inDetail = false
    /**
     * inShare and forMiniShare shrink the dots and, like inDetail and editMode, decide whether
     * onTouchEvent takes touches at all.
     */
    private var inShare = false
    private var forMiniShare = false
    private var showLinePrice = true
    /**
     * Pixel paddings: paddingVer insets the top and bottom of the plot, paddingHor both ends of
     * the x axis.
     */
    private var paddingVer = intDpToPx(4)
    private var paddingHor = intDpToPx(18)
    private var priceCurrency = ""
    private var dragEnabled = false
    private var dragPointCallback: ((TopicStockTrendMentionPoint) -> Unit)? = null
    private var listener: TopicKlineListener? = null
    /**
     * Sets the window periodPoints keeps: 30 days for one month, 180 for six months, 365 for any
     * other value.
     */
    private var klinePeriod = KlinePeriodUtils.PERIOD_ONE_YEAR
    /**
     * Height draw falls back to when the view reports zero, for example before layout.
     */
    private var chartHeight = 0

    private var priceLine: TopicStockPriceLine? = null
    private var mentions: List<TopicStockTrendMentionPoint> = emptyList()
    /**
     * May be in seconds or milliseconds; toMillis normalises it wherever it is compared with
     * points.
     */
    private var startAt: Long? = null
    private var trend: Int? = null
    private var showCurrPrice = false
    private var milestones: List<KlineMilestoneWithTimestamp>? = null
    /**
     * Ascending by time; every index in draw and onTouchEvent refers to this list, so it must be
     * rebuilt whenever priceLine or klinePeriod changes.
     */
    private var points: List<PricePoint> = emptyList()
    /**
     * -1 means nothing is selected; set while a finger is down and reset on up or cancel.
     */
    private var selectedIndex = -1

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = intDpToPx(1) }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Half of 1dp, thinner than the price line.
        style = Paint.Style.STROKE; strokeWidth = intDpToPx(1) / 2
        pathEffect = DashPathEffect(floatArrayOf(intDpToPx(3), intDpToPx(3)), 0f)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = intDpToPx(10) }

    /**
     * Looked up through ARouter on first use; getPriceColor supplies the colour for a signed price
     * change, used by the line and the trend dots.
     */
    private val accountService by lazy { ARouter.getInstance().navigation(AccountService::class.java) }

    init {
        // Runs before any view is attached, so only the paint colours change here.
        applySkin()
    }

    fun attachChart(chart: View) {
        this.chart = chart
    }

    fun setEditMode(editMode: Boolean) { this.editMode = editMode; invalidateChart() }
    fun setInDetail(inDetail: Boolean) { this.inDetail = inDetail; invalidateChart() }
    fun setInShare(inShare: Boolean) { this.inShare = inShare; invalidateChart() }
    fun setForMiniShare(forMiniShare: Boolean) { this.forMiniShare = forMiniShare; invalidateChart() }
    fun setShowLinePrice(show: Boolean) { showLinePrice = show; invalidateChart() }
    fun setPaddingVer(padding: Float) { paddingVer = padding; invalidateChart() }
    fun setPaddingHor(padding: Float) { paddingHor = padding; invalidateChart() }
    fun setPriceCurrency(currency: String) { priceCurrency = currency; invalidateChart() }
    fun setDragPointCallback(callback: ((TopicStockTrendMentionPoint) -> Unit)?) { dragPointCallback = callback }
    fun setDragEnabled(enabled: Boolean) { dragEnabled = enabled }
    fun setTopicKlineListener(listener: TopicKlineListener) { this.listener = listener }
    fun setChartHeight(height: Int) { chartHeight = height }

    /**
     * The selection index is left as is; draw ignores it if it falls outside the new list.
     */
    fun setTopicKlinePeriod(klinePeriod: String) {
        this.klinePeriod = klinePeriod
        points = periodPoints()
        invalidateChart()
    }

    /**
     * Milestones are mapped to point indices at draw time, so they follow later period changes.
     */
    fun setMilestones(milestones: List<KlineMilestoneWithTimestamp>?, maxCountOneDay: Int) {
        this.milestones = milestones
        invalidateChart()
    }

    fun applySkin() {
        textPaint.color = SkinCompatResources.getColor(context, R.color.link_text_color)
        // The dashed lines share the skin's text colour.
        dashPaint.color = textPaint.color
        invalidateChart()
    }

    fun invalidateChart() {
        chart?.invalidate()
    }

    /**
     * Only the marker moves; draw looks up its index on the next pass.
     */
    fun updateStartTime(startTime: Long, trend: Int?) {
        startAt = startTime
        this.trend = trend
        invalidateChart()
    }

    /**
     * The period, milestones and display flags survive; only the loaded data and the selection are
     * dropped.
     */
    fun clear() {
        priceLine = null
        mentions = emptyList()
        startAt = null
        trend = null
        showCurrPrice = false
        points = emptyList()
        selectedIndex = -1
        invalidateChart()
    }

    fun setData(priceLine: TopicStockPriceLine?, mentions: List<TopicStockTrendMentionPoint>, counterId: String, startAt: Long?, trend: Int?, showCurrPrice: Boolean) {
        this.priceLine = priceLine
        this.mentions = mentions
        this.startAt = startAt
        this.trend = trend
        this.showCurrPrice = showCurrPrice
        // The old selection index may not fit the new points, so it is reset before they are
        // rebuilt.
        selectedIndex = -1
        points = periodPoints()
        invalidateChart()
    }

    /** The price line's points (in milliseconds) within the period before its last point. */
    private fun periodPoints(): List<PricePoint> {
        // Entries without a timestamp or with an unparsable price are dropped; sorting is needed
        // because the window cut and indexOfTime both assume ascending time.
        val all = priceLine?.prices?.mapNotNull { p ->
            val time = p.timestamp ?: return@mapNotNull null
            val price = p.price.toDoubleOrNull() ?: return@mapNotNull null
            PricePoint(toMillis(time), price)
        }?.sortedBy { it.timestamp } ?: return emptyList()
        // The window ends at the newest point, not at the current time.
        val last = all.lastOrNull() ?: return emptyList()
        val days = when (klinePeriod) {
            KlinePeriodUtils.PERIOD_ONE_MONTH -> 30L
            KlinePeriodUtils.PERIOD_SIX_MONTHS -> 180L
            else -> 365L
        }
        // For one month this is last minus 30 × 86,400,000 = 2,592,000,000 ms; a point exactly at
        // from is kept.
        val from = last.timestamp - days * 24 * 3600 * 1000
        return all.filter { it.timestamp >= from }
    }

    /**
     * DateUtils.isSecondTimestamp picks the unit; values it judges to be seconds are multiplied by
     * 1000.
     */
    private fun toMillis(time: Long) = if (DateUtils.isSecondTimestamp(time)) time * 1000 else time

    /**
     * Trend 1 takes the colour for a positive change, trend 2 the colour for a negative one, and
     * null or any other value the link text colour.
     */
    private fun trendColor(trend: Int?): Int = when (trend) {
        1 -> accountService.getPriceColor(1.0, false)
        2 -> accountService.getPriceColor(-1.0, false)
        else -> textPaint.color
    }

    /**
     * Points are spread evenly by index, not by time: with width 400, paddingHor 18 and 5 points,
     * span is 364 and index 2 lands at 18 + 364 × 2 / 4 = 200. A single point is centred.
     */
    private fun xOf(index: Int, width: Int): Float {
        val span = width - 2 * paddingHor
        return if (points.size < 2) paddingHor + span / 2 else paddingHor + span * index / (points.size - 1)
    }

    /**
     * Returns the first point at or after the time. Times before the first point give -1 and are
     * not drawn; times after the last point snap to the last index. With points at 10, 20 and 30,
     * time 15 gives 1, 35 gives 2 and 5 gives -1.
     */
    private fun indexOfTime(time: Long): Int {
        if (points.isEmpty() || time < points.first().timestamp) return -1
        val index = points.indexOfFirst { it.timestamp >= time }
        return if (index < 0) points.size - 1 else index
    }

    fun draw(canvas: Canvas, width: Int, viewHeight: Int) {
        val height = if (viewHeight > 0) viewHeight else chartHeight
        if (points.isEmpty() || width <= 0 || height <= 0) return
        val min = points.minOf { it.price }
        val max = points.maxOf { it.price }
        // A flat line has max equal to min; a range of 1 avoids dividing by zero and puts every
        // point on the bottom edge.
        val range = if (max - min == 0.0) 1.0 else max - min
        // When the max label is shown, the plot starts below its text height.
        val top = paddingVer + if (showLinePrice) textPaint.textSize else 0f
        val bottom = height - paddingVer
        // Maps min to bottom and max to top: with bottom 200, top 20, min 10 and max 20, a price
        // of 15 gives 200 − 0.5 × 180 = 110.
        fun yOf(price: Double) = (bottom - (price - min) / range * (bottom - top)).toFloat()

        // The line is coloured by the period's net change, last price minus first.
        linePaint.color = accountService.getPriceColor(points.last().price - points.first().price, false)
        val path = Path()
        points.forEachIndexed { i, p -> if (i == 0) path.moveTo(xOf(i, width), yOf(p.price)) else path.lineTo(xOf(i, width), yOf(p.price)) }
        canvas.drawPath(path, linePaint)

        if (showCurrPrice) {
            val y = yOf(points.last().price)
            // Dashed guide across the plot at the latest price.
            canvas.drawLine(paddingHor, y, width - paddingHor, y, dashPaint)
        }
        if (showLinePrice) {
            // Only the period's maximum is labelled, with two decimals in US format and the
            // currency appended, for example 12.30 followed by the currency.
            canvas.drawText(String.format(Locale.US, "%.2f%s", max, priceCurrency), paddingHor, paddingVer + textPaint.textSize, textPaint)
        }

        milestones?.forEach { m ->
            val i = indexOfTime(toMillis(m.timestamp))
            // Short ticks rising 3dp from the bottom edge.
            if (i >= 0) canvas.drawLine(xOf(i, width), bottom - intDpToPx(3), xOf(i, width), bottom, dashPaint)
        }

        // Share pictures use smaller dots.
        val radius = intDpToPx(if (forMiniShare || inShare) 2 else 3)
        mentions.forEach { m ->
            val time = m.timestamp ?: m.last_topiced_at?.toLongOrZero() ?: return@forEach
            val i = indexOfTime(toMillis(time))
            if (i < 0) return@forEach
            dotPaint.color = trendColor(m.last_trend)
            canvas.drawCircle(xOf(i, width), yOf(points[i].price), radius, dotPaint)
        }

        // Drawn after the mention dots at twice their radius, so the start marker covers any dot
        // at the same index.
        startAt?.let { start ->
            val i = indexOfTime(toMillis(start))
            if (i >= 0) {
                dotPaint.color = trendColor(trend)
                canvas.drawCircle(xOf(i, width), yOf(points[i].price), radius * 2, dotPaint)
            }
        }

        if (selectedIndex in points.indices) {
            val x = xOf(selectedIndex, width)
            // The selection line runs the full plot height at the selected point's x.
            canvas.drawLine(x, top, x, bottom, dashPaint)
        }
    }

    /** Selection works in the detail page and the editor; shares are pictures and take none. */
    fun onTouchEvent(event: MotionEvent, width: Int): Boolean {
        // Returning false leaves the event to the view's own handling.
        if (points.isEmpty() || inShare || forMiniShare || !(inDetail || editMode)) return false
        val span = width - 2 * paddingHor
        // The inverse of xOf, truncated: with paddingHor 18, span 364 and 5 points, x 120 gives
        // (102 / 364) × 4 ≈ 1.12, so index 1. Touches in the padding clamp to the ends.
        val index = if (span <= 0 || points.size < 2) 0
        else (((event.x - paddingHor) / span) * (points.size - 1)).toInt().coerceIn(0, points.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking the gesture while the finger moves along
                // the chart.
                chart?.parent?.requestDisallowInterceptTouchEvent(true)
                selectedIndex = index
                // In edit mode with drag enabled, the start marker follows the finger.
                if (editMode && dragEnabled) startAt = points[index].timestamp
                // A missing, unparsable or zero prev_close falls back to the first point's price,
                // so the rate never divides by zero. A reference of 50 and a touched price of 55
                // give +10.00%.
                val prevClose = priceLine?.prev_close?.toDoubleOrNull()?.takeIf { it != 0.0 } ?: points.first().price
                val rate = (points[index].price - prevClose) / prevClose * 100
                // The boolean tells the listener whether the selected x lies left of the chart's
                // centre.
                listener?.onPointSelected(floatArrayOf(xOf(index, width), event.y), xOf(index, width) < width / 2f,
                    String.format(Locale.US, "%+.2f%%", rate))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (editMode && dragEnabled) {
                    // The release position decides the reported point; start_at is sent in
                    // seconds, timestamp in milliseconds.
                    val time = points[index].timestamp
                    dragPointCallback?.invoke(TopicStockTrendMentionPoint(timestamp = time, start_at = (time / 1000).toString(), last_trend = trend))
                }
                // The selection line disappears once the finger lifts or the gesture is cancelled.
                selectedIndex = -1
            }
        }
        // Every handled event redraws, so the selection line and start marker track the finger.
        invalidateChart()
        return true
    }
}
