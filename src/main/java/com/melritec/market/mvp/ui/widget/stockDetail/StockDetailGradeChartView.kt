/*
 * Draws institutional grade history in a chart, with a range seek bar choosing which slice is
 * shown. setData stores the list, shows the full range and configures the seek bar, whose range
 * callback redraws the chart from the stored list. applySkin repeats setData, so a skin change
 * resets the range to the full list.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.market.databinding.MarketViewStockGradeChartBinding
import com.melritec.market.mvp.model.entity.InstitutionalViewT
import com.melritec.market.mvp.ui.widget.chart.InstitutionalGradeChart
import currency.IntRange2
import java.text.DecimalFormat
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

class  StockDetailGradeChartView : SkinCompatConstraintLayout {

    private val binding: MarketViewStockGradeChartBinding
    private val chartProxy: InstitutionalGradeChart

    /**
     * Kept so the seek bar and applySkin can rebuild the visible slice.
     */
    private var histories: List<InstitutionalViewT>? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = MarketViewStockGradeChartBinding.inflate(LayoutInflater.from(context), this, true)
        chartProxy = InstitutionalGradeChart(context)
        binding.minutesChart.setDrawProxy(chartProxy)
    }

    private fun bindSeekBar(dataCount: Int, range: IntRange2) {
        // Bounds from the seek bar go straight to subList, so they must lie within 0..size, with
        // low not above big.
        binding.seekBar.setOnRangeListener { low, big ->
            updateChartRange(low, big)
        }
        binding.seekBar.setBigValue(dataCount)
        binding.seekBar.setSmallRange(range.lower)
        binding.seekBar.setBigRange(range.upper)
        binding.seekBar.postInvalidate()
    }

    private fun updateChartRange(lower: Int, upper: Int) {
        // upper is exclusive: for 10 items, (0, 10) shows all ten and (2, 5) shows items 2 to 4.
        val visibleData = histories?.subList(lower, upper)
        chartProxy.setItems(visibleData)
    }

    override fun applySkin() {
        super.applySkin()
        setData(histories)
        binding.seekBar.refreshSkin()
    }

    fun setData(originHistories: List<InstitutionalViewT>?) {
        // This is true for a null list (null != false) and for an empty one. Either case hides the
        // view and keeps the previous histories.
        if (originHistories?.isEmpty() != false) {
            setVisibleOrGone(false)
            return
        }
        setVisibleOrGone(true)
        val oldIntRange = IntRange2(0, originHistories.size)
        this.histories = originHistories
        updateChartRange(oldIntRange.lower, oldIntRange.upper)
        bindSeekBar(originHistories.size, oldIntRange)
    }

    fun setDragCallback(dragCallback: InstitutionalGradeChart.ChartListener?) {
        chartProxy.setTouchListener(dragCallback)
        // Touch is enabled only when a callback is given; passing null turns it off.
        setDragEnable(dragCallback != null)
    }

    fun setDragEnable(enable: Boolean) {
        chartProxy.setTouchEnabled(enable)
    }

    fun setLastDoneDecimalFormat(lastDoneDecimalFormat: DecimalFormat?) {
        chartProxy.setDecimalFormat(lastDoneDecimalFormat)
    }

}
