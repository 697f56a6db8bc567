/*
 * Gives every tab an equal share of the inner width as its minimum width. It measures once to
 * learn the width, updates each tab's minimum, then measures again so the tabs are laid out with
 * those minimums.
 */
package com.melritec.market.mvp.ui.widget.tab

import android.content.Context
import android.util.AttributeSet

class AdaptionGroupTabIndicator @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : GroupTabIndicator(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateTabWidths()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 根据可用宽度平分子项的最小宽度
     */
    private fun updateTabWidths() {
        val count: Int = mTabLayout.childCount
        if (count > 0) {
            // For example, 360 px wide with 20 px padding on each side and 4 tabs gives (360 - 40)
            // / 4 = 80 px per tab; integer division drops any remainder.
            val width = (measuredWidth - paddingLeft - paddingRight) / count
            for (i in 0 until count) {
                val child = mTabLayout.getChildAt(i)
                if (child.minimumWidth != width) {
                    child.minimumWidth = width
                    child.requestLayout()
                }
            }
        }
    }
}
