/*
 * A horizontal LinearLayout that caps one TextView's width so that its text ellipsizes instead of
 * crowding out its siblings. The first visible TextView tagged "ellipsize" that has an ellipsize
 * mode is picked. Every other visible child is measured and its width plus margins summed. If the
 * picked view would push the total past the available width, its maxWidth is cut before the normal
 * measure runs.
 */
package com.melritec.android.libui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.core.uitls.DensityUtils

class EllipsizeLinearLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs,defStyleAttr) {
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (orientation == HORIZONTAL) {
            val childWidth = childCount
            var allWidth = 0
            var needEllipsize: TextView? = null
            for (i in 0 until childWidth) {
                var childAt: View? = getChildAt(i)
                if (childAt != null && childAt.visibility != GONE) {
                    if (childAt is TextView && "ellipsize" == childAt.tag && childAt.ellipsize != null && needEllipsize == null) {
                        // The cap from a previous pass is cleared so the view is measured at its
                        // natural width.
                        childAt.maxWidth = Int.MAX_VALUE
                        needEllipsize = childAt
                    } else {
                        childAt = childAt as View
                        val lp: LinearLayout.LayoutParams = childAt.layoutParams as LinearLayout.LayoutParams
                        measureChildWithMargins(childAt, widthMeasureSpec, 0, heightMeasureSpec, 0)
                        allWidth += childAt.measuredWidth + lp.leftMargin + lp.rightMargin
                    }
                }
            }
            if (needEllipsize != null) {
                val paddingRight = 10.0f
                val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
                var ellipsizeWidth: Int
                val lp: LinearLayout.LayoutParams = needEllipsize.layoutParams as LinearLayout.LayoutParams
                measureChildWithMargins(needEllipsize, widthMeasureSpec, 0, heightMeasureSpec, 0)
                ellipsizeWidth = needEllipsize.measuredWidth + lp.leftMargin + lp.rightMargin
                if (allWidth + ellipsizeWidth > selfWidth) {
                    // For example, with selfWidth 300, allWidth 200 and ellipsizeWidth 150, the
                    // cap is min(100, 150) = 100 minus the 10dp gap in pixels, which is 70 at
                    // density 3.
                    ellipsizeWidth = (selfWidth - allWidth).coerceAtMost(ellipsizeWidth) - DensityUtils.dp2px(paddingRight)
                    needEllipsize.maxWidth = ellipsizeWidth
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
