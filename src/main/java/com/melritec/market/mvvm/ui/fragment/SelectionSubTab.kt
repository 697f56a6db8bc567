/*
 * Holds the two selection sub-tabs as key and string-resource pairs, listed in order by the
 * companion object. The labels reuse the same resources as ChartSubTab.
 */
package com.melritec.market.mvvm.ui.fragment

import androidx.annotation.StringRes
import com.melritec.market.R

/**
 * 二级 tab 数据
 */
internal class SelectionSubTab(
    val subTabName: String,
    @StringRes val nameRes: Int
) {
    companion object {
        const val TAB_SELECTION = "tab_selection"

        const val TAB_ALL = "tab_all"

        /**
         * Rebuilt on every read: the selection tab first, then the all tab.
         */
        val tabs: List<SelectionSubTab>
            get() {
                return mutableListOf<SelectionSubTab>().apply {
                    add(SelectionSubTab(TAB_SELECTION, R.string.market_deep_data_data_chart_group))
                    add(SelectionSubTab(TAB_ALL, R.string.market_deep_data_data_all))
                }
            }
    }
}
