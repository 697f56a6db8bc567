/*
 * Keeps a color resource and takes its current skin color only when applyThemeColor is called, so
 * it must be called again after each skin change.
 */
package com.melritec.common.kotlin.extends_

import android.graphics.Paint
import androidx.annotation.ColorRes
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

class ThemedPaint @JvmOverloads constructor(@ColorRes val colorRes: Int = 0) : Paint() {
    fun applyThemeColor() {
        color = SkinCompatResources.getColor(AppContextHolder.getContext(), colorRes)
    }

}
