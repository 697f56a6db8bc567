/*
 * Plain skin-aware view for Epoxy lists. One prop sets its background from a resource and another
 * sets its width and height.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import skin.support.widget.SkinCompatView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EpoxyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatView(context, attrs) {

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setBackgroundRes(@ColorRes backgroundRes: Int) {
        // The id itself, not a resolved color, is handed to the SkinCompatView base.
        setBackgroundResource(backgroundRes)
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setSize(size: LayoutSize) {
        // New params are created only when none exist; otherwise the current ones are resized and
        // reassigned so a layout pass follows.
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
