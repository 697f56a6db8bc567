/*
 * Draws an option profit/loss chart: the horizontal axis is the underlying price, and the distance
 * above or below a baseline is profit or loss. setOptionData stores the style, prices and
 * profit/loss data, and builds a PayoffStrategy from this chart. calculate clears and rebuilds
 * cached paths: computeScale maps prices to horizontal pixels, places the ChartPoint marks and
 * chooses baselineY, primaryY and secondaryY, and then a style branch appends line and fill paths.
 * drawChart replays those paths, dots and labels, then adds a current-price line and an overview
 * text block. A long press starts a selection that follows the finger and clears 2 seconds after
 * release.
 */
package com.melritec.android.mdtrade.export.proxy

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.text.SpannableString
import android.text.TextPaint
import android.view.GestureDetector
import android.view.MotionEvent
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.kotlin.extends_.colorFromRes
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.getTextAscent
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.setColoredBoldSpan
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.minutes.MinutesChartView2
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import app.profitloss.PayoffStrategy
import skin.support.content.res.SkinCompatResources

/**
 * Extends MinutesChartView2 and overrides its calculate, drawChart and createGestureDetector
 * hooks. Fields fall into inputs set by setOptionData and geometry that calculate rebuilds on each
 * pass.
 */
class OptionProfitLossChart : MinutesChartView2() {

    /**
     * In calculate, the pairs 1/2, 3/4, 5/6, 11/12 and 13/14 run identical drawing branches. 7/8
     * and 9/10 build the same shapes and differ only in line colour and fill. computeScale also
     * treats 11/12 differently by pinning primaryY to a vertical limit, and treats 7–10
     * differently when measuring the end profit/loss.
     */
    companion object {
        // Layout styles; each one selects how the segments between the points are drawn
        const val STYLE_1 = 1
        const val STYLE_2 = 2
        const val STYLE_3 = 3
        const val STYLE_4 = 4
        const val STYLE_5 = 5
        const val STYLE_6 = 6
        const val STYLE_7 = 7
        const val STYLE_8 = 8
        const val STYLE_9 = 9
        const val STYLE_10 = 10
        const val STYLE_11 = 11
        const val STYLE_12 = 12
        const val STYLE_13 = 13
        const val STYLE_14 = 14
    }

    /**
     * Horizontal pixel positions that minPrice and maxPrice map to. computeScale starts them at
     * 20% and 80% of drawWidth and may shift both left together.
     */
    private var minPriceY = 0f
    private var maxPriceY = 0f
    /**
     * Horizontal pixels per unit of price; it is 0 when all prices on the axis are equal.
     */
    private var pixelsPerPrice = 0f
    /**
     * Horizontal extent of the plot. rightBound stops endInset short of the width to leave room
     * for the baseline arrowhead.
     */
    var leftBound = 0f
    var rightBound = 0f
    /**
     * Y of the top and bottom border lines drawn in calculate; vertical price lines span between
     * them.
     */
    private var chartTop = 0f
    private var chartBottom = 0f
    /**
     * Vertical range the profit/loss line may use, verticalPadding inside the borders.
     * interpolateClamped and the computeScale shifts keep heights inside it.
     */
    private var bottomLimit = 0f
    private var topLimit = 0f
    /**
     * Y of the zero profit/loss line; every ChartPoint dot is drawn on it.
     */
    private var baselineY = 0f
    private var priceLabelY = 0f
    /**
     * Width used for the 20%/80% price positions and for the right-edge test in drawOverview.
     */
    private var drawWidth = 0f

    /**
     * Supplies the break-even strings for the axis range and the max profit/loss strings that
     * choose labels and colours.
     */
    var optionProfitLoss: OptionProfitLoss? = null

    private var gestureDetector: GestureDetector? = null
    /**
     * True from a long press until resetSelection runs; while true, drawChart shows the selection
     * instead of the current-price overview.
     */
    private var selecting = false
    private var touchPoint: PointF? = null
    /**
     * Lowest and highest valid price among the axis inputs, refreshed on every computeScale.
     */
    var minPrice = 0f
    var maxPrice = 0f


    /**
     * Null until setOptionData runs, and while null getPriceText returns "--". Supplies the
     * ChartPoints, the profit/loss at any x, and the mirrored and inverted flags.
     */
    private var dataSource: PayoffStrategy? = null
    /**
     * Heights of the profit/loss at the left edge (primaryY) and at the end point chosen in
     * computeScale (secondaryY).
     */
    private var primaryY = 0f
    private var secondaryY = 0f

    /**
     * Shared by every lineSegment; drawChart overwrites its colour and stroke width per segment
     * before each stroke.
     */
    private var linePaint: Paint = Paint().configurePaint(
        style = Paint.Style.STROKE,
        strokeWidth = 0.5f.dpToPx(),
        paintColor = R.color.text_color_2
    )

    /**
     * Solid paint for the selection line, and for the current-price line while nothing is
     * selected.
     */
    private var selectedLinePaint: Paint = Paint().configurePaint(
        style = Paint.Style.STROKE,
        strokeWidth = 0.5f.dpToPx(),
        paintColor = R.color.text_color_1
    )

    private var arrowPaint: Paint = Paint().configurePaint(
        style = Paint.Style.FILL,
        strokeWidth = 0.5f.dpToPx(),
        paintColor = R.color.text_color_3
    )
    private var titlePaint: Paint = TextPaint().configurePaint(
        textSize = 10.intSpToPx(),
        paintColor = R.color.text_color_2
    )
    /**
     * Dash pattern is 5 px on, 5 px off, used for the current-price line during a selection.
     */
    private val dashedLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).configurePaint(
        style = Paint.Style.STROKE,
        strokeWidth = 0.5f.dpToPx(),
        paintColor = R.color.text_color_2
    ).apply {
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    /**
     * Disc behind each dot, so the dot stands out from the lines underneath.
     */
    private var dotBackgroundPaint: Paint = Paint().configurePaint(
        style = Paint.Style.FILL,
        strokeWidth = 0.5f.dpToPx(),
        paintColor = R.color.front_bg_color_1
    )

    private var normalDotPaint: Paint = Paint().configurePaint(
        style = Paint.Style.FILL,
        strokeWidth = 0.5f.dpToPx(),
        paintColor = R.color.text_color_1
    )

    private var balancedDotPaint: Paint = Paint().configurePaint(
        style = Paint.Style.FILL,
        strokeWidth = 0.5f.dpToPx(),
        paintColor = R.color.common_color_new_brand
    )

    /**
     * Supplies riseColor, fallColor and the isNewUser flag that decides which fill goes with which
     * side of the baseline.
     */
    val accountService: AccountService =
        RouterTable.openAccountService().get() as AccountService

    private var profitPaint: Paint = Paint().configurePaint(paintColor = accountService.dividerColor)
    private var lossPaint: Paint = Paint().configurePaint(paintColor = accountService.statusColorRes)

    /**
     * The two fill paints swap colour resources depending on accountService.isNewUser.
     */
    private var downAreaPaint: Paint =
        if (accountService.isNewUser) {
            Paint().configurePaint(style = Paint.Style.FILL, paintColor = R.color.color_orange_10)
        } else {
            Paint().configurePaint(style = Paint.Style.FILL, paintColor = R.color.color_cyan_10)
        }

    private var upAreaPaint: Paint =
        if (accountService.isNewUser) {
            Paint().configurePaint(style = Paint.Style.FILL, paintColor = R.color.color_cyan_10)
        } else {
            Paint().configurePaint(style = Paint.Style.FILL, paintColor = R.color.color_orange_10)
        }

    /**
     * Gap between the border lines and topLimit/bottomLimit.
     */
    private var verticalPadding = 15f.dpToPx()
    private var reusablePath = Path()

    /**
     * Ascent of titlePaint, used to drop the price title one text height below the baseline.
     */
    private var labelWidth = titlePaint.defaultTextAscent

    /**
     * Rebuilt by each calculate and replayed by drawChart, strokes first and fills after, so fills
     * paint over strokes they share.
     */
    private val lineSegments = arrayListOf<ColoredPath>()
    private val areaShapes = arrayListOf<PaintedPath>()

    /**
     * The profit/loss line starts this far right of leftBound.
     */
    private val leftInset = 0.5f.dpToPx()
    /**
     * Size of the arrowhead and of the right margin that rightBound leaves for it.
     */
    private val endInset = 5f.dpToPx()

    private val outerDotRadius = 3f.dpToPx()
    private val innerDotRadius = 2f.dpToPx()
    /**
     * One of the STYLE_ constants, set by setOptionData. Other values draw only the borders,
     * baseline and arrow.
     */
    var style = 1
    private var labelGap = 4f.dpToPx()
    /**
     * Only the first two entries feed the axis price range.
     */
    var strikePrices: ArrayList<String> = arrayListOf()
    /**
     * Current price as text, "--" when setOptionData gets null. It positions the current-price
     * line and anchors formatPriceAt.
     */
    private var marketPrice: String = ""
    /**
     * Space above the chart for the overview text. drawOverview ends the text block at this y, and
     * chartTop starts below it plus labelGap.
     */
    private var topOffset = 36.intDpToPx().toInt()
    /**
     * When false, every gesture callback consumes the event and does nothing.
     */
    private var enabled = true

    /**
     * A single shared instance, so onDown and onLongPress can cancel a pending reset with
     * removeCallbacks before it fires.
     */
    private val resetRunnable = Runnable {
        resetSelection()
    }

    /**
     * Created on first use by measureOverview or drawOverview.
     */
    private val labelPaintLazy = lazy {
        Paint().apply {
            configurePaint(
                textSize = 10.intSpToPx(),
                paintColor = R.color.text_color_1
            )
            this.getTextBounds("测量", 0, 2, Rect())
        }
    }
    private val labelPaint by labelPaintLazy

    /**
     * Half-width in pixels of the window isNear uses for snapping to points and for detecting the
     * chart edges.
     */
    var hitTolerance = 5.intDpToPx().toFloat()

    var points: MutableList<ChartPoint> = mutableListOf()

    private val priceTitle: String =
        AppContextHolder.getContext().getString(R.string.trade_stock_price)

    /**
     * y holds the horizontal pixel position of price, not a height. computeScale fills it through
     * priceToY, and every vertical feature for a point is drawn at x = y. Balanced points get the
     * brand-coloured dot and show 0.00 profit/loss when selected.
     */
    class ChartPoint(val price: Float, var balanced: Boolean = false, var title: String) {
        var y = 0.0f
    }

    /**
     * color is a resolved colour int, not a resource id. strokeWidth defaults to 1dp; the borders
     * and baseline pass 0.5dp.
     */
    class ColoredPath(val color: Int, val path: Path, val strokeWidth: Float = 1.intDpToPx()) {
    }

    class PaintedPath(val path: Path, val paint: Paint) {
    }

    /**
     * Built once and cached, so later calls return the same detector and listener.
     */
    override fun createGestureDetector(context: Context): GestureDetector {
        if (gestureDetector != null) {
            return gestureDetector!!
        }
        return TouchTrackingGestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // While a selection is showing, a new touch moves it to the finger. Otherwise it
                // posts resetSelection right away, which only clears selecting and redraws.
                override fun onDown(e: MotionEvent): Boolean {
                    if (!enabled) {
                        return true
                    }
                    // Cancels a 2-second reset left by the last release, so touching again within
                    // that window keeps the selection alive.
                    callback.removeCallbacks(resetRunnable)
                    if (selecting) {
                        TradeDisplayUtils.vibrate(AppContextHolder.getContext(), 10L)
                        // Stops the parent from intercepting, so it does not scroll while the
                        // finger drags the selection.
                        chartView.requestDisallowInterceptTouchEvent(true)
                        touchPoint = touchPoint ?: PointF()
                        touchPoint?.let { pt ->
                            pt.x = e.x
                            pt.y = e.y
                        }
                        callback.invalidate()
                    } else {
                        callback.post(resetRunnable)
                    }
                    return true
                }

                // Consumes flings so they trigger nothing else.
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    return true
                }

                // The only place selecting becomes true. The first long press fixes the selection
                // at the press position; later ones while selecting only vibrate.
                override fun onLongPress(e: MotionEvent) {
                    if (enabled) {
                        callback.removeCallbacks(resetRunnable)
                        TradeDisplayUtils.vibrate(AppContextHolder.getContext(), 10L)
                        if (!selecting) {
                            selecting = true
                            chartView.requestDisallowInterceptTouchEvent(true)
                            touchPoint = touchPoint ?: PointF()
                            touchPoint?.let { pt ->
                                pt.x = e.getX()
                                pt.y = e.getY()
                            }
                            callback.invalidate()
                        }
                    }
                }

                // Only e2 is read, so the distance arguments have no effect here; the selection
                // simply follows the finger.
                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    if (!enabled) {
                        return true
                    }
                    if (selecting) {
                        chartView.requestDisallowInterceptTouchEvent(true)
                        touchPoint = touchPoint ?: PointF()
                        touchPoint?.let { pt2 ->
                            pt2.x = e2.x
                            pt2.y = e2.y
                        }
                        callback.invalidate()
                    }
                    return true
                }

                // TouchTrackingGestureDetector calls this on every ACTION_UP, not only on taps. So
                // each release schedules the selection to vanish after 2000 ms and hands touch
                // interception back to the parent.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (!enabled) {
                        return true
                    }
                    callback.postDelayed(resetRunnable, 2000L)
                    chartView.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }).apply {
            // Long press must stay enabled, because onLongPress is the only way a selection
            // starts.
            this.setIsLongpressEnabled(true)
        }.also {
            gestureDetector = it
        }
    }

    /**
     * touchPoint is left as it is; the next long press overwrites it.
     */
    private fun resetSelection() {
        selecting = false
        callback.invalidate()
    }

    /**
     * Draw the segment from a point to the right edge, continuing the given slope
     */
    private fun addSegmentToPoint(slope: Float, linePoint: ChartPoint?) {
        // A missing point, when the strategy returns fewer points than the style expects, adds
        // nothing.
        if (linePoint == null) {
            return
        }
        // Starts on the baseline at the point's x and runs to rightBound; the end height is
        // clamped. Example: slope 0.5, point at 600, rightBound 900 gives baselineY + 150, unless
        // that passes bottomLimit.
        val y = interpolateClamped(slope, linePoint.y, baselineY, rightBound)
        // Screen y grows downward, so "up" here means the line ends below the baseline. That case
        // gets fallColor and the up fill.
        val isUp = y > baselineY
        val path = Path().apply {
            moveTo(linePoint.y, baselineY)
            lineTo(rightBound, y)
        }
        // Closed area between the segment and the baseline, filled in the colour that matches the
        // segment.
        val path1 = Path().apply {
            moveTo(linePoint.y, baselineY)
            lineTo(rightBound, y)
            lineTo(rightBound, baselineY)
            lineTo(linePoint.y, baselineY)
        }
        if (isUp) {
            lineSegments.add(ColoredPath(accountService.fallColor, path))
            areaShapes.add(PaintedPath(path1, upAreaPaint))
        } else {
            lineSegments.add(ColoredPath(accountService.riseColor, path))
            areaShapes.add(PaintedPath(path1, downAreaPaint))
        }
    }

    /**
     * Draw from pont1 to pont2 with the given slope, then flat to the right edge
     */
    private fun addSegmentBetween(
        slope: Float, pont1: ChartPoint?, pont2: ChartPoint?
    ) {
        // Either point missing adds nothing.
        if (pont1 == null || pont2 == null) {
            return
        }
        // The height at pont2 extends the incoming slope from pont1 on the baseline, and after
        // pont2 the line stays flat at that height. Example: slope -0.4, pont1 at 300, pont2 at
        // 500 gives baselineY - 80, clamped to topLimit.
        val y = interpolateClamped(slope, pont1.y, baselineY, pont2.y)
        val isUp = y > baselineY
        val path = Path().apply {
            moveTo(pont1.y, baselineY)
            lineTo(pont2.y, y)
            lineTo(rightBound, y)
        }
        val area = Path().apply {
            moveTo(pont1.y, baselineY)
            lineTo(pont2.y, y)
            lineTo(rightBound, y)
            lineTo(rightBound, baselineY)
        }
        if (isUp) {
            lineSegments.add(ColoredPath(accountService.fallColor, path))
            areaShapes.add(PaintedPath(area, upAreaPaint))
        } else {
            lineSegments.add(ColoredPath(accountService.riseColor, path))
            areaShapes.add(PaintedPath(area, downAreaPaint))
        }
    }

    /**
     * Y reached at endX along the slope from (startX, startY), kept between topLimit and bottomLimit
     */
    private fun interpolateClamped(slope: Float, startX: Float?, startY: Float?, endX: Float?): Float {
        // Any null argument returns 0f rather than a clamped height. Example: slope 2, start (100,
        // 200), endX 150 gives 300; with bottomLimit 280 the result is 280.
        if (startX != null && startY != null && endX != null) {
            val y = slope * (endX - startX) + startY
            if (y < topLimit) {
                return topLimit
            }
            if (y > bottomLimit) {
                return bottomLimit
            }
            return y
        }
        return 0f
    }

    /**
     * Needs calculate to have set leftBound, rightBound, drawWidth, topLimit and bottomLimit
     * first. It also needs points cleared, because it appends the strategy's points without
     * clearing.
     */
    fun computeScale() {
        minPriceY = leftBound + drawWidth * 0.2f
        maxPriceY = leftBound + drawWidth * 0.8f
        minPrice = computeMinValue()
        maxPrice = computeMaxValue()
        val priceRange = maxPrice - minPrice
        // With an empty or single-valued price set the range is 0, so every price maps to
        // minPriceY.
        pixelsPerPrice = if (priceRange == 0f) 0f else (maxPriceY - minPriceY) / priceRange
        // Keeps price 0 from landing right of leftBound. Example: width 1000, prices 2..12, 60 px
        // per unit: price 0 falls at 80, so both ends shift left by 80 and price 0 sits on
        // leftBound.
        val zeroPriceY = priceToY(0f)
        if (zeroPriceY > leftBound) {
            val shift = zeroPriceY - leftBound
            minPriceY -= shift
            maxPriceY -= shift
        }
        dataSource?.getPoints()?.let { list ->
            points.addAll(list)
        }
        // Must follow any shift above, because positions are read from the final minPriceY.
        for (chartPoint in points) {
            chartPoint.y = priceToY(chartPoint.price)
        }
        val yRange = bottomLimit - topLimit
        // ascending by x position
        points.sortWith { lhs, rhs -> lhs.y.compareTo(rhs.y) }
        // Left-edge profit/loss sets the primary height. Styles 7–10 also let the right-edge
        // magnitude raise maxPriceValue.
        val originalStartPrice = getPriceText(leftBound, true).toFloat()
        var maxPriceValue =
            kotlin.math.abs(originalStartPrice)
        if (style == STYLE_10 || style == STYLE_9 || style == STYLE_7 || style == STYLE_8) {
            val rightTempPrice = getPriceText(rightBound, true)
            val originalEndPrice = kotlin.math.abs(kotlin.math.abs(rightTempPrice.toFloat()))
            if (originalEndPrice > maxPriceValue) {
                maxPriceValue = originalEndPrice
            }
        }
        val absStartPrice = kotlin.math.abs(originalStartPrice)
        // Styles 7–10 measure the end profit/loss at the second point's x, falling back to
        // rightBound. All other styles measure it at rightBound.
        val endX = if (style != STYLE_10 && style != STYLE_9 && style != STYLE_7 && style != STYLE_8) {
            rightBound
        } else {
            points.getOrNull(1)?.y ?: rightBound
        }
        val absEndPrice = kotlin.math.abs(getPriceText(endX, true).toFloat())
        // Profit/loss units per pixel: the two magnitudes share the usable height. Example: left
        // -50, end 30, yRange 200 gives 0.4. A zero yRange gives 0 rather than a division.
        val verticalUnit = if (yRange == 0f) 0f else (maxPriceValue + absEndPrice) / yRange
        val averageY = yRange / 2 + topLimit
        baselineY = averageY
        primaryY = averageY
        secondaryY = averageY
        // When verticalUnit is 0, the baseline and both heights all stay on the midline.
        if (verticalUnit != 0f) {
            // A negative left value goes below the midline (larger y). Styles 11/12 pin primaryY
            // to a limit. Mirrored data puts secondaryY on the same side as primaryY; otherwise it
            // goes on the opposite side.
            val isNegativeStart = originalStartPrice < 0f
            primaryY = if (style == STYLE_11 || style == STYLE_12) {
                if (isNegativeStart) {
                    bottomLimit.also { secondaryY = averageY + absEndPrice / verticalUnit }
                } else {
                    topLimit.also { secondaryY = averageY - absEndPrice / verticalUnit }
                }
            } else if (dataSource?.isMirrored() == true) {
                if (isNegativeStart) {
                    (averageY + absStartPrice / verticalUnit).also {
                        secondaryY = averageY + absEndPrice / verticalUnit
                    }
                } else {
                    (averageY - absStartPrice / verticalUnit).also {
                        secondaryY = averageY - absEndPrice / verticalUnit
                    }
                }
            } else {
                if (isNegativeStart) {
                    (averageY + absStartPrice / verticalUnit).also {
                        secondaryY = averageY - absEndPrice / verticalUnit
                    }
                } else {
                    (averageY - absStartPrice / verticalUnit).also {
                        secondaryY = averageY + absEndPrice / verticalUnit
                    }
                }
            }
            // Moves the baseline and both heights together by the amount the outermost height
            // passes a limit. This keeps their distances, and so the scale, unchanged. Only one
            // limit is corrected per case.
            if (primaryY > averageY && secondaryY > averageY) {
                if (primaryY > secondaryY) {
                    if (primaryY > bottomLimit) {
                        val shift = primaryY - bottomLimit
                        baselineY -= shift
                        primaryY -= shift
                        secondaryY -= shift
                    }
                } else if (secondaryY > bottomLimit) {
                    val shift = secondaryY - bottomLimit
                    baselineY -= shift
                    primaryY -= shift
                    secondaryY -= shift
                }
            } else if (primaryY < averageY && secondaryY < averageY) {
                if (primaryY < secondaryY) {
                    if (primaryY < topLimit) {
                        val shift = topLimit - primaryY
                        baselineY += shift
                        primaryY += shift
                        secondaryY += shift
                    }
                } else if (secondaryY < topLimit) {
                    val shift = topLimit - secondaryY
                    baselineY += shift
                    primaryY += shift
                    secondaryY += shift
                }
            } else if (primaryY > averageY && secondaryY < averageY) {
                if (primaryY > bottomLimit) {
                    val shift = primaryY - bottomLimit
                    baselineY -= shift
                    primaryY -= shift
                    secondaryY -= shift
                } else if (secondaryY < topLimit) {
                    val shift = topLimit - secondaryY
                    baselineY += shift
                    primaryY += shift
                    secondaryY += shift
                }
            } else if (primaryY < averageY && secondaryY > averageY) {
                if (primaryY < topLimit) {
                    val shift = topLimit - primaryY
                    baselineY += shift
                    primaryY += shift
                    secondaryY += shift
                } else if (secondaryY > bottomLimit) {
                    val shift = secondaryY - bottomLimit
                    baselineY -= shift
                    primaryY -= shift
                    secondaryY -= shift
                }
            }
        }
        // Runs to the arrow tip at rightBound + endInset, where calculate adds the arrowhead.
        val baselinePath = Path().apply {
            moveTo(leftBound, baselineY)
            lineTo(rightBound + endInset, baselineY)
        }
        lineSegments.add(ColoredPath(R.color.text_color_3.colorFromRes(), baselinePath, 0.5f.dpToPx()))
    }

    /**
     * Draw the segment from the left edge to the first point
     *
     * @return slope of the drawn segment
     */
    private fun drawLeftSegment(pont1: ChartPoint?): Float {
        // Without a point it draws nothing and returns 0f, so any segment that follows is flat.
        if (pont1 == null) {
            return 0f
        }
        // primaryY below the baseline, at a larger y, means a loss at the left edge, so the line
        // gets fallColor and the up fill.
        val isUp = primaryY > baselineY
        val path = Path().apply {
            moveTo(leftBound + leftInset, primaryY)
            lineTo(pont1.y, baselineY)
        }
        val area = Path().apply {
            moveTo(leftBound + leftInset, primaryY)
            lineTo(pont1.y, baselineY)
            lineTo(leftBound + leftInset, baselineY)
        }
        if (isUp) {
            lineSegments.add(ColoredPath(accountService.fallColor, path))
            areaShapes.add(PaintedPath(area, upAreaPaint))
        } else {
            lineSegments.add(ColoredPath(accountService.riseColor, path))
            areaShapes.add(PaintedPath(area, downAreaPaint))
        }
        // interpolateClamped extends this gradient past pont1 in the next step, so the line keeps
        // the same slope through the baseline.
        return PriceTextHelper.slope(leftBound + leftInset, primaryY, pont1.y, baselineY)
    }

    /**
     * Draw flat from the left edge to pont1, then down to pont2
     *
     * @return slope of the segment between the two points
     */
    private fun drawMiddleSegment(pont1: ChartPoint?, pont2: ChartPoint?): Float {
        if (pont1 == null || pont2 == null) {
            return 0f
        }
        // Side, and therefore colour, is decided only by the flat left level primaryY.
        val isUp = primaryY > baselineY
        val path = Path().apply {
            moveTo(leftBound + leftInset, primaryY)
            lineTo(pont1.y, primaryY)
            lineTo(pont2.y, baselineY)
        }
        val area = Path().apply {
            moveTo(leftBound + leftInset, baselineY)
            lineTo(leftBound + leftInset, primaryY)
            lineTo(pont1.y, primaryY)
            lineTo(pont2.y, baselineY)
            lineTo(leftBound + leftInset, baselineY)
        }
        if (isUp) {
            lineSegments.add(ColoredPath(accountService.fallColor, path))
            areaShapes.add(PaintedPath(area, upAreaPaint))
        } else {
            lineSegments.add(ColoredPath(accountService.riseColor, path))
            areaShapes.add(PaintedPath(area, downAreaPaint))
        }
        // This is the slope of the leg from pont1 down or up to pont2 only. Styles 1/2 and 5/6
        // continue it past pont2.
        return PriceTextHelper.slope(pont1.y, primaryY, pont2.y, baselineY)
    }

    /**
     * Spans chartTop to chartBottom at horizontal position x. isSelect picks the solid paint over
     * the dashed one.
     */
    private fun drawVerticalLine(x: Float, canvas: Canvas?, isSelect: Boolean = false) {
        val path = Path().apply {
            moveTo(x, chartTop)
            lineTo(x, chartBottom)
        }
        if (isSelect) {
            canvas?.drawPath(path, selectedLinePaint)
        } else {
            canvas?.drawPath(path, dashedLinePaint)
        }
    }

    /**
     * Draw two segments
     *
     * @param pont1
     * @param pont2
     */
    fun drawPairSegments(pont1: ChartPoint?, pont2: ChartPoint?) {
        if (pont1 == null || pont2 == null) {
            return
        }
        // Colour comes only from primaryY's side of the baseline, so the whole shape keeps one
        // colour even when secondaryY is on the other side.
        val isUp = primaryY > baselineY
        val path = Path().apply {
            moveTo(leftBound + leftInset, primaryY)
            lineTo(pont1.y, primaryY)
            lineTo(pont2.y, secondaryY)
            lineTo(rightBound, secondaryY)
        }
        // area1 fills under the left flat part, area2 the triangle between the diagonal and
        // secondaryY's level at pont1, and area3 the band from pont1 to the right edge between
        // secondaryY and the baseline.
        val area1 = Path().apply {
            moveTo(leftBound + leftInset, baselineY)
            lineTo(leftBound + leftInset, primaryY)
            lineTo(pont1.y, primaryY)
            lineTo(pont1.y, baselineY)
        }
        val area2 = Path().apply {
            moveTo(pont1.y, secondaryY)
            lineTo(pont1.y, primaryY)
            lineTo(pont2.y, secondaryY)
        }
        val area3 = Path()
        area3.apply {
            moveTo(pont1.y, baselineY)
            lineTo(pont1.y, secondaryY)
            lineTo(rightBound, secondaryY)
            lineTo(rightBound, baselineY)
        }
        if (isUp) {
            lineSegments.add(ColoredPath(accountService.fallColor, path))
            areaShapes.add(PaintedPath(area1, upAreaPaint))
            areaShapes.add(PaintedPath(area2, upAreaPaint))
            areaShapes.add(PaintedPath(area3, upAreaPaint))
        } else {
            lineSegments.add(ColoredPath(accountService.riseColor, path))
            areaShapes.add(PaintedPath(area1, downAreaPaint))
            areaShapes.add(PaintedPath(area2, downAreaPaint))
            areaShapes.add(PaintedPath(area3, downAreaPaint))
        }
    }

    /**
     * Despite the name, returns a horizontal pixel position. Exact min and max prices return the
     * stored ends; others are linear. Example: minPrice 10 at 200 with 60 px per unit puts 12.5 at
     * 350.
     */
    fun priceToY(price: Float): Float {
        if (price == minPrice) {
            return minPriceY
        }
        return if (price == maxPrice) maxPriceY else minPriceY + pixelsPerPrice * (price - minPrice)
    }


    /**
     * Draw flat from the left edge to pont1, then a slope to the right edge
     *
     * @param pont1
     */
    fun drawUpperSegments(
        pont1: ChartPoint?
    ) {
        // Flat at primaryY to pont1, then straight to secondaryY at the right edge. Colour and
        // fills follow primaryY's side only.
        if (pont1 == null) {
            return
        }
        val isUp = primaryY > baselineY
        val path = Path().apply {
            moveTo(leftBound + leftInset, primaryY)
            lineTo(pont1.y, primaryY)
            lineTo(rightBound, secondaryY)
        }
        val area1 = Path().apply {
            moveTo(leftBound + leftInset, baselineY)
            lineTo(leftBound + leftInset, primaryY)
            lineTo(pont1.y, primaryY)
            lineTo(pont1.y, baselineY)
        }
        val area2 = Path().apply {
            moveTo(pont1.y, primaryY)
            lineTo(rightBound, secondaryY)
            lineTo(rightBound, primaryY)
        }
        val area3 = Path().apply {
            moveTo(pont1.y, primaryY)
            lineTo(rightBound, secondaryY)
            lineTo(rightBound, baselineY)
            lineTo(pont1.y, baselineY)
        }
        if (isUp) {
            lineSegments.add(ColoredPath(accountService.fallColor, path))
            areaShapes.add(PaintedPath(area1, upAreaPaint))
            areaShapes.add(PaintedPath(area2, upAreaPaint))
            areaShapes.add(PaintedPath(area3, upAreaPaint))
        } else {
            lineSegments.add(ColoredPath(accountService.riseColor, path))
            areaShapes.add(PaintedPath(area1, downAreaPaint))
            areaShapes.add(PaintedPath(area2, downAreaPaint))
            areaShapes.add(PaintedPath(area3, downAreaPaint))
        }
    }

    override fun calculate(
        drawWidth: Float,
        startMargin: Float,
        topY: Float,
        bottomY: Float
    ) {
        // A non-positive width returns early and keeps the previous paths and points.
        if (drawWidth <= 0f) {
            return
        }
        // Cleared here because computeScale and the style branches only ever append.
        points.clear()
        lineSegments.clear()
        areaShapes.clear()
        reusablePath.reset()
        // Leaves topOffset plus labelGap above the chart for the overview text.
        chartTop = topY + topOffset + labelGap
        chartBottom = bottomY
        topLimit = chartTop + verticalPadding
        bottomLimit = chartBottom - verticalPadding
        leftBound = 0f
        rightBound = drawWidth - endInset
        // leftBound is 0, so this equals the full width, not the arrow-trimmed rightBound.
        this.drawWidth = drawWidth - leftBound

        // Top and bottom borders go into lineSegments first, so later strokes draw over them.
        val paath1 = Path().apply {
            moveTo(leftBound, chartTop)
            lineTo(rightBound, chartTop)
        }
        lineSegments.add(ColoredPath(R.color.line_color.colorFromRes(), paath1, 0.5f.dpToPx()))

        val paath2 = Path().apply {
            moveTo(leftBound, chartBottom)
            lineTo(rightBound, chartBottom)
        }
        lineSegments.add(ColoredPath(R.color.line_color.colorFromRes(), paath2, 0.5f.dpToPx()))
        // Calculate scale
        computeScale()
        // Missing points give x 0f; only styles 7–10 read these values.
        val xValue1 = points.getOrNull(0)?.y ?: 0f
        val xValue2 = points.getOrNull(1)?.y ?: 0f
        val xValue3 = points.getOrNull(2)?.y ?: 0f
        val xValue4 = points.getOrNull(3)?.y ?: 0f
        var slope = 0f
        when (style) {
            STYLE_1 -> {
                val slope1 = drawMiddleSegment(
                    points.getOrNull(0),
                    points.getOrNull(1)
                )
                addSegmentToPoint(slope1, points.getOrNull(1))
            }
            STYLE_2 -> {
                val slope1 = drawMiddleSegment(
                    points.getOrNull(0),
                    points.getOrNull(1)
                )
                addSegmentToPoint(
                    slope1,
                    points.getOrNull(1)
                )
            }
            STYLE_3 -> {
                val slope2 = drawLeftSegment(points.getOrNull(0))
                addSegmentBetween(
                    slope2,
                    points.getOrNull(0),
                    points.getOrNull(1)
                )
            }
            STYLE_4 -> {
                val slope2 =
                    drawLeftSegment(
                        points.getOrNull(0)
                    )
                addSegmentBetween(
                    slope2,
                    points.getOrNull(0),
                    points.getOrNull(1)
                )
            }
            STYLE_5 -> {
                val slope1 = drawMiddleSegment(
                    points.getOrNull(0),
                    points.getOrNull(1)
                )
                addSegmentBetween(
                    slope1,
                    points.getOrNull(1),
                    points.getOrNull(2)
                )
            }
            STYLE_6 -> {
                val slope1 = drawMiddleSegment(
                    points.getOrNull(0),
                    points.getOrNull(1)
                )
                addSegmentBetween(
                    slope1,
                    points.getOrNull(1),
                    points.getOrNull(2)
                )
            }
            // A tent: the left leg meets the baseline at point 0 and climbs at the same slope to a
            // peak at point 1. It returns to the baseline at point 2, and that return slope
            // carries on to the right edge. Colour and fill are fixed, not chosen by side.
            STYLE_7 -> {
                val slope1 = drawLeftSegment(points.getOrNull(0))
                val y = interpolateClamped(
                    slope1,
                    points.getOrNull(0)?.y,
                    baselineY,
                    points.getOrNull(1)?.y
                )
                val path1 = Path().apply {
                    moveTo(xValue1, baselineY)
                    lineTo(xValue2, y)
                    lineTo(xValue3, baselineY)

                }
                lineSegments.add(ColoredPath(accountService.riseColor, path1))
                val path2 = Path().apply {
                    moveTo(xValue1, baselineY)
                    lineTo(xValue2, y)
                    lineTo(xValue3, baselineY)
                    close()
                }
                areaShapes.add(PaintedPath(path2, downAreaPaint))
                slope = PriceTextHelper.slope(
                    xValue2, y,
                    xValue3, baselineY
                )
                addSegmentToPoint(
                    slope,
                    points.getOrNull(2)
                )
            }
            // Same shape as STYLE_7, with fallColor and the up fill.
            STYLE_8 -> {
                val slope1 = drawLeftSegment(points.getOrNull(0))
                val y = interpolateClamped(
                    slope1,
                    points.getOrNull(0)?.y,
                    baselineY,
                    points.getOrNull(1)?.y
                )
                val path1 = Path().apply {
                    moveTo(xValue1, baselineY)
                    lineTo(xValue2, y)
                    lineTo(xValue3, baselineY)

                }
                lineSegments.add(ColoredPath(accountService.fallColor, path1))
                val path2 = Path().apply {
                    moveTo(xValue1, baselineY)
                    lineTo(xValue2, y)
                    lineTo(xValue3, baselineY)
                    close()
                }
                areaShapes.add(PaintedPath(path2, upAreaPaint))
                slope = PriceTextHelper.slope(
                    points.getOrNull(1)?.y, y,
                    points.getOrNull(2)?.y, baselineY
                )
                addSegmentToPoint(
                    slope,
                    points.getOrNull(2)
                )
            }
            // Like the tent, but the height reached at point 1 is held flat to point 2, then drops
            // to the baseline at point 3. That last slope continues to the right edge.
            STYLE_9 -> {
                val slope1 = drawLeftSegment(points.getOrNull(0))
                val y = interpolateClamped(
                    slope1,
                    points.getOrNull(0)?.y,
                    baselineY,
                    points.getOrNull(1)?.y
                )
                val path1 = Path().apply {
                    moveTo(xValue1, baselineY)
                    lineTo(xValue2, y)
                    lineTo(xValue3, y)
                    lineTo(xValue4, baselineY)

                }
                lineSegments.add(ColoredPath(accountService.riseColor, path1))
                val path2 = Path().apply {
                    moveTo(xValue1, baselineY)
                    lineTo(xValue2, y)
                    lineTo(xValue3, y)
                    lineTo(xValue4, baselineY)
                    close()
                }
                areaShapes.add(PaintedPath(path2, downAreaPaint))
                slope = PriceTextHelper.slope(
                    points.getOrNull(2)?.y, y,
                    points.getOrNull(3)?.y, baselineY
                )
                addSegmentToPoint(
                    slope,
                    points.getOrNull(3)
                )
            }
            // Same shape as STYLE_9, with fallColor and the up fill.
            STYLE_10 -> {
                val slope1 = drawLeftSegment(points.getOrNull(0))
                val y = interpolateClamped(
                    slope1,
                    points.getOrNull(0)?.y,
                    baselineY, points.getOrNull(1)?.y
                )
                val path1 = Path().apply {
                    moveTo(xValue1, baselineY)
                    lineTo(xValue2, y)
                    lineTo(xValue3, y)
                    lineTo(xValue4, baselineY)

                }
                lineSegments.add(ColoredPath(accountService.fallColor, path1))
                val path2 = Path().apply {
                    moveTo(xValue1, baselineY)
                    lineTo(xValue2, y)
                    lineTo(xValue3, y)
                    lineTo(xValue4, baselineY)
                    close()
                }
                areaShapes.add(PaintedPath(path2, upAreaPaint))
                slope = PriceTextHelper.slope(
                    points.getOrNull(2)?.y, y,
                    points.getOrNull(3)?.y, baselineY
                )
                addSegmentToPoint(
                    slope,
                    points.getOrNull(3)
                )
            }
            STYLE_11 ->
                drawUpperSegments(
                    points.getOrNull(0)
                )
            STYLE_12 ->
                drawUpperSegments(
                    points.getOrNull(0)
                )
            STYLE_13 -> drawPairSegments(
                points.getOrNull(0),
                points.getOrNull(1)
            )
            STYLE_14 -> drawPairSegments(
                points.getOrNull(0),
                points.getOrNull(1)
            )
        }
        // Inverted data puts the price title above the baseline; otherwise it goes one text height
        // plus two gaps below it.
        priceLabelY =
            if (dataSource?.isInverted() == true) baselineY - 2 * labelGap else baselineY + labelWidth + 2 * labelGap
        // Right-pointing arrowhead endInset wide, whose tip meets the end of the baseline path.
        val trianglePath = Path().apply {
            moveTo(rightBound, baselineY + endInset / 2)
            lineTo(rightBound, baselineY - endInset / 2)
            lineTo(rightBound + endInset, baselineY)
            close()
        }
        areaShapes.add(PaintedPath(trianglePath, arrowPaint))
    }

    /**
     * Replays only what calculate built, plus the selection and current-price overlays, so data
     * changes show only after calculate runs again.
     */
    override fun drawChart(
        canvas: Canvas?,
        topY: Float,
        bottomY: Float,
        customTitleHeight: Float
    ) {
        for (segment in lineSegments) {
            linePaint.color = segment.color
            linePaint.strokeWidth = segment.strokeWidth
            canvas?.drawPath(segment.path, linePaint)
        }
        for (area in areaShapes) {
            canvas?.drawPath(area.path, area.paint)
        }
        // Each dot is a background disc with a smaller coloured disc on top, at the point's x on
        // the baseline.
        for (chartPoint in points) {
            canvas?.drawCircle(chartPoint.y, baselineY, outerDotRadius, dotBackgroundPaint)
            canvas?.drawCircle(
                chartPoint.y,
                baselineY,
                innerDotRadius,
                if (chartPoint.balanced) balancedDotPaint else normalDotPaint
            )
        }
        // Right-aligned so the title ends at rightBound.
        canvas?.drawText(priceTitle, rightBound - titlePaint.measureText(priceTitle), priceLabelY, titlePaint)
        val currentPriceY = priceToY(NumberUtils.parseFloat(marketPrice))    //保证虚线在当前价格上
        // With no selection the current-price line is solid. During a selection it turns dashed,
        // and the selection line is the solid one.
        drawVerticalLine(currentPriceY, canvas, !selecting)
        if (selecting && touchPoint != null) {
            // Snapping makes the x exactly equal to a point's position when one is within
            // hitTolerance, which buildOverviewText needs.
            val selectionPointX = snapToPoint(touchPoint!!.x)
            drawVerticalLine(selectionPointX, canvas, true)
            drawOverview(selectionPointX, canvas, buildOverviewText(selectionPointX))
        } else {
            // Without a selection, the overview shows the current price and the estimated
            // profit/loss at the current-price x.
            val plText = getPriceText(currentPriceY)
            val plv = AmountFormatUtils.formatAmount(plText)
            val plColor = colorForValue(plText)
            val labelText = AppContextHolder.getContext().getString(R.string.trade_estimate_profit_and_loss)
            val sb1 = SpannableString("$labelText $plv")
            // Only the value part, from its first occurrence to the end, gets the profit/loss
            // colour.
            sb1.setColoredBoldSpan(plColor, sb1.indexOf(plv), sb1.length)

            val sb2 = SpannableString(
                AppContextHolder.getContext().getString(R.string.trade_current_price)
                    + " " + marketPrice
            ).colorSpannable()
            drawOverview(currentPriceY, canvas, listOf(sb2, sb1))
        }
    }

    /**
     * An empty list draws nothing.
     */
    private fun drawOverview(x: Float, canvas: Canvas?, overView: List<SpannableString>) {
        if (overView.isEmpty()) {
            return
        }
        var pointX = x
        val lineSpacing = 6.intDpToPx()
        val (maxWidth, totalHeight) = measureOverview(overView, lineSpacing)
        // The block ends at topOffset, so more lines grow it upward.
        val startY = topOffset - totalHeight

        val availableRange = drawWidth

        // Centred on x unless that would cross an edge, then aligned to x. Example: width 1000,
        // block 200: x 950 starts at 750, x 50 at 50, x 500 at 400.
        val textAnchorX = when {
            pointX > availableRange - maxWidth / 2 -> pointX - maxWidth
            pointX < maxWidth / 2 -> pointX
            else -> pointX - maxWidth / 2
        }


        var offsetY = 0f
        overView.forEach { spannableString ->
            val lineHeight = labelPaint.getTextAscent(spannableString.toString())
            PriceTextHelper.drawSpannedText(
                spannableString,
                labelPaint,
                canvas,
                textAnchorX,
                startY + offsetY + lineHeight
            )
            offsetY += lineHeight + lineSpacing
        }
    }

    private fun buildOverviewText(x: Float): List<SpannableString> {
        // Exact float equality works because snapToPoint returns a point's own position.
        val chartPoint = findPointAt(x)
        var selectText = getPriceText(x)
        val plv = AmountFormatUtils.formatAmount(selectText)
        val plColor = colorForValue(selectText)
        if (chartPoint != null) {
            // Price text is truncated to two decimals, not rounded: 12.349 shows as 12.34.
            val priceString =
                chartPoint.price.toString().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                    .toPlainString()
            // A balanced point always shows 0.00 profit/loss in the normal colour, whatever the
            // strategy returns there.
            return if (chartPoint.balanced) {
                listOf(
                    SpannableString(
                        "${chartPoint.title} $priceString"
                    ).colorSpannable(),
                    (SpannableString(
                        "${getProfitLossTitle("0.00")} 0.00"
                    ).colorSpannable())
                )
            } else {
                val sb =
                    SpannableString("${getProfitLossTitle(plv)} $plv")
                sb.setColoredBoldSpan(plColor, sb.indexOf(plv), sb.length)
                return listOf(
                    SpannableString(
                        "${chartPoint.title} $priceString"
                    ).colorSpannable(), sb
                )
            }
        }

        // Away from both edges: show the price under the pointer and its estimated profit/loss
        if (!isNear(x, leftBound) && !isNear(x, rightBound)) {
            val text = SpannableString(
                AppContextHolder.getContext()
                    .getString(R.string.trade_estimate_profit_and_loss) + " " + plv
            )
            text.setColoredBoldSpan(plColor, text.indexOf(plv), text.length)
            val price = SpannableString(priceTitle + " " + formatPriceAt(x))
            return listOf(price.colorSpannable(), text)
        }

        // Near an edge: only the labelled profit/loss
        val text = SpannableString(getProfitLossLabel(plv) + " " + plv)
        text.setColoredBoldSpan(plColor, text.indexOf(plv), text.length)
        return listOf<SpannableString>(text)
    }

    private fun formatPriceAt(x: Float): String {
        // The price is derived from the offset to the current-price x, so it needs a numeric
        // marketPrice.
        val y0 = priceToY(NumberUtils.parseFloat(marketPrice))
        // Returns an empty string when the scale is flat, instead of dividing by zero.
        if (pixelsPerPrice == 0f) {
            return ""
        }
        // Example: marketPrice 15 at x 500 with 60 px per unit, so x 560 gives 16.00.
        val price = marketPrice.toFloat() + (x - y0) / pixelsPerPrice
        return BigDecimal(price.toString()).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
    }

    /**
     * Mutates and returns the same string, spanning the whole text in text_color_1.
     */
    private fun SpannableString.colorSpannable(): SpannableString {
        val normalColor = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)
        this.setColoredBoldSpan(normalColor, 0, this.length)
        return this
    }

    /**
     * Height is the sum of line ascents plus spacing between lines, so the last line's baseline
     * lands at topOffset. Example: two 20 px lines with 12 px spacing give 52.
     */
    private fun measureOverview(strings: List<SpannableString>, textLineSpace: Float): Pair<Float, Float> {
        var totalHeight = 0f
        var maxWidth = 0f
        strings.forEach {
            totalHeight += labelPaint.getTextAscent(it.toString())
        }
        strings.forEach {
            maxWidth = Math.max(maxWidth, labelPaint.measureText(it.toString()))
        }
        //Each line has textLineSpace spacing
        totalHeight += (strings.size - 1) * textLineSpace
        return Pair(maxWidth, totalHeight)
    }

    /**
     * A missing strategy and any exception from it both produce "--".
     */
    private fun getPriceText(pointX: Float, originalData: Boolean = false): String {
        try {
            return dataSource?.getProfitLoss(pointX, originalData) ?: "--"
        } catch (e: Exception) {
        }
        return "--"
    }

    /**
     * Positive or maximum-profit values use riseColor, negative or maximum-loss values use
     * fallColor, and zero or "--" use the normal text colour.
     */
    private fun colorForValue(value: String?): Int {

        // "--" or null gets the normal text colour without parsing.
        if (value == null || value == "--") {
            return SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)
        }

        val f = value.toFloat()

        // The positive check runs first, so a positive value matching showMaxLossStr still gets
        // riseColor.
        if (f > 0f  //Profit or maximum profit
            || value == optionProfitLoss?.showMaxProfitStr
        ) {
            return accountService.riseColor
        }

        if (f < 0f //Loss or maximum loss
            || value == optionProfitLoss?.showMaxLossStr
        ) {
            return accountService.fallColor
        }
        return SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)
    }

    /**
     * Compares the formatted text against maxProfit and maxLoss. Null, or a value matching
     * neither, gets the estimate label.
     */
    private fun getProfitLossLabel(value: String?): String {
        if (value == null) {
            return AppContextHolder.getContext().getString(R.string.trade_estimate_profit_and_loss)
        }

        if (value == optionProfitLoss?.maxProfit) {
            return AppContextHolder.getContext().getString(R.string.option_max_profit)
        }

        if (value == optionProfitLoss?.maxLoss) {
            return AppContextHolder.getContext().getString(R.string.option_max_loss)
        }

        return AppContextHolder.getContext().getString(R.string.trade_estimate_profit_and_loss)
    }

    /**
     * Same rules as getProfitLossLabel; this one titles the lines shown for a selected point.
     */
    private fun getProfitLossTitle(value: String?): String {
        if (value == null) {
            return AppContextHolder.getContext().getString(R.string.trade_estimate_profit_and_loss)
        }

        if (value == optionProfitLoss?.maxProfit) {
            return AppContextHolder.getContext().getString(R.string.option_max_profit)
        }

        if (value == optionProfitLoss?.maxLoss) {
            return AppContextHolder.getContext().getString(R.string.option_max_loss)
        }

        return AppContextHolder.getContext().getString(R.string.trade_estimate_profit_and_loss)
    }

    /**
     * Whether x lies within hitTolerance of target
     */
    private fun isNear(x: Float, target: Float): Boolean {
        // An open window. Example: target 100, tolerance 10: 95 and 109.9 pass, 110 does not.
        return x < target + hitTolerance && x > target - hitTolerance
    }

    /**
     * The point drawn exactly at x, if any
     */
    private fun findPointAt(x: Float): ChartPoint? {
        // The first exact match in the sorted list wins.
        points.forEach {
            if (x == it.y) {
                return it
            }
        }
        return null
    }

    /**
     * False when there is no strategy.
     */
    private fun hasAdvancedData(): Boolean {
        return dataSource?.isMirrored() ?: false
    }


    /**
     * Largest valid value among the prices shown on the x axis
     */
    private fun computeMaxValue(): Float {
        // Mirrored data leaves out the profit/loss points, so only marketPrice and the first two
        // strikes set the range.
        if (hasAdvancedData()) {
            return maxOfStrings(marketPrice, strikePrices.getOrNull(0), strikePrices.getOrNull(1))
        }
        return maxOfStrings(
            optionProfitLoss?.profitLossPoint,
            optionProfitLoss?.profitLossPoint2,
            marketPrice,
            strikePrices.getOrNull(0),
            strikePrices.getOrNull(1)
        )
    }

    /**
     * Values PriceTextHelper.isValidValue rejects are skipped, and with none valid the result is
     * 0f. Example: if "12.5" and "9" pass, the result is 12.5.
     */
    private fun maxOfStrings(vararg values: String?): Float {
        val valueList = ArrayList<Float>()
        values.forEach {
            if (PriceTextHelper.isValidValue(it)) {
                valueList.add(NumberUtils.parseFloat(it))
            }
        }
        if (valueList.size == 0) {
            return 0f
        }
        return valueList.max()
    }

    /**
     * Smallest valid value among the prices shown on the x axis
     */
    private fun computeMinValue(): Float {
        if (hasAdvancedData()) {
            return minOfStrings(marketPrice, strikePrices.getOrNull(0), strikePrices.getOrNull(1))
        }
        return minOfStrings(
            optionProfitLoss?.profitLossPoint,
            optionProfitLoss?.profitLossPoint2,
            marketPrice,
            strikePrices.getOrNull(0),
            strikePrices.getOrNull(1)
        )
    }

    /**
     * Mirror of maxOfStrings, returning 0f when nothing is valid; that makes computeScale's range
     * start at zero.
     */
    private fun minOfStrings(vararg values: String?): Float {
        val valueList = ArrayList<Float>()
        values.forEach {
            if (PriceTextHelper.isValidValue(it)) {
                valueList.add(NumberUtils.parseFloat(it))
            }
        }
        if (valueList.size == 0) {
            return 0f
        }
        return valueList.min()
    }

    /**
     * Snap the pointer to a nearby point, keeping it within the chart bounds
     */
    private fun snapToPoint(x: Float): Float {
        // Points are tested before clamping and in ascending order, so when two lie within
        // hitTolerance the left one wins.
        points.forEach {
            if (isNear(x, it.y)) {
                return it.y
            }
        }
        // Clamping keeps the selection line and its profit/loss lookup inside the plot.
        if (x < leftBound) {
            return leftBound
        }
        if (x > rightBound) {
            return rightBound
        }
        return x
    }

    /**
     * Passes move and up events straight to the listener
     *
     * @param context
     * @param listener
     */
    class TouchTrackingGestureDetector(context: Context, val listener: GestureDetector.OnGestureListener) :
        GestureDetector(context, listener) {


        /**
         * A copy of the last ACTION_DOWN made with MotionEvent.obtain; the previous copy is
         * recycled when replaced. A move needs an earlier down to have set it.
         */
        private lateinit var lastMotionEvent: MotionEvent

        /**
         * Only set on ACTION_DOWN, so the distances passed to onScroll are total offsets from the
         * down position, not per-move steps.
         */
        private var lastX = 0f
        private var lastY = 0f

        override fun onTouchEvent(ev: MotionEvent): Boolean {

            // Save the first touch event
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (::lastMotionEvent.isInitialized) lastMotionEvent.recycle()
                lastMotionEvent = MotionEvent.obtain(ev)
                lastX = ev.x
                lastY = lastMotionEvent.y
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                // Returning here keeps moves away from the base detector, so its own scroll
                // handling never runs.
                listener.onScroll(lastMotionEvent, ev, ev.x - lastX, ev.y - lastY)
                return true
            } else if (ev.action == MotionEvent.ACTION_UP) {
                // Runs on every release, before the base detector handles the same up event.
                listener.onSingleTapUp(ev)
            }
            return super.onTouchEvent(ev)
        }

    }

    /**
     * set the data for the chart
     */
    fun setOptionData(
        style: Int,
        optionProfitLoss: OptionProfitLoss?,
        marketPrice: String?,         //当前行情价
        strikePriceList: ArrayList<String>
    ) {
        // Replaces all inputs and builds a fresh PayoffStrategy from this chart. Paths change only
        // when calculate next runs.
        this.style = style
        this.optionProfitLoss = optionProfitLoss
        this.strikePrices = strikePriceList
        // "--" stands in for a missing market price in the overview text and axis checks.
        this.marketPrice = marketPrice ?: "--"
        dataSource = PayoffStrategy.create(this)
        // Safe call, so with no callback attached nothing is refreshed.
        callback?.refresh()
    }
}
