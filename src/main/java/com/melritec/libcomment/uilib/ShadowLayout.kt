package com.melritec.libcomment.uilib

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import skin.support.widget.SkinCompatFrameLayout

/**
 * A card frame that casts a soft shadow around its rounded outline (the featured hashtag cards of
 * the feed sit on it); the skin is applied like any skin-aware frame.
 */
open class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, if (defStyleAttr == -1) 0 else defStyleAttr) {

    init {
        val density = resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, 8 * density)
            }
        }
        clipToOutline = true
        elevation = 4 * density
    }
}
