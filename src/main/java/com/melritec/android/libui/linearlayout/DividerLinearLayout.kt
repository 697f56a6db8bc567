/*
 * Lays out children in a skinnable LinearLayoutCompat where any child can remove the divider drawn
 * before it by setting layout_divider_hide. Inflation creates the custom LayoutParams that read
 * this flag, and the divider check reads it again for each child.
 */
package com.melritec.android.libui.linearlayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.melritec.common.R
import skin.support.widget.SkinCompatLinearLayoutCompat

/**
 * 子 view 可通过 layout_divider_hide 隐藏其前方 divider 的 LinearLayout
 */
class DividerLinearLayout(context: Context, attrs: AttributeSet) :
        SkinCompatLinearLayoutCompat(context, attrs) {

    /**
     * Accepts any LinearLayoutCompat params, so children added with plain ones are kept without
     * conversion but never carry the hide flag.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LinearLayoutCompat.LayoutParams
    }

    @SuppressLint("RestrictedApi")
    override fun hasDividerBeforeChildAt(childIndex: Int): Boolean {
        // The parent decides first from showDividers, so the flag can only remove a divider and
        // never add one. For example, with middle dividers, a child at index 2 with hide set gets
        // no divider.
        val has = super.hasDividerBeforeChildAt(childIndex)
        if (has) {
            val childView = getChildAt(childIndex)
            val layoutParams = childView?.layoutParams
            if (layoutParams is LayoutParams) {
                return !layoutParams.hide
            }
        }
        return has
    }

    override fun generateDefaultLayoutParams(): LinearLayoutCompat.LayoutParams? {
        if (orientation == HORIZONTAL) {
            return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else if (orientation == VERTICAL) {
            return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return null
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LinearLayoutCompat.LayoutParams? {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LinearLayoutCompat.LayoutParams? {
        // Converted params are plain LinearLayoutCompat ones, so they lose any hide flag and
        // follow the parent's divider rule.
        return LinearLayoutCompat.LayoutParams(p)
    }

    class LayoutParams : LinearLayoutCompat.LayoutParams {

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(attrs, R.styleable.DividerLinearLayout_Layout)
            hide = a.getBoolean(R.styleable.DividerLinearLayout_Layout_layout_divider_hide, false)
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(p: MarginLayoutParams) : super(p)

        var hide = false
    }
}
