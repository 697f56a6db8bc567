/*
 * Builds the code-to-ButtonStatus table once, on first use, keyed by each constant's
 * button_control.
 */
package com.melritec.common.global.entity

object ButtonMap {
    val mMap = ButtonStatus::class.java.enumConstants
    val mMapStatus = HashMap<Int, ButtonStatus>()

    init {
        for (item in mMap) {
            mMapStatus[item.button_control] = item
        }
    }
}
