/*
 * Sets a LinearLayoutCompat to draw a skin-aware colored divider between children, sized along the
 * layout's orientation and optionally inset at both ends.
 */
package com.melritec.common.kotlin.expansion

import androidx.annotation.ColorRes
import androidx.appcompat.widget.LinearLayoutCompat
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.utils.ShapeDrawables
import skin.support.content.res.SkinCompatResources

fun LinearLayoutCompat.applyDivider(height: Float, @ColorRes color: Int = R.color.transparent, startInset: Float = 0f, endInset: Float = 0f) {
    showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
    // Horizontal layouts use height as the divider width and -1 for the other dimension; vertical
    // layouts swap the two.
    val dividerSize = if (orientation == LinearLayoutCompat.HORIZONTAL) -1f else height
    val dividerWidth = if (orientation == LinearLayoutCompat.HORIZONTAL) height else -1f
    val dimAlphaColor = SkinCompatResources.getColor(AppContextHolder.appContext(), color)
    dividerDrawable = object : ShapeDrawables.SizedColorDrawable(dividerSize, dividerWidth, dimAlphaColor) {
        // The insets shrink the drawn bounds horizontally, so left 0 and right 100 with insets 8
        // and 4 draw from 8 to 96.
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds((left + startInset).toInt(), top, (right - endInset).toInt(), bottom)
        }
    }
}
