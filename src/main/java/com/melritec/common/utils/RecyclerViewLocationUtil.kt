/*
 * Scrolls a RecyclerView so a given adapter position lines up with the start edge (isToTop) or the
 * end edge, vertically or horizontally. scrollToItem handles targets already laid out by measuring
 * the child's offset and scrolling by it. For targets outside the visible range it first jumps
 * there and sets pendingScroll, and the inner scroll listener finishes the alignment once the
 * child exists. targetPosition and pendingScroll are the state shared between the two.
 */
package com.melritec.common.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewLocationUtil(
        val isToTop: Boolean = true,
        val isSmoothScroll: Boolean = false,
        val isHorizontal: Boolean = false
) {
    private val scrollListener: RecyclerViewOnScrollListener by lazy { RecyclerViewOnScrollListener() }
    private var targetPosition: Int = -1
    // Set when the target was off screen; the scroll listener aligns it once it has been laid out.
    private var pendingScroll: Boolean = false
    fun scrollToItem(position: Int, recyclerView: androidx.recyclerview.widget.RecyclerView) {
        // Removing before adding keeps repeated calls from registering the same listener twice.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)

        targetPosition = position

        val firstPos: Int = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        var posRange: Int = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
        // firstPos and posRange are the layout positions of the first and last attached children,
        // so this branch covers targets before the visible window and the final else covers those
        // after it.
        if (position < firstPos) {
            if (isSmoothScroll) {
                recyclerView.smoothScrollToPosition(position)
            } else {
                recyclerView.scrollToPosition(position)
            }
            pendingScroll = true
        } else if (position <= posRange) {
            // i is the target's index among attached children: with firstPos 10 and position 12, i
            // is 2.
            val i = position - firstPos
            val count = recyclerView.childCount
            if (i in 0 until count) {
                val child: View = recyclerView.getChildAt(i)
                val top: Int = if (isHorizontal) {
                    val left = if (isToTop) {
                        // Offset is the child's left within the RecyclerView.
                        child.left
                    } else {
                        // End alignment: with width 1000, child left 800 and child width 150, the
                        // offset is -50, which moves the child's right edge onto the
                        // RecyclerView's right edge.
                        child.left - recyclerView.width + child.width
                    }
                    if (isSmoothScroll) {
                        recyclerView.smoothScrollBy(left, 0)
                    } else {
                        recyclerView.scrollBy(left, 0)
                    }
                    // The horizontal path scrolls and returns here, so the top value below is only
                    // computed for vertical lists.
                    return
                } else {
                    if (isToTop) {
                        // child.top is the distance from the list's top, so scrolling by it brings
                        // the child to the top edge; for example, top 300 scrolls down 300 pixels.
                        child.top
                    } else {
                        child.top - recyclerView.height + child.height
                    }
                }
                if (isSmoothScroll) {
                    recyclerView.smoothScrollBy(0, top)
                } else {
                    recyclerView.scrollBy(0, top)
                }
            }
        } else {
            if (isSmoothScroll) {
                recyclerView.smoothScrollToPosition(position)
            } else {
                recyclerView.scrollToPosition(position)
            }
            pendingScroll = true
        }
    }

    inner class RecyclerViewOnScrollListener : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Flag is cleared before the corrective scrollBy, which fires onScrolled again, so it
            // does not trigger another alignment.
            if (pendingScroll) {
                // Recomputed on each callback because the first attached position changes as the
                // list moves.
                val i = targetPosition - recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
                val count = recyclerView.childCount
                // If the target still is not laid out, alignment waits for a later scroll callback
                // and the flag stays set.
                if (i in 0 until count) {
                    pendingScroll = false
                    val child: View = recyclerView.getChildAt(i)
                    val top: Int = if (isHorizontal) {
                        val left = if (isToTop) {
                            child.left
                        } else {
                            child.left - recyclerView.width + child.width
                        }
                        if (isSmoothScroll) {
                            recyclerView.smoothScrollBy(left, 0)
                        } else {
                            recyclerView.scrollBy(left, 0)
                        }
                        return
                    } else {
                        if (isToTop) {
                            child.top
                        } else {
                            child.top - recyclerView.height + child.height
                        }
                    }
                    if (isSmoothScroll) {
                        recyclerView.smoothScrollBy(0, top)
                    } else {
                        recyclerView.scrollBy(0, top)
                    }
                }
            }
        }
    }
}
