package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.android.libui.charting.components.AxisBase
import com.melritec.android.libui.charting.formatter.AxisValueFormatter

interface StockAxisFormatter : AxisValueFormatter {
    /**
     * Defaults to an empty label so implementers may skip it.
     */
    fun formatAxisLabel(value: Float, index: Int, axis: AxisBase?): String = ""

    /** The label drawn on the axis, where only some labels are kept; by default the full one. */
    fun formatSparseAxisLabel(value: Float, index: Int, axis: AxisBase?): String = formatAxisLabel(value, index, axis)

    override fun getFormattedValue(value: Float, index: Int, axis: AxisBase?): String =
        formatSparseAxisLabel(value, index, axis)
}
