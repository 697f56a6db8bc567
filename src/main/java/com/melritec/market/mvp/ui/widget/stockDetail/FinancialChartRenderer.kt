/*
 * Draws financial account data on a CombinedChart as bars, one bar set per account, plus an
 * optional year-over-year line on the right axis that is built only from the first account.
 * bindIndicator stores the data in financialData first, because both build methods and the
 * overridden getXLabels and getExtraTopOffset read that field and not an argument. It then applies
 * the base style, passes both data sets to fitAxisRanges, attaches the line and then the bars, and
 * styles the axes before invalidating. Bar value labels come from formatBarLabel, which finds the
 * source value of an entry by its position.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.android.libui.charting.data.BarData
import com.melritec.android.libui.charting.data.BarDataSet
import com.melritec.android.libui.charting.data.BarEntry
import com.melritec.android.libui.charting.data.CombinedData
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.data.LineData
import com.melritec.android.libui.charting.data.LineDataSet
import com.melritec.android.libui.charting.utils.ViewPortHandler
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockDetailFinancialAccount
import com.melritec.market.mvvm.entity.StockDetailFinancialData
import skin.support.content.res.SkinCompatResources

internal class FinancialChartRenderer(private val chart: CombinedChart) : BaseCombinedChartStyle() {

    /**
     * Bar colours cycle by account index through getColor2: the first account gets the brand
     * colour, the second the other colour, and a third wraps back to the brand colour.
     */
    private val colors = intArrayOf(
        SkinCompatResources.getColor(chart.context, R.color.common_color_new_brand),
        SkinCompatResources.getColor(chart.context, R.color.stock_FF5500)
    )
    /**
     * Null produces no bar sets, an empty LineData, no x labels and the smaller top offset.
     */
    private var financialData: StockDetailFinancialData? = null

    fun bindIndicator(indicator: StockDetailFinancialData?) {
        // Must be set before the build calls below, since they read this field.
        financialData = indicator
        chart.apply {
            applyBaseStyle(chart)
            data = CombinedData().apply {
                val bar = buildBarData()
                val line = buildLineData()
                line.setHighlightEnabled(false)
                // Ranges are fitted from both data sets before either one is attached to the
                // CombinedData.
                fitAxisRanges(chart, barData = bar, lineData = line)

                setData(line)
                setData(bar)
                configureXAxis(chart, xAxis, this)
                styleLeftAxis(chart)
            }
            invalidate()
        }
    }

    override fun getExtraTopOffset(): Float {
        val values = financialData?.accounts?.firstOrNull()?.values
        // 25 when the first account has at least one value, otherwise 15.
        return if (values.isNullOrEmpty()) 15f else 25f
    }

    /**
     * 从第一个账户的 values 中提取各周期标签
     */
    override fun getXLabels(): List<String> {
        // A null period becomes an empty string so the label count still equals the value count
        // and label n stays under bars at x = n.
        return financialData?.accounts?.firstOrNull()?.values?.map { it.period ?: "" } ?: emptyList()
    }

    private fun buildBarData(): BarData {
        val accounts = financialData?.accounts
        val dataSets = ArrayList<BarDataSet>()
        val accountSize = accounts?.size ?: 0
        // Adds one bar set per account, even for an account with no values, whose set then has no
        // entries.
        for (accountIndex in 0 until accountSize) {
            val entries = ArrayList<BarEntry>()
            accounts?.getOrDefault(accountIndex)?.values?.let {
                for ((index, value) in it.iterator().withIndex()) {
                    // x is the value's position in its list, so the n-th value of every account
                    // shares x = n.
                    entries.add(BarEntry(index.toFloat(), value.value.toFloat()))
                }
            }
            val dataSet = BarDataSet(entries, "").apply {
                val color = getColor2(accountIndex)
                setColor(color)
                setAxisDependency(YAxis.AxisDependency.LEFT)
                setDrawValues(true)
                setHighlightEnabled(false)
                setValueTextColor(color)
                setValueTextSize(10f)
                // The formatter captures this account's entries and index so each label can be
                // traced back to its source value.
                setValueFormatter { value, entry, dataSetIndex, vph ->
                    formatBarLabel(entries, accountIndex, accounts, value, entry, dataSetIndex, vph)
                }
            }
            dataSets.add(dataSet)
        }
        return BarData(dataSets).apply {
            val barCount = dataSets.size
            if (barCount > 1) {
                // 多组柱状图：按组数计算柱宽并分组
                val barWidth = 0.6f / barCount - 0.05f
                setBarWidth(barWidth)
                groupBars(-0.5f, 0.4f, 0.05f)
            } else {
                // 单组或无数据：直接设置 barWidth
                setBarWidth(0.25f)
            }
        }
    }

    private fun formatBarLabel(
        entries: List<com.melritec.android.libui.charting.data.Entry>,
        accountIndex: Int,
        accounts: List<StockDetailFinancialAccount>?,
        value: Float,
        entry: com.melritec.android.libui.charting.data.Entry,
        dataSetIndex: Int,
        vph: ViewPortHandler
    ): CharSequence {
        // The entry's position in this account's list selects the matching value below.
        val index = entries.indexOf(entry)
        val builder = StringBuilder()
        // Labels for every account after the first are shifted right by three spaces on each line.
        val prefix = if (accountIndex > 0) Array(3) { " " }.joinToString(separator = "") else ""
        // The account is picked by the dataSetIndex the formatter passes in, not by the captured
        // accountIndex.
        accounts?.getOrDefault(dataSetIndex)?.values?.getOrDefault(index)?.let {
            if (!it.ratio.isNullOrEmpty()) {
                // With a non-empty ratio the label has two prefixed lines, the display value and
                // then the display ratio; otherwise one line with the value, and an empty label
                // when no value is found.
                return builder.append(prefix).append(it.showValue).append("\n").append(prefix)
                    .append(it.showRatio)
            } else {
                builder.append(prefix)
                builder.append(it.showValue)
            }
        }
        return builder
    }


    private fun buildLineData(): LineData {
        // Unless has_yoy is exactly true, no line is drawn.
        if (financialData?.has_yoy != true) return LineData()
        val dataSets = ArrayList<LineDataSet>()
        val entries = ArrayList<Entry>()
        /**
         * 同比现在与第一组数据同比
         */
        financialData?.accounts?.firstOrNull()?.values?.let {
            for ((index, value) in it.iterator().withIndex()) {
                // Values with a null yoy are skipped; the remaining points keep their original x,
                // so they stay aligned with their bars.
                value.yoy?.let { yoy -> entries.add(Entry(index.toFloat(), yoy.toFloat())) }
            }
        }

        LineDataSet(entries, "", "").apply {
            setAxisDependency(YAxis.AxisDependency.RIGHT)
            setDrawHorizontalHighlightIndicator(false)
            setHighlightLineWidth(0.5f)
            setHighLightColor(SkinCompatResources.getColor(chart.context, R.color.text_color_2))
            setLineWidth(1f)
            setColor(tipColor)
            setCircleHoleColor(tipColor)
            setCircleHoleRadius(2f)
            setCircleRadius(3f)
            setCircleColor(SkinCompatResources.getColor(chart.context, R.color.front_bg_color_1))
            disableDashedLine()
            setDrawValues(false)
            dataSets.add(this)
        }
        return LineData(dataSets)
    }

    val chart_: CombinedChart
        get() = chart

    val tipColor: Int
        get() = chart.context.getColor(R.color.color_tip_30)

    fun getColor2(position: Int): Int {
        // Wraps by the colour count: with two colours, position 3 gives colors[1].
        return colors[position % colors.size]
    }
}
