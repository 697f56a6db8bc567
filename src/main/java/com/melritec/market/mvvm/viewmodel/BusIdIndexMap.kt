/*
 * Maps each bus id to the value ChartColors.getBarStackColor gives for its list position, in
 * insertion order; setBusIds rebuilds the whole map.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.android.mdmarket.export.util.ChartColors

class BusIdIndexMap {
    private var busIdIndex = LinkedHashMap<String, Int>()

    /**
     * Unknown or null ids give 0.
     */
    fun indexOf(id: String?): Int {
        return busIdIndex[id] ?: 0
    }

    fun toIndexList(): List<Int> {
        return busIdIndex.map { it.value }
    }

    fun setBusIds(busIds: List<String>?) {
        busIdIndex.clear()
        busIds?.forEachIndexed { idx, id ->
            busIdIndex[id] = ChartColors.getBarStackColor(idx)
        }
    }
}
