/*
 * Builds two-state ColorStateLists from color resources and checks hex color strings. When
 * autoTheme is true, colors are read through the skin library; otherwise they come straight from
 * the app resources through the app context holder. The ints are resolved at call time, so a list
 * built before a skin change keeps its old colors.
 */
package com.melritec.common.utils

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import skin.support.content.res.SkinCompatResources
import java.util.regex.Pattern

object ColorUtil {

    /**
     * 状态的枚举
     * 创建 ColorStateList ,使用 ColorUtil#createThemedColorStateList
     */
    enum class ColorState(val mRes: Int) {

        SELECT(android.R.attr.state_selected),

        CHECK(android.R.attr.state_checked),

        ENABLE(android.R.attr.state_enabled),
    }

    /**
     * 以 ENABLE 状态创建跟随主题的 ColorStateList
     */
    @JvmStatic
    fun createColorStateList(
        @ColorRes disableColorRes: Int,
        @ColorRes enableColorRes: Int
    ): ColorStateList {
        return createThemedColorStateList(disableColorRes, enableColorRes, ColorState.ENABLE, true)
    }


    /**
     * create {@link ColorStateList}
     *
     * @param disableColorRes 状态为 false 或者无设置 的颜色
     * @param enableColorRes 状态为 true 的颜色
     */
    @JvmStatic
    fun createThemedColorStateList(
        @ColorRes disableColorRes: Int, @ColorRes enableColorRes: Int, type: ColorState = ColorState.ENABLE, autoTheme: Boolean = true
    ): ColorStateList {
        // With autoTheme false the skin library is bypassed, so the color ignores the active skin.
        val disable = if (autoTheme) {
            SkinCompatResources.getColor(AppContextHolder.getAppContext(), disableColorRes)
        } else {
            ContextCompat.getColor(AppContextHolder.getAppContext(), disableColorRes)
        }
        val enable = if (autoTheme) {
            SkinCompatResources.getColor(AppContextHolder.getAppContext(), enableColorRes)
        } else {
            ContextCompat.getColor(AppContextHolder.getAppContext(), enableColorRes)
        }

        // State sets are matched in order: the first row applies when the type's state is set, and
        // the empty second row catches every other case. For example, ENABLE gives the enable
        // color for an enabled view and the disable color otherwise.
        val colorStates = arrayOf(intArrayOf(type.mRes), IntArray(0))
        return ColorStateList(colorStates, intArrayOf(enable, disable))
    }



    /**
     * 添加"#".
     */
    fun String.ensureHashPrefix() = if (!startsWith("#")) "#$this" else this


    /**
     * verify hex color values, "#" or "0x" prefix is required
     */
    fun isValidColorValue(colorValue: String) =
        Pattern.compile("^(#|0x)([a-fA-F0-9]{3}|[a-fA-F0-9]{6}|[a-fA-F0-9]{8})$")
            .matcher(colorValue).matches()

    /**
     * verify hex color values, without any prefix or suffix
     */
    fun isHexColorDigits(colorValue: String) =
        Pattern.compile("([a-fA-F0-9]{3}|[a-fA-F0-9]{6}|[a-fA-F0-9]{8})$")
            .matcher(colorValue).matches()

}
