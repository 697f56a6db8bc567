/*
 * Callback for a selected segment, its index and direction.
 */
package com.melritec.common.uiLib.chart.circle

/**
 * 项选中回调
 */
interface SelectionListener {
    companion object DIRECTION {
        val UP = 1
        val DOWN = -1
    }

    fun onEntrySelected(entry: SegmentData?, index: Int, direction: Int)
}
