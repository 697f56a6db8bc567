/*
 * A FrameLayout that implements IConsecutiveScroller by reporting the RecyclerView tagged
 * "consecutive_scroll_child" as both its current scroller and its only scrolled view.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.consecutivescroller.IConsecutiveScroller
import skin.support.widget.SkinCompatFrameLayout

class ConsecutiveFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr), IConsecutiveScroller {
    /**
     * The tag lookup runs once, on first access, and its result is cached; a matching view that is
     * added or retagged later is not picked up.
     */
    private val scrollViewLazy = lazy {
        findViewWithTag<RecyclerView>("consecutive_scroll_child")
    }
    private val scrollView
        get() = scrollViewLazy.value

    override fun getCurrentScrollerView(): View = scrollView

    override fun getScrolledViews(): List<View> = mutableListOf(scrollView)
}
