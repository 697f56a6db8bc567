/*
 * Adds an axis-label formatting method to AxisValueFormatter whose default returns an empty
 * string, so implementers may leave it out.
 */
package com.melritec.market.mvvm.ui.widget

import com.melritec.android.libui.charting.components.AxisBase
import com.melritec.android.libui.charting.formatter.AxisValueFormatter

interface AxisLabelFormatter : AxisValueFormatter {
    // For axis labels
    fun formatAxisLabel(value: Float, index: Int, axis: AxisBase?): String {
        return ""
    }

}
