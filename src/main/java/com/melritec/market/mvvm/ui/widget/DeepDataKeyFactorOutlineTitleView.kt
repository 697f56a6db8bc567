/*
 * Extends the shared Epoxy title view with a trailing drawable that is sized and tinted from
 * props. The drawable is rebuilt after each prop update.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.uiLib.epoxy.CommonTitleTextView
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DeepDataKeyFactorOutlineTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : CommonTitleTextView(context, attrs, defStyleAttr) {

    /**
     * A resource id resolved through SkinCompatResources, so the icon follows the active skin.
     */
    @set:ModelProp
    var rightDrawableId: Int = 0

    /**
     * Used in pixels as both the width and the height of the drawable bounds.
     */
    @set:ModelProp
    var drawableSize: Int = 0

    @AfterPropsSet
    override fun applyProps() {
        super.applyProps()
        val tvName = mBinding.titleTextView
        tvName.compoundDrawablePadding = 4.toPx()
        val drawable = SkinCompatResources.getDrawable(tvName.context, rightDrawableId)?.apply {
            setBounds(0, 0, drawableSize, drawableSize)
            this.tintDrawable(R.color.text_color_3)
        }
        // setCompoundDrawables keeps the bounds set above rather than intrinsic ones; a null
        // drawable clears the right slot.
        tvName.setCompoundDrawables(null, null, drawable, null)
    }

}
