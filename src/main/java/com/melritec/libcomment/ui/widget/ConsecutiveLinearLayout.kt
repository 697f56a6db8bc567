/*
 * A LinearLayout that implements IConsecutiveScroller by reporting the view tagged
 * "consecutive_scroll_child", of any View type, as its scroller and its only scrolled view.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.donkingliang.consecutivescroller.IConsecutiveScroller
import skin.support.widget.SkinCompatLinearLayout

class ConsecutiveLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr), IConsecutiveScroller {
    /**
     * The lookup is resolved once and cached, so the tagged view should be in place before the
     * scroller first asks for it.
     */
    private val scrollViewLazy = lazy { findViewWithTag<View>("consecutive_scroll_child") }
    private val scrollView
        get() = scrollViewLazy.value

    override fun getCurrentScrollerView(): View = scrollView

    override fun getScrolledViews(): List<View> = mutableListOf(scrollView)
}
