/*
 * Extension helpers for RecyclerViews backed by BaseBindingAdapter. notifyFrameRange turns the
 * LinearLayoutManager's visible adapter positions into data indices by subtracting the header
 * count. It then hands each on-screen item and its data binding straight to convert, without going
 * through adapter rebinding. notifyDataChanged sends a full refresh to
 * BaseStatusBindingAdapter.refresh when it can, and to notifyDataSetChanged otherwise.
 */
package com.melritec.android.libui.recyclerview

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlin.math.max
import kotlin.math.min

fun <T,P:ViewDataBinding> RecyclerView?.notifyFrameRange(convert:(T,P) ->Unit) {
    this ?: return
    if (layoutManager !is LinearLayoutManager || adapter !is BaseBindingAdapter<*, *>) return
    val adapterIns = adapter as BaseBindingAdapter<*, *>
    if (adapterIns.data.isEmpty()) return
    val layoutManager = layoutManager as LinearLayoutManager
    // Example: with 2 headers and visible positions 1..6, start is max(0, -1) = 0 and end is
    // min(size - 1, 4), so header rows never index into data.
    val start = max(0, layoutManager.findFirstVisibleItemPosition() - adapterIns.headerLayoutCount)
    val end = min(adapterIns.data.size -1, layoutManager.findLastVisibleItemPosition() - adapterIns.headerLayoutCount)
    val size = adapterIns.data.size
    for (i in start..end) {
        if (i < 0 || i >= size) continue
        // Positions without an attached view holder are skipped, so only items with a live view
        // get updated.
        val vh = findViewHolderForAdapterPosition(i + adapterIns.headerLayoutCount) ?: continue
        val binding = DataBindingUtil.getBinding<P>(vh.itemView ?: continue)
        convert(adapterIns.data[i] as T, binding as P)
    }
}

@SuppressLint("NotifyDataSetChanged")
fun RecyclerView.Adapter<*>?.notifyDataChanged() {
    this?: return
    if (this is BaseStatusBindingAdapter<*, *>) {
        refresh()
    } else {
        notifyDataSetChanged()
    }
}
