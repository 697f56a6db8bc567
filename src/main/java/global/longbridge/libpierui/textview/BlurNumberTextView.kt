/*
 * A TextView that can hide its content behind a fixed placeholder while keeping the real text.
 * setText always stores the incoming value in realText, and shows blurText instead while blur is
 * on. seTextToBlur flips the flag and feeds realText back through setText, so the display switches
 * in both directions. setTextColor records the requested color, and shows blurTextColor only while
 * blurred and only when that color is nonzero.
 */
package global.longbridge.libpierui.textview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import skin.support.widget.SkinCompatTextView

/**
 * 需要适用模糊的字段数字，统一展示****
 */
open class BlurNumberTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatTextView(context, attrs, defStyleAttr) {
    private var isBlur = false
    var realText : CharSequence? = null
    var blurText = "******"
    @ColorInt
    var blurTextColor = 0
    var realTextColor = 0

    private fun updateBlurTextColor() {
        if (blurTextColor != 0 && realTextColor != 0) {
           setTextColor(realTextColor)
        }
    }

    fun seTextToBlur(blur: Boolean) {
        if (isBlur == blur) {
            return
        }
        isBlur = blur
        // Going back through the overridden setText shows either the placeholder or the stored
        // text for the new state.
        text = realText
        updateBlurTextColor()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        realText = text
        if (isBlur) {
            super.setText(blurText, type)
        } else {
            super.setText(text, type)
        }
        updateBlurTextColor()
    }

    override fun setTextColor(color: Int) {
        realTextColor = color
        if (!isBlur || blurTextColor == 0) {
            super.setTextColor(color)
        }else{
            super.setTextColor(blurTextColor)
        }
    }
}
