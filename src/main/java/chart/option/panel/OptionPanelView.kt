/*
 * Declares what a chart option panel offers on top of IndicatorParams: showing, hiding, scrolling
 * and resizing the panel, drawing integer value series with optional per-value boolean status, and
 * converting values to and from strings. Only the contract is given here; call order is left to
 * implementers.
 */
package chart.option.panel

import com.ll.chart.adapter.IndicatorParams

interface OptionPanelView : IndicatorParams {
    fun appendValues(values: List<Int>)

    fun removeValues(values: List<Int>)

    fun showPanel()

    fun hidePanel()

    fun scrollToEnd()

    fun scrollToStart()

    fun clear()

    fun reset()

    fun refresh()

    fun showValues(values: List<Int>)

    fun updateStatus(values: List<Int>)

    fun drawSeries(values: List<Int>)

    fun drawStatusSeries(values: List<Int>, status: List<Boolean>)

    fun drawLabels(values: List<Int>)

    /**
     * Together with parseValues, maps an integer list to a string and back.
     */
    fun formatLabels(list: List<Int>): String

    fun drawMarkers(values: List<Int>, status: List<Boolean>)

    fun drawValues(values: List<Int>)

    fun parseValues(str: String): List<Int>

    fun showOverlay(values: List<Int>)

    fun hideStatus()

    fun showStatus(values: List<Int>, status: List<Boolean>)

    fun showEmpty()

    fun showLoading()

    fun hideLoading()

    fun highlightValues(values: List<Int>)

    fun resize()
}
