/*
 * An Epoxy model view that draws the skinned badge-row divider image at full width and 12dp high,
 * inset on both sides by the contentPaddingHorizontal prop.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.libcomment.R
import kotlin.jvm.JvmOverloads
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * 用于用户主页勋章列表 分割线
 */
@com.airbnb.epoxy.ModelView(autoLayout = com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProfileBadgeDividerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SkinCompatLinearLayout(context, attrs) {
    @set:ModelProp
    var contentPaddingHorizontal: Int = 0

    /**
     * Epoxy calls this after it has set every prop, so the padding always uses the newly bound
     * value.
     */
    @AfterPropsSet
    fun applyPadding() = setPadding(contentPaddingHorizontal, 0, contentPaddingHorizontal, 0)

    init {
        val iv = View(context)
        // The drawable is fetched through the skin resources so that it follows the active skin.
        iv.background = SkinCompatResources.getDrawable(context, R.mipmap.comment_badges_row_divider)
        val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                toPx(12)
        )
        addView(iv, params)
    }
}
