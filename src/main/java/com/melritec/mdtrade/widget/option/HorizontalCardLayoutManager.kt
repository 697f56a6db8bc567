/*
 * Lays out RecyclerView items in one horizontal, non-reversed row that only scrolls sideways, and
 * gives items a default height of 80 dp in pixels with a wrap-content width.
 */
package com.melritec.mdtrade.widget.option

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

internal class HorizontalCardLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    private val displayDensity: Float = context.resources.displayMetrics.density

    override fun canScrollHorizontally(): Boolean = true

    override fun canScrollVertically(): Boolean = false

    /**
     * The RecyclerView uses these params for a child added without its own. The height is 80 dp
     * times the screen density, rounded: at density 2.75 that gives 220 px.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT,
        (ITEM_HEIGHT_DP * displayDensity).roundToInt()
    )

    companion object {
        private const val ITEM_HEIGHT_DP: Float = 80f
    }
}
