/*
 * Full-page variant of the deep-data chart card. It reuses the parent's binding and renderer,
 * turns on marker auto-hide, drops the divider's background, hides the spacer and sets a blank
 * no-data text. After the parent's updateUi, it recolours the first line data set with the skin
 * line colour and shows the chart description inline. It also drives a range seek bar whose
 * changes are posted under the "observe_data_count" event, and turns chart highlights into integer
 * positions for a PositionListener.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Range
import android.view.ViewGroup
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.data.LineDataSet
import com.melritec.android.libui.charting.highlight.Highlight
import com.melritec.android.libui.charting.listener.OnChartValueSelectedListener
import com.melritec.android.libui.seekbar.DoubleSlideSeekBar
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.market.R
import currency.IntRange2
import com.melritec.android.libui.charting.data.DataSet
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class StockDetailDeepDataDetailChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StockDetailDeepDataChartView(context, attrs) {
    init {
        chartViewProxy.markerAutoHide = true
        mBinding.dividerView.background = null
        mBinding.dividerView.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.topMargin = 16.toPx()
            }
        }
        mBinding.spaceView setVisibleOrGone false
        mBinding.chartView.setNoDataText("")
    }

    /**
     * Each range change posts an android.util.Range. That class throws if low is greater than big.
     */
    class DataCountRangeListener : DoubleSlideSeekBar.OnRangeChangeListener {
        override fun onRangeChanged(low: Int, big: Int) {
            LiveEventBusUtils.postEvent(
                "observe_data_count",
                Range(low, big)
            )
        }
    }

    interface PositionListener {
        fun onPositionSelected(position: Int)
        fun onPositionCleared(position: Int)
    }

    /**
     * This keeps the last selected position so that onNothingSelected can report which one was
     * cleared. Before any selection it reports 0.
     */
    class ChartSelectionListener(private val listener: PositionListener?) : OnChartValueSelectedListener {

        private var selectedPosition: Int = 0
        override fun onNothingSelected() {
            listener?.onPositionCleared(selectedPosition)
        }

        override fun onValueSelected(e: Entry?, h: Highlight?) {
            h?.let {
                // Adding 0.5 and truncating rounds the highlight's x to the nearest index. For
                // example, 2.6 becomes 3 and 2.4 becomes 2. Because toInt truncates toward zero,
                // -0.7 becomes 0.
                selectedPosition = (it.x + 0.5).toInt()
                listener?.onPositionSelected(selectedPosition)
            }
        }
    }

    /**
     * The unit is inserted through a format string. The text is set even when the unit is null,
     * but in that case the view is hidden.
     */
    override fun bindUnit() {
        val unit = chartData?.unit
        mBinding.valueThreeText setVisibleOrGone unit.isNullOrEmpty().not()
        mBinding.valueThreeText.text = resources.getString(R.string.market_deep_data_unit, unit)
    }

    fun setSeekBarData(dataCount: Int, range: IntRange2) {
        mBinding.rangeSeekBar.setOnRangeListener(DataCountRangeListener())
        mBinding.rangeSeekBar.setBigValue(dataCount)
        mBinding.rangeSeekBar.setSmallRange(range.lower)
        mBinding.rangeSeekBar.setBigRange(range.upper)
        mBinding.rangeSeekBar.postInvalidate()
        // The show is queued with post, so the seek bar becomes visible on the UI thread only
        // after the current frame's work is done.
        mBinding.rangeSeekBar.post {
            mBinding.rangeSeekBar setVisibleOrGone true
        }
    }

    fun setOnChartValueSelectedListener(listener: PositionListener?) {
        mBinding.chartView.setOnChartValueSelectedListener(ChartSelectionListener(listener))
    }

    override fun updateUi() {
        super.updateUi()
        // With no chart data this returns before the description step, so valueTwoText keeps
        // whatever it showed before.
        val lineData = mBinding.chartView.data ?: return
        // Only the first LineDataSet is recoloured. Re-reading the skin colour here means
        // applySkin, which calls updateUi, also refreshes the line.
        for (i in 0 until lineData.dataSetCount) {
            val data: DataSet<*> = lineData.getDataSetByIndex(i)
            if (data is LineDataSet) {
                data.setLineColor(SkinCompatResources.getColor(context, R.color.line_color))
                break
            }
        }
        val description = chartData?.description
        if (!description.isNullOrEmpty()) {
            mBinding.valueTwoText.text = description
            mBinding.valueTwoText setVisibleOrGone true
        } else {
            mBinding.valueTwoText setVisibleOrGone false
        }
    }
}
