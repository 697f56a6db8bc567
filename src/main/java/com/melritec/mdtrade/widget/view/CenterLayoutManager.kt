/*
 * Lays out a RecyclerView linearly, then resizes and scales each attached child by its distance
 * from the parent's horizontal center. This happens after every layout pass and every horizontal
 * scroll. Both overrides let the superclass place or move the children first and only then call
 * the shared scaling step, so sizes follow the final positions.
 */
package com.melritec.mdtrade.widget.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(context : Context, orientation : Int, reverseLayout : Boolean)
    : LinearLayoutManager(context, orientation, reverseLayout){

    private val minItemSize = 60f
    private val maxItemSize = 80f
    /**
     * Converts dp using the first child's display density. With no children it falls back to a
     * density of 1, so dp are treated as pixels.
     */
    private fun dpToPx(dp: Float) =
        dp * (getChildAt(0)?.resources?.displayMetrics?.density ?: 1f)

    // Children closer to the horizontal center are drawn larger
    private fun scaleChildren(){
        val centerX = width/2f
        repeat(childCount){idx ->
            getChildAt(idx)?.let {child->
                val centerChildX = (getDecoratedLeft(child)+getDecoratedRight(child))/2f
                // Offset is the distance to the center as a fraction of half the width. It is 0 at
                // the center, 1 at either edge and above 1 beyond it; zoom never drops below 0.75.
                val offset = Math.abs(centerChildX - centerX)/ (width/2f)
                val zoom = maxOf(1f - offset, 0.75f)
                // Maps zoom 0.75..1 onto 60..80 dp. For example, offset 0.1 gives zoom 0.9, and 60
                // + 20 × 0.15 / 0.25 = 72 dp.
                val hitSize = (minItemSize + (maxItemSize - minItemSize) * (zoom - 0.75f) / 0.25f).coerceAtMost(maxItemSize).coerceAtLeast(minItemSize)
                val finalSize = dpToPx(hitSize).toInt()
                child.layoutParams.let {
                    // Layout params are reassigned only when the size changes, since assigning
                    // them requests a new layout.
                    if(it.width != finalSize || it.height != finalSize){
                        it.width = finalSize
                        it.height = finalSize
                        child.layoutParams = it
                    }
                }
                child.scaleX = zoom
                child.scaleY = zoom
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
         return super.scrollHorizontallyBy(dx, recycler, state).also {
             scaleChildren()
         }
    }
}
