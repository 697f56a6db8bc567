/*
 * A ViewPager that decides whether a horizontal drag goes to a nested scrolling child or pages the
 * pager itself. canScroll, which the pager consults for children under the touch, claims the
 * gesture for a nested pager that still has pages in the drag direction, and for LBRecyclerView
 * and CardStackView. It also reports scrollable for everything when canScroll is false. Whether a
 * nested pager holds its own pager or RecyclerView is found by a recursive search, and the result
 * is cached per pager in weak maps so discarded pagers can still be collected. noScroll separately
 * stops the pager from intercepting or handling touches at all.
 */
package com.melritec.android.libui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melritec.android.libui.recyclerview.LBRecyclerView
import com.yuyakaido.android.cardstackview.CardStackView
import java.util.WeakHashMap

class MarketTabScrollViewPager constructor(context: Context, attrs: AttributeSet?) : ViewPagerFixed(context, attrs) {

    var noScroll: Boolean = false
    var canScroll: Boolean = true
    /**
     * False stored in both maps marks a pager already searched with no hit, and a missing entry
     * means it has not been searched yet.
     */
    private val pagerHasViewPagerCache = WeakHashMap<ViewPager, Boolean>()
    private val pagerHasRecyclerCache = WeakHashMap<ViewPager, Boolean>()

    /**
     * Whether the pager contains a nested ViewPager or RecyclerView; the result is cached per pager.
     */
    private fun hasNestedScrollable(v: ViewPager): Boolean {
        // A cached entry in either map skips the walk; after a miss both maps hold false, so the
        // first branch answers.
        return if (pagerHasViewPagerCache[v] != null) {
            pagerHasViewPagerCache[v] ?: false
        } else if (pagerHasRecyclerCache[v] != null) {
            pagerHasRecyclerCache[v] ?: false
        } else {
            var result = false
            val num = v.childCount
            for (i in 0 until num) {
                val child = v.getChildAt(i)
                result = if (child is ViewPager) {
                    pagerHasViewPagerCache[v] = true
                    return true
                } else if (child is RecyclerView) {
                    pagerHasRecyclerCache[v] = true
                    return true
                } else if (child is ViewGroup) {
                    // The recursion records a deeper hit in the caches under v itself, not under
                    // the inner group.
                    containsNestedScrollable(v, child)
                } else {
                    false
                }
                if (result) {
                    return true
                }
            }
            pagerHasViewPagerCache[v] = false
            pagerHasRecyclerCache[v] = false
            false
        }
    }

    /**
     * Recursively searches [viewGroup] for a ViewPager or RecyclerView and records the hit for [v].
     */
    private fun containsNestedScrollable(v: ViewPager, viewGroup: ViewGroup): Boolean {
        val num = viewGroup.childCount
        var result = false
        for (i in 0 until num) {
            val child = viewGroup.getChildAt(i)
            result = if (child is ViewPager) {
                pagerHasViewPagerCache[v] = true
                return true
            } else if (child is RecyclerView) {
                pagerHasRecyclerCache[v] = true
                return true
            } else if (child is ViewGroup) {
                containsNestedScrollable(v, child)
            } else {
                false
            }
            if (result) {
                return true
            }
        }
        return result
    }

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // Returning true tells the ViewPager that a child can take the drag, so with canScroll off
        // the pager never starts paging.
        if (!canScroll) {
            return true
        }
        if (v != this) {
            // LBNestedViewPager gets no special case here and falls through to the default check.
            if (v is LBNestedViewPager) {

            } else if (v is ViewPager || v is LBRecyclerView || v is CardStackView) {
                if (v is ViewPager) {
                    // When the nested pager holds its own scrollable content, the default
                    // per-child test decides instead of the page bounds below.
                    if (hasNestedScrollable(v)) {
                        return super.canScroll(v, checkV, dx, x, y)
                    }
                    val currentItem = v.currentItem
                    // A missing adapter counts as zero pages, so negative drags are not claimed.
                    val maxPage = v.adapter?.count ?: 0
                    return when {
                        dx == 0 -> super.canScroll(v, checkV, dx, x, y)
                        // Negative dx is a drag toward later pages: on page 2 of 5, 2 < 4 holds
                        // and the nested pager keeps the gesture; on page 4 the outer pager takes
                        // over.
                        dx < 0 -> currentItem < maxPage - 1
                        else -> currentItem > 0
                    }
                }
                // LBRecyclerView and CardStackView keep the drag whatever their scroll position.
                return true
            }
        }
        return super.canScroll(v, checkV, dx, x, y)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false from both touch methods lets events pass through without the pager ever
        // paging.
        if (noScroll) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (noScroll) {
            return false
        }
        return super.onTouchEvent(ev)
    }

}
