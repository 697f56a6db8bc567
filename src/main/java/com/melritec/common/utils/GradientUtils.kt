package com.melritec.common.utils

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import appcontext.AppContextHolder
import skin.support.content.res.SkinCompatResources

object GradientUtils {

    /**
     * A linear gradient from the start colour to the end colour, through the centre colour when
     * one is given, in the active skin's colours.
     */
    @JvmStatic
    fun createGradientDrawable(
        @ColorRes startColorRes: Int,
        @ColorRes endColorRes: Int,
        @ColorRes centerColorRes: Int?,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        val context = AppContextHolder.getContext()
        val colors = listOfNotNull(startColorRes, centerColorRes, endColorRes)
            .map { SkinCompatResources.getColor(context, it) }
        return GradientDrawable(orientation, colors.toIntArray())
    }
}
