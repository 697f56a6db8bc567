/*
 * Coordinator layout behavior that lets the default layout run, then sets the child's left margin
 * to the parent's width minus the child's measured width.
 */
package com.melritec.libnews.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

class RightSwipeBehavior<T : View>(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<T>(context, attrs) {
    override fun onLayoutChild(parent: CoordinatorLayout, child: T, layoutDirection: Int): Boolean {
        val b = super.onLayoutChild(parent, child, layoutDirection)
        // align the child to the parent's right edge
        val mWidth = parent.width
        val params = child.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a 1080 px parent and a 300 px child give a left margin of 780 px.
        params.leftMargin = mWidth - child.measuredWidth
        child.layoutParams = params
        return b
    }
}
