/*
 * Defines the two chart sub-tabs as key and string-resource pairs, and exposes them in display
 * order through a companion-object list.
 */
package com.melritec.market.mvvm.ui.fragment

import androidx.annotation.StringRes
import com.melritec.market.R

internal class ChartSubTab(
    val subTabName: String,
    @StringRes val nameRes: Int
) {

    companion object {
        const val TAB_CHART_GROUP = "tab_chart_group"
        const val TAB_CHART_ALL_DATA = "tab_chart_all_data"

        /**
         * A custom getter, so each read builds a new list: the group tab first, then the all-data
         * tab.
         */
        val tabs: List<ChartSubTab>
            get() {
                return mutableListOf<ChartSubTab>().apply {
                    add(ChartSubTab(TAB_CHART_GROUP, R.string.market_deep_data_data_chart_group))
                    add(ChartSubTab(TAB_CHART_ALL_DATA, R.string.market_deep_data_data_all))
                }
            }
    }
}
