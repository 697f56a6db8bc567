package com.melritec.market.mvvm.ui.widget

import com.melritec.android.libui.charting.components.MatchInfo
import com.melritec.android.libui.charting.formatter.TimingRecord

interface AxisLabelFormatter : TimingRecord {
    // For axis labels
    fun formatAxisLabel(value: Float, index: Int, axis: MatchInfo?): String {
        return ""
    }

}
