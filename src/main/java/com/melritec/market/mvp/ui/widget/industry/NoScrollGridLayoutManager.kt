/*
 * A GridLayoutManager that reports no scrolling on either axis, so the RecyclerView using it
 * ignores drag gestures and scrollBy calls and only lays out its items.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoScrollGridLayoutManager(context: Context, spanCount: Int, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) : GridLayoutManager(context,spanCount, orientation, reverseLayout) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
    override fun canScrollHorizontally(): Boolean {
        return false;
    }



}
