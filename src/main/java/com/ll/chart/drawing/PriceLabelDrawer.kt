/*
 * Draws a column of price tags at the left edge of a candle chart, one per OrderPriceBean, and
 * turns taps on them into a selection callback. setPriceBeans fills the list, drawForeground
 * redraws each tag through drawPriceTag and records its bounds by list position in rectMap, and
 * hitTest later reads those bounds. A tap selects every tag under it plus every tag linked to it
 * through a chain of overlaps, and reports those positions with the highest top edge among them.
 * init must run before drawing, since drawPriceTag dereferences the adapter it stores.
 */
package com.ll.chart.drawing

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import chart.CandlePoint
import chart.style.CandleChartStyle
import com.ll.chart.adapter.KlineAdapter
import com.ll.chart.compat.ChartFonts
import com.ll.chart.compat.DensityUtil
import com.ll.chart.module.base.ChartModule
import com.ll.chart.render.CandleRender
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet

class PriceLabelDrawer : BaseDrawing<CandleRender>() {

    private var adapter2: KlineAdapter? = null

    private var selectListener: ((List<Int>, Float) -> Unit)? = null

    //垂直距离和水平距离
    private var paddingV = DensityUtils.dp(4f).toFloat()
    private var paddingH = DensityUtils.dp(4f).toFloat()

    /**
     * Positions in this list are the keys of rectMap and the indexes handed to selectListener.
     */
    private var priceBeans = mutableListOf<OrderPriceBean>()

    private var strokePaint: Paint = Paint()
    private var textPaint: Paint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val textBounds = Rect()
    private val linePath = Path()
    private val boxPath = Path()

    //储存一个点
    private val pointBuffer = FloatArray(2)

    /**
     * Tag bounds from the last drawForeground, keyed by position in priceBeans; cleared and
     * rebuilt on each draw so hits match what is on screen.
     */
    private val rectMap = hashMapOf<Int, RectF>()

    override  fun setRange(begin: Int, end: Int, current: Int) {

    }

    override fun drawData(canvas: Canvas?, begin: Int, end: Int, extremum: FloatArray?) {

    }

    override fun drawForeground(canvas: Canvas?) {
        canvas?.let { canvas ->
            rectMap.clear()
            // Tags are drawn in list order, so a later tag paints over an earlier one where they
            // overlap.
            priceBeans.forEachIndexed { index, priceBean ->
                val rectF = drawPriceTag(priceBean, canvas)
                if (rectF != null) {
                    rectMap.put(index, rectF)
                }
            }
        }
    }

    override  fun onRefresh() {
    }

    override fun hitTest(x: Float, y: Float): Boolean {
        // Insertion-ordered set, so an index reached both directly and through overlaps is
        // reported once.
        val result = LinkedHashSet<Int>()
        rectMap.forEach { (index, value) ->
            if (value.contains(x, y)) {
                result.add(index)
                val duplicatesHashSet = HashSet<RectF>()
                // Each directly hit rectangle starts its own overlap walk with a fresh visited
                // set.
                collectOverlaps(value, rectMap, duplicatesHashSet, result)
            }
        }
        if (result.isNotEmpty()) {
            val sortedIndexes = result.sortedWith { o1, o2 -> o1.compareTo(o2) }
            //别分主副图  所以去最小值
            var minY = Float.MAX_VALUE
            // Finds the smallest top among the selected tags, the highest on screen; the listener
            // still receives the indexes in discovery order, not this sorted order.
            sortedIndexes.forEach {
                val top = rectMap[it]?.top
                if (top != null && top < minY) {
                    minY = top
                }
            }
            selectListener?.invoke(result.toMutableList(), minY)
        }
        return result.isNotEmpty()
    }


    /**
     * Depth-first walk that adds every tag reachable from rectF through a chain of overlapping
     * rectangles, with duplicatesHashSet marking visited ones so cycles end. Example: if A
     * overlaps B and B overlaps C while A and C are apart, a tap on A also selects C.
     */
    fun collectOverlaps(
        rectF: RectF,
        rectFMap: HashMap<Int, RectF>,
        duplicatesHashSet: HashSet<RectF>,
        posList: LinkedHashSet<Int>
    ) {
        rectMap.forEach { (index, value) ->
            if (rectF != value && !duplicatesHashSet.contains(value)) {
                if (overlaps(rectF, value)) {
                    posList.add(index)
                    duplicatesHashSet.add(value)
                    collectOverlaps(value, rectFMap, duplicatesHashSet, posList)
                }
            }
        }
    }

    /**
     * Strict comparisons mean rectangles whose edges merely touch count as overlapping.
     */
    fun overlaps(r1: RectF, r2: RectF): Boolean {
        if (r1.top + r1.height() < r2.top || r1.top > r2.top + r2.height()) {
            return false
        }
        return !(r1.left + r1.width() < r2.left || r1.left > r2.left + r2.width())
    }


    /**
     * 绘画Y轴坐标不在可视范围内对应坐标的数值及其价格文本
     */
    fun drawPriceTag(orderPriceBean: OrderPriceBean, canvas: Canvas): RectF? {
        val value = NumberUtils.parseFloat(orderPriceBean.priceValue)
        var minPriceValue = 0f
        adapter2!!.getItem(adapter2!!.columnCount)?.let {
            minPriceValue = it.low?.value!!
        }
        var maxPriceValue = 0f
        adapter2!!.getItem(adapter2!!.rowCount)?.let {
            maxPriceValue = it.high?.value!!
        }
        val allHeight = (maxPriceValue - minPriceValue)
        //与价格区间相差超过15%才视为超出范围
        val weight = allHeight * 0.15f
        textPaint.getTextBounds(orderPriceBean.drawText, 0, orderPriceBean.drawText.length, textBounds)
        //先拿到初始点坐标
        //判断中，前端最小值最大值在坐标轴上的位置
        //点的X轴  根据数量 后面预留空间给虚线标签
        pointBuffer[0] = (adapter2!!.lastIndex + 1).toFloat()
        var isOutRang = false
        // Example: with low 100 and high 200 the margin is 15; a price of 80 is at or below 85, so
        // the tag is pinned at 100 with no dashed line, while 90 is drawn at 90 with a dashed line
        // across the chart.
        when {
            value <= minPriceValue - weight -> {
                pointBuffer[1] = minPriceValue
                isOutRang = false
            }
            value >= maxPriceValue + weight -> {
                isOutRang = false
                pointBuffer[1] = maxPriceValue
            }
            else -> {
                isOutRang = true
                pointBuffer[1] = value
            }
        }
        // mapPoints turns the price pair into pixel coordinates, so from here on startY is in
        // screen space.
        renderer?.mapPoints(pointBuffer)
        // The clamp below keeps the label inside the view: with a 20px text height and 8px
        // vertical padding, bgH is 36, so a y above 18 becomes 18.
        var startY = pointBuffer[1]
        val bgH = textBounds.height() + 2 * paddingV

        //防止标签背景超动突出  这里X轴对于境界判断不关注这里的值  问题就是后面折叠线段的绘画 超出不美
        if (startY < bgH / 2f) {
            startY = bgH / 2f
        } else if (startY > bounds.bottom - bgH) {
            startY = bounds.bottom - bgH
        }
        LogUtils2.d("lisi","startY=$startY,minPriceValue=$minPriceValue,maxPriceValue=$maxPriceValue")
        // Fill and dashed line share one color, chosen by the bean's isUp flag.
        val paintColor = if (orderPriceBean.isUp) style.riseColor else style.fallColor
        fillPaint.color = paintColor
        strokePaint.color = paintColor

        val measureText = textPaint.measureText(orderPriceBean.drawText)

        val textHeight = textBounds.height()
        // The label box runs from x 0 to paddingH plus the text width, and a triangle 9dp wide
        // then points right from that edge toward the price line.
        val right = 0 + paddingH
        val baseY = startY + textHeight / 2f
        val bottom = textHeight + paddingV * 2
        val top = 0f
        val left = 0f + paddingH + measureText
        val startX1 = left
        val startY1 = startY - bottom / 2
        val endX = startX1 + DensityUtils.dp(9f)
        val endY = startY1 + bottom
        canvas.drawRect(top, startY1, left, startY1 + bottom, fillPaint)
        boxPath.moveTo(startX1, startY1)
        boxPath.lineTo(startX1, startY1 + bottom)
        boxPath.lineTo(endX, startY1 + bottom / 2)
        boxPath.close()
        canvas.drawPath(boxPath, fillPaint)
        canvas.drawText(orderPriceBean.drawText, right, baseY, textPaint)
        if (isOutRang) {
            linePath.moveTo(10 + endX, startY)
            linePath.lineTo(bounds.right.toFloat(), startY)
            canvas.drawPath(linePath, strokePaint)
        }

        // The returned bounds cover the box and triangle but not the dashed line, so only the tag
        // itself is tappable.
        val item = RectF(top, startY1, endX, endY)
        // boxPath and linePath are shared fields; without these resets the next tag would append
        // to the previous shapes.
        boxPath.reset()
        linePath.reset()
        return item
    }

    override  fun init(render: CandleRender?, chartModule: ChartModule<*>?) {
        super.init(render, chartModule)
        // style and adapter2 come from the renderer; drawPriceTag uses adapter2 with !!, so
        // drawing before init, or after init with a null render, throws.
        style = render?.config
        adapter2 = render?.adapter
        // Dashes are 2dp drawn and 2.5dp gaps; strokePaint is used only for the dashed price line.
        val intervals = floatArrayOf(DensityUtil.dp(style.context, 2f), DensityUtil.dp(style.context, 2.5f))
        val dashPathEffect = DashPathEffect(intervals, 0f)
        strokePaint.strokeWidth = style.tickLength.toFloat()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true
        strokePaint.pathEffect = dashPathEffect
        textPaint.textSize = DensityUtils.sp2px(10f).toFloat()
        textPaint.color = Color.WHITE
        textPaint.typeface = ChartFonts.typeface
        //背景 填充
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = style.timeLineColor
    }

    /**
     * Copies the entries into the drawer's own list, so later changes to the caller's list do not
     * reach it; tag bounds follow on the next drawForeground.
     */
    fun setPriceBeans(list: List<OrderPriceBean>) {
        this.priceBeans.clear()
        this.priceBeans.addAll(list)
    }

    fun getSelectListener(): ((List<Int>, Float) -> Unit)? {
        return selectListener
    }

    fun setSelectListener(selectListener: ((List<Int>, Float) -> Unit)?) {
        this.selectListener = selectListener
    }

    /**
     * priceValue is parsed with NumberUtils.parseFloat to place the tag, drawText is what the tag
     * shows, and isUp picks riseColor over fallColor.
     */
    data class OrderPriceBean(
        var priceValue: String?,
        var drawText: String,
        var isUp: Boolean
    )
}
