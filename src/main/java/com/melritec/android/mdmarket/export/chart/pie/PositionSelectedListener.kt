package com.melritec.android.mdmarket.export.chart.pie

/** Told the index of the slice the user picked on an LBPieChart, or null when the pick is cleared. */
fun interface PositionSelectedListener {
    fun onPositionSelected(position: Int?)
}
