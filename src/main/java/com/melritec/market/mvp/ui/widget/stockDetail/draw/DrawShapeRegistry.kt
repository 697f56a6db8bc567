/*
 * Sorts every DrawShapeType into category lists once, when the object is first used, and maps a
 * category string to its title string resource. Callers read these shared lists through getGroups
 * and the flat enum array through getAllTypes.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import android.text.TextUtils

import androidx.annotation.StringRes

import com.melritec.market.R

object DrawShapeRegistry {

    private val groups: LinkedHashMap<String, MutableList<DrawShapeType>> = LinkedHashMap()
    /**
     * Must stay above the init block: an object's initializers run in source order, so the init
     * block would find this array unset if it came later.
     */
    private val allTypes = DrawShapeType.values()
    init {

        /*定义分组顺序*/
        groups["line"] = mutableListOf()
        groups["wave"] = mutableListOf()
        groups["figures"] = mutableListOf()
        groups["arrows"] = mutableListOf()
        groups["series"] = mutableListOf()

        /*添加分组*/
        allTypes.forEach {
            // Pre-seeded keys keep their listed order, and a category not seeded here, such as
            // measures, is appended after series.
            if (groups.containsKey(it.type)) {
                groups[it.type]?.add(it)
            } else {
                groups[it.type] = mutableListOf(it)
            }
        }
    }

    fun getAllTypes() = allTypes

    fun getGroups() = groups

    @StringRes
    fun getGroupTitleRes(type: String): Int{
        return if(TextUtils.equals(type, "line")){
            R.string.stock_detail_drawing_setting_type_line
        } else if(TextUtils.equals(type, "figures")){
            R.string.stock_detail_drawing_setting_type_figures
        } else if(TextUtils.equals(type, "arrows")){
            R.string.stock_detail_drawing_setting_type_arrow
        } else if(TextUtils.equals(type, "wave")){
            R.string.stock_detail_drawing_setting_type_wave
        } else if(TextUtils.equals(type, "series")){
            R.string.stock_detail_drawing_setting_type_series
        } else if(TextUtils.equals(type, "measures")){
            R.string.stock_detail_drawing_setting_type_measure
        } else {
            // Any unrecognised category falls back to the line title.
            R.string.stock_detail_drawing_setting_type_line
        }
    }
}
