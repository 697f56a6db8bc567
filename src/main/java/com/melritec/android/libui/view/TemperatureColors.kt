/*
 * Resolves a fixed set of skin colors once, when constructed, and maps a temperature to one of
 * them through ascending thresholds.
 */
package com.melritec.android.libui.view

import android.content.Context
import com.melritec.android.libui.R
import skin.support.content.res.SkinCompatResources

/**
 * Values are fixed at construction, so a caller needs a new instance after a skin change to see
 * the new colors.
 */
class TemperatureColors(context: Context) {
    val lineColor = SkinCompatResources.getColor(context, R.color.line_color)
    val geekBlue100Color = SkinCompatResources.getColor(context, R.color.color_geek_blue_100)
    val green100Color = SkinCompatResources.getColor(context, R.color.color_green_100)
    val tip30Color = SkinCompatResources.getColor(context, R.color.color_tip_30)
    val tip40Color = SkinCompatResources.getColor(context, R.color.color_tip_40)
    val tip50Color = SkinCompatResources.getColor(context, R.color.color_tip_50)

    /**
     * Each band's upper bound is exclusive and the first match wins: 14.9 gives geek blue, 30
     * gives tip30, 72 gives tip40, and 85 or more gives tip50.
     */
    fun colorForTemperature(temperature: Float) =
        when {
            temperature < 15 -> geekBlue100Color
            temperature < 30 -> green100Color
            temperature < 50 -> tip30Color
            temperature < 70 -> tip30Color
            temperature < 85 -> tip40Color
            temperature < 100 -> tip50Color
            else -> tip50Color
        }

}
