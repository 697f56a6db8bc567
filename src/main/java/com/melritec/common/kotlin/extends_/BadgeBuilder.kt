/*
 * Mutable badge settings that TextBadgeSpan reads when it measures and draws.
 */
package com.melritec.common.kotlin.extends_

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.melritec.common.R

class BadgeBuilder {
    var drawable: Drawable? = null
    /**
     * TextBadgeSpan adds indices 0 and 2 to the width and indices 1 and 3 to the height.
     */
    var padding: FloatArray = floatArrayOf(
        0f, 0f,
        0f, 0f
    )
    var margin: FloatArray = floatArrayOf(
        intDpToPx(2),
        intDpToPx(2)
    )
    var textSize: Float = intSpToPx(12)
    var text: String = ""
    @ColorRes
    var textColor: Int = R.color.text_color_1
}
