/*
 * Draws a bar chart frame (axes, dashed grid lines and a row of category titles), then passes the
 * computed geometry to a ChartDrawProxy, which draws the bars. Layout values are read from XML
 * attributes in init and adjusted in onMeasure and updateLayout. Some are recomputed again during
 * drawing, so barMargin can change between setBarMargin and the next frame. Titles set through
 * setTitles or setTitleList are drawn only after a posted updateLayout has run and set
 * titlesPosted. In vertical mode a TitleRenderer draws the titles; in horizontal mode the view
 * draws right-aligned titles itself and shrinks them to fit.
 */
package com.melritec.common.uiLib.chart.graph

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.uiLib.drawableview.BaseCustomView
import skin.support.content.res.SkinCompatResources

/**
 * 统计如柱状图
 */
class BarGraphChart(
        context: Context, attrs: AttributeSet?
) : BaseCustomView(context, attrs) {
    /**
     * Shared by the axes and titles; each step sets the color and path effect it needs, and the
     * horizontal title loop leaves textSize at the last fitted size.
     */
    private lateinit var paint: Paint
    private var titles: Array<String>? = null
    /**
     * Computed in initPaint from the text bounds; passed to renderers as textHeight, and halved to
     * center horizontal titles on a bar's y.
     */
    private var titleOffset = 0f
    /**
     * Font bottom minus top; 1.2 times this is reserved below the bottom axis when titles exist.
     */
    private var titleLineHeight = 0f
    /**
     * Only 1 selects vertical bars; every other barDirection value takes the horizontal branches.
     */
    private val barDirectionVertical = 1
    private val barDirectionHorizontal = 2
    /**
     * 3dp; passed to the draw proxy as padding in setup and drawVertical.
     */
    private val defaultMargin = intDpToPx(3)
    private var defaultPadding = defaultMargin
    private var barCount = 0

    /**柱状图间距*/
    private var barMargin = 0f

    /**柱状图宽度*/
    private var barWidth = 0f

    /**轴左右边距 */
    private var startMargin = 0f
    private var endMargin = 0f

    /*底部自定义标题所占高度*/
    private var customTitleHeight = 0f

    /*平行横线数量*/
    private var gridLevel = 0
    private var titleColor = 0
    private var lineColor = 0
    private var titleSize = 0f

    /*柱状图方向*/
    private var barDirection = 0

    /*标题文本旋转角度*/
    private var titleRotation = 0

    /*标题文本x轴偏移*/
    private var titleXOffset = 0f

    /*平行柱状图方向起点*/
    private var horiMarginStart = 0f

    /*是否处于中心位置*/
    private var gravityCenter = false
    private var barMaxLength = 0f
    private var barMinLength = 0f
    /**
     * Set by the posted layout runnable; drawTitles draws nothing until it is true.
     */
    private var titlesPosted = false
    /**
     * When true, drawTitles recomputes barMargin from the view width on every draw, replacing
     * values from setBarMargin and onMeasure.
     */
    private val autoBarMargin: Boolean

    /*根据标题数量自动计算柱状图间距*/
    private val autoBarWidth: Boolean
    /**
     * Controls the short tick drawn below the bottom axis under each vertical title.
     */
    private val titleLineVisible: Boolean

    /*平行柱状图柱子最大兼容数量索引 */
    private var barMaxSize = 0

    //region drawTitle Render
    private var titleRenderer: TitleRenderer? = null
    //endregion
    init {
        // Colors are kept as resource ids and resolved at draw time through SkinCompatResources.
        val array = context.obtainStyledAttributes(attrs, R.styleable.BarGraphChart)
        barCount = array.getInt(R.styleable.BarGraphChart_graph_count, 2)
        barMargin = array.getDimension(R.styleable.BarGraphChart_graph_bar_margin, intDpToPx(20).toFloat())
        barWidth = array.getDimension(R.styleable.BarGraphChart_graph_bar_width, intDpToPx(5).toFloat())
        startMargin = array.getDimension(R.styleable.BarGraphChart_graph_start_margin, intDpToPx(5).toFloat())
        endMargin = array.getDimension(R.styleable.BarGraphChart_graph_end_margin, 0f)
        customTitleHeight = array.getDimension(R.styleable.BarGraphChart_graph_custom_title_height, intDpToPx(0).toFloat())
        gridLevel = array.getInt(R.styleable.BarGraphChart_graph_level, 1)
        titleColor = array.getResourceId(R.styleable.BarGraphChart_graph_title_color, R.color.common_color_normal)
        lineColor = array.getResourceId(R.styleable.BarGraphChart_graph_line_color, R.color.common_color_normal)
        titleSize = array.getDimension(R.styleable.BarGraphChart_graph_title_size, intSpToPx(10).toFloat())
        barDirection = array.getInt(R.styleable.BarGraphChart_graph_bar_direction, barDirectionVertical)
        titleRotation = array.getInt(R.styleable.BarGraphChart_graph_title_rotation, 0)
        titleXOffset = array.getDimension(R.styleable.BarGraphChart_graph_title_x_offset, 0f)
        horiMarginStart = array.getDimension(R.styleable.BarGraphChart_graph_bar_hori_margin_start, intDpToPx(0).toFloat())
        gravityCenter = array.getBoolean(R.styleable.BarGraphChart_graph_gravity_center, false)
        barMaxLength = array.getDimension(R.styleable.BarGraphChart_graph_bar_maxlength, intDpToPx(0).toFloat())
        barMinLength = array.getDimension(R.styleable.BarGraphChart_graph_bar_minlength, intDpToPx(0).toFloat())
        autoBarMargin = array.getBoolean(R.styleable.BarGraphChart_graph_auto_bar_margin, false)
        autoBarWidth = array.getBoolean(R.styleable.BarGraphChart_graph_auto_bar_width, false)
        titleLineVisible = array.getBoolean(R.styleable.BarGraphChart_graph_title_line_visible, true)
        barMaxSize = array.getInt(R.styleable.BarGraphChart_graph_bar_max_size, 0)
        // Horizontal charts get no renderer; drawTitles draws their text directly.
        if (barDirection == barDirectionVertical) {
            titleRenderer = if (titleRotation == 0) CenteredTitleRenderer() else RotatedTitleRenderer(titleRotation, titleXOffset)
        }
        array.recycle()

        // Runs after titleSize is read, because the title offsets are measured at that size.
        initPaint()
    }

    private fun drawAxes(canvas: Canvas?) {
        paint.color = SkinCompatResources.getColor(context, lineColor)
        paint.pathEffect = null
        // Axes and grid both depend on the proxy; with no proxy set, only the path effect is
        // reset.
        if (drawProxy != null) {
            if (drawProxy?.isAxisVisible() == true) {
                if (barDirection == barDirectionVertical) {
                    canvas?.drawLine(0f, getBottomY(), measuredWidth.toFloat(), getBottomY(), paint) // 下横轴
                    drawProxy?.apply {
                        if (isTopAxisVisible()) {
                            // 如果允许，绘制上横轴
                            canvas?.drawLine(0f, getTopY(), measuredWidth.toFloat(), getTopY(), paint)
                        }
                    }
                } else {
                    // 水平方向
                    canvas?.drawLine(horiMarginStart, 0f, horiMarginStart, canvas.height.toFloat(), paint)
                }
            }
        }
        // 平行横线
        if (drawProxy != null) {
            if (drawProxy?.isGridVisible() == true) {
                paint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
                for (i in 0 until gridLevel) {
                    // Lines sit at equal fractions from the top: with gridLevel 4, top 2 and
                    // bottom 102 they fall at y 2, 27, 52 and 77; the bottom is left to the axis,
                    // and gridLevel 0 draws nothing.
                    canvas?.drawLine(0f, getTopY() + (getBottomY() - getTopY()) * i / gridLevel,
                            measuredWidth.toFloat(), getTopY() + (getBottomY() - getTopY()) * i / gridLevel, paint)
                }
            }
        }
        // Reset so the dash does not reach the titles and ticks drawn next.
        paint.pathEffect = null
    }


    private fun getBottomY(): Float {
        // 如果定义了标题，则留出标题高度
        if (titles != null) {
            // Example: height 200 and titleLineHeight 15 give 182; without titles the
            // customTitleHeight strip is reserved instead.
            return measuredHeight - titleLineHeight * 1.2f
        }
        return measuredHeight - customTitleHeight
    }

    private fun getTopY(): Float {
        // Fixed 2dp from the top edge; shared by the top axis, the grid and the proxy's vertical
        // drawing.
        return intDpToPx(2).toFloat()
    }

    private fun drawTitles(canvas: Canvas?) {
        val titles = titles ?: return
        if (titles.isEmpty()) {
            return
        }
        // 标题布局计算完成后才绘制
        if (!titlesPosted) {
            return
        }
        paint.color = SkinCompatResources.getColor(context, titleColor)
        if (autoBarMargin) {
            // The divisor depends on the margins: size+1 when both are zero, size-1 when both are
            // set, otherwise size. Example: width 300, barWidth 10, no margins and 4 titles give
            // 290 / 5 = 58.
            barMargin = (width - startMargin - endMargin - barWidth) /
                (if (startMargin == 0f && endMargin == 0f) { titles.size + 1 }
                else if (startMargin != 0f && endMargin != 0f) { titles.size - 1 } else { titles.size }
            )
        }
        if (barDirection == barDirectionVertical) {
            for (i in titles.indices) {
                val title = titles[i]
                // With auto margin and no side margins, titles sit at barMargin*(i+1), so the 58
                // example gives x 58, 116, 174 and 232; otherwise each title is centered on its
                // bar.
                val pointX = if (autoBarMargin && startMargin == 0f && endMargin == 0f) {
                    barMargin * (i + 1)
                } else {
                    startMargin + i * barMargin + barWidth / 2
                }
                titleRenderer?.drawTitle(canvas, title, titleOffset, pointX, measuredHeight.toFloat(), paint)
                if (titleLineVisible) {
                    // The tick is one tenth of a title line long.
                    canvas?.drawLine(pointX, getBottomY(), pointX, getBottomY() + titleLineHeight / 10, paint)
                }
            }
        } else {
            // Horizontal titles are right-aligned in the strip left of horiMarginStart and end 2dp
            // before it.
            val maxWidth = horiMarginStart
            for (i in titles.indices) {
                val title = titles[i]
                // Used as the baseline y here; adding half of titleOffset centers the glyphs on
                // the bar position.
                val pointX: Float = startMargin + i * barMargin + titleOffset / 2
                // Shrinks the size until the title fits within horiMarginStart.
                paint.textSize = fitTextSize(titleSize, maxWidth, title)
                canvas?.drawText(title, 0, title.length, maxWidth - paint.measureText(title) - intDpToPx(2), pointX, paint)
            }
        }
    }

    /**
     * Each step shrinks the size by 2px and recurses. The recursion ends once the title's
     * measured width fits within start, or once the size can shrink no further.
     */
    private fun fitTextSize(textSize: Float, start: Float, title: String): Float {
        paint.textSize = textSize
        return if (textSize - 2 > 0 && start - paint.measureText(title) < 0) {
            fitTextSize(textSize - 2, start, title)
        } else textSize
    }

    /**
     * 初始化画笔，计算布白区域
     */
    private fun initPaint() {
        paint = Paint()
        paint.isAntiAlias = true
        paint.textSize = titleSize

        // 底部空白区域
        // 计算baseline偏移，以此居中
        val metrics = paint.fontMetrics
        val r = Rect()
        // The bounds of a fixed two-character sample give titleOffset: with top -10 and bottom 2
        // it is 8.
        paint.getTextBounds("资产", 0, 2, r)
        titleOffset = -(r.bottom + r.top.toFloat())

        //计算title字体占用的高度
        titleLineHeight = metrics.bottom - metrics.top
    }

    fun updateLayout() {
        // Called from onMeasure and from the posted title runnable; does nothing until titles
        // exist.
        if (titles == null) {
            return
        }
        if (gravityCenter) {
            // 居中排布，计算左右边距
            if (barDirection == barDirectionVertical) {
                // Centers the span of size-1 gaps: width 300, three titles and barMargin 100 give
                // startMargin 50. Horizontal mode uses the height instead.
                startMargin = (measuredWidth - (titles?.size!! - 1) * barMargin) / 2
            } else {
                startMargin = (measuredHeight - (titles?.size!! - 1) * barMargin) / 2
            }
        }

        // 如果允许根据数量自动计算，则优先计算间隔
        if (autoBarWidth && titles?.size!! > 1) {
            // This runs after the centering block, so a centered startMargin is computed from the
            // old barMargin. A single title keeps the current barMargin.
            barMargin = (measuredWidth - barWidth) / (titles?.size!! - 1)
        }
    }

    /**
     * 设置线的颜色
     */
    fun setLineColor(@ColorRes color: Int) {
        // Stored as a resource id; it takes effect at the next draw, because nothing here
        // invalidates.
        lineColor = color
    }


    fun setTitleList(titleList: List<String>) {
        // Copies the list, so later changes to the caller's list are not seen.
        titles = Array(titleList.size) { index -> titleList[index] }
        /*绘制数据标题时控件的宽度未知，所以推迟计算*/
        post {
            updateLayout()
            // Set after updateLayout so the first title draw uses the updated margins; nothing
            // here calls invalidate, so the titles appear at the next redraw.
            titlesPosted = true
        }
    }

    fun setTitles(vararg titles: String) {
        // Same deferral as setTitleList, for a vararg array copied element by element.
        this.titles = Array(titles.size) { index -> titles[index] }
        /*绘制数据标题时控件的宽度未知，所以推迟计算*/post(Runnable {
            updateLayout()
            titlesPosted = true
        })
    }

    /**
     * Set the value of the field barMargin
     * @param margin 柱间距
     * @param refresh 是否需要重绘
     */
    fun setBarMargin(margin: Float, refresh: Boolean = true) {
        // onMeasure (when barMaxSize is set) and drawTitles (when autoBarMargin is set) can
        // overwrite this value.
        barMargin = margin
        if (refresh) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Axes and titles draw first; drawTitles may reset barMargin, and that value then reaches
        // the proxy for the bars.
        drawAxes(canvas)
        drawTitles(canvas)
        if (barDirection == barDirectionVertical) {
            drawProxy?.drawVertical(canvas, getTopY(), getBottomY(), startMargin, barMargin, barWidth,
                defaultPadding, customTitleHeight)
        } else {
            // Passes the axis x and the full width; the last argument is always false here.
            drawProxy?.drawHorizontal(canvas, horiMarginStart, measuredWidth.toFloat(), startMargin,
                barMargin, barWidth, barMaxLength, barMinLength, false)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: width 320, margins 10 and 10, barMaxSize 5 and barWidth 20 give (300 - 100) / 5
        // = 40.
        if (barMaxSize != 0) {
            // 如果定义了柱子数量分布，则自动计算柱子之间距离
            barMargin = (measuredWidth - startMargin - endMargin - (barMaxSize * barWidth)) / barMaxSize
        }
        // Runs after barMargin is set, so centering and auto width see the new gap.
        updateLayout()
    }

    /**
     * Draws the bars and reports axis, top axis and grid visibility; with none set, onDraw draws
     * only titles.
     */
    private var drawProxy: ChartDrawProxy? = null

    fun setDrawProxy(drawProxy: ChartDrawProxy) {
        this.drawProxy = drawProxy
        this.drawProxy?.apply {
            // Receives barWidth and defaultPadding once, when the proxy is attached.
            setup(barWidth, defaultPadding)
            setOnReadyListener {
                // Posting lets the ready callback come from any thread; invalidate then runs on
                // the view's thread.
                post {
                    invalidate()
                }
            }
        }
    }

}
