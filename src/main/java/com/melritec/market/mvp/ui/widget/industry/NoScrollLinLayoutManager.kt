/*
 * A LinearLayoutManager that reports no scrolling on either axis, so the RecyclerView using it
 * never moves its content on drags or scrollBy calls.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoScrollLinLayoutManager(context: Context, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollVertically(): Boolean {
        return false;
    }
    override fun canScrollHorizontally(): Boolean {
        return false;
    }
}
