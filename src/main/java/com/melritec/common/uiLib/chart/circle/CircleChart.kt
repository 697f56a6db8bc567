/*
 * Draws a ring or pie chart by handing segment drawing to a CircleRenderer given through
 * setDrawProxy, and turns taps inside the ring into an angle passed to that renderer. Styled
 * attributes read once at construction fix the radii, split width, label painter and press effect.
 * The renderer calls back through a ChartBridge, which draws split lines and leader labels using
 * this view's centre and radius. Drawing and measuring skip the renderer parts until setDrawProxy
 * has run. Renderer data changes and press-effect progress both trigger invalidate.
 */
package com.melritec.common.uiLib.chart.circle

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.logMessage
import com.melritec.common.uiLib.chart.circle.press.ArcPressEffect
import com.melritec.common.uiLib.chart.circle.press.ImmediatePressEffect
import com.melritec.common.uiLib.chart.circle.press.PressEffect
import com.melritec.common.uiLib.chart.circle.press.SectorPressEffect
import com.melritec.common.uiLib.drawableview.BaseCustomView
import skin.support.content.res.SkinCompatResources
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class CircleChart(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs) {

    private var circleRadius = 0f
    private var inlineRadius: Float = 0f
    private var splitWidth: Float = 0f
    private var showIndicatrix = false
    private var indicatrixLengthPercent = 0.5f
    private val indicatrix: Indicatrix
    /**
     * Holds a colour resource id, not a colour value; -1 means unset and falls back to
     * text_color_1.
     */
    private var indicatrixTextColor = 0
    private val indicatrixTextSize: Float
    private var indicatrixColor = 0
    private val pressAnimation: PressEffect
    /**
     * Shared transparent paint with stroke width splitWidth; while its xfermode is SRC_OUT it
     * erases layer pixels instead of painting them.
     */
    private var paint: Paint
    /**
     * Tap slop of 5dp: a touch that moves farther than this between down and up is not handled as
     * a press.
     */
    val maximumEffectiveDistance: Float

    init {
        // 圆环半径
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleChart)
        circleRadius = array.getDimension(R.styleable.CircleChart_circle_radius, intDpToPx(20))
        inlineRadius = array.getDimension(R.styleable.CircleChart_circle_inline_radius, 0f)
        splitWidth = array.getDimension(R.styleable.CircleChart_circle_split_width, 0f)
        showIndicatrix = array.getBoolean(R.styleable.CircleChart_circle_show_indicatrix, false)
        indicatrixLengthPercent = array.getFloat(R.styleable.CircleChart_circle_indicatrix_length_percent, 0.5f)

        indicatrixTextColor = array.getResourceId(R.styleable.CircleChart_circle_indicatrix_text_color, -1)
        indicatrixTextSize = array.getDimension(R.styleable.CircleChart_circle_indicatrix_text_size, intSpToPx(12))
        indicatrixColor =
            if (indicatrixTextColor != -1) {
                // Resolved through the skin library so the colour follows the active skin.
                SkinCompatResources.getColor(context, indicatrixTextColor)
            } else {
                SkinCompatResources.getColor(context, R.color.text_color_1)
            }

        // Style 2 picks PieLabelPainter; 1 and any unknown value pick LabelledCircleChart.
        indicatrix =
            when (array.getInt(R.styleable.CircleChart_circle_indicatrix_style, 1)) {
                1 -> {
                    LabelledCircleChart(indicatrixTextSize)
                }
                2 -> {
                    PieLabelPainter(indicatrixTextSize)
                }
                else -> {
                    LabelledCircleChart(indicatrixTextSize)
                }
            }
        // 2 picks the sector effect and 3 the arc effect; 1 and any unknown value pick the
        // immediate effect.
        pressAnimation = when (array.getInt(R.styleable.CircleChart_circle_rect_press_animation, 1)) {
            1 -> {
                ImmediatePressEffect()
            }
            2 -> {
                SectorPressEffect()
            }
            3 -> {
                ArcPressEffect()
            }
            else -> {
                ImmediatePressEffect()
            }
        }

        // The press effect reads the current inner radius on demand and redraws the view on every
        // progress step.
        pressAnimation.bindObserver(object : PressEffect.PressObserver {
            override fun getRadius(): Float = inlineRadius

            override fun onProgress() {
                invalidate()
            }
        })
        indicatrix.updateColor(indicatrixColor)
        // Clamped to [0, 1], e.g. 1.4 becomes 1, so the leader boundaries stay between the view
        // edge and the circle edge.
        indicatrixLengthPercent = max(0f, min(1f, indicatrixLengthPercent))
        array.recycle()

        paint = Paint()
        paint.isAntiAlias = true
        paint.strokeWidth = splitWidth
        paint.color = Color.TRANSPARENT
        paint.textSize = intSpToPx(12)
        maximumEffectiveDistance = intDpToPx(5)
    }

    /**
     * Re-resolves the label colour so a skin or night-mode change reaches later label drawing.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val textColor = if (indicatrixTextColor != -1) {
            SkinCompatResources.getColor(context, indicatrixTextColor)
        } else {
            SkinCompatResources.getColor(context, R.color.text_color_1)
        }
        indicatrixColor = textColor
        indicatrix.updateColor(textColor)
    }

    private val circleHeight: Float
        private get() = circleRadius * 2
    private val circleWidth: Float
        private get() = circleRadius * 2
    private val centerX: Float
        private get() = (measuredWidth / 2).toFloat()
    private val centerY: Float
        /**
         * Vertical centre of the padded content area, e.g. height 300, paddingTop 20,
         * paddingBottom 0 gives (300 + 20 - 0) / 2 = 160.
         */
        private get() = ((measuredHeight + paddingTop - paddingBottom) / 2).toFloat()

    private lateinit var mProxy: CircleRenderer

    /**
     * Takes a fraction of the gap between the view edge and the circle, e.g. width 400, centerX
     * 200, radius 100, percent 0.5 gives left 50 and right 350.
     */
    private val indicatrixLeftBoundary: Float
        get() = centerX - circleRadius - (centerX - circleRadius) * indicatrixLengthPercent

    private val indicatrixRightBoundary: Float
        get() = centerX + circleRadius + (measuredWidth - centerX - circleRadius) * indicatrixLengthPercent

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until setDrawProxy assigns a renderer.
        if (::mProxy.isInitialized) {
            // 成员变量正常绘制到画布
            val checkPoint = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
            // 代理绘制
            mProxy.onDrawProxy(canvas, centerX, centerY, circleRadius, pressAnimation)
            // The offscreen layer keeps SRC_OUT limited to this view's own drawing; with the
            // transparent paint it clears the centre disc of radius inlineRadius, turning the pie
            // into a ring.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            mProxy.onDrawInlineCircle(canvas)
            if (inlineRadius > 0) {
                // 中间圆环，覆盖到view的中心位置形成圆环
                canvas.drawCircle(centerX, centerY, inlineRadius, paint)
            }
            // Drawn after the hole is cut so it stays visible; the xfermode is reset afterwards so
            // later uses of paint blend normally.
            mProxy.onDrawTopOfCircle(canvas, centerX, centerY, circleRadius)
            paint.xfermode = null
            // 恢复到脏区域
            canvas.restoreToCount(checkPoint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 宽度控制获取渲染的外增量
        val width = if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            // Wrap content: 2dp + diameter + the renderer's extra width, e.g. radius 50 and extra
            // 120 gives 2dp + 220; with EXACTLY the measured size is kept.
            intDpToPx(2) + circleWidth + (if (::mProxy.isInitialized) mProxy.getExpandWidth() else 0f)!!.toFloat()
        } else {
            measuredWidth.toFloat()
        }
        // 高度控制获取渲染的外增量
        val height = if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            intDpToPx(2) + circleHeight + (if (::mProxy.isInitialized) mProxy.getExpandHeight() else 0f)!!.toFloat()
        } else {
            measuredHeight.toFloat()
        }
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    var mDownX = 0f
    var mDownY = 0f
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = event.x
                mDownY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val diffX = Math.abs(mDownX - event.x)
                val diffY = Math.abs(mDownY - event.y)
                // Only a tap counts: the straight-line movement from down to up must be within
                // maximumEffectiveDistance.
                if (sqrt(diffX.toDouble().pow(2.0) + diffY.toDouble().pow(2.0)) <= maximumEffectiveDistance) {
                    val diffTouchX = Math.abs(event.x - centerX)
                    val diffTouchY = Math.abs(event.y - centerY)
                    val distance =
                        sqrt(
                            diffTouchX.toDouble().pow(2.0) + diffTouchY.toDouble().pow(2.0)
                        )
                    // Hit test on the ring: distance from centre must lie between inlineRadius and
                    // circleRadius inclusive; with inlineRadius 0 the whole disc counts.
                    if (distance <= circleRadius && distance >= inlineRadius) {
                        // Degrees clockwise from 3 o'clock with screen y pointing down, ranging
                        // from -90 to 270, matching the cos/sin used in drawPoint; e.g. a tap 10px
                        // right of and above centre gives -45, and 10px left of and above gives
                        // 225.
                        val angle =
                            if (event.x == centerX) {
                                if (event.y > centerY) {
                                    90f
                                } else {
                                    -90f
                                }
                            } else if (event.y == centerY) {
                                if (event.x > centerX) {
                                    0f
                                } else {
                                    180f
                                }
                            } else if (event.x > centerX && event.y < centerY) {
                                -(atan2(diffTouchY.toDouble(), diffTouchX.toDouble()) * 180 / Math.PI).toFloat()
                            } else if (event.x > centerX && event.y > centerY) {
                                (atan2(diffTouchY.toDouble(), diffTouchX.toDouble()) * 180 / Math.PI).toFloat()
                            } else if (event.x < centerX && event.y < centerY) {
                                (atan2(diffTouchY.toDouble(), diffTouchX.toDouble()) * 180 / Math.PI).toFloat() + 180F
                            } else if (event.x < centerX && event.y > centerY) {
                                180F - (atan2(diffTouchY.toDouble(), diffTouchX.toDouble()) * 180 / Math.PI).toFloat()
                            } else {
                                0f
                            }
                        logMessage(msg = "x:" + event.x + ",y:" + event.y + ",diffX:" + diffX + ",diffY:" + diffY + ",angle:" + angle)
                        // The renderer maps the angle to a segment; the press effect starts even
                        // when no renderer is set.
                        if (::mProxy.isInitialized) mProxy.onPress(angle)
                        pressAnimation.startAnimation()
                    } else {
                        logMessage(msg = "不在圆环内")
                    }
                }
            }
            else -> {}
        }
        return super.onTouchEvent(event)
    }

    /**
     * 根据子类绘制方案设置绘制方案持有者
     *
     * @param proxy 图表绘制方案持有者
     */
    fun setDrawProxy(proxy: CircleRenderer) {
        // Replaces any earlier renderer; the bridge below reads mProxy at call time.
        mProxy = proxy
        proxy.setChartBridge(object : CircleRenderer.ChartBridge {
            override fun drawPoint(canvas: Canvas, entry: SegmentData) {
                // A zero-width segment draws neither split lines nor a leader.
                if (entry.start == entry.end) {
                    return
                }
                // Lines run from the centre to the outer radius along both segment edges, e.g.
                // start 90 ends at (centerX, centerY + circleRadius).
                if (splitWidth != 0f) {
                    canvas.drawLine(
                        centerX, centerY,
                        centerX + (circleRadius * 1) * cos(entry.start * Math.PI / 180).toFloat(),
                        centerY + circleRadius * 1 * sin(entry.start * Math.PI / 180).toFloat(),
                        paint
                    )
                    canvas.drawLine(
                        centerX, centerY,
                        centerX + circleRadius * 1 * cos(entry.end * Math.PI / 180).toFloat(),
                        centerY + (circleRadius * 1) * sin(entry.end * Math.PI / 180).toFloat(),
                        paint
                    )
                }
                // Leaders are drawn only when enabled and the renderer does not intercept this
                // entry.
                if (showIndicatrix) {
                    if (mProxy.onDrawIndicatrixIntercept(entry).not()) {
                        indicatrix.drawLeader(
                            canvas,
                            centerX,
                            centerY,
                            indicatrixLeftBoundary,
                            indicatrixRightBoundary,
                            circleRadius,
                            entry,
                            width
                        )
                    }
                }
            }

            // Delegates to drawLabels, which does nothing unless the label painter overrides it.
            override fun drawBase(canvas: Canvas) {
                indicatrix.drawLabels(canvas)
            }
        })
        // Data changes and press callbacks both redraw the view.
        proxy.setDataObserver { invalidate() }
        pressAnimation.setCallback { invalidate() }
    }
}
