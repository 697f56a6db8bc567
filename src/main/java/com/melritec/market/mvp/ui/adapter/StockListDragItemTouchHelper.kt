package com.melritec.market.mvp.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/**
 * Drag to reorder the watchlist groups of the group manager's grid: a dragged group moves in the
 * adapter's own list (which the manager saves as the new order); no swipe, and a drag is started
 * by the caller (long press in sort mode), not by the helper.
 */
class StockListDragItemTouchHelper(private val adapter: BaseQuickAdapter<*, *>) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition - adapter.headerLayoutCount
        val to = target.adapterPosition - adapter.headerLayoutCount
        val data = adapter.data
        if (from !in data.indices || to !in data.indices) return false
        if (from < to) for (i in from until to) Collections.swap(data, i, i + 1)
        else for (i in from downTo to + 1) Collections.swap(data, i, i - 1)
        adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = false
}
