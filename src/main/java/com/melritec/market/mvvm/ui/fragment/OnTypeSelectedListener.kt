/*
 * Callback for reporting a chosen type as an integer.
 */
package com.melritec.market.mvvm.ui.fragment

interface OnTypeSelectedListener {
    fun onTypeSelected(type:Int)
}
