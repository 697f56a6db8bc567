/*
 * Tab item view that inflates a single title text and holds a pair of unselected and selected text
 * colors. LBTabSegment calls applySelectedStyle or applyUnselectedStyle as the selection moves,
 * and setTextColors when colors change. Both colors start from skin resources until they are
 * replaced.
 */
package com.melritec.android.libui.tabindicator

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import helper.ViewHelper
import com.melritec.android.libui.R
import com.melritec.android.libui.databinding.UiTabCustomViewBinding
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

open class LBTabCustomView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {


    private val binding = UiTabCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var normalColor: Int = SkinCompatResources.getColor(context, R.color.text_color_2)
    private var selectedColor: Int = SkinCompatResources.getColor(context, R.color.text_color_1)

    open fun applySelectedStyle() {
        ViewHelper.setSelectedStyle(binding.tabTitle)
        binding.tabTitle.setTextColor(selectedColor)
    }

    open fun applyUnselectedStyle() {
        ViewHelper.setNormalStyle(binding.tabTitle)
        binding.tabTitle.setTextColor(normalColor)
    }

    /**
     * index is not used; only the title text is set.
     */
    fun setTabTitle(index: Int, title: String) {
        binding.tabTitle.text = title
    }

    fun setTextColors(@ColorInt normalColor: Int, @ColorInt selectedColor: Int) {
        this.normalColor = normalColor
        this.selectedColor = selectedColor
        // Recolors right away from this view's own selected state, so a color change made while
        // the tab is selected shows before the next selection event.
        binding.tabTitle.setTextColor(
            if (isSelected) {
                selectedColor
            } else {
                normalColor
            }
        )
    }

    /**
     * size is in pixels, not sp.
     */
    fun setTextSize(size: Float) {
        binding.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
