/*
 * Builds a tab strip in which every tab shows an icon before its text, and a request to select the
 * tab that is already selected clears the selection. onTabAdded inflates and styles each tab view,
 * then appends it to the container. setCurrentItem forwards the choice to the base class and then
 * retints the icons of the first four tabs, so that only the chosen one uses the stronger color.
 * isReselectAllowed returns true, and a cleared selection is reported to the change listener as
 * -1.
 */
package com.melritec.market.mvp.ui.widget.option

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

class OptionsInvestTeachTabPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabPageIndicator(context, attrs) {
    /**
     * No tab is narrower than 70 converted with toPx, even when its text is short.
     */
    private val minTabWidth = 70.toPx()

    /**
     * Icons are listed by tab position; any tab at index four or above keeps the icon it was given
     * when added.
     */
    private val iconResIds = intArrayOf(
            R.mipmap.option_invest_teach_up,
            R.mipmap.option_invest_teach_down,
            R.mipmap.option_invest_teach_up_gently,
            R.mipmap.option_invest_teach_down_gently
    )

    override fun isReselectAllowed() = true

    /**
     * Each tab gets tabSpace as its right margin, including the last tab, and starts with the icon
     * passed in here.
     */
    override fun onTabAdded(index: Int, text: CharSequence?, count: Int, iconRes: Int, iconIsStart: Boolean) {
        val tabView = View.inflate(context, R.layout.tab_mode_space_cm, null) as com.melritec.android.libui.tab.TabView
        tabView.isFocusable = true
        tabView.setIndex(index)
        tabView.setText(text)
        tabView.title.compoundDrawablePadding = 0.toPx()

        tabView.setIconStart(iconRes)

        tabView.setOnClickListener(tabClickListener)
        if (tabBackground > 0) {
            tabView.background = SkinCompatResources.getDrawable(context, tabBackground)
        }
        if (textSize > 0) {
            tabView.setTextSize(textSize)
        }
        tabView.setTextBold(textBold)
        tabView.setTextColor(textColor)
        tabView.setShowIndicator(false)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = tabSpace
        tabView.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0)
        tabView.minimumWidth = minTabWidth
        tabContainer.addView(tabView, params)
        tabTrackerListener?.onTabViewCreated(tabView, index)
    }

    /**
     * After a configuration change, each tab's background is reloaded through SkinCompatResources;
     * this is skipped when no background resource is set.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val childCount = tabContainer.childCount
        for (i in 0 until childCount) {
            if (tabBackground > 0) {
                tabContainer.getChildAt(i)?.background = SkinCompatResources.getDrawable(context, tabBackground)
            }
        }
    }

    /**
     * Example: with tab 2 selected, setCurrentItem(2) becomes -1, so all four icons take
     * text_color_2 and the listener receives -1. With tab 2 selected, setCurrentItem(1) tints icon
     * 1 with text_color_1 and the other three with text_color_2.
     */
    override fun setCurrentItem(i: Int) {
        var index = i
        if (selectedTabIndex == index) {
            index = -1
        }
        // An exception from the base call is printed and swallowed, so the icon tinting below
        // still runs.
        try {
            super.setCurrentItem(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 更新图标
        val childCount = tabContainer.childCount
        for (entry in 0 until childCount) {
            val tabView = tabContainer.getChildAt(entry) as com.melritec.android.libui.tab.TabView
            if (entry < iconResIds.size) {
                val textColorRes = if (index != -1 && entry == index) R.color.text_color_1 else R.color.text_color_2

                val drawable = SkinCompatResources.getDrawable(context, iconResIds[entry])

                drawable.setTint(SkinCompatResources.getColor(context, textColorRes))

                tabView.title.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        }
        // 取消选择通知外部
        if (index == -1) {
            tabChangeListener?.onTabChanged(-1)
        }
    }
}
