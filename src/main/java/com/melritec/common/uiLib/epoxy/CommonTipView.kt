/*
 * Single-line tip text row built as an Epoxy model view on a skin-aware TextView. Each model prop
 * is applied straight to the view as Epoxy binds it. Height and text size fall back to the
 * companion constants when a model leaves them unset. Clicks go to whatever listener the model
 * supplies.
 */
package com.melritec.common.uiLib.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Dimension
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.melritec.common.kotlin.extends_.toPx
import skin.support.widget.SkinCompatTextView

/**
 * @Describe 提示文字 支持skin和点击事件
 */
@ModelView(defaultLayout = 9380)
@SuppressLint("NonConstantResourceId")
class CommonTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Epoxy resolves the default by the companion constant's name, so an unset height binds as
     * DEFAULT_HEIGHT.
     */
    @ModelProp(defaultValue = "DEFAULT_HEIGHT")
    fun setTipHeight(@Dimension(unit = Dimension.DP) tipHeight: Int) {
        // The value is passed through toPx before it becomes the height. If the view has no layout
        // params yet, the safe call leaves them null and the height is not applied.
        layoutParams = layoutParams?.apply { height = tipHeight.toPx() }
    }

    @ModelProp
    fun setTipPaddingStart(tipPaddingStart: Int) {
        // Only the start value changes; the current top, end and bottom padding are passed back
        // unchanged.
        setPadding(tipPaddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    @ModelProp
    fun setTipPaddingEnd(tipPaddingEnd: Int) {
        setPadding(paddingStart, paddingTop, tipPaddingEnd, paddingBottom)
    }

    @ModelProp(defaultValue = "DEFAULT_TEXT_SIZE")
    fun setTipTextSize(textSize: Float) {
        // TextView.setTextSize(float) reads the value as sp.
        setTextSize(textSize)
    }

    @TextProp
    fun setTipText(tipText: CharSequence?) {
        text = tipText
    }


    @CallbackProp
    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    companion object {
        const val DEFAULT_TEXT_SIZE = 16
        const val DEFAULT_HEIGHT = 36
    }
}
