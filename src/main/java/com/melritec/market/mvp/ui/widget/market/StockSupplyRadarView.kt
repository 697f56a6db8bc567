/*
 * Draws two closed five-sided polygons on a radar chart, one for a StockSupplyData.CurrentIndex
 * and one for a StockSupplyInfo, over roe, leverage, asset_turn, net_profit_margin and pe. setData
 * must run before anything is drawn. It stores both records, builds one widened min/max range per
 * dimension from the two values, and fires the callback. draw then turns each value into a
 * fraction of its dimension's range and places it on the spoke of the matching RadarPoint, tracing
 * one Path per record with a dot at each vertex. The Paths and Paints are reused across calls and
 * are reset or recoloured before each use.
 */
package com.melritec.market.mvp.ui.widget.market

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import androidx.core.content.ContextCompat

import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.uiLib.chart.radar.RadarDrawProxy
import com.melritec.common.uiLib.chart.radar.RadarPoint
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockSupplyData
import com.melritec.market.mvvm.entity.StockSupplyInfo
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class StockSupplyRadarView : RadarDrawProxy() {

    /**
     * Both paths are reset at the start of every draw, so they only ever hold the outline of the
     * latest frame.
     */
    private val currentPath = Path()
    private val supplyPath = Path()
    private val strokePaint = Paint()
    /**
     * fillPaint is shared by the vertex dots and both polygon fills, so its colour is reassigned
     * before every drawCircle and drawPath that uses it.
     */
    private val fillPaint = Paint()

    /**
     * The colours are resolved once at construction through AppContextHolder, so the holder has to
     * return a usable context by the time this object is created.
     */
    private val currentColor = ContextCompat.getColor(
        AppContextHolder.get(),
        R.color.color_fd8985
    )

    private val currentFillColor = ContextCompat.getColor(
        AppContextHolder.get(),
        R.color.color_p30_fd8985
    )

    private val supplyColor = ContextCompat.getColor(
        AppContextHolder.get(),
        R.color.color_7ea6ff
    )

    private val supplyFillColor = ContextCompat.getColor(
        AppContextHolder.get(),
        R.color.color_p30_7ea6ff
    )

    /**
     * Both records stay null until setData receives two non-null arguments, and draw does nothing
     * while either one is null.
     */
    private var currentData: StockSupplyData.CurrentIndex? = null
    private var supplyInfo: StockSupplyInfo? = null

    /**
     * setData uses these factors to widen each range so the values do not sit exactly on its ends.
     * For example, a largest value of 20 gives a top of 24, and a smallest value of 10 gives a
     * bottom of 8.
     */
    private val maxScale = 1.2f
    private val minScale = 0.8f
    /**
     * There is one entry per dimension index 0..4. These arrays are assigned only in setData,
     * together with currentData and supplyInfo, so the null checks in draw also ensure they are
     * initialised before they are read.
     */
    private lateinit var maxValues: Array<Float>
    private lateinit var minValues: Array<Float>


    init {
        strokePaint.color = ContextCompat.getColor(
            AppContextHolder.get(),
            R.color.market_deal_level1
        )
        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 1.intDpToPx().toFloat()

        // fillPaint keeps the default Paint style, which is FILL, so both the circles and the
        // paths drawn with it are solid.
        fillPaint.isAntiAlias = true
    }

    // Maps a value onto the X axis of the point's spoke, using the dimension's min/max range
    private fun scaleX(
        centerX: Int,
        width: Float,
        point: RadarPoint,
        value: Float,
        index: Int,
    ): Float {
        // The value is shifted by the range bottom and the range width is passed as max, so polarX
        // works with the fraction (value - min) / (max - min). With a range of 8..24, a value of
        // 20 gives 12 / 16 = 0.75.
        return polarX(
            centerX,
            width,
            point,
            value - minValues[index],
            maxValues[index] - minValues[index]
        )
    }

    // Maps a value onto the Y axis of the point's spoke, using the dimension's min/max range
    private fun scaleY(
        centerY: Int,
        width: Float,
        point: RadarPoint,
        value: Float,
        index: Int,
    ): Float {
        // This applies the same shift as scaleX, so both coordinates of a vertex use the same
        // fraction and the vertex stays on its spoke.
        return polarY(
            centerY,
            width,
            point,
            value - minValues[index],
            maxValues[index] - minValues[index]
        )
    }

    // Radius starts at the point's base ratio of the width and grows with value / max
    private fun polarX(
        centerX: Int,
        width: Float,
        point: RadarPoint,
        value: Float,
        max: Float,
    ): Float {
        // A zero range, such as both records holding 0 in a dimension, would divide by zero, so
        // the point is placed at the base radius only.
        if (max == 0F) {
            return (centerX + sin(point.angle() * Math.PI / 180) * width * point.baseRatio()).toFloat()
        }
        // The angle is in degrees and sin gives the horizontal part, so angle 0 points straight up
        // and larger angles turn clockwise on screen. The radius is width * (baseRatio + (1 -
        // baseRatio) * fraction). For example, baseRatio 0.2, width 100 and fraction 0.75 give 20
        // + 60 = 80 from the center.
        return (centerX + sin(point.angle() * Math.PI / 180) * width * point.baseRatio() + sin(
            point.angle() * Math.PI / 180
        ) * (1 - point.baseRatio()) * width * value / max).toFloat()
    }

    /**
     * This mirrors polarX but uses cos and subtracts, because screen Y grows downward. A positive
     * radius at angle 0 therefore moves the point up.
     */
    private fun polarY(
        centerY: Int,
        width: Float,
        point: RadarPoint,
        value: Float,
        max: Float,
    ): Float {
        // A zero range falls back to the base radius here as well, which keeps the point on the
        // same spoke as in polarX.
        if (max == 0F) {
            return (centerY - cos(point.angle() * Math.PI / 180) * width * point.baseRatio()).toFloat()
        }
        return (centerY - cos(point.angle() * Math.PI / 180) * width * point.baseRatio() - cos(
            point.angle() * Math.PI / 180
        ) * (1 - point.baseRatio()) * width * value / max).toFloat()
    }

    /**
     * Each RadarPoint's index() selects the dimension plotted on its spoke: 0 roe, 1 leverage, 2
     * asset_turn, 3 net_profit_margin and 4 pe. width is the full spoke length and is passed
     * straight to polarX and polarY.
     */
    override fun draw(
        canvas: Canvas?,
        points: Array<RadarPoint>,
        width: Float,
        centerX: Int,
        centerY: Int,
    ) {
        // Returning early when no data has been set also keeps the lateinit range arrays from
        // being read before setData assigns them.
        val data = currentData ?: return
        val info = supplyInfo ?: return
        currentPath.reset()
        supplyPath.reset()
        // The start point takes centerX for x and computes only y, from points[0] and the roe
        // value. It therefore lies on the vertical through the center. points must not be empty,
        // because points[0] is read here. The loop then adds a lineTo for every point, including
        // points[0].
        currentPath.moveTo(
            centerX.toFloat(),
            scaleY(
                centerY,
                width,
                points[0],
                data.roe.toFloat(),
                0
            )
        )
        supplyPath.moveTo(
            centerX.toFloat(),
            scaleY(
                centerY,
                width,
                points[0],
                info.roe.toFloat(),
                0
            )
        )
        // These coordinates carry over between iterations. A point whose index matches no branch
        // reuses the previous point's coordinates, or 0,0 if it comes first.
        var currentX = 0f
        var currentY = 0f
        var supplyX = 0f
        var supplyY = 0f
        points.forEach { point ->
            when (point.index()) {
                // Each branch computes both records' coordinates from the same field and the same
                // range index, so the two polygons share one scale per spoke and can be compared
                // directly.
                0 -> {
                    currentX =
                        scaleX(
                            centerX,
                            width,
                            point,
                            data.roe.toFloat(),
                            0
                        )
                    currentY =
                        scaleY(
                            centerY,
                            width,
                            point,
                            data.roe.toFloat(),
                            0
                        )
                    supplyX =
                        scaleX(
                            centerX,
                            width,
                            point,
                            info.roe.toFloat(),
                            0
                        )
                    supplyY =
                        scaleY(
                            centerY,
                            width,
                            point,
                            info.roe.toFloat(),
                            0
                        )
                }
                1 -> {
                    currentX =
                        scaleX(
                            centerX,
                            width,
                            point,
                            data.leverage.toFloat(),
                            1
                        )
                    currentY =
                        scaleY(
                            centerY,
                            width,
                            point,
                            data.leverage.toFloat(),
                            1
                        )
                    supplyX =
                        scaleX(
                            centerX,
                            width,
                            point,
                            info.leverage.toFloat(),
                            1
                        )
                    supplyY =
                        scaleY(
                            centerY,
                            width,
                            point,
                            info.leverage.toFloat(),
                            1
                        )
                }
                2 -> {
                    currentX =
                        scaleX(
                            centerX,
                            width,
                            point,
                            data.asset_turn.toFloat(),
                            2
                        )
                    currentY =
                        scaleY(
                            centerY,
                            width,
                            point,
                            data.asset_turn.toFloat(),
                            2
                        )
                    supplyX =
                        scaleX(
                            centerX,
                            width,
                            point,
                            info.asset_turn.toFloat(),
                            2
                        )
                    supplyY =
                        scaleY(
                            centerY,
                            width,
                            point,
                            info.asset_turn.toFloat(),
                            2
                        )
                }
                3 -> {
                    currentX =
                        scaleX(
                            centerX,
                            width,
                            point,
                            data.net_profit_margin.toFloat(),
                            3
                        )
                    currentY =
                        scaleY(
                            centerY,
                            width,
                            point,
                            data.net_profit_margin.toFloat(),
                            3
                        )
                    supplyX =
                        scaleX(
                            centerX,
                            width,
                            point,
                            info.net_profit_margin.toFloat(),
                            3
                        )
                    supplyY =
                        scaleY(
                            centerY,
                            width,
                            point,
                            info.net_profit_margin.toFloat(),
                            3
                        )
                }
                4 -> {
                    currentX =
                        scaleX(
                            centerX,
                            width,
                            point,
                            data.pe.toFloat(),
                            4
                        )
                    currentY =
                        scaleY(
                            centerY,
                            width,
                            point,
                            data.pe.toFloat(),
                            4
                        )
                    supplyX =
                        scaleX(
                            centerX,
                            width,
                            point,
                            info.pe.toFloat(),
                            4
                        )
                    supplyY =
                        scaleY(
                            centerY,
                            width,
                            point,
                            info.pe.toFloat(),
                            4
                        )
                }
            }
            // Each vertex gets a small solid dot in the record's main colour. fillPaint is
            // recoloured before each circle because both records share it.
            currentPath.lineTo(
                currentX,
                currentY
            )
            fillPaint.color = currentColor
            canvas?.drawCircle(currentX, currentY, 1.5f.dpToPx(), fillPaint)

            supplyPath.lineTo(
                supplyX,
                supplyY
            )
            fillPaint.color = supplyColor
            canvas?.drawCircle(supplyX, supplyY, 1.5f.dpToPx(), fillPaint)
        }
        // Closing joins the last vertex back to the start point, so the stroke and the fill both
        // form a closed polygon.
        currentPath.close()
        supplyPath.close()

        // The current record is stroked and filled first and the supply record after it, so the
        // supply polygon is painted on top where they overlap. Both fills are also drawn after the
        // loop, so they cover the dots placed at the vertices.
        strokePaint.color = currentColor
        canvas?.drawPath(currentPath, strokePaint)

        fillPaint.color = currentFillColor
        canvas?.drawPath(currentPath, fillPaint)

        strokePaint.color = supplyColor
        canvas?.drawPath(supplyPath, strokePaint)


        fillPaint.color = supplyFillColor
        canvas?.drawPath(supplyPath, fillPaint)

    }

    /**
     * Stores both records and rebuilds every range. If either argument is null, the call returns
     * without replacing earlier data or notifying the callback.
     */
    fun setData(mCur: StockSupplyData.CurrentIndex?, supplyInfo: StockSupplyInfo?) {
        if (mCur == null || supplyInfo == null) {
            return
        }
        currentData = mCur
        this.supplyInfo = supplyInfo
        maxValues = Array(5) { 0F }
        minValues = Array(5) { 0F }

        // For each dimension, the larger of the two values is pushed outward and the smaller
        // inward. A positive top is multiplied by 1.2 and a non-positive one by 0.8, while a
        // positive bottom is multiplied by 0.8 and a non-positive one by 1.2. For example, roe
        // values of -5 and -10 give a top of -4 and a bottom of -12, so -5 maps to 7/8 and -10 to
        // 2/8. The widened range always contains both values, which keeps the fractions within
        // 0..1.
        var max = max(mCur.roe.toFloat(), supplyInfo.roe.toFloat())
        var min = min(mCur.roe.toFloat(), supplyInfo.roe.toFloat())

        // A top of 0 stays 0 after scaling. If both values are 0 the range is empty, and polarX
        // and polarY handle that case.
        maxValues[0] = max * if (max > 0) {
            maxScale
        } else {
            minScale
        }
        minValues[0] = min * if (min > 0) {
            minScale
        } else {
            maxScale
        }

        // The same widening is applied to leverage, asset_turn, net_profit_margin and pe at
        // indices 1 to 4, matching the branches in draw.
        max = max(mCur.leverage.toFloat(), supplyInfo.leverage.toFloat())
        min = min(mCur.leverage.toFloat(), supplyInfo.leverage.toFloat())

        maxValues[1] = max * if (max > 0) {
            maxScale
        } else {
            minScale
        }
        minValues[1] = min * if (min > 0) {
            minScale
        } else {
            maxScale
        }

        max = max(mCur.asset_turn.toFloat(), supplyInfo.asset_turn.toFloat())
        min = min(mCur.asset_turn.toFloat(), supplyInfo.asset_turn.toFloat())

        maxValues[2] = max * if (max > 0) {
            maxScale
        } else {
            minScale
        }
        minValues[2] = min * if (min > 0) {
            minScale
        } else {
            maxScale
        }

        max = max(mCur.net_profit_margin.toFloat(), supplyInfo.net_profit_margin.toFloat())
        min = min(mCur.net_profit_margin.toFloat(), supplyInfo.net_profit_margin.toFloat())

        maxValues[3] = max * if (max > 0) {
            maxScale
        } else {
            minScale
        }
        minValues[3] = min * if (min > 0) {
            minScale
        } else {
            maxScale
        }

        max = max(mCur.pe.toFloat(), supplyInfo.pe.toFloat())
        min = min(mCur.pe.toFloat(), supplyInfo.pe.toFloat())

        maxValues[4] = max * if (max > 0) {
            maxScale
        } else {
            minScale
        }
        minValues[4] = min * if (min > 0) {
            minScale
        } else {
            maxScale
        }

        // The callback is inherited from RadarDrawProxy and is fired only after all five ranges
        // are filled. If no callback is set, nothing is notified.
        this.callback?.onChanged()
    }
}
