/*
 * Enlarges the tappable area of child views through one TouchExpandDelegate installed on their
 * parent. Each call records the child's enlarged rectangle after layout. The delegate sends every
 * gesture that starts inside a recorded rectangle to that child, with the event moved to the
 * child's center.
 */
package com.melritec.common.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

/**
 * 非侵入式TouchDelegate，应用到父布局后无需改动子View，也不会显式声明每个控件，因为每次点击
 * 都会检查特定点是否位于任何View扩展边界内。
 *
 * 各参数会加到左、上边界并从右、下边界减去，因此负值向外扩展点击区域。
 */
fun View.expandTouchArea(left: Int, top: Int, right: Int, bottom: Int) {
    (this.parent as? ViewGroup)?.let {
        // Only installs the delegate when the parent has none. If the parent already has some
        // other TouchDelegate, the cast below fails and no rectangle is recorded.
        if(it.touchDelegate == null) {
            it.touchDelegate = TouchExpandDelegate(delegateView = this)
        }
        // Posted so the child's rectangle is measured after layout has placed it.
        post {
            applyExpansion(it, this, left, top, right, bottom)
        }
    }
}

private fun applyExpansion(localViewGroup: ViewGroup, targetView: View, left: Int, top: Int, right: Int, bottom: Int) {
    val hitRect = Rect()
    ViewOffsetHelper.getDescendantRect(localViewGroup, targetView, hitRect)
    hitRect.let {
        // The values are added to left and top and subtracted from right and bottom. For example,
        // left = -10 and right = -10 widen the area by 10 px on each side.
        it.left += left
        it.top += top
        it.right -= right
        it.bottom -= bottom
    }
    (localViewGroup.touchDelegate as? TouchExpandDelegate)?.hitRects?.put(targetView, hitRect)
}

private class TouchExpandDelegate(rect: Rect? = null, delegateView: View) : TouchDelegate(rect, delegateView) {
    val hitRects: MutableMap<View, Rect> = mutableMapOf()

    private var hitView: View? = null

    private fun findViewAt(x: Int, y: Int): View? {
        // mutableMapOf keeps insertion order, so where rectangles overlap the earliest registered
        // view wins.
        for ((view, rect) in hitRects) {
            if (rect.contains(x, y)) {
                return view
            }
        }
        return null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()

        // The target is chosen on ACTION_DOWN and reused for the following events until
        // ACTION_CANCEL clears it.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                hitView = findViewAt(x, y)
            }
            MotionEvent.ACTION_CANCEL -> {
                hitView = null
            }
        }

        return hitView?.let {
            // The location is moved to the child's center so the child sees the touch inside its
            // own bounds.
            event.setLocation(it.width / 2f, it.height / 2f)
            it.dispatchTouchEvent(event)
        } ?: false
    }
}
