/*
 * Styles a PieChart once when the helper is built, then fills it from a list of StockRevenueItem
 * on each updateChart call. updateChart turns each item into one slice in list order and colours
 * the slices by index from BusIdIndexMap. It also sets a two-line centre text, a
 * PieMarkerViewCustom marker and the tap and selection listeners. A selected slice index is mapped
 * back to its item id and passed to the SelectionListener stored by setPositionSelectedListener.
 * That listener is read only when a selection happens, so it can be set before or after
 * updateChart.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import com.melritec.android.libui.charting.animation.Easing
import com.melritec.android.libui.charting.charts.PieChart
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.data.PieData
import com.melritec.android.libui.charting.data.PieDataSet
import com.melritec.android.libui.charting.data.PieEntry
import com.melritec.android.libui.charting.highlight.Highlight
import com.melritec.android.libui.charting.listener.ChartTouchListener
import com.melritec.android.libui.charting.listener.OnChartGestureListener
import com.melritec.android.libui.charting.listener.OnChartValueSelectedListener
import com.melritec.android.mdmarket.export.util.FontMediumStyleSpan
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toPercentString
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockRevenueItem
import com.melritec.market.mvvm.viewmodel.BusIdIndexMap
import quote.format.formatPercentText
import skin.support.content.res.SkinCompatResources

/**
 * 股票公司收入细分饼图辅助类
 * 负责饼图的初始化、样式设置、数据处理等功能
 */
class StockPieChartHelper(val chart: PieChart) {

    /**
     * The only selection callback target; a later setPositionSelectedListener call replaces it.
     * While it is null, selections are dropped.
     */
    private var positionListener: SelectionListener? = null

    init {
        // Styling runs once here; updateChart only swaps data, centre text, marker and listeners.
        initChart()
    }

    /**
     * Returns a fraction when the text has a percent sign and the raw number otherwise. For
     * example, "12.5%" gives 0.125, "3000" gives 3000 and null gives 0.
     */
    private fun parseValue(it: String?): Float {
        if (it == null) return 0f
        return if (it.contains("%")) {
            it.replace("%", "").toFloat() / 100
        } else {
            it.toFloat()
        }
    }

    private fun initChart() {
        chart.apply {
            setUsePercentValues(true)
            description.isEnabled = false
            setDragDecelerationFrictionCoef(0.95f)

            // 设置中心空洞
            setDrawHoleEnabled(true)
            setHoleColor(Color.TRANSPARENT)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            // The hole takes 58% of the radius. A transparent-circle radius of 0 means no
            // translucent ring is drawn around the hole.
            setHoleRadius(58f)
            setTransparentCircleRadius(0f)

            setDrawCenterText(true)
            setDrawEntryLabels(false)
            setRotationAngle(-90f) // 调整起始角度，使其从顶部开始
            setRotationEnabled(false) // 关闭手动旋转
            isHighlightPerTapEnabled = true
            animateY(1400, Easing.EaseInOutQuad)

            val legend = chart.legend
            legend.isEnabled = false
        }
    }

    fun updateChart(list: List<StockRevenueItem>?, reportTxt: String?, total: String?, colorHelper: BusIdIndexMap, markerClickListener: ((id: String) -> Unit)? = null) {
        // A null or empty list leaves the previous data, marker and listeners unchanged.
        if (list.isNullOrEmpty()) return

        // The listener captures this call's list. Slices are added one per item in list order, so
        // the highlight's x index is the item's position in the list.
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e != null) {
                    val index = h?.x?.toInt()
                    positionListener?.onItemSelected(list.getOrNull(index)?.id)
                }
            }

            // Tapping away from any slice reports null so the listener can clear its selection.
            override fun onNothingSelected() {
                positionListener?.onItemSelected(null)
            }
        })

        // Items whose value text contains "-" are left out of the total. Null values are kept.
        val realValue = list.filter {
            val value = it.value
            if (value != null && value.contains("-")) {
                return@filter false
            }
            return@filter true
        }
        val totalValue = realValue.sumOf { it.value.toSafeDouble() }
        val acceptValue = totalValue.toFloat()


        // 准备数据集
        val entries = ArrayList<PieEntry>().apply {
            list.forEach {
                // Every item still gets a slice, even items left out of the total, so slice
                // indices stay aligned with list positions.
                var parseValue = parseValue(it.value)
                // A negative value is replaced by 2% of the total of the kept values so the slice
                // stays visible. For example, values "100" and "-20" give a total of 100 and
                // slices of 100 and 2.
                if (parseValue < 0f) {
                    parseValue = acceptValue * 0.02f
                }
                // The entry label is the item's formatted percent, not its raw value.
                add(PieEntry(parseValue, PieChartFormatter.formatPercent(it.percent)))
            }
        }
        // 创建饼图数据集
        val dataSet = PieDataSet(entries, "").apply {
            sliceSpace = 1f
            selectionShift = 5f
            // Colours are matched to slices by position.
            colors = colorHelper.toIndexList()
            isUsingSliceColorAsValueLineColor = true
            valueLinePart1OffsetPercentage = 100f
            valueLinePart1Length = 0.4f
            valueLinePart2Length = 0.8f
        }

        // 创建饼图数据对象
        val data = PieData(dataSet).apply {
            setValueTextColor(Color.BLACK)
            setDrawValues(false)
        }
        // Assigning new data replaces the previous slices.
        chart.data = data

        // 更新中心文本
        chart.centerText = buildCenterText(reportTxt,total)


        // 自定义MarkerView
        val mv = PieMarkerViewCustom(chart.context,list,markerClickListener)
        // The marker is given the chart so it can lay itself out against it.
        mv.chartView = chart
        chart.marker = mv
        // Clears any highlight left from earlier data so a stale index does not point into the new
        // list.
        chart.highlightValues(null)
        // 重置并刷新图表
        chart.invalidate()
        // 将手势事件转发给MarkerView
        chart.onChartGestureListener = object : OnChartGestureListener {
            // Only single taps are handled; every other gesture callback is left empty.
            override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {

            }

            // A single tap is passed to the marker when it is a View, letting the marker handle
            // taps on itself, such as markerClickListener. A marker that is not a View ignores the
            // tap.
            override fun onChartSingleTapped(me: MotionEvent?) {
                chart.marker.let {
                    if (it is View){
                        it.onTouchEvent(me)
                    }
                }
            }

            override fun onChartDoubleTapped(me: MotionEvent?) {

            }

            override fun onChartScale(me: MotionEvent?, x: Float, y: Float) {

            }

            override fun onChartGestureStart(me: MotionEvent?, gesture: ChartTouchListener.ChartGesture?) {

            }

            override fun onChartTranslate(me: MotionEvent?, x: Float, y: Float) {

            }

            override fun onChartLongPressed(me: MotionEvent?) {

            }

            override fun onChartGestureEnd(me: MotionEvent?, gesture: ChartTouchListener.ChartGesture?) {

            }

        }
    }

    /**
     * 格式化器类，负责数据格式化
     */
    companion object PieChartFormatter {

        /**
         * With usePercent true, the text becomes the percent string plus "%". Otherwise 0 becomes
         * "0" and other values go through NumberUtils.formatDecimal.
         */
        fun formatValue(valueStr: String?, usePercent: Boolean?): String {
            val value = valueStr.toFloat()

            return if (usePercent == true) {
                "${value.toString().toPercentString()}%"
            } else if (value == 0f) "0" else {
                NumberUtils.formatDecimal(value.toString())!!
            }
        }

        /**
         * Null or empty input gives "--". Text that already has "%" is returned as is, and other
         * text is formatted to two decimals.
         */
        fun formatPercent(percent: String?): String {
            if (percent.isNullOrEmpty()) return "--"
            return if (percent.contains("%")) percent else percent.formatPercentText(round = 2)
        }
    }

    /**
     * The total comes first at size 16 in medium weight with text_color_1. The report text follows
     * at size 10 with text_color_2. The newline is added only with the report text, so an empty
     * total leaves the text starting with a line break.
     */
    fun buildCenterText(reportTxt: String?,total:String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (!total.isNullOrEmpty()) {
            // usePercent is false, so the total is shown as a plain number.
            val totalTxt = SpannableString(PieChartFormatter.formatValue(total,false))
            totalTxt.setSpan(AbsoluteSizeSpan(16.toPx()), 0, totalTxt.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            totalTxt.setSpan(FontMediumStyleSpan(), 0, totalTxt.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            totalTxt.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(chart.context, R.color.text_color_1)), 0, totalTxt.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            builder.append(totalTxt)
        }
        if (!reportTxt.isNullOrEmpty()) {
            builder.append("\n")
            val revenueTxt = SpannableString(reportTxt)
            revenueTxt.setSpan(AbsoluteSizeSpan(10.toPx()), 0, revenueTxt.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            revenueTxt.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(chart.context, R.color.text_color_2)), 0, revenueTxt.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            builder.append(revenueTxt)
        }
        return builder
    }

    /**
     * Holds one listener at a time; each call replaces the previous one.
     */
    fun setPositionSelectedListener(positionSelectedListener: SelectionListener) {
        positionListener = positionSelectedListener
    }
}
