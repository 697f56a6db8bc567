/*
 * Epoxy model view that draws a divider: its props set the background from a resource id and write
 * margins or size into the view's layout params. The margin setters create MATCH_PARENT by 1px
 * margin params when the current ones are not margin params, so they can be applied before the
 * view has a parent.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.R

@ModelView(defaultLayout = R.layout.view_divider)
class EpoxyDivider @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @ModelProp
    fun setColorRes(colorRes: Int) {
        this.setBackgroundResource(colorRes)
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setMarginStart2(start: Int) {
        val lp = ensureMarginLayoutParams()
        lp.marginStart = start
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setMarginEnd2(end: Int) {
        val lp = ensureMarginLayoutParams()
        lp.marginEnd = end
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setSize(size: LayoutSize) {
        // Existing params of any type are reused, so margins already in place are kept. New margin
        // params are made only when none exist.
        val lp = layoutParams ?: ViewGroup.MarginLayoutParams(size.width, size.height)
        lp.width = size.width
        lp.height = size.height
        layoutParams = lp
    }

    private fun ensureMarginLayoutParams(): ViewGroup.MarginLayoutParams {
        val layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)
                ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        this.layoutParams = layoutParams
        return layoutParams
    }
}
