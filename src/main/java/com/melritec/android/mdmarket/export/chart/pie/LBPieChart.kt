/*
 * Draws a donut pie chart from entries and colors, with optional outside-slice text labels, center
 * text and a highlighted slice, and reports slice taps as integer positions. The constructor
 * applies fixed styling once. Each renderData call rebuilds the data set, installs the selection
 * listener and picks a labeled or unlabeled layout. Positions go out through
 * positionSelectedListener and come back in through highlightPosition.
 */
package com.melritec.android.mdmarket.export.chart.pie

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.melritec.android.libui.charting.charts.PieChart
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.data.PieData
import com.melritec.android.libui.charting.data.PieDataSet
import com.melritec.android.libui.charting.data.PieEntry
import com.melritec.android.libui.charting.formatter.IValueFormatter
import com.melritec.android.libui.charting.highlight.Highlight
import com.melritec.android.libui.charting.listener.OnChartValueSelectedListener
import com.melritec.android.libui.charting.renderer.PieChartRenderer
import com.melritec.android.libui.charting.utils.ViewPortHandler

open class LBPieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PieChart(context, attrs) {
    init {
        initChart()
    }

    /**
     * Fixed styling run once from init: percent values, a transparent hole of radius 80, and no
     * description, legend or entry labels. Rotation is locked at -90, while tap highlighting stays
     * on so taps reach the selection listener.
     */
    private fun initChart() {
        setUsePercentValues(true)
        description.isEnabled = false
        setDragDecelerationFrictionCoef(0.95f)
        isDrawHoleEnabled = true
        setHoleColor(Color.TRANSPARENT)
        setTransparentCircleColor(Color.WHITE)
        setTransparentCircleAlpha(110)
        holeRadius = 80f
        transparentCircleRadius = 0f
        setDrawCenterText(true)
        setDrawEntryLabels(false)
        rotationAngle = -90f
        isRotationEnabled = false
        isHighlightPerTapEnabled = true
        val l = legend
        l.isEnabled = false
    }

    /**
     * Gives each slice its label from values by position; a null list or a missing index yields an
     * empty label.
     */
    class PieLabelFormatter(
        private val values: List<CharSequence>?,
        private val pieEntries: List<PieEntry>,
    ) :
        IValueFormatter {
        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?,
        ): CharSequence {
            // With values [A, B] and three entries, the second entry gets B. The third gets an
            // empty string, and so does an entry not found in pieEntries (index -1), because
            // getOrNull returns null.
            return values?.getOrNull(pieEntries.indexOf(entry)) ?: ""
        }

        override fun getFormattedValueByIndex(
            value: Float,
            entry: Entry?,
            entryIndex: Int,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?,
        ): CharSequence {
            return values?.getOrNull(entryIndex) ?: ""
        }

    }

    /**
     * Highlights the entry at position, with x set to the position, or clears all highlights for
     * null. Missing data, an out-of-range position or a null entry leaves the current highlight
     * unchanged.
     */
    private fun highlightEntryAt(position: Int?) {
        if (position == null) {
            this.highlightValues(null)
            return
        }
        val data = data ?: return
        // Use the first pie data set, or index 0 when there is none.
        var dataSetIndex = 0
        for (i in 0 until data.dataSetCount) {
            if (data.getDataSetByIndex(i) is PieDataSet) {
                dataSetIndex = i
                break
            }
        }
        val dataSet = data.getDataSetByIndex(dataSetIndex)
        if (position in 0 until (dataSet?.entryCount ?: 0)) {
            val entry = dataSet?.getEntryForIndex(position) ?: return
            this.highlightValue(Highlight(position.toFloat(), entry.y, dataSetIndex), false)
        }
    }

    /**
     * Set only through setPositionSelectedListener; until then, selections seen by the listener
     * from renderData go nowhere.
     */
    private var positionSelectedListener: PositionSelectedListener? = null

    fun renderData(
        pieEntries: List<PieEntry>?,
        pieStackColors: List<Int>,
        centerTxt: CharSequence?,
        values: List<CharSequence>? = null,
        highlightIndex: Int? = null,
        needSliceSpace: Boolean = true,
        needAnim: Boolean = false
    ) {
        if (pieEntries.isNullOrEmpty()) {
            return
        }
        // This listener replaces the previous one on every render and forwards highlight x as an
        // Int, which for highlights built here is the entry position.
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                positionSelectedListener?.onPositionSelected(null)
            }

            override fun onValueSelected(e: Entry?, highlight: Highlight?) {
                if (e != null) {
                    positionSelectedListener?.onPositionSelected(highlight?.x?.toInt())
                }
            }

        })
        // True only when no label texts are given; the slices still draw, but with no value text
        // and zero extra offsets.
        val isEmptyChart = values.isNullOrEmpty()
        val pieDataSet = PieDataSet(pieEntries, "")
        if (needSliceSpace) pieDataSet.setSliceSpace(0.5f)
        pieDataSet.setSelectionShift(5f)
        pieDataSet.setColors(pieStackColors)

        pieDataSet.setValueLinePart1OffsetPercentage(100f)
        pieDataSet.setValueLinePart1Length(.3f)
        pieDataSet.setValueLinePart2Length(.3f)

        val pieData = PieData(pieDataSet)
        if (!isEmptyChart) {
            // Offsets are set in both branches, so an unlabeled render after a labeled one drops
            // the 10/12 margins.
            setExtraOffsets(10f, 12f, 10f, 12f)
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
            pieDataSet.setUsingSliceColorAsValueLineColor(true)
            pieData.setValueTextColor(Color.BLACK)
            pieData.setDrawValues(true)
            pieData.setValueFormatter(PieLabelFormatter(values, pieEntries))
            pieData.setValueTextSize(14f)
        } else {
            setExtraOffsets(0f, 0f, 0f, 0f)
            pieData.setDrawValues(false)
        }

        setData(pieData)
        centerText = centerTxt

        // highlightIndex must lie within pieEntries; data set 0 is the only one in pieData.
        highlightIndex?.let {
            val highlightItem = pieEntries[it]
            this.highlightValue(it.toFloat(), highlightItem.y, 0)
        }
        if (needAnim) {
            animateY(500)
        } else invalidate()
    }

    /**
     * Lets callers highlight a slice by position, or clear it with null, without rebuilding the
     * data.
     */
    fun highlightPosition(position: Int?) {
        highlightEntryAt(position)
    }

    override fun initRenderer() {
        super.initRenderer()
        // Replace the default renderer with the custom pie renderer.
        mRenderer = PieChartRenderer(this, mAnimator, mViewPortHandler)
    }

    fun setPositionSelectedListener(positionSelectedListener: PositionSelectedListener) {
        this.positionSelectedListener = positionSelectedListener
    }
}
