/*
 * Extends the title row with an optional drawable to the right of its text. Epoxy sets the three
 * nullable props, then this applyProps runs. The base class applies text and styling first, and
 * this class then adds or clears the right drawable.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.kotlin.extends_.toPx
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommonTitleDrawableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : CommonTitleTextView(context, attrs, defStyleAttr) {

    @set:ModelProp
    var rightDrawableId: Int? = null

    @set:ModelProp
    var drawableSize: Int? = null

    @set:ModelProp
    var tintColorRes: Int? = null

    @AfterPropsSet
    override fun applyProps() {
        super.applyProps()
        // Clearing when no id is set keeps a recycled row from still showing the previous model's
        // icon.
        if (rightDrawableId == null) {
            mBinding.titleTextView.setCompoundDrawables(null, null, null, null)
        }
        rightDrawableId?.let {
            SkinCompatResources.getDrawable(context, it)?.let { drawable ->
                drawable.setBounds(0, 0, drawableSize ?: drawable.intrinsicWidth, drawableSize ?: drawable.intrinsicHeight)
                tintColorRes?.let { color -> drawable.tintDrawable(color) }
                mBinding.titleTextView.compoundDrawablePadding = 4.toPx()
                mBinding.titleTextView.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }
}
