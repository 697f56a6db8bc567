package com.melritec.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * CoordinatorLayout that tells a listener about nested scrolls of its children, so the search
 * page can hide the keyboard once the user scrolls a result list.
 */
class LBCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    interface NestedPreScrollListener {
        fun onStartNestedScroll(child: View, axes: Int): Boolean
        fun onNestedPreScroll(target: View, dx: Int, dy: Int)
    }

    private var nestedPreScrollListener: NestedPreScrollListener? = null

    fun setNestedPreScrollListenner(listener: NestedPreScrollListener?) {
        nestedPreScrollListener = listener
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val handled = super.onStartNestedScroll(child, target, axes, type)
        return (nestedPreScrollListener?.onStartNestedScroll(child, axes) ?: false) || handled
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        nestedPreScrollListener?.onNestedPreScroll(target, dx, dy)
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }
}
