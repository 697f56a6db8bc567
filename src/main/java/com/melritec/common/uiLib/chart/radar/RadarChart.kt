/*
 * Draws a regular-polygon radar grid: one closed outline per level, spokes from each outer vertex
 * to the centre, then an optional proxy drawing over the innermost ring. Every vertex is
 * precomputed once in init from styled attributes. onMeasure sizes the view from the outer ring.
 * Horizontal positions use measuredWidth, so drawing relies on measurement having run first.
 */
package com.melritec.common.uiLib.chart.radar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.intDpToPx
import skin.support.content.res.SkinCompatResources
import kotlin.math.cos
import kotlin.math.sin

class RadarChart(
        context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Keyed by level index: level 0 has ratio 1 (the outer ring) and each later level shrinks
     * toward the centre.
     */
    private var levelPoints: SparseArray<Array<RadarPoint>>? = null
    private var path: Path? = Path()
    private var drawProxy: RadarDrawProxy? = null
    /**
     * 各顶点的角度
     */
    private var sharpAngles = FloatArray(0)
    /**
     * 颜色linePaint
     */
    private val linePaint = Paint().configurePaint(style = Paint.Style.STROKE)
    private var level = 0
    private var armLength = 0f
    private var lineColor = 0
    /**
     * 边的个数
     */
    private var sharpCorner = 0

    init {
        // Defaults are one level, a 20dp arm and five corners; the typed array is recycled before
        // the geometry is built.
        context.obtainStyledAttributes(attrs, R.styleable.RadarChart).apply {
            level = getInt(R.styleable.RadarChart_radar_level, 1)
            armLength = getDimension(R.styleable.RadarChart_radar_arm_length, 20.intDpToPx().toFloat())
            lineColor = getResourceId(R.styleable.RadarChart_radar_line_color, R.color.text_color_1)
            sharpCorner = getInt(R.styleable.RadarChart_radar_sharp_corner, 5)

            linePaint.color = SkinCompatResources.getColor(context, lineColor)
            recycle()
        }
        initGeometry()
    }

    private fun initSharpAngles(sharpCorner: Int) {
        sharpAngles = FloatArray(sharpCorner)
        for (i in 0 until sharpCorner) {
            // 5 corners give 0, 72, 144, 216 and 288 degrees.
            sharpAngles[i] = 360f / sharpCorner * i
        }
    }

    private fun buildLevelPoints(sharpCorner: Int) {
        levelPoints = SparseArray(level)
        for (i in 0 until level) {
            val radarPoints = Array(sharpCorner, {
                RadarPoint().apply {
                    angle = (360f / sharpCorner * it).toFloat()
                    // ratio = 1 - i/level, so with level 3 the rings sit at 1, 0.667 and 0.333 of
                    // the arm.
                    ratio = (1 - i / level.toFloat())
                    // x stays unscaled and relative to the centre; pointX applies ratio and
                    // centerX at draw time, while y already includes both.
                    x = (armLength * sin(Math.PI * angle / 180)).toFloat()
                    // Angle 0 points straight up: for ratio 1, y = armLength - armLength = 0, the
                    // top edge.
                    y = (armLength - ratio * armLength * cos(Math.PI * angle / 180)).toFloat()
                    index = it
                }
            })
            levelPoints!!.put(i, radarPoints)
        }
    }

    private fun pointX(point: RadarPoint): Float = centerX + point.ratio * point.x

    private fun pointY(point: RadarPoint): Float = point.y

    private fun initGeometry() {
        initSharpAngles(sharpCorner)
        buildLevelPoints(sharpCorner)
    }

    private val centerX: Int
        get() = measuredWidth / 2
    /**
     * 中心点的 y 坐标，等于臂长
     */
    private val centerY: Int
        get() = armLength.toInt()


    override fun onDraw(canvas: Canvas) {
        for (i in 0 until levelPoints!!.size()) {
            // The shared path is reset per level so each ring is its own closed outline.
            path!!.reset()
            val points = levelPoints!!.get(i)
            path!!.moveTo(pointX(points[0]), pointY(points[0]))
            for (j in points.indices) {
                // Spokes are drawn once, from the outer ring's vertices to the centre.
                if (i == 0) {
                    canvas.drawLine(pointX(points[j]), pointY(points[j]), centerX.toFloat(), centerY.toFloat(), linePaint)
                }
                if (j != 0) {
                    path!!.lineTo(pointX(points[j]), pointY(points[j]))
                }
            }
            path!!.lineTo(pointX(points[0]), pointY(points[0]))

            canvas.drawPath(path!!, linePaint)
        }
        if (drawProxy != null) {
            if (levelPoints!!.size() > 0) {
                // The proxy receives the last level, the one with the smallest ratio.
                drawProxy!!.draw(canvas, levelPoints!!.get(levelPoints!!.size() - 1), armLength, centerX, centerY)
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val points = levelPoints!!.get(0)
        var maxWidth = 0f
        var minWidth = 0f
        var maxHeight = 0f
        for (point in points) {
            minWidth = Math.min(minWidth, point.x)
            maxWidth = Math.max(maxWidth, point.x)
            maxHeight = Math.max(maxHeight, point.y)
        }
        // Measure specs are ignored; e.g. five corners and a 100px arm give x from -95.1 to 95.1
        // and a max y of 180.9, so 195 by 185 px with the 5px slack.
        setMeasuredDimension((maxWidth - minWidth).toInt() + 5, maxHeight.toInt() + 5)
    }

    fun setDrawProxy(proxy: RadarDrawProxy?) {
        this.drawProxy = proxy
        // Lets the proxy trigger a redraw of this view.
        this.drawProxy?.setInvalidateCallback(Runnable { invalidate() })
    }


}
