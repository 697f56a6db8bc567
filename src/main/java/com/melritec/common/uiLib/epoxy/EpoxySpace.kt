/*
 * Empty spacer whose width and height come from a LayoutSize model prop.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.legacy.widget.Space
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

@ModelView(defaultLayout = com.melritec.common.R.layout.layout_space)
open class EpoxySpace(
    context: Context, attrs: AttributeSet?,
) : Space(context, attrs) {

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setSize(size: LayoutSize) {
        // With no params yet, new ViewGroup params are made. Otherwise the existing ones keep the
        // parent's type and are changed in place, then set again so the view requests a new
        // layout.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(size.width, size.height)
            return
        }
        layoutParams = layoutParams.let {
            it.width = size.width
            it.height = size.height
            it
        }

    }
}
