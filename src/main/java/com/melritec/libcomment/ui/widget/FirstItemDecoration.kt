package com.melritec.libcomment.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Indents only the first item of a horizontal strip by marginLeft pixels.
 */
class FirstItemDecoration(private var marginLeft: Int) : RecyclerView.ItemDecoration() {

    fun setMarginLeft(marginLeft: Int) {
        this.marginLeft = marginLeft
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) marginLeft else 0
    }
}
