/*
 * Lets a row's horizontal scroll offset be set and observed.
 */
package com.melritec.watchlist.ui.fragment.adapter

interface ScrollCallbackHolder {
    fun setScrollCall(call: (Int) -> Unit) {}
    fun scrollTo(offsetX: Int)
}
