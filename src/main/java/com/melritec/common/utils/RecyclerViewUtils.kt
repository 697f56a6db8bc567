/*
 * Measures where a RecyclerView's content ends and whether it extends past the list's bounds. Only
 * LinearLayoutManager and its subclasses, such as GridLayoutManager, are inspected. Any other
 * layout manager falls back to the list's bottom or to false.
 */
package com.melritec.common.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {
    /**
     * When no last visible position exists, findViewByPosition gets -1 and returns null, so the
     * list's own bottom is used.
     */
    fun getLastItemBottom(recyclerView: RecyclerView): Int {
        return when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                layoutManager.findViewByPosition(lastPosition)?.bottom ?: recyclerView.bottom
            }
            else -> recyclerView.bottom
        }
    }

    /**
     * Returns false for no adapter, no items, a non-linear manager, no visible positions, or a
     * visible position without an attached view.
     */
    fun isOverflowing(recyclerView: RecyclerView): Boolean {
        val adapter = recyclerView.adapter ?: return false
        if (adapter.itemCount == 0) {
            return false
        }

        when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) {
                    return false
                }
                val firstItemView =
                    layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return false
                if (layoutManager.orientation == OrientationHelper.VERTICAL) {
                    // Child coordinates are compared against the list's own bounds, from zero to
                    // its width and height. Both sides are checked, so a list scrolled partway also
                    // counts as overflowing.
                    if (firstItemView.top < 0) {
                        return true
                    }
                } else {
                    if (firstItemView.left < 0) {
                        return true
                    }
                }
                // For example, a vertical list 500 px tall whose last visible item ends at 520
                // counts as overflowing.
                val lastItemView =
                    layoutManager.findViewByPosition(lastVisibleItemPosition) ?: return false
                if (layoutManager.orientation == OrientationHelper.VERTICAL) {
                    if (lastItemView.bottom > recyclerView.height) {
                        return true
                    }
                } else {
                    if (lastItemView.right > recyclerView.width) {
                        return true
                    }
                }
            }

            else -> return false
        }

        return false
    }
}
