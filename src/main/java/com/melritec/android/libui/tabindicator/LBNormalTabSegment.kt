/*
 * Subclass of LBTabSegment that overrides only the color scheme. It takes text, indicator and
 * background colors from the general text_color and front_bg_color resources rather than the
 * gray_bg and white_bg segment resources. It then applies them to the tab layout and to every
 * existing LBTabCustomView. The base class calls this from its init block and again on each
 * applySkin.
 */
package com.melritec.android.libui.tabindicator

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.melritec.android.libui.R
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ShapeDrawables
import skin.support.content.res.SkinCompatResources

class LBNormalTabSegment  @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LBTabSegment(context, attrs, defStyleAttr) {
    override fun updateColors() {
        val normalColor: Int
        val textSelectedColor: Int
        val indicatorDrawable: Drawable
        // 0 is TAB_TYPE_GRAY; the two branches differ only in the background color resource.
        if (tabType == 0) {
            normalColor = SkinCompatResources.getColor(context, R.color.text_color_2)
            textSelectedColor = SkinCompatResources.getColor(context, R.color.text_color_1)
            indicatorDrawable = createIndicatorDrawable(R.color.front_bg_color_1)
            background = ShapeDrawables.createSolidDrawable(R.color.segmented_controls_color_2, (999).toPx().toFloat())
        } else {
            normalColor = SkinCompatResources.getColor(context, R.color.text_color_2)
            textSelectedColor = SkinCompatResources.getColor(context, R.color.text_color_1)
            indicatorDrawable = createIndicatorDrawable(R.color.front_bg_color_1)
            background = ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, (999).toPx().toFloat())
        }
        mBinding.tabLayout.setSelectedTabIndicator(indicatorDrawable)

        val tabCount = mBinding.tabLayout.tabCount
        // Only tabs whose custom view is an LBTabCustomView are recolored; other custom views keep
        // their colors.
        for (i in 0 until tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            (tab?.customView as? LBTabCustomView)?.setTextColors(normalColor, textSelectedColor)
        }
    }
}
