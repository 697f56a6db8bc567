/*
 * Single-method callback for reporting a selected position.
 */
package com.melritec.market.mvp.ui.widget.market

interface PositionCallback {
    fun onPositionSelected(position: Int)
}
