/*
 * Holds the chart colour palettes: two line colours and eleven stacked-bar colours, all resolved
 * through SkinCompatResources so they follow the active skin. The object's init fills both lists
 * on first access, and the index getters read them, cycling or falling back when an index runs
 * past the list.
 */
package com.melritec.android.mdmarket.export.util

import android.app.Application
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.R
import skin.support.content.res.SkinCompatResources

/**
 * chart 颜色表
 */
object ChartColors {
    lateinit var defaultLineColors: List<Int>
        private set
    lateinit var defaultBarStackColors: List<Int>
        private set

    init {
        initColors()
    }

    /**
     * Each call re-reads every colour from the current skin and replaces both lists, so colours
     * already taken by callers are not updated.
     */
    fun initColors() {
        val context: Application = AppContextHolder.getApplication()
        defaultLineColors = listOf(
            SkinCompatResources.getColor(context, R.color.color_tip_40),
            SkinCompatResources.getColor(context, R.color.stock_red_color_vahk),
        )
        defaultBarStackColors =
            listOf(
                SkinCompatResources.getColor(context, R.color.common_color_new_brand),
                SkinCompatResources.getColor(context, R.color.color_sky_blue_90),
                SkinCompatResources.getColor(context, R.color.color_green_60),
                SkinCompatResources.getColor(context, R.color.color_gold_100),
                SkinCompatResources.getColor(context, R.color.color_pink_90),
                SkinCompatResources.getColor(context, R.color.color_peach_pink_100),
                SkinCompatResources.getColor(context, R.color.color_blue_purple_100),
                SkinCompatResources.getColor(context, R.color.brand_40),
                SkinCompatResources.getColor(context, R.color.color_cyan_30),
                SkinCompatResources.getColor(context, R.color.color_orange_30),
                SkinCompatResources.getColor(context, R.color.tag_border_color)
            )
    }

    /**
     * With the eleven entries, index 3 returns the gold colour. Index 11 or more takes the first
     * branch and returns tag_border_color, which is also entry 10, so the modulo never wraps here.
     */
    fun getBarStackColor(index: Int): Int {
        return if (index >= defaultBarStackColors.size) {
            SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.tag_border_color)
        } else {
            defaultBarStackColors[index % defaultBarStackColors.size]
        }
    }

    /**
     * Alternates between the two line colours: index 0 gives color_tip_40, 1 gives the red, 2 goes
     * back to color_tip_40.
     */
    fun getLineColor(index: Int): Int {
        return defaultLineColors[index % defaultLineColors.size]
    }
}
