/*
 * Generic tab list contract over BaseTabData items. Callers supply a nullable list, pick tabs by
 * position, and style the text, arrow and background. Picks come back through a TabSelectListener
 * of the same item type.
 */
package com.melritec.android.mdnews.export.inter

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import com.melritec.android.mdnews.export.entity.BaseTabData

interface TabListView<T : BaseTabData> {
    fun setData(categories: List<T>?)
    fun selectTab(position: Int)
    fun setOnRvCheckedTabListener(iCheckTabListener: TabSelectListener<T>?)
    fun setTextColor(@ColorRes mTextColor: Int)
    fun setTextColor(colorStateList: ColorStateList)
    fun setNeedArrow(isShow: Boolean)
    fun setAdapterBackground(drawableResId: Int)
    fun setTextSize(size: Float)
    fun setPosition(position: Int)
}
