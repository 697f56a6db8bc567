/*
 * Receives the position of each newly selected tab from LBTabSegment.
 */
package com.melritec.android.libui.tabindicator

interface TabChangeListener {
    fun onTabChanged(index: Int)
}
